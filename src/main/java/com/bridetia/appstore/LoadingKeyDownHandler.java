package com.bridetia.appstore;

import android.view.KeyEvent;

// 按键回调
final class LoadingKeyDownHandler implements KeyDownListener {
    private Yingyxq_jtActivity activity;

    LoadingKeyDownHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onKeyDown(int keyCode) {
        // Only the back key acts; returning true for every code consumes all key presses.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (activity.loadComplete) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }
        return true;
    }
}
