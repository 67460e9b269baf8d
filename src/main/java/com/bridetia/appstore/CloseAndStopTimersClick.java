/*
 * Close action for the cleanup page: it finishes the page, then silences its scanTimer and
 * actionTimer.
 */
package com.bridetia.appstore;

/**
 * 关闭界面并停止定时器的点击处理器
 */
final class CloseAndStopTimersClick implements Action {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    CloseAndStopTimersClick(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击时执行
     * 结束当前界面并停止定时器
     */
    @Override
    public final void perform() {
        // finish only schedules the close, and this runs on the main thread, so no timer tick can
        // slip in before the timers are set to 0.
        activity.finish();
        // Both timers are set to 0 so neither tick handler keeps updating the finished screen.
        activity.scanTimer.start(0);  // 停止扫描定时器
        activity.actionTimer.start(0);  // 停止动作定时器
    }
}
