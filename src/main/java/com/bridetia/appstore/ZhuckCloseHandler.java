/*
 * An action bound to a ZhuckActivity that ends that activity by calling finish on it when
 * performed.
 */
package com.bridetia.appstore;

// 关闭按钮
final class ZhuckCloseHandler implements Action {
    private ZhuckActivity activity;

    ZhuckCloseHandler(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Only closes this page; nothing is saved or cleared first.
        activity.finish();
    }
}
