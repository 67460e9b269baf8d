/*
 * Click action that opens TaiwzqActivity's searchPage through openWith, handing it the fixed text
 * 抬腕 along with the page.
 */
package com.bridetia.appstore;

/**
 * 监听 搜索抬腕
 */
final class TaiwzqSearchListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqSearchListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Opens the search page with the fixed term 抬腕 as query.
        activity.openWith(activity.searchPage, "抬腕");
    }
    
}
