package com.bridetia.appstore;

/**
 * 打开 shopPage 页面的点击处理器
 */
final class ReadTermsClick implements Action {

    private MainActivity activity;

    ReadTermsClick(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 shopPage 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before shopPage opens.
        activity.startPage(activity.shopPage);
    }
}
