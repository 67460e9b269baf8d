/*
 * Blocks further use of the store until an update is installed: it shows an icon, a message saying
 * the update must be installed first, a hidden help line and four buttons (download, changelog,
 * settings, quit without installing). The constructor records the newest instance in a static
 * field, and createLayout builds the views. bindListeners gives each button and the back action a
 * listener constructed with this activity. initData applies the safe-area padding and parses the
 * stored "JSON" text into jsonHelper, which is public so code holding this activity can read it.
 */
package com.bridetia.appstore;

import android.os.Bundle;

public class GengxtxActivity extends AppBaseActivity {
    /**
     * Assigned only in the constructor, so it always holds the most recently constructed
     * GengxtxActivity, which need not be the object whose methods are running.
     */
    private static GengxtxActivity instance;

    private FlexBox safeAreaLayout;
    public JsonValues jsonHelper = new JsonValues();
    private ScrollContainer contentScroll;
    private FlexBox sectionLayout;
    private IconView packageIcon;
    private StyledTextView updateHint;
    private StyledTextView installHint;
    private ButtonView downloadButton;
    private ButtonView changelogButton;
    private ButtonView settingsButton;
    private ButtonView exitButton;
    /**
     * Two further screens, built together with this one and public so code holding this activity
     * can reach them.
     */
    public AppBaseActivity sousjgScreen = new SousjgActivity();
    public AppBaseActivity shezckScreen = new ShezckActivity();

    /**
     * A constructor runs before any of the methods below, so instance is already set when
     * bindListeners reads it.
     */
    public GengxtxActivity() {
        instance = this;
    }

    @Override
    public final void initData() {
        super.initData();
        safeAreaLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Unlike GuanyActivity, this parse has no empty-string check and no try/catch, so any
        // exception thrown by parse ends initData here and reaches its caller.
        jsonHelper.parse(AppUtil.getString("JSON"));
    }

    @Override
    public final void bindListeners() {
        downloadButton.clickListener = new GengxtxDownloadListener(this);
        changelogButton.clickListener = new GengxtxChangelogListener(this);
        settingsButton.clickListener = new GengxtxSettingsListener(this);
        exitButton.clickListener = new GengxtxExitListener(this);
        // This assignment goes through the static instance rather than this, so if a newer
        // GengxtxActivity has been constructed, the back listener is set on that object even
        // though it was built with this one.
        instance.backListener = new GengxtxBackListener(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        safeAreaLayout = new FlexBox(this);
        page.addView(safeAreaLayout);
        safeAreaLayout.getView().setId(1);
        safeAreaLayout.setWidth(-1);
        safeAreaLayout.setOrientation(1);
        safeAreaLayout.setHeight(-1);
        contentScroll = new ScrollContainer(this);
        safeAreaLayout.addView(contentScroll);
        contentScroll.getView().setId(4);
        contentScroll.setWidth(-1);
        contentScroll.setHeight(-1);
        sectionLayout = new FlexBox(this);
        contentScroll.addView(sectionLayout);
        sectionLayout.getView().setId(5);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-1);
        packageIcon = new IconView(this);
        sectionLayout.addView(packageIcon);
        packageIcon.getView().setId(7);
        packageIcon.setMarginTop(20);
        packageIcon.setImage("Icons/package_up_512x512.png");
        packageIcon.setWidth(50);
        packageIcon.setLayoutGravity(1);
        packageIcon.setHeight(50);
        updateHint = new StyledTextView(this);
        sectionLayout.addView(updateHint);
        updateHint.getView().setId(8);
        updateHint.setMarginTop(5);
        updateHint.setMarginBottom(7);
        updateHint.setText("你需要先安装软件更新，才能继续使用小蓝商店");
        updateHint.setTextSize(18);
        updateHint.setTextColor("#FFFFFF");
        updateHint.setWidth(-1);
        updateHint.setLayoutGravity(1);
        updateHint.setGravity(17);
        updateHint.setHeight(-2);
        installHint = new StyledTextView(this);
        sectionLayout.addView(installHint);
        installHint.getView().setId(10);
        installHint.setMarginBottom(5);
        installHint.setText("安装不了？点按此处查看解决方案…");
        // Hidden from the start; it is made clickable with a ripple, but bindListeners gives it no
        // click listener.
        installHint.setVisible(false);
        installHint.setTextSize(13);
        installHint.setTextColor("#FFEB1919");
        installHint.setWidth(-1);
        installHint.setClickable(true);
        installHint.setRippleEnabled(true);
        installHint.setHeight(-2);
        downloadButton = new ButtonView(this);
        sectionLayout.addView(downloadButton);
        // All four buttons share id 9 and the same style; only their text and bottom margin
        // differ.
        downloadButton.getView().setId(9);
        downloadButton.setMarginBottom(7);
        downloadButton.setText("下载更新");
        downloadButton.setBackgroundColor("#222222");
        downloadButton.setTextSize(16);
        downloadButton.setTextColor("#FFFFFF");
        downloadButton.setWidth(-1);
        downloadButton.setRippleEnabled(true);
        downloadButton.setCornerRadius(15);
        downloadButton.setHeight(-2);
        changelogButton = new ButtonView(this);
        sectionLayout.addView(changelogButton);
        changelogButton.getView().setId(9);
        changelogButton.setMarginBottom(7);
        changelogButton.setText("更新内容");
        changelogButton.setBackgroundColor("#222222");
        changelogButton.setTextSize(16);
        changelogButton.setTextColor("#FFFFFF");
        changelogButton.setWidth(-1);
        changelogButton.setRippleEnabled(true);
        changelogButton.setCornerRadius(15);
        changelogButton.setHeight(-2);
        settingsButton = new ButtonView(this);
        sectionLayout.addView(settingsButton);
        settingsButton.getView().setId(9);
        settingsButton.setMarginBottom(7);
        settingsButton.setText("设置");
        settingsButton.setBackgroundColor("#222222");
        settingsButton.setTextSize(16);
        settingsButton.setTextColor("#FFFFFF");
        settingsButton.setWidth(-1);
        settingsButton.setRippleEnabled(true);
        settingsButton.setCornerRadius(15);
        settingsButton.setHeight(-2);
        exitButton = new ButtonView(this);
        sectionLayout.addView(exitButton);
        exitButton.getView().setId(9);
        // A bottom margin of 35 instead of 7, as the last child, leaves room below this button at
        // the end of the scroll.
        exitButton.setMarginBottom(35);
        exitButton.setText("不安装并退出");
        exitButton.setBackgroundColor("#222222");
        exitButton.setTextSize(16);
        exitButton.setTextColor("#FFFFFF");
        exitButton.setWidth(-1);
        exitButton.setRippleEnabled(true);
        exitButton.setCornerRadius(15);
        exitButton.setHeight(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
