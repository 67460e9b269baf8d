/*
 * Click action for ShezckActivity that opens cleanupPage only while WRITE_EXTERNAL_STORAGE is not
 * denied; otherwise it shows a toast and asks for the permission through the activity's
 * storagePermission helper.
 */
package com.bridetia.appstore;

/**
 * 存储权限点击处理器
 * 缺少存储权限时提示并申请，否则打开 cleanupPage 页面
 */
final class OpenCleanupShezClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    OpenCleanupShezClick(ShezckActivity activity) {
        // The same activity supplies the permission helper, the toast and the target page, so all
        // three must be set before the first click.
        this.activity = activity;
    }

    /**
     * 点击时检查存储权限
     */
    @Override
    public final void perform() {
        // 检查存储权限状态
        if (activity.storagePermission.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 缺少存储权限，提示并申请权限
            activity.showToast("请到设置中开启存储空间权限");
            // When permission is denied, this only requests it. The user must click again after
            // granting to reach cleanupPage.
            activity.storagePermission.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // 已有存储权限，跳转到 cleanupPage 页面
            activity.startPage(activity.cleanupPage);
        }
    }
}
