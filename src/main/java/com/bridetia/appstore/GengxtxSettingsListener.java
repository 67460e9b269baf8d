/*
 * Holds the update activity; perform passes its shezckScreen page to startPage.
 */
package com.bridetia.appstore;

/**
 * 设置: opens the settings centre.
 */
final class GengxtxSettingsListener implements Action {

    private GengxtxActivity activity;

    GengxtxSettingsListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.shezckScreen);
    }
}
