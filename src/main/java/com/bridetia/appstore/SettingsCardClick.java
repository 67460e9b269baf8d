/*
 * Click action that opens the given KaisckActivity's shezckActivity page through startPage.
 */
package com.bridetia.appstore;

/**
 * Settings card: opens the settings centre.
 */
final class SettingsCardClick implements Action {

    private KaisckActivity activity;

    SettingsCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.shezckActivity);
    }
}
