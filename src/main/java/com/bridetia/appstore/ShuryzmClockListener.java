/*
 * On every timer tick, puts the current time as 24-hour hours and minutes into the clock text.
 */
package com.bridetia.appstore;

/**
 * 监听 设置时钟
 */
final class ShuryzmClockListener implements TickListener {

    private ShuryzmActivity activity;

    ShuryzmClockListener(ShuryzmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockText.setText(AppUtil.formatNow("HH:mm"));
    }

}
