/*
 * Closes the search-entry page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class SousyyCloseListener implements Action {

    private SousyyActivity activity;

    SousyyCloseListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }

}
