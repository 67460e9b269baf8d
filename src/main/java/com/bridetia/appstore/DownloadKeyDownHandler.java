/*
 * Blocks leaving the download screen by key: back shows a hint, and the method returns true for
 * every key code.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

// 按键回调
final class DownloadKeyDownHandler implements KeyDownListener {
    private YingyxzActivity activity;

    DownloadKeyDownHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKeyDown(int keyCode) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            activity.showToast("当前阶段不可返回");
        }
        return true;
    }
}
