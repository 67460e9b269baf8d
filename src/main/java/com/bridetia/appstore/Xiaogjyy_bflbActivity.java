/*
 * Builds the music list screen and fills it from disk. createLayout makes the title, the list, a
 * hidden empty message and a bar of three order buttons. initData then loads the Music folder
 * under AppPaths.ROOT into playlist and adds each track's file name to listView. bindListeners
 * attaches a change listener to the playlist and a click listener to the sequence button.
 */
package com.bridetia.appstore;

import java.io.File;

/**
 * Music playlist: the audio files in the Music folder, or an empty view when there are none, and
 * the play order buttons.
 */
public class Xiaogjyy_bflbActivity extends AppBaseActivity {
    public Playlist playlist = new Playlist();
    public AudioPlayer player;
    private FlexBox mainLayout;
    private StyledTextView titleText;
    public AppListView listView;
    public StyledTextView emptyView;
    public FlexBox controlBar;
    public ButtonView sequenceButton;
    public ButtonView shuffleButton;
    public ButtonView loopButton;

    @Override
    public final void initData() {
        super.initData();
        mainLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Loaded before the loop below, which reads playlist.tracks; an empty folder leaves the
        // list with no items.
        playlist.load(AppPaths.ROOT + "/Music");
        for (File track : playlist.tracks) {
            // getName gives only the last part of the path, so two tracks with the same file name
            // appear as identical rows.
            listView.addItem(track.getName());
        }
    }

    @Override
    public final void bindListeners() {
        // The change listener is handed this activity, whose public listView and emptyView it can
        // reach.
        playlist.changeListener = new BflbEmptyListener(this);
        sequenceButton.clickListener = new BflbPlaybackOrderListener(this);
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
        titleText = new StyledTextView(this);
        mainLayout.addView(titleText);
        titleText.setText("音乐");
        titleText.setMargin(7);
        titleText.setFont("Fonts/Regular.ttf");
        titleText.setTextSize(19);
        titleText.setTextColor("#FF0063F4");
        listView = new AppListView(this);
        mainLayout.addView(listView);
        listView.setPadding(3);
        listView.setBackgroundColor("#222222");
        listView.setWidth(-1);
        listView.setCornerRadius(15);
        // Height 0 with weight 1 lets the list take the height its siblings leave over, which
        // keeps the order bar at the bottom.
        listView.setHeight(0);
        listView.setWeight(1);
        emptyView = new StyledTextView(this);
        mainLayout.addView(emptyView);
        emptyView.setMarginTop(14);
        emptyView.setText("暂无音乐");
        // Starts hidden; this class itself never shows it.
        emptyView.setVisible(false);
        emptyView.setFont("Fonts/Regular.ttf");
        emptyView.setTextSize(16);
        emptyView.setTextColor("#FFFFFF");
        controlBar = new FlexBox(this);
        mainLayout.addView(controlBar);
        controlBar.setWidth(-1);
        controlBar.setOrientation(0);
        sequenceButton = order(controlBar, "顺序");
        shuffleButton = order(controlBar, "随机");
        loopButton = order(controlBar, "单曲");
        return page;
    }

    /**
     * Makes one order button; weight 1 on each gives the three buttons equal shares of the bar's
     * width.
     */
    private ButtonView order(FlexBox parent, String name) {
        ButtonView button = new ButtonView(this);
        parent.addView(button);
        button.setText(name);
        button.setMargin(3);
        button.setBackgroundColor("#222222");
        button.setTextSize(13);
        button.setTextColor("#FFFFFF");
        button.setWeight(1);
        button.setCornerRadius(30);
        return button;
    }
}
