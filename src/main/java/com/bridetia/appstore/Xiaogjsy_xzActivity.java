/*
 * Builds the channel list screen. createLayout stacks a header with back text and a clock above a
 * scrolling column of six channel buttons made by channel(). initData applies the stored padding
 * and starts the clock, and bindListeners gives each button its own listener. The clock timer runs
 * from initData until onDestroy stops it, and constructing this page also constructs the player
 * page it opens.
 */
package com.bridetia.appstore;

/**
 * Radio: six channel buttons; a button's text is the channel name, which the player shows.
 */
public class Xiaogjsy_xzActivity extends AppBaseActivity {
    /**
     * Ticks every 1000 ms into XzClockListener, which is handed this activity.
     */
    private DelayTimer timer = new DelayTimer();
    private FlexBox mainLayout;
    private FlexBox headerBar;
    private StyledTextView backText;
    public StyledTextView timeText;
    public ScrollContainer contentView;
    private FlexBox channelLayout;
    public ButtonView zgzsButton;
    public ButtonView jjzsButton;
    public ButtonView yyzsButton;
    public ButtonView wyzsButton;
    public ButtonView ylgbButton;
    public ButtonView gsgljtgbButton;

    /** 收音播放页面 */
    public AppBaseActivity playerPage = new Xiaogjsy_bfActivity();

    @Override
    public final void initData() {
        super.initData();
        // Padding comes from the stored "屏幕安全区域" integer, or 0 when that key is absent.
        mainLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        timeText.setText(AppUtil.formatNow("HH:mm"));
        timer.start(1000);
    }

    @Override
    public final void bindListeners() {
        resumeListener = new XzRefreshListener(this);
        backText.clickListener = new XzCloseListener(this);
        timer.tickListener = new XzClockListener(this);
        // Each channel has its own listener class, so adding a channel means a new button in
        // createLayout and a new listener here.
        zgzsButton.clickListener = new XzChannelZgzsListener(this);
        jjzsButton.clickListener = new XzChannelJjzsListener(this);
        yyzsButton.clickListener = new XzChannelYyzsListener(this);
        wyzsButton.clickListener = new XzChannelWyzsListener(this);
        ylgbButton.clickListener = new XzChannelYlgbListener(this);
        gsgljtgbButton.clickListener = new XzChannelGsgljtgbListener(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        mainLayout = new FlexBox(this);
        page.addView(mainLayout);
        mainLayout.setWidth(-1);
        mainLayout.setOrientation(1);
        mainLayout.setHeight(-1);
        headerBar = new FlexBox(this);
        mainLayout.addView(headerBar);
        headerBar.setWidth(-1);
        headerBar.setOrientation(0);
        headerBar.setGravity(16);
        backText = new StyledTextView(this);
        headerBar.addView(backText);
        backText.setText("← 收音机");
        backText.setMargin(7);
        backText.setFont("Fonts/Regular.ttf");
        backText.setTextSize(19);
        backText.setTextColor("#FF0063F4");
        timeText = new StyledTextView(this);
        headerBar.addView(timeText);
        timeText.setText("08:16");
        timeText.setMargin(7);
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setSingleLine();
        timeText.setGravity(21);
        contentView = new ScrollContainer(this);
        mainLayout.addView(contentView);
        contentView.setWidth(-1);
        contentView.setHeight(-1);
        channelLayout = new FlexBox(this);
        contentView.addView(channelLayout);
        channelLayout.setWidth(-1);
        channelLayout.setOrientation(1);
        channelLayout.setPadding(5);
        // Buttons are added top to bottom in call order, so this list fixes the on-screen order of
        // the channels.
        zgzsButton = channel(channelLayout, "中国之声");
        jjzsButton = channel(channelLayout, "经济之声");
        yyzsButton = channel(channelLayout, "音乐之声");
        wyzsButton = channel(channelLayout, "文艺之声");
        ylgbButton = channel(channelLayout, "娱乐广播");
        gsgljtgbButton = channel(channelLayout, "高速公路交通广播");
        return page;
    }

    /**
     * Creates one channel button, attaches it to parent first and then styles it; the caller keeps
     * the returned button so bindListeners can give it a listener.
     */
    private ButtonView channel(FlexBox parent, String name) {
        ButtonView button = new ButtonView(this);
        parent.addView(button);
        button.setText(name);
        button.setMarginTop(5);
        button.setBackgroundColor("#222222");
        button.setTextSize(15);
        button.setTextColor("#FFFFFF");
        button.setWidth(-1);
        button.setCornerRadius(30);
        return button;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the clock timer started in initData once the page goes away.
        timer.stop();
    }
}
