/*
 * On a tick, stops the main screen's timer by starting it with interval 0, then closes the screen.
 * It opens the home page if a server address is stored, and otherwise the address setup page,
 * branching just as AcceptTermsClick does.
 */
package com.bridetia.appstore;

/**
 * 主界面定时器处理器
 * 定时器触发后关闭主界面并跳转到首页或连接地址设置页
 */
final class MainFinishTimerTask implements TickListener {

    /**
     * 主界面引用
     */
    private MainActivity activity;

    /**
     * 构造函数
     *
     * @param activity 主界面实例
     */
    MainFinishTimerTask(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * 定时器触发时的处理方法
     * 关闭主界面并跳转到相应页面
     */
    @Override
    public final void onTick() {
        // 停止定时器
        activity.timer.start(0);

        // 根据配置决定跳转到首页或连接地址设置页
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
