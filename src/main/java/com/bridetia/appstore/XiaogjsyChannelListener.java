/*
 * Click action for the player's channel button; it asks the activity it holds to start that
 * activity's channelPage.
 */
package com.bridetia.appstore;

/**
 * 监听 打开页面
 */
final class XiaogjsyChannelListener implements Action {

    private Xiaogjsy_bfActivity activity;

    XiaogjsyChannelListener(Xiaogjsy_bfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Opens the channel page with no argument.
        activity.startPage(activity.channelPage);
    }

}
