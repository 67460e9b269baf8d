/*
 * Delayed one-shot handler that records verification as passed and closes the page.
 */
package com.bridetia.appstore;

/**
 * 监听 验证通过提示
 */
final class ShuryzmVerifyListener implements TickListener {

    private ShuryzmActivity activity;

    ShuryzmVerifyListener(ShuryzmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTick() {
        // The timer is stopped first so this handler runs only once.
        activity.delayTimer.stop();
        AppUtil.putBoolean("验证通过", true);
        activity.finish();
    }

}
