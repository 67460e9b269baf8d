/*
 * Stores true under the "首页显示_好的应用" key whenever its home-page toggle is switched on.
 */
package com.bridetia.appstore;

/**
 * 首页显示“好的应用”开关打开处理器
 */
final class HomeShowGoodAppsOn implements ToggleListener {

    /**
     * 构造函数
     */
    HomeShowGoodAppsOn() {
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_好的应用", true);
    }
}
