package com.bridetia.appstore;

// 按键回调
final class DownloadKeyHandler implements KeyListener {
    private YingyxzActivity activity;

    DownloadKeyHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKey(int keyCode) {
        // Code 5 never closes this page; it only shows a hint.
        if (keyCode == 5) {
            activity.showToast("当前阶段不可返回");
        }
    }
}
