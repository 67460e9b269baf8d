/*
 * Builds the About page: a card with the store's name and version, a check-for-updates button, and
 * labels for thanks, for the terms and privacy policy, and for revoking privacy consent, all under
 * a back label and a running clock. createLayout creates every view, including the timer and two
 * confirmation dialogs, which are added to the layout like ordinary views. bindListeners then
 * attaches a listener or dialog callback to each, all built with this activity. initData adjusts
 * the about text and the update button from stored settings and starts the clock; because ticker
 * is created only in createLayout, that method must run before bindListeners, initData or
 * onDestroy use it.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;
import android.os.Bundle;

public class GuanyActivity extends AppBaseActivity {
    private FlexBox root;
    public StyledTextView clockView;
    /**
     * Both screens are built when this activity is constructed, and are public so code holding
     * this activity can reach them.
     */
    public AppBaseActivity privacyPage = new YinszcActivity();
    public AppBaseActivity searchPage = new SousjgActivity();
    private StyledTextView aboutText;
    private StyledTextView thanksLabel;
    private ScrollContainer scrollView;
    private FlexBox statusBar;
    public ConfirmDialog revokeDialog;
    public ConfirmDialog finalRevokeDialog;
    private ButtonView updateButton;
    /**
     * Holds the parsed stored JSON after initData and is public so code holding this activity can
     * read it; it is left unparsed when the stored JSON is empty.
     */
    public JsonValues jsonHelper = new JsonValues();
    private FlexBox sectionLayout;
    private StyledTextView backLabel;
    /**
     * Null until createLayout assigns it, unlike the timers on the other pages, which are built
     * together with the field.
     */
    private DelayTimer ticker;
    private StyledTextView termsLabel, revokeLabel;

    @Override
    public final void initData() {
        super.initData();
        // contains tests for a substring, so any stored address that includes the built-in store
        // address, such as that address followed by a further path, counts as built-in and adds no
        // warning; any other address appends a line that names it.
        if (!AppUtil.getString("服务地址").contains("http://store.example/")) {
            aboutText.setText(aboutText.getText() + "\n\n⚠️应用数据正在由" + AppUtil.getString("服务地址") + "发布并管理");
        }
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        clockView.setText(AppUtil.formatNow("HH:mm"));
        clockView.setVisible(true);
        ticker.start(1000);
        // Everything inside is guarded: any exception from reading, parsing or comparing is
        // dropped, which leaves the button at "检查更新" (check for updates) and lets initData go on
        // to scrollToTop.
        try {
            // compareTo("") is non-zero for any non-empty text, so parsing is skipped only when
            // the stored JSON is empty.
            if (AppUtil.getString("JSON").compareTo("") != 0) {
                jsonHelper.parse(AppUtil.getString("JSON"));
                // Any difference counts, not only a newer number: a stored "版本号" (version number)
                // of 5 against an app version code of 6 compares "5" with "6", which differ, so
                // the button still shows the new-version text.
                if (jsonHelper.getString("版本号").compareTo(AppUtil.toText(AppUtil.getVersionCode(this))) != 0) {
                    updateButton.setText("⚠️有新版本可用");
                }
            }
        } catch (Exception exc) {
        }
        scrollView.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        backLabel.clickListener = new FinishAction(this);
        ticker.tickListener = new GuanyClockTick(this);
        termsLabel.clickListener = new GuanyOpenPrivacyAction(this);
        // The revoke path is wired in three places: revokeLabel's click listener, then
        // revokeDialog's callback, then finalRevokeDialog's callback; all three objects come from
        // createLayout, so it must have run first.
        revokeLabel.clickListener = new PrivacyRevokeDialogAction(this);
        // ConfirmDialog takes a callback instead of a clickListener.
        revokeDialog.callback = new FinalRevokeConfirmAction(this);
        finalRevokeDialog.callback = new ClearDataAction(this);
        updateButton.clickListener = new UpdateCheckAction(this);
        thanksLabel.clickListener = new ThanksDialogAction(this);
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
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.getView().setId(2);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setGravity(16);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.getView().setId(2);
        backLabel.setText("← 关于");
        backLabel.setMarginLeft(7);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockView = new StyledTextView(this);
        statusBar.addView(clockView);
        clockView.getView().setId(5);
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
        // Reuses id 5, which clockView already has; both are reached through fields here.
        scrollView.getView().setId(5);
        scrollView.setWidth(-1);
        scrollView.setHeight(-1);
        sectionLayout = new FlexBox(this);
        scrollView.addView(sectionLayout);
        sectionLayout.getView().setId(6);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setGravity(1);
        sectionLayout.setHeight(-1);
        aboutText = new StyledTextView(this);
        sectionLayout.addView(aboutText);
        aboutText.getView().setId(7);
        aboutText.setMarginBottom(7);
        aboutText.setText("小蓝商店\n版本：1.0\n交流群123456789");
        aboutText.setMarginLeft(5);
        aboutText.setBackgroundColor("#222222");
        aboutText.setTextSize(16);
        aboutText.setTextColor("#FFFFFF");
        aboutText.setWidth(-1);
        aboutText.setCornerRadius(15);
        aboutText.setGravity(17);
        aboutText.setHeight(-2);
        updateButton = new ButtonView(this);
        sectionLayout.addView(updateButton);
        updateButton.getView().setId(23);
        updateButton.setText("检查更新");
        updateButton.setBackgroundColor("#222222");
        updateButton.setTextSize(14);
        updateButton.setTextColor("#FFFFFF");
        updateButton.setWidth(-1);
        updateButton.setAllCaps(false);
        updateButton.setRippleEnabled(true);
        updateButton.setCornerRadius(15);
        updateButton.setHeight(-2);
        thanksLabel = new StyledTextView(this);
        sectionLayout.addView(thanksLabel);
        // thanksLabel, termsLabel and revokeLabel all take id 22; only their fields tell them
        // apart.
        thanksLabel.getView().setId(22);
        thanksLabel.setMarginTop(7);
        thanksLabel.setMarginBottom(5);
        thanksLabel.setText("感谢");
        thanksLabel.setMarginLeft(5);
        thanksLabel.setTextSize(13);
        thanksLabel.setTextColor("#999999");
        thanksLabel.setWidth(-2);
        thanksLabel.setClickable(true);
        thanksLabel.setRippleEnabled(true);
        thanksLabel.setCornerRadius(30);
        thanksLabel.setGravity(17);
        thanksLabel.setHeight(-2);
        termsLabel = new StyledTextView(this);
        sectionLayout.addView(termsLabel);
        termsLabel.getView().setId(22);
        termsLabel.setMarginTop(2);
        termsLabel.setMarginBottom(5);
        termsLabel.setText("服务条款 & 隐私政策");
        termsLabel.setMarginLeft(5);
        termsLabel.setTextSize(13);
        termsLabel.setTextColor("#999999");
        termsLabel.setWidth(-2);
        termsLabel.setClickable(true);
        termsLabel.setRippleEnabled(true);
        termsLabel.setCornerRadius(30);
        termsLabel.setGravity(17);
        termsLabel.setHeight(-2);
        revokeLabel = new StyledTextView(this);
        sectionLayout.addView(revokeLabel);
        revokeLabel.getView().setId(22);
        revokeLabel.setMarginTop(2);
        // A bottom margin of 35 on the last visible label leaves room below it at the scroll end;
        // the timer and the dialogs added after it get no margins.
        revokeLabel.setMarginBottom(35);
        revokeLabel.setText("隐私政策撤回同意");
        revokeLabel.setMarginLeft(5);
        revokeLabel.setTextSize(13);
        revokeLabel.setTextColor("#FFEB1F1F");
        revokeLabel.setWidth(-2);
        revokeLabel.setClickable(true);
        revokeLabel.setRippleEnabled(true);
        revokeLabel.setCornerRadius(30);
        revokeLabel.setHeight(-2);
        // The timer is built as a view with this activity and added to sectionLayout; this is the
        // assignment that initData, bindListeners and onDestroy depend on.
        ticker = new DelayTimer(this);
        sectionLayout.addView(ticker);
        ticker.getView().setId(10);
        ticker.setWidth(-2);
        ticker.setHeight(-2);
        // Both dialogs exist only from this point on, and bindListeners sets their callbacks
        // rather than click listeners.
        revokeDialog = new ConfirmDialog(this);
        sectionLayout.addView(revokeDialog);
        revokeDialog.getView().setId(24);
        revokeDialog.setWidth(-2);
        revokeDialog.setHeight(-2);
        finalRevokeDialog = new ConfirmDialog(this);
        sectionLayout.addView(finalRevokeDialog);
        finalRevokeDialog.getView().setId(25);
        finalRevokeDialog.setWidth(-2);
        finalRevokeDialog.setHeight(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // If createLayout never ran, ticker is still null here and this call throws
        // NullPointerException.
        ticker.stop();
    }
}
