/*
 * Refreshes the content view on every resume of the page, with no condition, and changes no other
 * state.
 */
package com.bridetia.appstore;

/**
 * 监听 自动刷新
 */
final class XzRefreshListener implements ResumeListener {

    private Xiaogjsy_xzActivity activity;

    XzRefreshListener(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume() {
        activity.contentView.refresh();
    }
    
}
