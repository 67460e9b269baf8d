/*
 * Stores that the terms were accepted, then closes the main screen and opens either the home page
 * or the address setup page. The choice depends only on whether a value is stored under the "服务地址"
 * key.
 */
package com.bridetia.appstore;

/**
 * 接受用户协议按钮点击处理器
 * 记录用户已同意服务条款
 */
final class AcceptTermsClick implements Action {

    /**
     * 主界面引用
     */
    private MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主界面实例
     */
    AcceptTermsClick(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 当接受协议按钮被点击时执行
     * 记录用户同意状态并跳转到首页或连接地址设置页
     */
    @Override
    public final void perform() {
        // 记录用户已同意服务条款
        AppUtil.putBoolean("服务条款", true);

        // 根据服务地址是否存在决定跳转目标
        if (AppUtil.hasKey("服务地址")) {
            // 服务地址已存在，跳转到首页
            activity.finish();
            activity.startPage(activity.homePage);
        } else {
            // 服务地址不存在，跳转到连接地址设置页
            activity.finish();
            activity.startPage(activity.addressPage);
        }
    }
}
