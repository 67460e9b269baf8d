/*
 * Reads the 开启bug自适应 flag, false if unset. When it is true, shows a dialog and stays on the
 * screen; otherwise opens a fixed web address and finishes the screen.
 */
package com.bridetia.appstore;

// BUG模式
final class GdBugModeHandler implements Action {
    private Yingyxq_gdActivity activity;

    GdBugModeHandler(Yingyxq_gdActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        if (AppUtil.getBoolean("开启bug自适应", false)) {
            activity.showDialog("你已开启BUG自适应模式", "我怎么没遇到，就你遇到了？多从自己身上找找原因。");
        } else {
            activity.openUrl(activity.context, "http://downloads.example/open-appstore");
            activity.finish();
        }
    }
}
