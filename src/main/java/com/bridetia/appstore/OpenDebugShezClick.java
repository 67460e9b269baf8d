/*
 * Click action for ShezckActivity: perform passes debugPage to startPage, reading it from the
 * activity at click time rather than when this handler is built.
 */
package com.bridetia.appstore;

/**
 * 打开 debugPage 页面的点击处理器
 */
final class OpenDebugShezClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenDebugShezClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 debugPage 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before debugPage opens.
        activity.startPage(activity.debugPage);
    }
}
