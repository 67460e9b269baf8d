/*
 * Shows a dialog saying searches can match app name, description, version, category or developer.
 */
package com.bridetia.appstore;

/**
 * 监听 帮助
 */
final class SousyyHelpListener implements Action {

    private SousyyActivity activity;

    SousyyHelpListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        activity.showDialog("我可以搜索什么", "支持搜索应用名、应用描述、版本号、分类、开发者");
    }

}
