/*
 * On resume, rebuilds the page once after a detail page was opened from it. The flag is then
 * cleared so later resumes skip the rebuild.
 */
package com.bridetia.appstore;

/**
 * 监听 自动重建
 */
final class WodscRecreateListener implements ResumeListener {

    private WodscActivity activity;

    WodscRecreateListener(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResume() {
        if (activity.needsRefresh) {
            activity.recreate();
            activity.needsRefresh = false;
        }
    }
    
}
