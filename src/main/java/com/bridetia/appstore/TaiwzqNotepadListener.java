/*
 * Tries to launch the notes app by package name. If launching throws, it shows a
 * needs-installation toast and opens searchPage with the app's name as the query.
 */
package com.bridetia.appstore;

/**
 * 监听 跳转抬腕笔记
 */
final class TaiwzqNotepadListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqNotepadListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        try {
            AppUtil.launchApp(TaiwzqActivity.context, "com.example.noteplus");
        } catch (Exception e) {
            activity.showToast("此工具需要安装才能使用");
            activity.openWith(activity.searchPage, "抬腕笔记");
        }
    }
    
}
