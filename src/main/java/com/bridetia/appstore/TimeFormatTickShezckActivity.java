/*
 * Keeps the settings screen's clock label current. Each tick formats the present time as hours and
 * minutes and sets it as the label text, at whatever interval that screen's timer uses.
 */
package com.bridetia.appstore;

/**
 * 时间格式化定时器处理器
 * 用于定时更新界面上显示的时间
 */
final class TimeFormatTickShezckActivity implements TickListener {

    /**
     * 设置中心界面引用
     */
    private ShezckActivity activity;

    /**
     * 构造函数
     *
     * @param activity 设置中心界面实例
     */
    TimeFormatTickShezckActivity(ShezckActivity activity) {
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
