/*
 * Each tick sets ZuijsjActivity's clockView to the text AppUtil.formatNow returns for pattern
 * HH:mm.
 */
package com.bridetia.appstore;

// 时钟
final class RecentClockHandler implements TickListener {
    private ZuijsjActivity activity;

    RecentClockHandler(ZuijsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtil.formatNow("HH:mm"));
    }
}
