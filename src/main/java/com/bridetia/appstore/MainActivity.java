/*
 * Opens the store on the first screen and chooses between two states using the stored 服务条款 flag.
 * createLayout starts both the starting text and the terms panel hidden, and initData then shows
 * exactly one of them. If the terms were accepted, initData also starts a one-second DelayTimer
 * whose tick listener is bound in bindListeners. refresh repeats the whole build in the same
 * order. The three target pages are created once per activity and stay public so the click and
 * timer classes given this activity can reach them.
 */
package com.bridetia.appstore;

/**
 * Launch screen. Once the terms are accepted (服务条款) it only waits a second and routes on: home
 * when 服务地址 is set, else the connection-address setup. Until then it shows the terms.
 */
public class MainActivity extends AppBaseActivity {
    private FlexBox root;
    private StyledTextView titleLabel;
    private ScrollContainer scrollView;
    private FlexBox sectionLayout;
    private StyledTextView startingText;
    private FlexBox termsPanel;
    private StyledTextView termsText;
    private StyledTextView docLink;
    private ButtonView acceptButton;
    private ButtonView refreshButton;
    /**
     * Reused across refreshes; each refresh gives it a new tick listener and may start it again.
     */
    public DelayTimer timer = new DelayTimer();
    /**
     * Created when the activity is constructed, before any decision about where to go.
     */
    public AppBaseActivity homePage = new KaisckActivity();
    public AppBaseActivity addressPage = new GenghrjyActivity();
    public AppBaseActivity termsPage = new YonghxyActivity();

    @Override
    public final void initData() {
        super.initData();
        // Missing 屏幕安全区域 falls back to 0, which means no padding.
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Defaults to false, so a fresh install always lands on the terms panel.
        if (AppUtil.getBoolean("服务条款", false)) {
            termsPanel.setVisible(false);
            startingText.setVisible(true);
            // One second; the tick listener bound in bindListeners does the routing.
            timer.start(1000);
        } else {
            termsPanel.setVisible(true);
            startingText.setVisible(false);
        }
    }

    @Override
    public final void bindListeners() {
        // Bound after createLayout but before initData starts the timer, so the listener is in
        // place before the first tick.
        timer.tickListener = new MainFinishTimerTask(this);
        acceptButton.clickListener = new AcceptTermsClick(this);
        docLink.clickListener = new ReadTermsClick(this);
        refreshButton.clickListener = new RefreshMainClick(this);
    }

    /** Builds the screen again and checks the terms again. */
    public void refresh() {
        // Builds a whole new widget tree and replaces the fields, so the old widgets and their
        // listeners are dropped.
        setContentView(createLayout().getView());
        // Must come after createLayout, because the listeners attach to the new widgets in the
        // fields.
        bindListeners();
        // Reads 服务条款 again, so after acceptance a refresh hides the terms and starts the timer.
        initData();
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
        titleLabel = new StyledTextView(this);
        root.addView(titleLabel);
        titleLabel.setText("凯凯商店");
        titleLabel.setMargin(7);
        titleLabel.setFont("Fonts/Regular.ttf");
        titleLabel.setTextSize(19);
        titleLabel.setTextColor("#FF0063F4");
        titleLabel.setWidth(-2);
        titleLabel.setHeight(-2);
        // Only the area below the title scrolls, so the title stays fixed.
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
        startingText = new StyledTextView(this);
        sectionLayout.addView(startingText);
        startingText.setMarginTop(20);
        startingText.setText("正在启动…");
        // Hidden when built; initData shows it only once the terms have been accepted.
        startingText.setVisible(false);
        startingText.setTextSize(16);
        startingText.setTextColor("#FFFFFF");
        startingText.setWidth(-1);
        startingText.setGravity(17);
        startingText.setHeight(-2);
        termsPanel = new FlexBox(this);
        sectionLayout.addView(termsPanel);
        // Also hidden when built, so neither state is visible until initData chooses one.
        termsPanel.setVisible(false);
        termsPanel.setWidth(-1);
        termsPanel.setOrientation(1);
        termsPanel.setHeight(-2);
        termsText = new StyledTextView(this);
        termsPanel.addView(termsText);
        termsText.setMarginTop(5);
        termsText.setText("欢迎使用凯凯商店。使用前请阅读《凯凯商店协议》，同意后才能继续。");
        termsText.setTextSize(14);
        termsText.setTextColor("#FFFFFF");
        termsText.setWidth(-1);
        termsText.setHeight(-2);
        docLink = new StyledTextView(this);
        termsPanel.addView(docLink);
        docLink.setMarginTop(5);
        docLink.setText("阅读《凯凯商店协议》");
        docLink.setTextSize(14);
        docLink.setTextColor("#006DFF");
        docLink.setWidth(-1);
        // Made clickable because it acts as a link to the terms page.
        docLink.setClickable(true);
        docLink.setHeight(-2);
        acceptButton = new ButtonView(this);
        termsPanel.addView(acceptButton);
        acceptButton.setMarginTop(10);
        acceptButton.setText("同意并继续");
        acceptButton.setBackgroundColor("#222222");
        acceptButton.setTextSize(13);
        acceptButton.setTextColor("#FFFFFF");
        acceptButton.setWidth(-1);
        acceptButton.setAllCaps(false);
        acceptButton.setRippleEnabled(true);
        acceptButton.setCornerRadius(15);
        acceptButton.setHeight(-2);
        refreshButton = new ButtonView(this);
        termsPanel.addView(refreshButton);
        refreshButton.setMarginTop(5);
        // The bottom margin leaves space below the last button inside the scroll area.
        refreshButton.setMarginBottom(40);
        refreshButton.setText("刷新");
        refreshButton.setBackgroundColor("#222222");
        refreshButton.setTextSize(13);
        refreshButton.setTextColor("#FFFFFF");
        refreshButton.setWidth(-1);
        refreshButton.setAllCaps(false);
        refreshButton.setRippleEnabled(true);
        refreshButton.setCornerRadius(15);
        refreshButton.setHeight(-2);
        return page;
    }
}
