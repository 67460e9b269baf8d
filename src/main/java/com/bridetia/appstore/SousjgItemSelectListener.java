package com.bridetia.appstore;

/**
 * 监听 项目被点击
 */
final class SousjgItemSelectListener implements ItemClickListener {

    private SousjgActivity activity;

    SousjgItemSelectListener(SousjgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        // The detail page opens only with storage permission; when denied, the user is told and
        // asked again.
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // index is the list position; items turns it back into the catalogue index.
            AppUtil.putString("选择项目", activity.items.getString(AppUtil.toText(index)));
            activity.startPage(activity.yingyongActivity);
        }
    }

}
