/*
 * Closes the Guzxfsy activity by calling its finish method when performed.
 */
package com.bridetia.appstore;

final class GuzxfsyFinishAction implements Action {
	private GuzxfsyActivity activityRef;

	GuzxfsyFinishAction(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.finish();
	}
}
