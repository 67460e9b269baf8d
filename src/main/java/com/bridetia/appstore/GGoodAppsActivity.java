/*
 * Shows a back link, a running clock and a single "不支持" (not supported) message inside a scroll
 * area on a black page. createLayout builds the view tree and fills the fields. bindListeners
 * hands the timer and the back label to listener objects that are each given this activity.
 * initData then applies the stored safe-area padding, sets the clock to the current time and
 * starts the timer, and onDestroy stops it again.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;
import android.os.Bundle;

public class GGoodAppsActivity extends AppBaseActivity {
    /**
     * Outermost vertical container; initData pads it with the value stored under "屏幕安全区域" (screen
     * safe area), or 0 when nothing is stored under that key.
     */
    private FlexBox root;
    private ScrollContainer scrollView;
    private FlexBox sectionLayout;
    /**
     * Public, so objects handed this activity, such as the listeners built in bindListeners, can
     * reach it.
     */
    public StyledTextView clockView;
    private StyledTextView unsupportedLabel;
    private FlexBox statusBar;
    private StyledTextView backLabel;
    /**
     * Built together with the activity, so it exists before createLayout runs; this class only
     * starts and stops it, and what each tick does lives in the listener.
     */
    private DelayTimer ticker = new DelayTimer();

    @Override
    public final void initData() {
        // root, clockView and scrollView are assigned only in createLayout, so that must have
        // run first or these calls throw NullPointerException.
        super.initData();
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        clockView.setText(AppUtil.formatNow("HH:mm"));
        clockView.setVisible(true);
        // Each tick goes to the listener assigned in bindListeners.
        ticker.start(1000);
        scrollView.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        ticker.tickListener = new GGoodAppsTimerListener(this);
        backLabel.clickListener = new GGoodAppsBackListener(this);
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
        root.setGravity(1);
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.getView().setId(2);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.getView().setId(3);
        backLabel.setText("← 好的应用");
        backLabel.setMarginLeft(5);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockView = new StyledTextView(this);
        statusBar.addView(clockView);
        clockView.getView().setId(5);
        // initData overwrites this text with the current time in HH:mm form, for example 14:05.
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
        scrollView.getView().setId(4);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        sectionLayout = new FlexBox(this);
        scrollView.addView(sectionLayout);
        // Same id as clockView; this class reaches both through their fields, so a lookup by id 5
        // cannot tell the two apart.
        sectionLayout.getView().setId(5);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-1);
        unsupportedLabel = new StyledTextView(this);
        sectionLayout.addView(unsupportedLabel);
        unsupportedLabel.getView().setId(32);
        unsupportedLabel.setMarginTop(5);
        unsupportedLabel.setMarginBottom(35);
        unsupportedLabel.setText("不支持");
        unsupportedLabel.setTextSize(16);
        unsupportedLabel.setTextColor("#FFFFFF");
        unsupportedLabel.setWidth(-1);
        unsupportedLabel.setHeight(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy so the timer no longer calls into a listener that still
        // holds this finished activity.
        ticker.stop();
    }
}
