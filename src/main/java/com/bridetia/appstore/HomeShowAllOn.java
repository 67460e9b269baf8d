/*
 * Writes true to the "首页显示_所有APP" setting when its toggle is switched on.
 */
package com.bridetia.appstore;

/**
 * 首页显示“所有APP”开关打开处理器
 */
final class HomeShowAllOn implements ToggleListener {

    /**
     * 构造函数
     */
    HomeShowAllOn() {
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_所有APP", true);
    }
}
