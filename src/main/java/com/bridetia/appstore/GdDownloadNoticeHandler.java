/*
 * Download button action that downloads nothing; it only shows a notice that phone downloads are
 * being upgraded.
 */
package com.bridetia.appstore;

// 下载按钮
final class GdDownloadNoticeHandler implements Action {
    private Yingyxq_gdActivity activity;

    GdDownloadNoticeHandler(Yingyxq_gdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.showNotice("为了保障体验效果，用手机下载功能升级中，我们正在不断优化能力，期待让您的产品使用体验更好，感谢您的支持与理解。");
    }
}
