/*
 * Opens the detail page for a tapped row once storage write permission is granted; while it is
 * denied, it prompts and requests it and opens nothing.
 */
package com.bridetia.appstore;

/**
 * 监听 项目被点击
 */
final class WodscItemSelectListener implements ItemClickListener {

    private WodscActivity activity;

    WodscItemSelectListener(WodscActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int index) {
        if (activity.permissions.isDenied("android.permission.WRITE_EXTERNAL_STORAGE")) {
            activity.showToast("请到设置中开启存储空间权限");
            activity.permissions.request("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            // Saves the catalogue index mapped from the row position, not the position itself.
            AppUtil.putString("选择项目", activity.items.getString(AppUtil.toText(index)));
            activity.startPage(activity.detailPage);
            // Set so WodscRecreateListener rebuilds this page when it resumes.
            activity.needsRefresh = true;
        }
    }
    
}
