/*
 * Back button action for the loading screen: after loading completes it closes the screen, and
 * before that it only shows a toast that exiting is not allowed.
 */
package com.bridetia.appstore;

// 返回按钮
final class LoadingBackHandler implements Action {
    private Yingyxq_jtActivity activity;

    LoadingBackHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Back closes only once LoadingCompleteHandler has set loadComplete.
        if (activity.loadComplete) {
            activity.finish();
        } else {
            activity.showToast("加载过程中不可退出");
        }
    }
}
