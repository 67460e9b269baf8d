/*
 * Closes the search-results page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class SousjgCloseListener implements Action {

    private SousjgActivity activity;

    SousjgCloseListener(SousjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }

}
