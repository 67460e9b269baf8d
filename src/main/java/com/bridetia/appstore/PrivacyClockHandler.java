/*
 * Each tick sets YinszcActivity's clockView to the text AppUtil.formatNow returns for pattern
 * HH:mm.
 */
package com.bridetia.appstore;

// 时钟计时器
final class PrivacyClockHandler implements TickListener {
    private YinszcActivity activity;

    PrivacyClockHandler(YinszcActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        activity.clockView.setText(AppUtil.formatNow("HH:mm"));
    }
}
