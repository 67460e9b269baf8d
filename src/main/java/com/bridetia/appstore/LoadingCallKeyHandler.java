/*
 * Handles key releases on the screenshot page. It reacts only to the call key, and closes the page
 * only once the activity's loadComplete flag is true. Before that it shows a toast and the page
 * stays. LoadingCompleteHandler sets the flag.
 */
package com.bridetia.appstore;

import android.view.KeyEvent;

// 按键回调
final class LoadingCallKeyHandler implements KeyListener {
    private Yingyxq_jtActivity activity;

    LoadingCallKeyHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKey(int keyCode) {
        // Same rule as LoadingKeyHandler: the call key closes only after loading completes.
        if (keyCode == KeyEvent.KEYCODE_CALL) {
            if (activity.loadComplete) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }
    }
}
