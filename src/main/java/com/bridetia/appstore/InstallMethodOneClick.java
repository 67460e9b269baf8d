/*
 * Keeps the two install-method toggles exclusive: turning method one on unchecks methodTwoToggle
 * and stores 1 under "安装方法". The stored value always reflects whichever toggle was turned on last.
 */
package com.bridetia.appstore;

/**
 * 安装方法一开关处理器
 * 打开安装方法一开关时，设置安装方法为1并关闭方法二
 */
final class InstallMethodOneClick implements ToggleListener {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    InstallMethodOneClick(ShezckActivity activity) {
        this.activity = activity;
    }

    /**
     * 当开关打开时执行
     */
    @Override
    public final void onToggle() {
        // 关闭方法二开关
        activity.methodTwoToggle.setChecked(false);

        // 保存安装方法为1
        AppUtil.putInt("安装方法", 1);
    }
}
