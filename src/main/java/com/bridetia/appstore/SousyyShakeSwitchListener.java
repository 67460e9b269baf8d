/*
 * On every resume, brings the shake sensor in line with the on or off shake setting, which
 * defaults to on.
 */
package com.bridetia.appstore;

/**
 * 监听 摇一摇开关
 */
final class SousyyShakeSwitchListener implements ResumeListener {

    private SousyyActivity activity;

    SousyyShakeSwitchListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume() {
        if (AppUtil.getBoolean("开启摇一摇", true)) {
            // It is switched on only if the sensor reports it is available; otherwise the flag
            // keeps its current value.
            if (activity.shakeSensor.isAvailable()) {
                activity.shakeSensor.enabled = true;
            }
        } else {
            activity.shakeSensor.enabled = false;
        }
    }

}
