/*
 * Stores false under the "首页显示_好的应用" key whenever its home-page toggle is switched off.
 */
package com.bridetia.appstore;

/**
 * 首页显示“好的应用”开关关闭处理器
 */
final class HomeShowGoodAppsOff implements ToggleOffListener {

    /**
     * 构造函数
     */
    HomeShowGoodAppsOff() {
    }

    /**
     * 当开关关闭时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_好的应用", false);
    }
}
