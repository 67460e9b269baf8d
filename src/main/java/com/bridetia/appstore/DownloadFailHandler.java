/*
 * Handles a failed download by deleting the partial APK and closing the screen. The toast asks for
 * storage permission when it is denied, otherwise it shows the response code.
 */
package com.bridetia.appstore;

// 失败回调
final class DownloadFailHandler implements FailListener {
    private YingyxzActivity activity;

    DownloadFailHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errCode) {
        // The file name is the appInfo value under "n" plus the saved 选择项目 value, the same path
        // DownloadInstallHandler checks.
        AppUtil.deleteFile(AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk");
        activity.finish();
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast(activity.toastAnchor, "请到设置中开启存储空间权限");
        } else {
            activity.showToast(activity.toastAnchor, "下载失败，响应码：" + errCode);
        }
    }
}
