/*
 * Reacts to a failed connection by closing YingyxzActivity first, then showing a toast at
 * toastAnchor that includes the error message.
 */
package com.bridetia.appstore;

// 下载错误回调
final class DownloadConnectErrorHandler implements ErrorListener {
    private YingyxzActivity activity;

    DownloadConnectErrorHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String errMsg) {
        activity.finish();
        activity.showToast(activity.toastAnchor, "无法连接到服务器（" + errMsg + "）");
    }
}
