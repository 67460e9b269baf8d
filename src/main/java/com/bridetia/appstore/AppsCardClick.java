/*
 * Runs on the home page's apps card and needs configJson already parsed, since 总数 is read from it
 * before navigating. The icon change stays on the home page after the new page opens.
 */
package com.bridetia.appstore;

/**
 * 点击处理器
 * 更新图标、保存应用总数并跳转到 zuijsjActivity 页面
 */
final class AppsCardClick implements Action {

    /**
     * 所属界面
     */
    private KaisckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    AppsCardClick(KaisckActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时执行
     * 更新图标、保存应用总数并跳转到 zuijsjActivity 页面
     */
    @Override
    public final void perform() {
        activity.appsIcon.setImage("Icons/timer_512x512.png");
        // The total is copied as text under 应用数 before the page changes.
        AppUtil.putString("应用数", activity.configJson.getString("总数"));
        activity.startPage(activity.zuijsjActivity);
    }
}
