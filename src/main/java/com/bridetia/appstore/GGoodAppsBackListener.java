/*
 * Closes the good-apps page: perform calls finish on the activity it was given.
 */
package com.bridetia.appstore;

final class GGoodAppsBackListener implements Action {
	private GGoodAppsActivity activityRef;

	GGoodAppsBackListener(GGoodAppsActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void perform() {
		activityRef.finish();
	}
}
