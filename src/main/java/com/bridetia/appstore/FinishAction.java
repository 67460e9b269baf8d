/*
 * Closes the Guany activity by calling its finish method when performed.
 */
package com.bridetia.appstore;

final class FinishAction implements Action {
	private GuanyActivity activityRef;

	FinishAction(GuanyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.finish();
	}
}
