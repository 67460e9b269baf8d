/*
 * Handles the bug-mode button with three checks in order. If the stored bug-adaptive flag is on,
 * it only shows a dialog. If write-storage permission is denied, it toasts and requests it.
 * Otherwise it opens bugModePage.
 */
package com.bridetia.appstore;

/**
 * Bug模式检查点击处理器
 * 已开启bug自适应时弹出提示，否则检查存储权限后打开 bugModePage 页面
 */
final class BugModeCheckClick implements Action {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    BugModeCheckClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当检查Bug模式按钮被点击时执行
     */
    @Override
    public final void perform() {
        // 检查是否已开启BUG自适应模式
        if (AppUtil.getBoolean("开启bug自适应", false)) {
            // 已开启BUG自适应模式，显示提示信息
            activity.showDialog("你已开启BUG自适应模式", "我怎么没遇到，就你遇到了？多从自己身上找找原因。");
        } else if (activity.storagePermission.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            // 缺少存储权限，提示并申请权限
            activity.showToast("请到设置中开启存储空间权限");
            // The page is not opened after this request, so the user must tap again once
            // permission is granted.
            activity.storagePermission.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // 跳转到 bugModePage 页面
            activity.startPage(activity.bugModePage);
        }
    }
}
