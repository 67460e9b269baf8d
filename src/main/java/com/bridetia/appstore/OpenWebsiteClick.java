/*
 * Opens the settings screen's websitePage and passes a fixed web address as its argument. The
 * address is a constant in the code, not read from stored settings.
 */
package com.bridetia.appstore;

/**
 * 打开网页点击处理器
 */
final class OpenWebsiteClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenWebsiteClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 websitePage 页面并传递网址
     */
    @Override
    public final void perform() {
        activity.openWith(activity.websitePage, "http://site.example/?p=55");
    }
}
