package com.bridetia.appstore;

/**
 * 监听 收藏展示
 */
final class HomeFavoritesShowListener implements Callback {

    @Override
    public final void call() {
        // Persists the home favorites switch as on; nothing else changes here.
        AppUtil.putBoolean("首页显示_我的收藏", true);
    }

}
