/*
 * Holds no state, and every call writes the same true value, so repeated toggles leave nothing
 * different.
 */
package com.bridetia.appstore;

/**
 * 监听 收藏展示
 */
final class HomeShowFavoritesOn implements ToggleListener {

    @Override
    public final void onToggle() {
        // Persists the home favorites switch as on; nothing else changes here.
        AppUtil.putBoolean("首页显示_我的收藏", true);
    }

}
