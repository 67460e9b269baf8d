/*
 * Writes false to the "首页显示_应用" setting each time its toggle is turned off.
 */
package com.bridetia.appstore;

/**
 * 首页显示“应用”开关关闭处理器
 */
final class HomeShowAppsOff implements ToggleOffListener {

    /**
     * 构造函数
     */
    HomeShowAppsOff() {
    }

    /**
     * 当开关关闭时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_应用", false);
    }
}
