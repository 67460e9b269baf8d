/*
 * Saves true for the "首页显示_示例专区" setting when the zone's toggle is turned on.
 */
package com.bridetia.appstore;

/**
 * 首页显示专区开关打开处理器
 */
final class HomeShowSpecialZoneOn implements ToggleListener {

    /**
     * 构造函数
     */
    HomeShowSpecialZoneOn() {
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_示例专区", true);
    }
}
