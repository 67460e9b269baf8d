/*
 * Refreshes the clock label of the ZhuckActivity it is given with the current time each time a
 * tick arrives.
 */
package com.bridetia.appstore;

// 时钟
final class ZhuckClockHandler implements TickListener {
    private ZhuckActivity activity;

    ZhuckClockHandler(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // Shows the current time as 24-hour HH:mm on each tick.
        activity.clockView.setText(AppUtil.formatNow("HH:mm"));
    }
}
