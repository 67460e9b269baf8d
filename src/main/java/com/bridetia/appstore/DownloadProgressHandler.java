/*
 * Updates the download screen for each percent report: the status text, a bar that counts down
 * from progressMax, the progress field the countdown reads, and the percent label.
 */
package com.bridetia.appstore;

// 进度回调
final class DownloadProgressHandler implements ProgressCallback {
    private YingyxzActivity activity;

    DownloadProgressHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgress(int percent) {
        activity.statusView.setText("正在下载");
        // The bar counts down: progressMax 1000 at 30% gives 1000 - 10*30 = 700.
        activity.progressBar.setProgress(activity.progressMax - activity.progressMax / 100 * percent);
        activity.progress = percent;
        activity.percentText.setText(AppUtil.toText(percent));
    }
}
