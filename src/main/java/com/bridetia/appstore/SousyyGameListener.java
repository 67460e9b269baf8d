/*
 * Opens the results page sousjg with the games category word as its query text.
 */
package com.bridetia.appstore;

/**
 * 监听 游戏
 */
final class SousyyGameListener implements Action {

    private SousyyActivity activity;

    SousyyGameListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjg, "游戏");
    }

}
