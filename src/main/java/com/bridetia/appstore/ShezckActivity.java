/*
 * Builds the settings centre: a header with a back label and a clock, a scrolling column of
 * buttons that each open a sub-page, and two switches for the install method stored under 安装方法.
 * createLayout creates the views and keeps them in fields, bindListeners attaches click, switch
 * and tick handlers, and initData fills in values from AppUtil, so those two need createLayout to
 * have run. The sub-pages are built along with this activity and held in public fields for the
 * click handlers. The ticker fires each second from initData until onDestroy stops it.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;

/**
 * Settings centre: one entry a page, each labelled with its page's title, and the two install
 * methods, one of which is on (安装方法).
 */
public class ShezckActivity extends AppBaseActivity {
    private FlexBox safeAreaLayout;
    private FlexBox headerLayout;
    private StyledTextView backLabel;
    public StyledTextView clockText;
    private ScrollContainer contentScroll;
    private FlexBox sectionLayout;
    private ButtonView homeSettingsItem;
    private ButtonView safeAreaItem;
    private ButtonView cleanupItem;
    private ButtonView serverItem;
    private ButtonView bugItem;
    private ButtonView debugItem;
    private ButtonView agreementItem;
    private ButtonView privacyItem;
    private ButtonView websiteItem;
    private StyledTextView methodLabel;
    public SettingItem methodOneToggle;
    public SettingItem methodTwoToggle;
    public AdBannerView storagePermission;
    /**
     * Started with 1000 in initData; its handler is set in bindListeners.
     */
    private DelayTimer ticker = new DelayTimer();
    public AppBaseActivity homeSettingsPage = new ShouyxsszActivity();
    public AppBaseActivity safeAreaPage = new PingmaqqyActivity();
    public AppBaseActivity bugModePage = new BBUGzsyActivity();
    public AppBaseActivity serverPage = new QiehfwqActivity();
    public AppBaseActivity debugPage = new GuzxfsyActivity();
    public AppBaseActivity agreementPage = new YonghxyActivity();
    public AppBaseActivity privacyPage = new YinszcActivity();
    public AppBaseActivity cleanupPage = new LajqlActivity();
    public AppBaseActivity websitePage = new Yingyxq_ewmActivity();

