package com.bridetia.appstore;

/**
 * 保存并退出按钮点击处理器
 */
final class SaveAndExitClick implements Action {

    private PingmaqqyActivity activity;

    SaveAndExitClick(PingmaqqyActivity activity) {
        this.activity = activity;
    }

    /**
     * 当保存并退出按钮被点击时执行
     * 提示需按住按钮才会保存
     */
    @Override
    public final void perform() {
        // A plain click only shows a hint, and the save itself is done by SaveScreenAreaLongClick.
        activity.showToast("按住保存并退出");
    }
}
