/*
 * Item handler for the list in ZuijsjActivity: while storage is not denied, it turns the tapped
 * row into an index counted from the end. It stores that index as text under 选择项目 before opening
 * detailPage. When storage is denied, it saves nothing.
 */
package com.bridetia.appstore;

// 选择项目回调，先检查存储权限；列表为倒序
final class RecentItemSelectHandler implements ItemClickListener {
    private ZuijsjActivity activity;

    RecentItemSelectHandler(ZuijsjActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // The list is reversed: with 总数 10, position 0 saves 9 and position 9 saves 0.
            AppUtil.putString("选择项目", AppUtil.toText(activity.appData.getInt("总数") - position - 1));
            activity.startPage(activity.detailPage);
        }
    }
}
