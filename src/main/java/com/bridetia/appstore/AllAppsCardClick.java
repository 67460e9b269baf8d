/*
 * Click action that opens the page held in KaisckActivity's zhuckActivity field; only that page's
 * class is used to build the intent.
 */
package com.bridetia.appstore;

/**
 * 打开 zhuckActivity 页面的点击处理器
 */
final class AllAppsCardClick implements Action {

    private KaisckActivity activity;

    AllAppsCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 zhuckActivity 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before zhuckActivity opens.
        activity.startPage(activity.zhuckActivity);
    }
}
