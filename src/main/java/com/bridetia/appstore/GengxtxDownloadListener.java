/*
 * Passes the activity's sousjgScreen to openWith together with the store's own name as the value
 * to search for.
 */
package com.bridetia.appstore;

/**
 * 下载更新: searches the store for itself, as UpdateCheckAction does.
 */
final class GengxtxDownloadListener implements Action {

    private GengxtxActivity activity;

    GengxtxDownloadListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.openWith(activity.sousjgScreen, "凯凯商店");
    }
}
