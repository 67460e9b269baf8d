/*
 * Saves this button's label as the current radio name, then opens the player page with this
 * channel's live stream address.
 */
package com.bridetia.appstore;

/**
 * 监听 选择收音频道
 */
final class XzChannelGsgljtgbListener implements Action {

    private Xiaogjsy_xzActivity activity;

    XzChannelGsgljtgbListener(Xiaogjsy_xzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        AppUtil.putString("收音名称", activity.gsgljtgbButton.getText());
        activity.openWith(activity.playerPage, "http://ngcdn016.cnr.cn/live/gsgljtgb/index.m3u8");
    }

}
