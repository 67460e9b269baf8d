/*
 * Click action holding a KaisckActivity; perform passes its sousyyActivity field to startPage,
 * reading the field at click time.
 */
package com.bridetia.appstore;

/**
 * 打开 sousyyActivity 页面的点击处理器
 */
final class SearchBarClick implements Action {

    private KaisckActivity activity;

    SearchBarClick(KaisckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 sousyyActivity 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before the sousyyActivity page opens.
        activity.startPage(activity.sousyyActivity);
    }
}
