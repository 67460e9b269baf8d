/*
 * Builds the player screen and wires its callbacks: createLayout makes the AudioPlayer and the
 * views, bindListeners hooks up listener objects that each hold this activity and write its public
 * fields, and onPageResume refreshes the clock and starts the one-second timer. When the page is
 * returned text, XiaogjsyStreamListener stores it in streamUrl and starts playTask, and the
 * player's loading and playing callbacks then swap loadingView and playingView. bindListeners
 * dereferences player and the views, so createLayout must have run first.
 */
package com.bridetia.appstore;

/**
 * Radio player: opened with a stream URL, it prepares the stream off the main thread and plays it.
 */
public class Xiaogjsy_bfActivity extends AppBaseActivity {
    /**
     * Fires every 1000 ms once onPageResume starts it; its ticks go to XiaogjsyClockListener.
     */
    public DelayTimer timer = new DelayTimer();
    /**
     * Runs the XiaogjsyPlayTask set in bindListeners; XiaogjsyStreamListener starts it after
     * assigning streamUrl.
     */
    public TaskRunner playTask = new TaskRunner();
    /**
     * Created in createLayout rather than at field init, so it exists before bindListeners
     * attaches its callbacks.
     */
    public AudioPlayer player;
    /**
     * The last URL received through returnListener; null until the first one arrives.
     */
    public String streamUrl;
    private FlexBox mainLayout;
    private FlexBox headerBar;
    private StyledTextView closeText;
    public StyledTextView timeText;
    public StyledTextView titleText;
    public ProgressIndicator loadingView;
    public StyledTextView playingView;
    private ButtonView channelButton;

    /** 收音频道页面; built in bindListeners, since the channel page builds this page. */
    public AppBaseActivity channelPage;

    @Override
    public final void onPageResume() {
        super.onPageResume();
        // Replaces the "08:16" placeholder from createLayout at once instead of waiting for the
        // first tick.
        timeText.setText(AppUtil.formatNow("HH:mm"));
        timer.start(1000);
    }

    @Override
    public final void bindListeners() {
        channelPage = new Xiaogjsy_xzActivity();
        returnListener = new XiaogjsyStreamListener(this);
        stopListener = new XiaogjsyStopListener(this);
        playTask.task = new XiaogjsyPlayTask(this);
        // The loading and playing callbacks toggle the same two views in opposite ways.
        player.loadingListener = new XiaogjsyLoadingListener(this);
        player.playingListener = new XiaogjsyPlayingListener(this);
        timer.tickListener = new XiaogjsyClockListener(this);
        closeText.clickListener = new XiaogjsyCloseListener(this);
        channelButton.clickListener = new XiaogjsyChannelListener(this);
    }

    @Override
    public final PageView createLayout() {
        player = new AudioPlayer();
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        mainLayout = new FlexBox(this);
        page.addView(mainLayout);
        mainLayout.setWidth(-1);
        mainLayout.setOrientation(1);
        mainLayout.setGravity(1);
        mainLayout.setHeight(-1);
        headerBar = new FlexBox(this);
        mainLayout.addView(headerBar);
        headerBar.setWidth(-1);
        headerBar.setOrientation(0);
        headerBar.setGravity(16);
        closeText = new StyledTextView(this);
        headerBar.addView(closeText);
        closeText.setText("← 收音机");
        closeText.setMargin(7);
        closeText.setFont("Fonts/Regular.ttf");
        closeText.setTextSize(19);
        closeText.setTextColor("#FF0063F4");
        timeText = new StyledTextView(this);
        headerBar.addView(timeText);
        timeText.setText("08:16");
        timeText.setMargin(7);
        timeText.setTextSize(18);
        timeText.setTextColor("#FFFFFF");
        timeText.setWidth(-1);
        timeText.setSingleLine();
        timeText.setGravity(21);
        titleText = new StyledTextView(this);
        mainLayout.addView(titleText);
        titleText.setMarginTop(14);
        titleText.setFont("Fonts/Regular.ttf");
        titleText.setTextSize(18);
        titleText.setTextColor("#FFFFFF");
        // The spinner is left visible, so a fresh page shows loading until the player reports that
        // it is playing.
        loadingView = new ProgressIndicator(this);
        mainLayout.addView(loadingView);
        loadingView.setMarginTop(14);
        loadingView.setWidth(50);
        loadingView.setColor("#FF0063F4");
        loadingView.setHeight(50);
        playingView = new StyledTextView(this);
        mainLayout.addView(playingView);
        playingView.setMarginTop(14);
        playingView.setText("正在播放");
        // Hidden at first; in this code only XiaogjsyPlayingListener makes it visible.
        playingView.setVisible(false);
        playingView.setFont("Fonts/Regular.ttf");
        playingView.setTextSize(16);
        playingView.setTextColor("#FF0063F4");
        channelButton = new ButtonView(this);
        mainLayout.addView(channelButton);
        channelButton.setMarginTop(14);
        channelButton.setText("切换频道");
        channelButton.setBackgroundColor("#222222");
        channelButton.setTextSize(13);
        channelButton.setTextColor("#FFFFFF");
        channelButton.setWidth(-1);
        channelButton.setCornerRadius(30);
        return page;
    }
}
