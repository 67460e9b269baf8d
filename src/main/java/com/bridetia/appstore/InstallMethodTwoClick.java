/*
 * Mirrors InstallMethodOneClick: turning method two on unchecks methodOneToggle and stores 2 under
 * "安装方法". The toggle turned on last therefore decides the saved install method.
 */
package com.bridetia.appstore;

/**
 * 安装方法二开关处理器
 * 打开安装方法二开关时，设置安装方法为2并关闭方法一
 */
final class InstallMethodTwoClick implements ToggleListener {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    InstallMethodTwoClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        // 关闭方法一开关
        activity.methodOneToggle.setChecked(false);

        // 保存安装方法为2
        AppUtil.putInt("安装方法", 2);
    }
}
