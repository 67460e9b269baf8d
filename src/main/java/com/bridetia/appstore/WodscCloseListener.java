/*
 * Closes the my-store page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class WodscCloseListener implements Action {

    private WodscActivity activity;

    WodscCloseListener(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
    
}
