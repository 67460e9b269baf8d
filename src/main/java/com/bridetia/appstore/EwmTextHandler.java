/*
 * Turns the text the QR page was opened with into a QR image, falling back to the api1 template
 * when that fails.
 */
package com.bridetia.appstore;

// 页面打开时所带文本的回调，生成二维码
final class EwmTextHandler implements TextListener {
    private Yingyxq_ewmActivity activity;

    EwmTextHandler(Yingyxq_ewmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String content) {
        try {
            // The status text is set before encoding, so it stays in place even when the fallback
            // runs.
            activity.statusView.setText("扫码以查看");
            activity.qrView.load(QrEncoder.encode(content));
        } catch (Exception e) {
            // On any failure, loads the api1 template with %a set to the n value of the selected
            // item.
            activity.qrView.load(QrEncoder.encode(activity.appInfo.getString("api1").replace("%a", activity.appInfo.getString("n" + AppUtil.getString("选择项目")))));
        }
    }
}
