/*
 * On confirm, closes the screen and installs the downloaded APK only when it exists and is at
 * least 100 bytes. Otherwise it deletes the file and asks the user to download again.
 */
package com.bridetia.appstore;

// 安装回调
final class DownloadInstallHandler implements ConfirmListener {
    private YingyxzActivity activity;

    DownloadInstallHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        activity.finish();
        // A file under 100 bytes counts as a failed check, so an empty or truncated download is
        // never passed to install.
        if (AppUtil.fileExists(AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk") && AppUtil.fileSize(AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk") >= 100L) {
            activity.install(activity.installContext, AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk");
        } else {
            AppUtil.deleteFile(AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk");
            activity.showToast(activity.toastAnchor, "安装包校验不通过，请重新下载");
        }
    }
}
