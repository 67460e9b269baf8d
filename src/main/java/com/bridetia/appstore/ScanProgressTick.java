package com.bridetia.appstore;

/**
 * 扫描进度定时更新处理器
 * 模拟扫描过程，逐步增加显示的缓存大小
 */
final class ScanProgressTick implements TickListener {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    ScanProgressTick(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 当扫描定时器触发时执行
     * 逐步增加显示的缓存大小，直到达到实际缓存大小
     */
    @Override
    public final void onTick() {
        // Values are in KB. Steps are 10–20 below 1000 and 250–650 above, so the count speeds up
        // past 1 MB.
        if (activity.shownKb < activity.cacheKb) {
            // 增加显示的缓存大小（模拟扫描过程）
            if (activity.shownKb < 1000) {
                activity.shownKb += AppUtil.randomInt(10, 20);
            } else {
                activity.shownKb += AppUtil.randomInt(250, 650);
            }
        } else {
            // 扫描完成
            activity.scanTimer.start(0);  // 停止扫描定时器
            // A step can overshoot cacheKb, and this branch clamps it on the next tick. An
            // interval of 0 is the idle state the clear handlers check.
            activity.shownKb = activity.cacheKb;
            activity.showToast("扫描完成");
        }

        // 更新缓存大小显示
        if (activity.shownKb < 1000) {
            // 小于1000KB时用KB表示
            activity.cacheSizeValue.setText(AppUtil.toText(activity.shownKb));
            activity.cacheUnit.setText("KB");
        } else {
            // 否则用MB表示
            activity.cacheSizeValue.setText(AppUtil.toText(activity.shownKb / 1000));
            activity.cacheUnit.setText("MB");
        }
    }
}
