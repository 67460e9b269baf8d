/*
 * Reacts to a load failure by closing the loading screen, then showing a toast at toastAnchor with
 * the error message.
 */
package com.bridetia.appstore;

// 加载失败回调
final class LoadingErrorHandler implements ErrorListener {
    private Yingyxq_jtActivity activity;

    LoadingErrorHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String errMsg) {
        activity.finish();
        activity.showToast(activity.toastAnchor, "无法连接到服务器（" + errMsg + "）");
    }
}
