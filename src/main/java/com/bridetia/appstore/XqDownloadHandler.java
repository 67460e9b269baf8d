/*
 * Click action for the detail page's download button; it picks one of three outcomes in a fixed
 * order.
 */
package com.bridetia.appstore;

// 下载按钮，先检查存储权限，未验证时先去验证
final class XqDownloadHandler implements Action {
    private YingyxqActivity activity;

    XqDownloadHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else if (AppUtil.getBoolean("验证通过", false)) {
            activity.startPage(activity.downloadPage);
        } else {
            activity.startPage(activity.verifyPage);
        }
    }
}
