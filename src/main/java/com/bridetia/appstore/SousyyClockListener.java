/*
 * On every timer tick, puts the current time as 24-hour hours and minutes into the time text.
 */
package com.bridetia.appstore;

/**
 * 监听 设置时钟
 */
final class SousyyClockListener implements TickListener {

    private SousyyActivity activity;

    SousyyClockListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText(AppUtil.formatNow("HH:mm"));
    }

}
