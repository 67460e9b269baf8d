/*
 * Builds a watch-sized settings screen where the user switches each home-page section on or off.
 * It has a header with a back link and a live clock, above a scrolling list of toggle rows.
 * createLayout must run first, since it creates every view the other methods touch. onPageResume
 * then reads the saved booleans, checks or unchecks six rows and starts the ticker, while
 * bindListeners attaches on and off handlers to those same six rows. Three other rows (公告和搜索, 设置,
 * 关于) are locked, checked at creation and left alone afterwards, and onDestroy stops the ticker.
 */
package com.bridetia.appstore;

import android.os.Bundle;

// 首页设置 页面
public class ShouyxsszActivity extends AppBaseActivity {

    // 生命周期：页面显示时刷新状态
    @Override
    public final void onPageResume() {
        // Every view used here is created in createLayout and is null before it runs. The base
        // resume runs first, and the safe-area value defaults to 0 when it has never been saved.
        super.onPageResume();
        this.safeAreaLayout.applySafeArea(AppUtil.getInt("屏幕安全区域", 0));

        // Written at once so the header does not keep the build-time placeholder "08:16" until the
        // first tick. After that, the ticker listener bound in bindListeners takes over.
        this.clockText.setText(AppUtil.formatNow("HH:mm"));
        this.clockText.setVisible(true);
        // Started again on every resume with a period of 1000. The matching stop is in onDestroy,
        // and nothing in this class stops it when the page is paused.
        this.ticker.start(1000);  // 每秒刷新一次

        // Focus goes to the scroll container on each return, not to the header.
        this.contentScroll.requestScrollFocus();

        // 按已保存的设置同步各开关
        if (AppUtil.getBoolean("首页显示_赞助与提示", true)) {
            this.sponsorItem.setChecked(true);
            // Row and note are kept opposite. Saved true gives a checked row and a hidden note;
            // saved false gives an unchecked row and a visible note. So the explanation appears
            // only while the card is switched off.
            this.sponsorNote.setVisible(false);
        } else {
            this.sponsorItem.setChecked(false);
            this.sponsorNote.setVisible(true);
        }

        // The setChecked(true) calls in createLayout are only the starting state. These branches
        // overwrite them from storage on every resume, so a value saved while the page was away
        // shows up here.
        if (AppUtil.getBoolean("首页显示_好的应用", true)) {
            this.goodAppsItem.setChecked(true);
        } else {
            this.goodAppsItem.setChecked(false);
        }

        if (AppUtil.getBoolean("首页显示_应用", true)) {
            this.appsItem.setChecked(true);
        } else {
            this.appsItem.setChecked(false);
        }

        if (AppUtil.getBoolean("首页显示_所有APP", true)) {
            this.allAppsItem.setChecked(true);
        } else {
            this.allAppsItem.setChecked(false);
        }

        // toolsItem shows the label 小工具 but is read from the 首页显示_示例专区 key. Changing the label
        // text does not change which stored setting it follows.
        if (AppUtil.getBoolean("首页显示_示例专区", true)) {
            this.toolsItem.setChecked(true);
        } else {
            this.toolsItem.setChecked(false);
        }

        // Last of the six synced rows. The three locked rows get no branch here.
        if (AppUtil.getBoolean("首页显示_我的收藏", true)) {
            this.favoritesItem.setChecked(true);
        } else {
            this.favoritesItem.setChecked(false);
        }

    }

    // 生命周期：构造页面布局
    @Override
    public final PageView createLayout() {
        // Root page with a fixed width of 175 and height -1. Here -1 fills the parent and -2 wraps
        // content, the usual Android layout values.
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setWidth(175);
        page.setHeight(-1);

        // safeAreaLayout is the page's only child and the view onPageResume hands the saved
        // safe-area value to. Anything meant to receive that treatment must be added under it.
        this.safeAreaLayout = new FlexBox(this);
        page.addView(this.safeAreaLayout);
        // Several views in this layout share an id (2, 5, 30 and 32 each repeat). The code reaches
        // every view through its field, not by id lookup.
        this.safeAreaLayout.getView().setId(1);
        this.safeAreaLayout.setWidth(-1);
        this.safeAreaLayout.setOrientation(1);  // 竖直布局
        this.safeAreaLayout.setHeight(-1);

        this.headerLayout = new FlexBox(this);
        this.safeAreaLayout.addView(this.headerLayout);
        this.headerLayout.getView().setId(2);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);  // 水平布局
        // 16 equals Android's Gravity.CENTER_VERTICAL, which lines up the back link and the clock
        // on one row.
        this.headerLayout.setGravity(16);
        this.headerLayout.setHeight(-2);

