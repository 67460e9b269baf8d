package com.bridetia.appstore;

/**
 * 监听 切换显示状态
 */
final class XiaogjsyTabBListener implements TabHideListener {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyTabBListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onHide() {
        // When the tab hides, the playing view replaces the loading view.
        activity.loadingView.setVisible(false);
        activity.playingView.setVisible(true);
    }

}