    @Override
    public final void initData() {
        super.initData();
        // The stored 屏幕安全区域 value, 0 when absent, is applied as padding every time initData runs.
        safeAreaLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // clockText is filled here at once; later updates come from the tick handler bound in
        // bindListeners.
        clockText.setText(AppUtil.formatNow("HH:mm"));
        ticker.start(1000);
        // Each switch is checked only when the stored 安装方法 value, default 1, equals its number.
        // With nothing stored, 方法一 is on and 方法二 is off, and a value other than 1 or 2 leaves both
        // off.
        methodOneToggle.setChecked(AppUtil.getInt("安装方法", 1) == 1);
        methodTwoToggle.setChecked(AppUtil.getInt("安装方法", 1) == 2);
        contentScroll.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        ticker.tickListener = new TimeFormatTickShezckActivity(this);
        backLabel.clickListener = new FinishShezckClick(this);
        homeSettingsItem.clickListener = new OpenHomeSettingsShezClick(this);
        safeAreaItem.clickListener = new OpenSafeAreaShezClick(this);
        bugItem.clickListener = new BugModeCheckClick(this);
        serverItem.clickListener = new OpenServerShezClick(this);
        debugItem.clickListener = new OpenDebugShezClick(this);
        agreementItem.clickListener = new OpenAgreementShezClick(this);
        privacyItem.clickListener = new OpenPrivacyShezClick(this);
        cleanupItem.clickListener = new OpenCleanupShezClick(this);
        websiteItem.clickListener = new OpenWebsiteClick(this);
        // Only onListener is set, so turning a switch off runs nothing; the offListener fields
        // stay null.
        methodOneToggle.onListener = new InstallMethodOneClick(this);
        methodTwoToggle.onListener = new InstallMethodTwoClick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        safeAreaLayout = new FlexBox(this);
        page.addView(safeAreaLayout);
        safeAreaLayout.setWidth(-1);
        safeAreaLayout.setOrientation(1);
        safeAreaLayout.setHeight(-1);
        headerLayout = new FlexBox(this);
        safeAreaLayout.addView(headerLayout);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(0);
        headerLayout.setHeight(-2);
        backLabel = new StyledTextView(this);
        headerLayout.addView(backLabel);
        backLabel.setText("← 设置");
        backLabel.setMarginLeft(5);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockText = new StyledTextView(this);
        headerLayout.addView(clockText);
        clockText.setMarginLeft(7);
        clockText.setMarginRight(7);
        clockText.setTextSize(18);
        clockText.setTextColor("#FFFFFF");
        clockText.setWidth(-1);
        clockText.setTextStyle(Typeface.BOLD);
        clockText.setSingleLine();
        clockText.setGravity(21);
        clockText.setHeight(-1);
        contentScroll = new ScrollContainer(this);
        safeAreaLayout.addView(contentScroll);
        contentScroll.setWidth(-1);
        contentScroll.setHeight(-1);
        contentScroll.setWeight(1);
        sectionLayout = new FlexBox(this);
        contentScroll.addView(sectionLayout);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-2);
        // entry appends to sectionLayout, so this call order is the order the rows are stacked,
        // with the method label and the two switches after them.
        homeSettingsItem = entry("首页定制");
        safeAreaItem = entry("屏幕安全区域");
        cleanupItem = entry("垃圾清理");
        serverItem = entry("切换服务器");
        bugItem = entry("BUG自适应");
        debugItem = entry("Debug");
        agreementItem = entry("用户协议");
        privacyItem = entry("隐私政策");
        websiteItem = entry("官方网站");
        methodLabel = new StyledTextView(this);
        sectionLayout.addView(methodLabel);
        methodLabel.setMarginTop(7);
        methodLabel.setText("安装方法");
        methodLabel.setTextSize(13);
        methodLabel.setTextColor("#999999");
        methodLabel.setWidth(-1);
        methodLabel.setHeight(-2);
        methodOneToggle = toggle("方法一");
        methodTwoToggle = toggle("方法二");
        methodTwoToggle.setMarginBottom(35);
        // The permission banner is added to safeAreaLayout after contentScroll, outside the
        // scrolled content.
        storagePermission = new AdBannerView(this);
        safeAreaLayout.addView(storagePermission);
        storagePermission.setWidth(-2);
        storagePermission.setHeight(-2);
        return page;
    }

    /**
     * Creates one full-width rounded button in the shared dark row style, appends it to
     * sectionLayout and returns it so bindListeners can give it a handler. sectionLayout must
     * already be set, which holds because only createLayout calls this, after creating it.
     */
    private ButtonView entry(String title) {
        ButtonView item = new ButtonView(this);
        sectionLayout.addView(item);
        item.setMarginTop(5);
        item.setText(title);
        item.setBackgroundColor("#222222");
        item.setTextSize(15);
        item.setTextColor("#FFFFFF");
        item.setWidth(-1);
        item.setAllCaps(false);
        item.setRippleEnabled(true);
        item.setCornerRadius(15);
        item.setGravity(19);
        item.setHeight(-2);
        return item;
    }

    /**
     * Builds the same dark rounded row as entry, but as a SettingItem switch with padding 5 and
     * without the ripple and caps settings; it is also appended to sectionLayout.
     */
    private SettingItem toggle(String title) {
        SettingItem item = new SettingItem(this);
        sectionLayout.addView(item);
        item.setMarginTop(5);
        item.setText(title);
        item.setPadding(5);
        item.setBackgroundColor("#222222");
        item.setTextSize(15);
        item.setTextColor("#FFFFFF");
        item.setWidth(-1);
        item.setCornerRadius(15);
        item.setHeight(-2);
        return item;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the ticker here ends the per-second ticks for a destroyed page.
        ticker.stop();
    }
}
