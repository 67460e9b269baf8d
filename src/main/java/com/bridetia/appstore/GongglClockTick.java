/*
 * On each timer tick, rewrites the activity's clock view with the current time formatted as HH:mm.
 */
package com.bridetia.appstore;

final class GongglClockTick implements TickListener {
	private GongglActivity activityRef;

	GongglClockTick(GongglActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onTick() {
		activityRef.clockView.setText(AppUtil.formatNow("HH:mm"));
	}
}
