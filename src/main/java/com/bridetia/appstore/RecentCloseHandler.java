/*
 * Close action for ZuijsjActivity; performing it only calls finish on that activity.
 */
package com.bridetia.appstore;

// 关闭按钮
final class RecentCloseHandler implements Action {
    private ZuijsjActivity activity;

    RecentCloseHandler(ZuijsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
}
