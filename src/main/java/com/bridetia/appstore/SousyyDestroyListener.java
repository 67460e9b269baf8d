/*
 * Clears SousyyActivity's shakeSensor.enabled when the page stops, so ShakeSensor's enabled check
 * drops every later shake.
 */
package com.bridetia.appstore;

/**
 * 监听 页面销毁时关闭摇一摇
 */
final class SousyyDestroyListener implements StopListener {

    private SousyyActivity activity;

    SousyyDestroyListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onStop() {
        // Disables shake detection when the page is destroyed.
        activity.shakeSensor.enabled = false;
    }

}
