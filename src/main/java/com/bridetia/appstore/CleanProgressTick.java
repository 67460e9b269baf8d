package com.bridetia.appstore;

/**
 * 清理进度定时更新处理器
 * 模拟清理过程，逐步减少显示的缓存大小
 */
final class CleanProgressTick implements TickListener {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    CleanProgressTick(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 当清理定时器触发时执行
     * 逐步减少显示的缓存大小，直到达到实际缓存大小
     */
    @Override
    public final void onTick() {
        // This counts down toward cacheKb with the scan's step sizes: 10–20 below 1000,
        // otherwise 250–650.
        if (activity.shownKb > activity.cacheKb) {
            // 减少显示的缓存大小（模拟清理过程）
            if (activity.shownKb < 1000) {
                activity.shownKb -= AppUtil.randomInt(10, 20);
            } else {
                activity.shownKb -= AppUtil.randomInt(250, 650);
            }
        } else {
            // 清理完成
            activity.actionTimer.start(0);  // 停止清理定时器
            // A step can drop below cacheKb, so this snaps the value back to the real size.
            activity.shownKb = activity.cacheKb;
            activity.showToast("清理完成");
            // This restores the labels the clear handlers replaced, and the zero interval above
            // lets them run again.
            activity.clearApkButton.setText("清除已下载安装包 >");
            activity.clearCacheButton.setText("清除缓存 >");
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
