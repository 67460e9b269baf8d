/*
 * Keeps the server-switch screen's clock label current. Each tick reads the current time and
 * writes it as hours and minutes. The refresh rate comes entirely from the timer that drives it.
 */
package com.bridetia.appstore;

/**
 * 时间格式化定时器处理器
 * 用于定时更新界面上显示的时间
 */
final class QiehfwqClockTick implements TickListener {

    /**
     * 切换服务器界面引用
     */
    private QiehfwqActivity activity;

    /**
     * 构造函数
     *
     * @param activity 切换服务器界面实例
     */
    QiehfwqClockTick(QiehfwqActivity activity) {
        this.activity = activity;
    }

    /**
     * 定时器触发时的处理方法
     * 更新时钟文本为当前时间（格式：HH:mm）
     */
    @Override
    public final void onTick() {
        // 更新时钟文本为当前时间
        activity.clockText.setText(AppUtil.formatNow("HH:mm"));

    }
}
