/*
 * Close action for Yingyxq_gdActivity; performing it only calls finish on that activity.
 */
package com.bridetia.appstore;

// 关闭按钮
final class GdCloseHandler implements Action {
    private Yingyxq_gdActivity activity;

    GdCloseHandler(Yingyxq_gdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
