/*
 * Closes the channel selection page when its action runs; nothing is saved first.
 */
package com.bridetia.appstore;

/**
 * 监听 关闭窗口
 */
final class XzCloseListener implements Action {

    private Xiaogjsy_xzActivity activity;

    XzCloseListener(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.finish();
    }
    
    
}
