package com.bridetia.appstore;

/**
 * 监听 摇一摇
 */
final class SousyyShakeListener implements ConfirmListener {

    private SousyyActivity activity;

    SousyyShakeListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Marks the intro seen and disables shaking before opening shouqbc after a shake.
        AppUtil.putBoolean("体验摇一摇", true);
        activity.shakeSensor.enabled = false;
        activity.startPage(activity.shouqbc);
    }

}
