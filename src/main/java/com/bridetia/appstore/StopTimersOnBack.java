/*
 * Back handler for LajqlActivity that restarts both scanTimer and actionTimer with interval 0
 * through start(0) instead of calling stop().
 */
package com.bridetia.appstore;

/**
 * 停止扫描与清理定时器的处理器
 */
final class StopTimersOnBack implements BackListener {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    StopTimersOnBack(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 触发时停止两个定时器
     */
    @Override
    public final void onBack() {
        // An interval of 0 on both timers is the idle state the clear handlers require before
        // cleaning.
        activity.scanTimer.start(0);  // 停止扫描定时器
        activity.actionTimer.start(0);  // 停止动作定时器
    }
}
