/*
 * Click action for the detail page's back text; it finishes that activity, which closes the page.
 */
package com.bridetia.appstore;

// 关闭按钮
final class XqCloseHandler implements Action {
    private YingyxqActivity activity;

    XqCloseHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
