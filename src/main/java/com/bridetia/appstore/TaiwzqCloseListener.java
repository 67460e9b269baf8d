/*
 * Closes the wrist-tools page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class TaiwzqCloseListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqCloseListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
    
}
