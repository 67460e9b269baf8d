/*
 * Writes true to the "首页显示_应用" setting each time its toggle is turned on.
 */
package com.bridetia.appstore;

/**
 * 首页显示“应用”开关打开处理器
 */
final class HomeShowAppsOn implements ToggleListener {

    /**
     * 构造函数
     */
    HomeShowAppsOn() {
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_应用", true);
    }
}
