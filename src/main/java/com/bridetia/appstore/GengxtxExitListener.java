/*
 * perform calls finishAffinity, which ends every page of the task in one step.
 */
package com.bridetia.appstore;

/**
 * 不安装并退出: leaves the app.
 */
final class GengxtxExitListener implements Action {

    private GengxtxActivity activity;

    GengxtxExitListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finishAffinity();
    }
}
