/*
 * Opens the results page sousjg with the tools category word as its query text.
 */
package com.bridetia.appstore;

/**
 * 监听 工具
 */
final class SousyyToolsListener implements Action {

    private SousyyActivity activity;

    SousyyToolsListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjg, "工具");
    }

}
