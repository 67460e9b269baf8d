/*
 * Shows the catalogue entry read from the activity's jsonHelper in a dialog. A missing key fails
 * inside getString.
 */
package com.bridetia.appstore;

/**
 * 更新内容: shows the catalogue's 更新内容.
 */
final class GengxtxChangelogListener implements Action {

    private GengxtxActivity activity;

    GengxtxChangelogListener(GengxtxActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.showDialog("更新内容", activity.jsonHelper.getString("更新内容"));
    }
}
