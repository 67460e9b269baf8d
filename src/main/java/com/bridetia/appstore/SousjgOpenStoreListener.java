package com.bridetia.appstore;

/**
 * 监听 打开商店链接
 */
final class SousjgOpenStoreListener implements Action {

    private SousjgActivity activity;

    SousjgOpenStoreListener(SousjgActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens ewmActivity and passes it a fixed store download link as its argument, instead of
     * opening the link here.
     */
    @Override
    public final void perform() {
        activity.openWith(activity.ewmActivity, "http://downloads.example/open-appstore");
    }

}
