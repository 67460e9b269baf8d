/*
 * Toggles the favorite flag for the selected item, stored under 收藏_ plus the saved 选择项目 value,
 * then shows a toast and closes the screen.
 */
package com.bridetia.appstore;

// 收藏按钮
final class GdFavoriteHandler implements Action {
    private Yingyxq_gdActivity activity;

    GdFavoriteHandler(Yingyxq_gdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        // Whether the key exists decides the branch, not its stored value, so un-favoriting
        // removes the key entirely.
        if (!AppUtil.hasKey("收藏_" + AppUtil.getString("选择项目"))) {
            AppUtil.putBoolean("收藏_" + AppUtil.getString("选择项目"), true);
            activity.showToast("已收藏");
            activity.finish();
        } else {
            AppUtil.remove("收藏_" + AppUtil.getString("选择项目"));
            activity.showToast("已移除收藏");
            activity.finish();
        }
    }
}
