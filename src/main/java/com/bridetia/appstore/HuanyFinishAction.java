/*
 * Closes the Huany_aqjg activity by calling its finish method when performed.
 */
package com.bridetia.appstore;

final class HuanyFinishAction implements Action {
	private Huany_aqjgActivity activityRef;

	HuanyFinishAction(Huany_aqjgActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.finish();
	}
}
