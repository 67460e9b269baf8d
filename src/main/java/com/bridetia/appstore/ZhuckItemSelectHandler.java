/*
 * Handles a tap on a list row of a ZhuckActivity. When write-storage permission is denied, it
 * shows a toast and requests the permission again. Otherwise it stores the row position under the
 * 选择项目 key and opens the detail page.
 */
package com.bridetia.appstore;

// 选择项目回调，先检查存储权限
final class ZhuckItemSelectHandler implements ItemClickListener {
    private ZhuckActivity activity;

    ZhuckItemSelectHandler(ZhuckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // Saved as text before startPage; other handlers build their n, p and favorite keys
            // from it.
            AppUtil.putString("选择项目", AppUtil.toText(position));
            activity.startPage(activity.detailPage);
        }
    }
}
