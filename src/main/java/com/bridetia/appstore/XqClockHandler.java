/*
 * Tick callback for the app detail page: each tick rewrites clockView with the current time as
 * hours and minutes.
 */
package com.bridetia.appstore;

// 时钟
final class XqClockHandler implements TickListener {
    private YingyxqActivity activity;

    XqClockHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtil.formatNow("HH:mm"));
    }
}
