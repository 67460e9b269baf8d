/*
 * Callback whose only effect is to turn the shake sensor off by clearing its enabled flag.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭摇一摇
 */
final class SousyyShakeOffListener implements SimpleCallback {

    private SousyyActivity activity;

    SousyyShakeOffListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void invoke() {
        activity.shakeSensor.enabled = false;
    }

}
