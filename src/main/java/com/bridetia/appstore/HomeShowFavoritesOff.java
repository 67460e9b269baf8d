/*
 * Stores false under the "首页显示_我的收藏" key whenever the favorites toggle is switched off.
 */
package com.bridetia.appstore;

/**
 * 首页显示“我的收藏”开关关闭处理器
 */
final class HomeShowFavoritesOff implements ToggleOffListener {

    /**
     * 构造函数
     */
    HomeShowFavoritesOff() {
    }

    /**
     * 当开关关闭时执行
     */
    @Override
    public final void onToggle() {
        AppUtil.putBoolean("首页显示_我的收藏", false);
    }
}
