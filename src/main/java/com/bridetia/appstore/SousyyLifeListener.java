/*
 * Opens the results page sousjg with the life category word as its query text.
 */
package com.bridetia.appstore;

/**
 * 监听 生活
 */
final class SousyyLifeListener implements Action {

    private SousyyActivity activity;

    SousyyLifeListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjg, "生活");
    }

}
