package com.bridetia.appstore;

import android.view.KeyEvent;

// 按键回调
final class LoadingKeyHandler implements KeyListener {
    private Yingyxq_jtActivity activity;

    LoadingKeyHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKey(int keyCode) {
        // Only the call key acts, and it closes only once loadComplete is set.
        if (keyCode == KeyEvent.KEYCODE_CALL) {
            if (activity.loadComplete) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }
    }
}
