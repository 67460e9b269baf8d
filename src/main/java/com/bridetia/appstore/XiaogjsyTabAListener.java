package com.bridetia.appstore;

/**
 * 监听 切换显示状态
 */
final class XiaogjsyTabAListener implements TabShowListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyTabAListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onShow() {
        // When the tab shows, the loading view replaces the playing view.
        activity.loadingView.setVisible(true);
        activity.playingView.setVisible(false);
    }

}
