package com.bridetia.appstore;

// 扫码结果回调
final class ScanResultHandler implements ScanListener {
    /**
     * Only closes this page; nothing is saved or cleared first.
     */
    private Yingyxq_ewmActivity activity;

    ScanResultHandler(Yingyxq_ewmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(String content) {
        try {
            activity.statusView.setText("扫码以查看");
            activity.resultLoader.load(QrEncoder.encode(content));
        } catch (Exception e) {
            // On any failure, loads the api1 template with %a set to the n value of the selected
            // item.
            activity.resultLoader.load(QrEncoder.encode(activity.settings.getString("api1").replace("%a", activity.settings.getString("n" + AppUtil.getString("选择项目")))));
        }
    }
}
