/*
 * Failure callback for the config request; ConfigResponseHandler also calls it when the data
 * cannot be parsed.
 */
package com.bridetia.appstore;

/**
 * configs.json failed to load (or to parse): tells the error and offers the tools and the help
 * hint.
 */
final class ConfigErrorHandler implements ErrorListener {

    private KaisckActivity activity;

    ConfigErrorHandler(KaisckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(String error) {
        // Stops delayTimer so it no longer ticks while the error is shown.
        activity.delayTimer.start(0);
        activity.statusIndicator.setVisible(false);
        activity.connectingText.setText("无法连接服务器");
        activity.statusDetail.setText("错误：" + error);
        activity.statusDetail.setVisible(true);
        activity.openToolsButton.setVisible(true);
        activity.loadErrorHint.setVisible(true);
    }
}