        // backLink wraps its text so the clock after it can take the rest of the header row. Its
        // click handler is attached in bindListeners.
        this.backLink = new StyledTextView(this);
        this.headerLayout.addView(this.backLink);
        this.backLink.getView().setId(2);
        this.backLink.setText("← 首页定制");
        this.backLink.setMarginLeft(7);
        this.backLink.setFont("Fonts/Regular.ttf");
        this.backLink.setTextSize(18);
        this.backLink.setTextColor("#006DFF");
        this.backLink.setWidth(-2);
        this.backLink.setBold(true);
        this.backLink.setHeight(-2);

        this.clockText = new StyledTextView(this);
        this.headerLayout.addView(this.clockText);
        this.clockText.getView().setId(5);
        this.clockText.setText("08:16");
        this.clockText.setMarginLeft(7);
        this.clockText.setMarginRight(7);
        this.clockText.setTextSize(18);
        this.clockText.setTextColor("#FFFFFF");
        // With width -1 after a wrap-content sibling, the clock fills the remaining width. Gravity
        // 21 (CENTER_VERTICAL 16 plus RIGHT 5) pushes the time to the right edge.
        this.clockText.setWidth(-1);
        // One line with an ellipsis keeps a long time string from wrapping and growing the header.
        this.clockText.setMaxLines(1);
        this.clockText.setEllipsize();
        this.clockText.setGravity(21);
        this.clockText.setHeight(-1);

        // contentScroll follows the header in the same vertical column. Only what is inside it
        // scrolls, and the header stays put above it.
        this.contentScroll = new ScrollContainer(this);
        this.safeAreaLayout.addView(this.contentScroll);
        this.contentScroll.getView().setId(5);
        this.contentScroll.setWidth(-1);
        this.contentScroll.setHeight(-1);

        // Hints and rows stack in the order they are added below, which is the order they appear
        // on screen. A margin of 5 is set on the left and right.
        this.settingsList = new FlexBox(this);
        this.contentScroll.addView(this.settingsList);
        this.settingsList.getView().setId(6);
        this.settingsList.setMarginRight(5);
        this.settingsList.setWidth(-1);
        this.settingsList.setMarginLeft(5);
        this.settingsList.setOrientation(1);  // 竖直布局
        this.settingsList.setHeight(-1);

        // 提示：打开/关闭首页入口
        this.homeEntryHint = new StyledTextView(this);
        this.settingsList.addView(this.homeEntryHint);
        this.homeEntryHint.getView().setId(16);
        this.homeEntryHint.setMarginTop(5);
        this.homeEntryHint.setText("打开/关闭首页入口");
        this.homeEntryHint.setTextSize(13);
        this.homeEntryHint.setTextColor("#FFD9D9D9");
        this.homeEntryHint.setWidth(-1);
        this.homeEntryHint.setHeight(-2);

        // Created hidden, like sponsorNote, and onPageResume does not change its visibility.
        this.refreshHint = new StyledTextView(this);
        this.settingsList.addView(this.refreshHint);
        this.refreshHint.getView().setId(32);
        this.refreshHint.setMarginTop(5);
        this.refreshHint.setText("关闭手动刷新功能后，APP将间隔24小时自动刷新数据，可能导致应用库更新不及时，影响体验。");
        this.refreshHint.setVisible(false);
        this.refreshHint.setTextSize(13);
        this.refreshHint.setTextColor("#999999");
        this.refreshHint.setWidth(-1);
        this.refreshHint.setHeight(-2);

