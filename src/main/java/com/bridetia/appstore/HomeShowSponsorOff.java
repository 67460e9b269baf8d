/*
 * Holds the settings activity so that turning the sponsor switch off can store the flag and also
 * reach that activity's public sponsorNote.
 */
package com.bridetia.appstore;

/**
 * 监听 赞助提示
 */
final class HomeShowSponsorOff implements ToggleOffListener {

    private ShouyxsszActivity activity;

    HomeShowSponsorOff(ShouyxsszActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onToggle() {
        // Turns the home sponsor-and-tips flag off, then reveals the sponsor note.
        AppUtil.putBoolean("首页显示_赞助与提示", false);
        activity.sponsorNote.setVisible(true);
    }

}
