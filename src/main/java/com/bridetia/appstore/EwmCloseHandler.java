/*
 * Close action for Yingyxq_ewmActivity; performing it only calls finish on that activity.
 */
package com.bridetia.appstore;

// 关闭按钮
final class EwmCloseHandler implements Action {
    private Yingyxq_ewmActivity activity;

    EwmCloseHandler(Yingyxq_ewmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
