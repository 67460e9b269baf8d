/*
 * Click action holding a MainActivity; perform passes its termsPage field, read at click time, to
 * startPage.
 */
package com.bridetia.appstore;

/**
 * 打开 termsPage 页面的点击处理器
 */
final class ReadTermsClick implements Action {

    private MainActivity activity;

    ReadTermsClick(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 termsPage 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before termsPage opens.
        activity.startPage(activity.termsPage);
    }
}
