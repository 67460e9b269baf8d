/*
 * Refreshes this screen's clock label from the current time on every tick. How often it runs
 * depends only on the interval the screen's timer was started with.
 */
package com.bridetia.appstore;

/**
 * 定时器周期触发处理器
 */
final class NeirtgxqyClockTick implements TickListener {

    /**
     * 所属界面
     */
    private NeirtgxqyActivity activity;

    /**
     * 构造函数
     *
     * @param activity 所属界面
     */
    NeirtgxqyClockTick(NeirtgxqyActivity activity) {
        this.activity = activity;
    }

    /**
     * 当定时器周期触发时执行
     * 更新当前时间显示
     */
    @Override
    public final void onTick() {
        // 更新时钟文本显示为当前时间（格式：HH:mm）
        activity.clockText.setText(AppUtil.formatNow("HH:mm"));
    }
}
