/*
 * On each timer tick, rewrites the activity's clock view with the current time formatted as HH:mm.
 */
package com.bridetia.appstore;

final class GuanyClockTick implements TickListener {
	private GuanyActivity activityRef;

	GuanyClockTick(GuanyActivity activity) {
		this.activityRef = activity;
	}

	@Override
	public final void onTick() {
		activityRef.clockView.setText(AppUtil.formatNow("HH:mm"));
	}
}
