/*
 * On every timer tick, puts the current time as 24-hour hours and minutes into the time text.
 */
package com.bridetia.appstore;

/**
 * 监听 设置时钟
 */
final class XzClockListener implements TickListener {

    private Xiaogjsy_xzActivity activity;

    XzClockListener(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.timeText.setText(AppUtil.formatNow("HH:mm"));
    }
    
}
