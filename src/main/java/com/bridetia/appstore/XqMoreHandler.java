/*
 * Click action for the detail page's more button; it starts the page held in morePage.
 */
package com.bridetia.appstore;

// 更多按钮
final class XqMoreHandler implements Action {
    private YingyxqActivity activity;

    XqMoreHandler(YingyxqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.startPage(activity.morePage);
    }
}
