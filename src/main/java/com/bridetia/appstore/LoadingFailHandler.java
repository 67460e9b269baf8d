/*
 * Handles a failed screenshot load: it deletes the cached file, picks a toast that explains the
 * cause, and closes the page. The appInfo keys are built the same way as in
 * LoadingCompleteHandler: the prefix followed by the stored 选择项目. For example, "3" gives "n3" for
 * the file name and "p3" for the screenshot entry.
 */
package com.bridetia.appstore;

// 截图失败回调
final class LoadingFailHandler implements FailListener {
    private Yingyxq_jtActivity activity;

    LoadingFailHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFailure(String errCode) {
        // The cached file is removed before any branch runs, and every branch closes the page.
        AppUtil.deleteFile(AppPaths.ROOT + "/KaiKai/appstore/cache/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")));
        // An empty p value, or one containing 图片, counts as no screenshot; this check runs first.
        if (activity.appInfo.getString("p" + AppUtil.getString("选择项目")).isEmpty() || activity.appInfo.getString("p" + AppUtil.getString("选择项目")).contains("图片")) {
            activity.showToast(activity.toastAnchor, "开发者暂未提交此应用的屏幕截图");
            activity.finish();
        } else if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast(activity.toastAnchor, "请到设置中开启存储空间权限");
            activity.finish();
        } else {
            // The fallback, when neither known cause applies.
            activity.showToast(activity.toastAnchor, "截图加载失败");
            activity.finish();
        }
    }
}
