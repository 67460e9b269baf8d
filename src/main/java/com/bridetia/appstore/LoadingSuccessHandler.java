package com.bridetia.appstore;

// 加载成功回调
final class LoadingSuccessHandler implements SuccessListener {
    private Yingyxq_jtActivity activity;

    LoadingSuccessHandler(Yingyxq_jtActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(String response) {
        activity.responseData.parse(response);
        // url is read after the data field is stored; the cache path must match
        // LoadingCompleteHandler's.
        activity.responseData.parse(activity.responseData.getString("data"));
        activity.downloader.download(activity.responseData.getString("url"), AppPaths.ROOT + "/KaiKai/appstore/cache/" + activity.appInfo.getString("n" + AppUtil.getString("选择项目")));
    }
}
