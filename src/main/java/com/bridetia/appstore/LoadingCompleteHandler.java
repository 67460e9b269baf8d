/*
 * Runs when loading ends. It marks the activity as complete, stops the progress spinner and shows
 * the cached screenshot.
 */
package com.bridetia.appstore;

// 加载完成回调
final class LoadingCompleteHandler implements ConfirmListener {
    private Yingyxq_jtActivity activity;

    LoadingCompleteHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onConfirm() {
        // Set first so back keys may close; the path matches LoadingSuccessHandler's download
        // target.
        activity.loadComplete = true;
        activity.progressBar.setLoading(false);
        // The file name is the appInfo value under "n" followed by the stored 选择项目. For example,
        // 选择项目 "3" reads the key "n3".
        activity.screenshotView.loadImage(AppPaths.ROOT + "/KaiKai/appstore/cache/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")));
    }
}
