/*
 * Back action for the BUG自适应 page: finishing returns to whatever page opened it.
 */
package com.bridetia.appstore;

// 退出页面
final class BugModeCloseHandler implements Action {
    private BBUGzsyActivity activity;

    BugModeCloseHandler(BBUGzsyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Only closes this page; nothing is saved or cleared first.
        activity.finish();
    }
}
