/*
 * Click action for ShezckActivity that sends the user to safeAreaPage via startPage; the field is
 * read at click time, not captured when this handler is created.
 */
package com.bridetia.appstore;

/**
 * 打开 safeAreaPage 页面的点击处理器
 */
final class OpenSafeAreaShezClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenSafeAreaShezClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 safeAreaPage 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before safeAreaPage opens.
        activity.startPage(activity.safeAreaPage);
    }
}
