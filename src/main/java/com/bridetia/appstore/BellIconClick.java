/*
 * Click action that opens the gongglActivity page named on KaisckActivity, through startPage.
 */
package com.bridetia.appstore;

/**
 * Bell: opens the notices.
 */
final class BellIconClick implements Action {

    private KaisckActivity activity;

    BellIconClick(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.gongglActivity);
    }
}
