/*
 * Deletes the download and save_apk folders under KaiKai/appstore, then puts the size of the whole
 * appstore folder into cacheKb. It starts the action timer at 10 so its ticks count the shown size
 * down. Both timers must be at interval 0, or only a toast appears.
 */
package com.bridetia.appstore;

/**
 * 清除下载目录按钮点击处理器
 * 清空download和save_apk目录并计算剩余缓存
 */
final class ClearDownloadCacheClick implements Action {

    /**
     * 清理垃圾界面引用
     */
    private LajqlActivity activity;

    /**
     * 构造函数
     *
     * @param activity 清理垃圾界面实例
     */
    ClearDownloadCacheClick(LajqlActivity activity) {
        this.activity = activity;
    }

    /**
     * 当清除下载目录按钮被点击时执行
     * 清空下载目录并计算剩余缓存大小
     */
    @Override
    public final void perform() {
        // 检查是否允许清理操作（防止在扫描或清理过程中重复操作）
        if (activity.scanTimer.interval == 0 && activity.actionTimer.interval == 0) {
            // 更新按钮显示为清理中
            activity.clearApkButton.setText("清理中…");
            
            // 清空下载目录
            AppUtil.deleteDir(AppPaths.ROOT + "/KaiKai/appstore/download");
            AppUtil.deleteDir(AppPaths.ROOT + "/KaiKai/appstore/save_apk");
            
            // 重新计算剩余缓存大小
            try {
                // The size covers the whole appstore folder, cache included, so it is what remains
                // after both deletions. A failed count gives 0.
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
