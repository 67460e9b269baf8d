package com.bridetia.appstore;

/**
 * 监听 重置摇一摇
 */
final class SousyyShakeResetListener implements StopListener {

    private SousyyActivity activity;

    SousyyShakeResetListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        // Disables shake detection when the page stops; resume decides again.
        activity.shakeSensor.enabled = false;
    }

}
