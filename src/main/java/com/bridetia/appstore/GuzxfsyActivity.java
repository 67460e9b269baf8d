/*
 * A debug page with three maintenance buttons (remove leftovers of old versions, rebuild
 * directories, check the server connection) under a note that they should be used only with
 * guidance. createLayout builds the views, including a zero-sized link banner. bindListeners gives
 * each button, the back label and the timer a listener, and gives each of the three HTTP requests
 * a success callback and a failure callback, all constructed with this activity. initData pads the
 * page, shows the time and starts the clock. The requests and their result strings are public, so
 * code holding this activity can start them and store what comes back; this class never issues
 * them itself.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;
import android.os.Bundle;

public class GuzxfsyActivity extends AppBaseActivity {
    /**
     * Three separate requests, each with its own pair of callbacks, so each probe's outcome goes
     * to a different handler and no probe overwrites another's listeners.
     */
    public HttpRequest probe1Loader = new HttpRequest();
    public HttpRequest probe2Loader = new HttpRequest();
    public HttpRequest probe3Loader = new HttpRequest();
    private LinkAdBanner adBanner;
    private ButtonView checkServerButton;
    private ButtonView deleteOldButton;
    private FlexBox root;
    private DelayTimer ticker = new DelayTimer();
    private ButtonView rebuildDirButton;
    /**
     * All three start null; code that reads them must allow for a probe that has not reported back
     * yet.
     */
    public String probe2Result, probe1Result, probe3Result;
    private StyledTextView backLabel;
    public StyledTextView clockView;
    private FlexBox statusBar;
    private ScrollContainer scrollView;
    private FlexBox sectionLayout;
    private StyledTextView hint;

    public GuzxfsyActivity() {
        new YingyazjcActivity();
    }

    @Override
    public final void initData() {
        super.initData();
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        clockView.setText(AppUtil.formatNow("HH:mm"));
        clockView.setVisible(true);
        // Clock timer; its ticks go to GuzxfsyClockTick.
        ticker.start(1000);
        scrollView.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        ticker.tickListener = new GuzxfsyClockTick(this);
        backLabel.clickListener = new GuzxfsyFinishAction(this);
        deleteOldButton.clickListener = new DeleteOldDownloadsAction(this);
        rebuildDirButton.clickListener = new RebuildDirsAction(this);
        // The connection check starts in LoadStoreUrlAction; nothing in this class starts the
        // probes.
        checkServerButton.clickListener = new LoadStoreUrlAction(this);
        // The success and failure callbacks of each probe are set together, so both outcomes have
        // a handler by the time this method returns.
        probe1Loader.successListener = new Probe1SuccessCallback(this);
        probe1Loader.failureListener = new Probe1FailureCallback(this);
        probe2Loader.successListener = new Probe2SuccessCallback(this);
        probe2Loader.failureListener = new Probe2FailureCallback(this);
        probe3Loader.successListener = new Probe3SuccessCallback(this);
        probe3Loader.failureListener = new Probe3FailureCallback(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        root = new FlexBox(this);
        page.addView(root);
        root.getView().setId(1);
        root.setWidth(-1);
        root.setOrientation(1);
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.getView().setId(2);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setGravity(16);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← Debug");
        backLabel.setMarginLeft(7);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockView = new StyledTextView(this);
        statusBar.addView(clockView);
        clockView.getView().setId(5);
        clockView.setText("08:16");
        clockView.setMarginLeft(7);
        clockView.setMarginRight(7);
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setTextStyle(Typeface.BOLD);
        clockView.setSingleLine();
        clockView.setGravity(21);
        clockView.setHeight(-1);
        scrollView = new ScrollContainer(this);
        root.addView(scrollView);
        scrollView.getView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        sectionLayout = new FlexBox(this);
        scrollView.addView(sectionLayout);
        sectionLayout.getView().setId(6);
        sectionLayout.setPadding(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-1);
        hint = new StyledTextView(this);
        sectionLayout.addView(hint);
        hint.getView().setId(7);
        hint.setMarginBottom(5);
        hint.setText("以下功能请在小蓝指导下使用：");
        hint.setTextSize(13);
        hint.setTextColor("#FFFFFF");
        hint.setWidth(-1);
        hint.setHeight(-2);
        deleteOldButton = new ButtonView(this);
        sectionLayout.addView(deleteOldButton);
        // All three buttons share id 30 and identical styling; only their text and bottom margin
        // differ.
        deleteOldButton.getView().setId(30);
        deleteOldButton.setMarginBottom(5);
        deleteOldButton.setText("抹掉旧版残留 >");
        deleteOldButton.setMarginLeft(5);
        deleteOldButton.setBackgroundColor("#222222");
        deleteOldButton.setTextSize(13);
        deleteOldButton.setTextColor("#FFFFFF");
        deleteOldButton.setWidth(-1);
        deleteOldButton.setAllCaps(true);
        deleteOldButton.setRippleEnabled(true);
        deleteOldButton.setCornerRadius(15);
        deleteOldButton.setGravity(19);
        deleteOldButton.setHeight(-2);
        rebuildDirButton = new ButtonView(this);
        sectionLayout.addView(rebuildDirButton);
        rebuildDirButton.getView().setId(30);
        rebuildDirButton.setMarginBottom(5);
        rebuildDirButton.setText("重建目录 >");
        rebuildDirButton.setMarginLeft(5);
        rebuildDirButton.setBackgroundColor("#222222");
        rebuildDirButton.setTextSize(13);
        rebuildDirButton.setTextColor("#FFFFFF");
        rebuildDirButton.setWidth(-1);
        rebuildDirButton.setAllCaps(true);
        rebuildDirButton.setRippleEnabled(true);
        rebuildDirButton.setCornerRadius(15);
        rebuildDirButton.setGravity(19);
        rebuildDirButton.setHeight(-2);
        checkServerButton = new ButtonView(this);
        sectionLayout.addView(checkServerButton);
        checkServerButton.getView().setId(30);
        // A bottom margin of 35 on the last button leaves space at the scroll end; the banner
        // after it adds nothing because its size is 0 by 0.
        checkServerButton.setMarginBottom(35);
        checkServerButton.setText("服务器连接检测 >");
        checkServerButton.setMarginLeft(5);
        checkServerButton.setBackgroundColor("#222222");
        checkServerButton.setTextSize(13);
        checkServerButton.setTextColor("#FFFFFF");
        checkServerButton.setWidth(-1);
        checkServerButton.setAllCaps(true);
        checkServerButton.setRippleEnabled(true);
        checkServerButton.setCornerRadius(15);
        checkServerButton.setGravity(19);
        checkServerButton.setHeight(-2);
        adBanner = new LinkAdBanner(this);
        sectionLayout.addView(adBanner);
        adBanner.getView().setId(31);
        // A width and height of 0 give the banner no space in the layout, although it is still a
        // child of sectionLayout.
        adBanner.setWidth(0);
        adBanner.setHeight(0);
        return page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy so the clock timer no longer calls into GuzxfsyClockTick,
        // which holds this finished activity.
        ticker.stop();
    }
}
