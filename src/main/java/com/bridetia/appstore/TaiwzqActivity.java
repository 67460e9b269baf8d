/*
 * Builds the tools page: a header with a back label and a clock, a scrolling column of six tool
 * buttons, and a permission helper added beside the main layout. createLayout creates the views,
 * bindListeners attaches one handler per button plus the clock tick, and initData applies the
 * stored safe-area padding, sets the clock and starts the one-second timer that onDestroy stops.
 * The search, radio and music pages are built with this activity and kept in public fields for the
 * handlers, and permissions is public so TaiwzqMusicListener can check storage access.
 */
package com.bridetia.appstore;

/**
 * Tools zone: a store search for 抬腕 tools, three outside tools launched by package name, the
 * music playlist (behind the storage permission) and the radio.
 */
public class TaiwzqActivity extends AppBaseActivity {
    /**
     * Ticks every 1000 ms once initData starts it; TaiwzqClockListener is its handler.
     */
    private DelayTimer timer = new DelayTimer();
    private FlexBox mainLayout;
    private FlexBox headerBar;
    private StyledTextView backText;
    public StyledTextView timeText;
    private ScrollContainer toolsScroll;
    private FlexBox toolsLayout;
    private ButtonView searchButton;
    private ButtonView fileButton;
    private ButtonView transferButton;
    private ButtonView noteButton;
    private ButtonView musicButton;
    private ButtonView radioButton;
    /** 权限检查 */
    public AdBannerView permissions;

    /** 搜索结果页面 */
    public AppBaseActivity searchPage = new SousjgActivity();

    /** 收音机页面 */
    public AppBaseActivity radioPage = new Xiaogjsy_xzActivity();

    /** 音乐页面 */
    public AppBaseActivity musicPage = new Xiaogjyy_bflbActivity();

    @Override
    public final void initData() {
        super.initData();
        // The stored 屏幕安全区域 value, 0 when absent, is reapplied as padding each time initData runs.
        mainLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Replaces the 08:16 placeholder set in createLayout.
        timeText.setText(AppUtil.formatNow("HH:mm"));
        timer.start(1000);
    }

    @Override
    public final void bindListeners() {
        backText.clickListener = new TaiwzqCloseListener(this);
        timer.tickListener = new TaiwzqClockListener(this);
        // Each button gets its own handler class, and the launch logic for every tool lives in
        // those classes.
        searchButton.clickListener = new TaiwzqSearchListener(this);
        fileButton.clickListener = new TaiwzqFileExplorerListener(this);
        transferButton.clickListener = new TaiwzqFileTransferListener(this);
        noteButton.clickListener = new TaiwzqNotepadListener(this);
        musicButton.clickListener = new TaiwzqMusicListener(this);
        radioButton.clickListener = new TaiwzqRadioListener(this);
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
        mainLayout.setWeight(1);
        headerBar = new FlexBox(this);
        mainLayout.addView(headerBar);
        headerBar.setWidth(-1);
        headerBar.setOrientation(0);
        headerBar.setGravity(16);
        backText = new StyledTextView(this);
        headerBar.addView(backText);
        backText.setText("← 小工具");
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
        toolsScroll = new ScrollContainer(this);
        mainLayout.addView(toolsScroll);
        toolsScroll.setWidth(-1);
        toolsScroll.setHeight(-1);
        toolsLayout = new FlexBox(this);
        toolsScroll.addView(toolsLayout);
        toolsLayout.setWidth(-1);
        toolsLayout.setOrientation(1);
        toolsLayout.setPadding(5);
        // tool appends to toolsLayout, so this call order is the order the buttons are stacked.
        searchButton = tool(toolsLayout, "搜索抬腕应用");
        fileButton = tool(toolsLayout, "抬腕文件");
        transferButton = tool(toolsLayout, "抬腕文件传输插件");
        noteButton = tool(toolsLayout, "抬腕笔记");
        musicButton = tool(toolsLayout, "音乐");
        radioButton = tool(toolsLayout, "收音机");
        // permissions is added to page rather than mainLayout, so it sits outside the scrolled
        // list.
        permissions = new AdBannerView(this);
        page.addView(permissions);
        return page;
    }

    /**
     * Creates one full-width button with rounded corners, a dark background and white text,
     * appends it to parent and returns it so bindListeners can attach a handler.
     */
    private ButtonView tool(FlexBox parent, String name) {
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
        // Stopping the timer ends the per-second ticks for a destroyed page.
        timer.stop();
    }
}
