/*
 * Click action for the detail page's screenshot button; it starts the page held in screenshotPage.
 */
package com.bridetia.appstore;

// 截图按钮
final class XqScreenshotHandler implements Action {
    private YingyxqActivity activity;

    XqScreenshotHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.screenshotPage);
    }
}
