/*
 * Click action for ShezckActivity: perform passes the activity's homeSettingsPage to startPage,
 * reading the field at each click rather than capturing it when the handler is constructed.
 */
package com.bridetia.appstore;

/**
 * 打开 homeSettingsPage 页面的点击处理器
 */
final class OpenHomeSettingsShezClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenHomeSettingsShezClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时跳转到 homeSettingsPage 页面
     */
    @Override
    public final void perform() {
        // This screen is not finished before homeSettingsPage opens.
        activity.startPage(activity.homeSettingsPage);
    }
}
