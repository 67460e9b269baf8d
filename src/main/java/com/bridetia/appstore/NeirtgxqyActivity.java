/*
 * Shows a stored promo under a header that has a back label and a live clock. initData sets the
 * clock at once, starts a one-second ticker, parses the promo JSON and fills the content. The
 * ticker's tick listener and both click actions are attached in bindListeners and receive this
 * activity. onDestroy stops the ticker.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;

/**
 * Promo detail: the stored promo's 内容, and its 跳转地址 shown as a QR code.
 */
public class NeirtgxqyActivity extends AppBaseActivity {
    private FlexBox root;
    private FlexBox statusBar;
    private StyledTextView backLabel;
    /**
     * Public so the tick listener holding this activity can rewrite it each second.
     */
    public StyledTextView clockText;
    private ScrollContainer scrollView;
    private FlexBox sectionLayout;
    private StyledTextView contentText;
    private ButtonView jumpButton;
    /**
     * Private, and stopped in onDestroy, so ticks end with the page.
     */
    private DelayTimer ticker = new DelayTimer();
    /**
     * Replaced on every initData from the stored JSON_推广 text.
     */
    public JsonValues promoJson = new JsonValues();
    /**
     * Created with the activity, one per instance.
     */
    public AppBaseActivity jumpPage = new Yingyxq_ewmActivity();

    @Override
    public final void initData() {
        super.initData();
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Set straight away, so the clock is not blank before the first tick arrives a second
        // later.
        clockText.setText(AppUtil.formatNow("HH:mm"));
        ticker.start(1000);
        // Text that is missing or not a JSON object makes JsonValues throw
        // IllegalArgumentException here.
        promoJson.parse(AppUtil.getString("JSON_推广"));
        // A promo without 内容 also throws, from getString.
        contentText.setText(promoJson.getString("内容"));
        // Each time the page is filled, the content starts at the top.
        scrollView.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        ticker.tickListener = new NeirtgxqyClockTick(this);
        backLabel.clickListener = new FinishNeirtgxqyClick(this);
        jumpButton.clickListener = new NavigateToJumpUrlClick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        root = new FlexBox(this);
        page.addView(root);
        root.setWidth(-1);
        root.setOrientation(1);
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.setText("← 赞助与提示");
        backLabel.setMarginLeft(5);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockText = new StyledTextView(this);
        statusBar.addView(clockText);
        clockText.setMarginLeft(7);
        clockText.setMarginRight(7);
        clockText.setTextSize(18);
        clockText.setTextColor("#FFFFFF");
        // Fills the rest of the row after the back label; single-line text keeps the status bar at
        // one line.
        clockText.setWidth(-1);
        clockText.setTextStyle(Typeface.BOLD);
        clockText.setSingleLine();
        clockText.setGravity(21);
        clockText.setHeight(-1);
        scrollView = new ScrollContainer(this);
        root.addView(scrollView);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        sectionLayout = new FlexBox(this);
        scrollView.addView(sectionLayout);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-2);
        contentText = new StyledTextView(this);
        sectionLayout.addView(contentText);
        contentText.setMarginTop(5);
        contentText.setTextSize(16);
        contentText.setTextColor("#FFFFFF");
        contentText.setWidth(-1);
        contentText.setHeight(-2);
        jumpButton = new ButtonView(this);
        sectionLayout.addView(jumpButton);
        jumpButton.setMarginTop(10);
        jumpButton.setMarginBottom(35);
        jumpButton.setText("打开链接");
        jumpButton.setBackgroundColor("#222222");
        jumpButton.setTextSize(13);
        jumpButton.setTextColor("#FFFFFF");
        jumpButton.setWidth(-1);
        jumpButton.setAllCaps(false);
        jumpButton.setRippleEnabled(true);
        jumpButton.setCornerRadius(15);
        jumpButton.setHeight(-2);
        return page;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super runs first; stopping the ticker afterwards ends the clock updates once the page is
        // gone.
        ticker.stop();
    }
}
