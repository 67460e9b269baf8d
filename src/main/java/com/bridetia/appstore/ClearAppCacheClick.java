/*
 * Deletes the cache folder under KaiKai/appstore and stores the remaining size of the whole
 * appstore folder in cacheKb. It then starts the action timer, whose ticks count the shown size
 * down to that value. It runs only while both the scan and action timers have interval 0.
 */
package com.bridetia.appstore;

/**
 * 清除APP缓存按钮点击处理器
 * 清空cache目录并计算剩余缓存
 */
final class ClearAppCacheClick implements Action {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    ClearAppCacheClick(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 当清除缓存按钮被点击时执行
     * 清空缓存目录并计算剩余缓存大小
     */
    @Override
    public final void perform() {
        // 检查是否允许清理操作（防止在扫描或清理过程中重复操作）
        if (activity.scanTimer.interval == 0 && activity.actionTimer.interval == 0) {
            // 更新按钮显示为清理中
            activity.clearCacheButton.setText("清理中…");
            
            // 清空缓存目录
            AppUtil.deleteDir(AppPaths.ROOT + "/KaiKai/appstore/cache");
            
            // 重新计算剩余缓存大小
            try {
                // Dividing the byte count by 1000 gives the unit cacheKb holds, so 2,500,000 bytes
                // become 2500. The count still includes the download and save_apk folders.
                activity.cacheKb = AppUtil.dirSize(AppPaths.ROOT + "/KaiKai/appstore") / 1000;
            } catch (Exception e) {
                activity.cacheKb = 0;  // 计算失败时设为0
            }
            
            // 启动动作定时器开始清理效果
            activity.actionTimer.start(10);
            
            // 滚动到顶部
            activity.cleanerScroll.scrollTo(0, 0);
        } else {
            // 如果正在执行其他操作，提示用户
            activity.showToast("请等待扫描或清理完成后再试");
        }
    }
}
