/*
 * Closes the notice page by calling finish on the held activity.
 */
package com.bridetia.appstore;

final class GongglBackListener implements Action {
	private GongglActivity activityRef;

	GongglBackListener(GongglActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.finish();
	}
}
