/*
 * Holds the home activity; perform opens its shezckActivity page through startPage.
 */
package com.bridetia.appstore;

/**
 * Help hint under a failed load: opens the settings centre, where the debug page and server switching are.
 */
final class LoadErrorHintClick implements Action {

    private KaisckActivity activity;

    LoadErrorHintClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.shezckActivity);
    }
}