        // Locked and checked at creation. bindListeners gives it no listener and onPageResume
        // reads no key for it, so nothing in this class moves it off this checked state.
        this.announcementItem = new SettingItem(this);
        this.settingsList.addView(this.announcementItem);
        this.announcementItem.getView().setId(30);
        this.announcementItem.setMarginTop(5);
        this.announcementItem.setText("公告和搜索");
        this.announcementItem.setPadding(5);
        this.announcementItem.lock();
        this.announcementItem.setBackgroundColor("#222222");
        this.announcementItem.setTextSize(16);
        this.announcementItem.setTextColor("#FFFFFF");
        this.announcementItem.setWidth(-1);
        this.announcementItem.setLayoutStyle(2);
        this.announcementItem.setCornerRadius(15);
        this.announcementItem.setChecked(true);  // 开关
        this.announcementItem.setHeight(-2);

        // This checked state lasts only until the first resume, which replaces it with the value
        // under 首页显示_赞助与提示.
        this.sponsorItem = new SettingItem(this);
        this.settingsList.addView(this.sponsorItem);
        this.sponsorItem.getView().setId(30);
        this.sponsorItem.setMarginTop(5);
        this.sponsorItem.setText("赞助与提示");
        this.sponsorItem.setPadding(5);
        this.sponsorItem.setBackgroundColor("#222222");
        this.sponsorItem.setTextSize(16);
        this.sponsorItem.setTextColor("#FFFFFF");
        this.sponsorItem.setWidth(-1);
        this.sponsorItem.setLayoutStyle(2);
        this.sponsorItem.setCornerRadius(15);
        this.sponsorItem.setChecked(true);  // 开关
        this.sponsorItem.setHeight(-2);

        // Public and hidden at creation, and shown by onPageResume only while sponsorItem is
        // unchecked. The sponsor on and off listeners are the only toggle listeners built with a
        // reference to this activity.
        this.sponsorNote = new StyledTextView(this);
        this.settingsList.addView(this.sponsorNote);
        this.sponsorNote.getView().setId(32);
        this.sponsorNote.setMarginTop(5);
        this.sponsorNote.setText("“赞助与提示”卡片将在有新的推广内容时重新打开，重新打开后可再次手动关闭。");
        this.sponsorNote.setVisible(false);
        this.sponsorNote.setTextSize(13);
        this.sponsorNote.setTextColor("#999999");
        this.sponsorNote.setWidth(-1);
        this.sponsorNote.setHeight(-2);

        this.goodAppsItem = new SettingItem(this);
        this.settingsList.addView(this.goodAppsItem);
        this.goodAppsItem.getView().setId(30);
        this.goodAppsItem.setMarginTop(5);
        this.goodAppsItem.setText("好的应用");
        this.goodAppsItem.setPadding(5);
        this.goodAppsItem.setBackgroundColor("#222222");
        this.goodAppsItem.setTextSize(16);
        this.goodAppsItem.setTextColor("#FFFFFF");
        this.goodAppsItem.setWidth(-1);
        this.goodAppsItem.setLayoutStyle(2);
        this.goodAppsItem.setCornerRadius(15);
        this.goodAppsItem.setChecked(true);  // 开关
        this.goodAppsItem.setHeight(-2);

        this.appsItem = new SettingItem(this);
        this.settingsList.addView(this.appsItem);
        this.appsItem.getView().setId(30);
        this.appsItem.setMarginTop(5);
        this.appsItem.setText("应用");
        this.appsItem.setPadding(5);
        this.appsItem.setBackgroundColor("#222222");
        this.appsItem.setTextSize(16);
        this.appsItem.setTextColor("#FFFFFF");
        this.appsItem.setWidth(-1);
        this.appsItem.setLayoutStyle(2);
        this.appsItem.setCornerRadius(15);
        this.appsItem.setChecked(true);  // 开关
        this.appsItem.setHeight(-2);

