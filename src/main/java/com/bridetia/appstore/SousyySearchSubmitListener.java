/*
 * Submits the search box. A typed query is screened before it opens the results page sousjg, and
 * an empty box searches the field's hint text instead.
 */
package com.bridetia.appstore;

/**
 * 监听 搜索区提交
 */
final class SousyySearchSubmitListener implements Action {

    private SousyyActivity activity;

    SousyySearchSubmitListener(SousyyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void perform() {
        if (!activity.searchBox.getText().isEmpty()) {
            // A query with the self-harm term shows a supportive dialog with a helpline and runs
            // no search.
            if (activity.searchBox.getText().contains("自杀")) {
                // Picks one of two messages at random.
                if (AppUtil.randomInt(0, 1) == 0) {
                    activity.showDialog("这个世界虽然不完美，但总有人守护着你", "全国24小时免费心理咨询: 010-82951332");
                } else {
                    activity.showDialog("自杀不是解决问题的方法，而是制造更多麻烦的开始", "全国24小时免费心理咨询: 010-82951332");
                }
            } else if (
                    activity.searchBox.getText().contains("色情")
                    || activity.searchBox.getText().contains("乳房")
                    || activity.searchBox.getText().contains("奸")
                    || activity.searchBox.getText().contains("自慰")
                    || activity.searchBox.getText().contains("裸")
                    || activity.searchBox.getText().contains("加速")
                    || activity.searchBox.getText().contains("vpn")
                    || activity.searchBox.getText().contains("VPN")
                    || activity.searchBox.getText().contains("翻墙")) {
                // Matching is case-sensitive, so vpn and VPN are listed separately; any listed
                // term gets a policy notice and no results.
                activity.showNotice("出于政策不提供此类内容的搜索结果");
            } else {
                activity.openWith(activity.sousjg, activity.searchBox.getText());
            }
        } else {
            // An empty box falls back to the hint text, so submitting still searches something.
            activity.openWith(activity.sousjg, activity.searchBox.getEditText().getHint().toString());
        }
    }

}
