/*
 * Click action for the detail page's QR button; it starts the page held in qrPage.
 */
package com.bridetia.appstore;

// 二维码按钮，不带文本打开
final class XqQrHandler implements Action {
    private YingyxqActivity activity;

    XqQrHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.qrPage);
    }
}
