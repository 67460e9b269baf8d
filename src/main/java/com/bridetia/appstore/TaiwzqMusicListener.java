/*
 * Opens TaiwzqActivity's music page only when write access to storage is not denied. Otherwise it
 * shows a toast and requests that permission through the page's permission helper, and this tap
 * opens nothing.
 */
package com.bridetia.appstore;

/**
 * 监听 检查存储权限后打开页面
 */
final class TaiwzqMusicListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqMusicListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // The music page opens only with storage permission; otherwise the user is told and asked
        // again.
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            activity.startPage(activity.musicPage);
        }
    }
    
}
