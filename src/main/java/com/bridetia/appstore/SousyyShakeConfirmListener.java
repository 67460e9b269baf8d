package com.bridetia.appstore;

/**
 * 监听 确定提示
 */
final class SousyyShakeConfirmListener implements ConfirmListener {

    private SousyyActivity activity;

    SousyyShakeConfirmListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Marks the intro seen and disables shaking before opening shouqbc from the dialog.
        AppUtil.putBoolean("体验摇一摇", true);
        activity.shakeSensor.enabled = false;
        activity.startPage(activity.shouqbc);
    }

}
