/*
 * Saves false for the "首页显示_示例专区" setting when the zone's toggle is turned off.
 */
package com.bridetia.appstore;

/**
 * 首页显示专区开关关闭处理器
 */
final class HomeShowSpecialZoneOff implements ToggleOffListener {

    /**
     * 构造函数
     */
    HomeShowSpecialZoneOff() {
    }

    /**
     * 当开关关闭时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_示例专区", false);
    }
}
