/*
 * Handles the download-address reply: the response holds its payload as JSON text in a data field,
 * so it is parsed twice before the file download starts.
 */
package com.bridetia.appstore;

// 获取下载地址成功回调
final class DownloadSuccessHandler implements SuccessListener {
    private YingyxzActivity activity;

    DownloadSuccessHandler(YingyxzActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.responseData.parse(response);
        // url is read after the data field is stored; the path must match DownloadInstallHandler's.
        activity.responseData.parse(activity.responseData.getString("data"));
        activity.statusView.setText("准备下载");
        // The file is named after the n entry for the stored 选择项目; for example 选择项目 3 reads key
        // n3.
        activity.downloader.download(activity.responseData.getString("url"), AppPaths.ROOT + "/KaiKai/appstore/download/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")) + ".apk");
    }
}
