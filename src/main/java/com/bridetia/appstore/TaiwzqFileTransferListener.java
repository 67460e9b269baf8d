/*
 * Tries to launch the file transfer plugin by package name. If launching throws, it shows a
 * needs-installation toast and opens searchPage with the plugin's name.
 */
package com.bridetia.appstore;

/**
 * 监听 跳转抬腕文件传输插件
 */
final class TaiwzqFileTransferListener implements Action {

    private TaiwzqActivity activity;

    TaiwzqFileTransferListener(TaiwzqActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        try {
            AppUtil.launchApp(TaiwzqActivity.context, "com.example.file.master");
        } catch (Exception e) {
            activity.showToast("此工具需要安装才能使用");
            activity.openWith(activity.searchPage, "抬腕文件传输插件");
        }
    }
    
}
