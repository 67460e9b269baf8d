/*
 * Opens the results page sousjg with the media category word as its query text.
 */
package com.bridetia.appstore;

/**
 * 监听 媒体
 */
final class SousyyMediaListener implements Action {

    private SousyyActivity activity;

    SousyyMediaListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjg, "媒体");
    }

}
