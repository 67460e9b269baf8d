package com.bridetia.appstore;

// 退出页面
final class BugReportCloseHandler implements Action {
    private BBUGzsyActivity activity;

    BugReportCloseHandler(BBUGzsyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Only closes this page; nothing is saved or cleared first.
        activity.finish();
    }
}
