/*
 * Screenshot button action that takes no screenshot; it only shows a notice that screenshots are
 * being upgraded.
 */
package com.bridetia.appstore;

// 截图按钮
final class GdScreenshotNoticeHandler implements Action {
    private Yingyxq_gdActivity activity;

    GdScreenshotNoticeHandler(Yingyxq_gdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.showNotice("为了保障体验效果，截图功能升级中，我们正在不断优化能力，期待让您的产品使用体验更好，感谢您的支持与理解。");
    }
}
