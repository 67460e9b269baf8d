/*
 * Each tick rewrites the activity's clockView with the current time as HH:mm, so the clock stays
 * current while the timer runs.
 */
package com.bridetia.appstore;

final class GGoodAppsTimerListener implements TickListener {
	private GGoodAppsActivity activityRef;

	GGoodAppsTimerListener(GGoodAppsActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onTick() {
		activityRef.clockView.setText(AppUtil.formatNow("HH:mm"));
	}
}
