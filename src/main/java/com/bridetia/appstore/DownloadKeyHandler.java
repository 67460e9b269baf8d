package com.bridetia.appstore;

import android.view.KeyEvent;

// 按键回调
final class DownloadKeyHandler implements KeyListener {
    private YingyxzActivity activity;

    DownloadKeyHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKey(int keyCode) {
        // The call key never closes this page; it only shows a hint.
        if (keyCode == KeyEvent.KEYCODE_CALL) {
            activity.showToast("当前阶段不可返回");
        }
    }
}
