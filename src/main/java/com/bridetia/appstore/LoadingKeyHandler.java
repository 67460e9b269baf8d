package com.bridetia.appstore;

// 按键回调
final class LoadingKeyHandler implements KeyListener {
    private Yingyxq_jtActivity activity;

    LoadingKeyHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKey(int keyCode) {
        // Only code 5 acts, and it closes only once loadComplete is set.
        if (keyCode == 5) {
            if (activity.loadComplete) {
                activity.finish();
            } else {
                activity.showToast("加载过程中不可退出");
            }
        }
    }
}