        // Added before allAppsItem, so 小工具 appears above 所有APP, even though onPageResume syncs
        // them in the opposite order.
        this.toolsItem = new SettingItem(this);
        this.settingsList.addView(this.toolsItem);
        this.toolsItem.getView().setId(30);
        this.toolsItem.setMarginTop(5);
        this.toolsItem.setText("小工具");
        this.toolsItem.setPadding(5);
        this.toolsItem.setBackgroundColor("#222222");
        this.toolsItem.setTextSize(16);
        this.toolsItem.setTextColor("#FFFFFF");
        this.toolsItem.setWidth(-1);
        this.toolsItem.setLayoutStyle(2);
        this.toolsItem.setCornerRadius(15);
        this.toolsItem.setChecked(true);  // 开关
        this.toolsItem.setHeight(-2);

        this.allAppsItem = new SettingItem(this);
        this.settingsList.addView(this.allAppsItem);
        this.allAppsItem.getView().setId(30);
        this.allAppsItem.setMarginTop(5);
        this.allAppsItem.setText("所有APP");
        this.allAppsItem.setPadding(5);
        this.allAppsItem.setBackgroundColor("#222222");
        this.allAppsItem.setTextSize(16);
        this.allAppsItem.setTextColor("#FFFFFF");
        this.allAppsItem.setWidth(-1);
        this.allAppsItem.setLayoutStyle(2);
        this.allAppsItem.setCornerRadius(15);
        this.allAppsItem.setChecked(true);  // 开关
        this.allAppsItem.setHeight(-2);

        this.favoritesItem = new SettingItem(this);
        this.settingsList.addView(this.favoritesItem);
        this.favoritesItem.getView().setId(30);
        this.favoritesItem.setMarginTop(5);
        this.favoritesItem.setText("我的收藏");
        this.favoritesItem.setPadding(5);
        this.favoritesItem.setBackgroundColor("#222222");
        this.favoritesItem.setTextSize(16);
        this.favoritesItem.setTextColor("#FFFFFF");
        this.favoritesItem.setWidth(-1);
        this.favoritesItem.setLayoutStyle(2);
        this.favoritesItem.setCornerRadius(15);
        this.favoritesItem.setChecked(true);  // 开关
        this.favoritesItem.setHeight(-2);

        // 开关：设置
        this.settingsItem = new SettingItem(this);
        this.settingsList.addView(this.settingsItem);
        this.settingsItem.getView().setId(30);
        this.settingsItem.setMarginTop(5);
        this.settingsItem.setText("设置");
        this.settingsItem.setPadding(5);
        this.settingsItem.lock();
        this.settingsItem.setBackgroundColor("#222222");
        this.settingsItem.setTextSize(16);
        this.settingsItem.setTextColor("#FFFFFF");
        this.settingsItem.setWidth(-1);
        this.settingsItem.setLayoutStyle(2);
        this.settingsItem.setCornerRadius(15);
        this.settingsItem.setChecked(true);  // 开关
        this.settingsItem.setHeight(-2);

        // 开关：关于
        this.aboutItem = new SettingItem(this);
        this.settingsList.addView(this.aboutItem);
        this.aboutItem.getView().setId(30);
        this.aboutItem.setMarginTop(5);
        this.aboutItem.setText("关于");
        this.aboutItem.setPadding(5);
        this.aboutItem.lock();
        this.aboutItem.setBackgroundColor("#222222");
        this.aboutItem.setTextSize(16);
        this.aboutItem.setTextColor("#FFFFFF");
        this.aboutItem.setWidth(-1);
        this.aboutItem.setLayoutStyle(2);
        this.aboutItem.setCornerRadius(15);
        this.aboutItem.setChecked(true);  // 开关
        this.aboutItem.setHeight(-2);

        // The bottom margin of 35 leaves empty space after the last hint at the end of the scroll.
        // Its wrap-content width lets the text stay narrower than the rows.
        this.hideHint = new StyledTextView(this);
        this.settingsList.addView(this.hideHint);
        this.hideHint.getView().setId(31);
        this.hideHint.setMarginTop(5);
        this.hideHint.setMarginBottom(35);
        this.hideHint.setText("关闭后，仅隐藏“首页”中该功能的入口，不会清空历史数据。");
        this.hideHint.setTextSize(13);
        this.hideHint.setTextColor("#999999");
        this.hideHint.setWidth(-2);
        this.hideHint.setHeight(-2);

