/*
 * On each timer tick, rewrites the activity's clock view with the current time formatted as HH:mm.
 */
package com.bridetia.appstore;

final class GuzxfsyClockTick implements TickListener {
	private GuzxfsyActivity activityRef;

	GuzxfsyClockTick(GuzxfsyActivity activity) {
		activityRef = activity;
	}

	@Override
	public final void onTick() {
		activityRef.clockView.setText(AppUtil.formatNow("HH:mm"));
	}
}
