/*
 * Opens the results page sousjg with the travel category word as its query text.
 */
package com.bridetia.appstore;

/**
 * 监听 出行
 */
final class SousyyTravelListener implements Action {

    private SousyyActivity activity;

    SousyyTravelListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjg, "出行");
    }

}