        return page;
    }

    // 生命周期：绑定页面事件
    @Override
    public final void bindListeners() {
        // 计时器：刷新时间
        this.ticker.tickListener = new TimeFormatTickShouyx(this);

        // 点击标签：首页定制
        this.backLink.clickListener = new FinishShouyxClick(this);

        // 点击切换：首页定制-打开[赞助与提示]
        this.sponsorItem.onListener = new HomeShowSponsorOn(this);
        // 点击切换：首页定制-打开[好的应用]
        this.goodAppsItem.onListener = new HomeShowGoodAppsOn();
        // 点击切换：首页定制-打开[应用]
        this.appsItem.onListener = new HomeShowAppsOn();
        // 点击切换：首页定制-打开[所有APP]
        this.allAppsItem.onListener = new HomeShowAllOn();
        // 点击切换：首页定制-打开[小工具]
        this.toolsItem.onListener = new HomeShowSpecialZoneOn();
        // 点击切换：首页定制-打开[我的收藏]
        this.favoritesItem.onListener = new HomeShowFavoritesOn();

        // 点击切换：首页定制-关闭[赞助与提示]
        this.sponsorItem.offListener = new HomeShowSponsorOff(this);
        // 点击切换：首页定制-关闭[好的应用]
        this.goodAppsItem.offListener = new HomeShowGoodAppsOff();
        // 点击切换：首页定制-关闭[应用]
        this.appsItem.offListener = new HomeShowAppsOff();
        // 点击切换：首页定制-关闭[所有APP]
        this.allAppsItem.offListener = new HomeShowAllOff();
        // 点击切换：首页定制-关闭[小工具]
        this.toolsItem.offListener = new HomeShowSpecialZoneOff();
        // 点击切换：首页定制-关闭[我的收藏]
        this.favoritesItem.offListener = new HomeShowFavoritesOff();

    }

    /**
     * Only the base call. Views are built in createLayout and listeners in bindListeners, not
     * here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // 初始化
    }

    /** 计时器 */
    private DelayTimer ticker = new DelayTimer();

    /** 安全区域布局 */
    private FlexBox safeAreaLayout;

    /** 页面标题（水平） */
    private FlexBox headerLayout;

    /** 标签：首页定制（← 首页定制） */
    private StyledTextView backLink;

    /** 显示文本：当前时间 */
    public StyledTextView clockText;

    /** 可滚内容 */
    private ScrollContainer contentScroll;

    /** 首页设置列表（垂直） */
    private FlexBox settingsList;

    /** 打开/关闭首页入口（提示） */
    private StyledTextView homeEntryHint;

    /** 关闭手动刷新功能后，APP将间隔24小时自动刷新数据，可能导致应用库更新不及时，影响体验。（提示） */
    private StyledTextView refreshHint;

    /** 打开/关闭开关：公告和搜索 */
    private SettingItem announcementItem;

    /** 打开/关闭开关：赞助与提示 */
    private SettingItem sponsorItem;

    /** “赞助与提示”卡片将在有新的推广内容时重新打开，重新打开后可再次手动关闭。（提示） */
    public StyledTextView sponsorNote;

    /** 打开/关闭开关：好的应用 */
    private SettingItem goodAppsItem;

    /** 打开/关闭开关：应用 */
    private SettingItem appsItem;

    /** 打开/关闭开关：小工具 */
    private SettingItem toolsItem;

    /** 打开/关闭开关：所有APP */
    private SettingItem allAppsItem;

    /** 打开/关闭开关：我的收藏 */
    private SettingItem favoritesItem;

    /** 打开/关闭开关：设置 */
    private SettingItem settingsItem;

    /** 打开/关闭开关：关于 */
    private SettingItem aboutItem;

    /** 关闭后，仅隐藏“首页”中该功能的入口，不会清空历史数据。（提示） */
    private StyledTextView hideHint;

    /**
     * Stops the ticker after the base teardown. This is the only place in the class where it is
     * stopped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ticker.stop();
    }
}
