/*
 * Keeps the home-display settings screen's clock label current. Each tick writes the present time
 * as hours and minutes into clockText, at the interval that screen's timer was started with.
 */
package com.bridetia.appstore;

/**
 * 时间格式化定时器处理器
 * 用于定时更新界面上显示的时间
 */
final class TimeFormatTickShouyx implements TickListener {

    /**
     * 所属界面
     */
    private ShouyxsszActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    TimeFormatTickShouyx(ShouyxsszActivity activity) {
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
