/*
 * Shows how much space the KaiKai/appstore folder uses and offers two buttons to clear it. Each
 * initData applies the safe-area padding, resets shownKb to 0, measures the folder into cacheKb,
 * then starts scanTimer, whose ticks go to ScanProgressTick. bindListeners gives both buttons,
 * actionTimer and the close label their own handlers, and routes the back key through the static
 * instance. initData and bindListeners use views built in createLayout, so both rely on it having
 * run first.
 */
package com.bridetia.appstore;

import android.os.Bundle;

/**
 * 垃圾清理界面 Activity
 * <p>
 * 包含统计已用空间、清除APK、清除缓存、关闭界面等功能
 */
public class LajqlActivity extends AppBaseActivity {

    // 静态实例
    private static LajqlActivity instance;

    // 缓存信息
    public long cacheKb;
    /**
     * Reset to 0 in each initData, separately from cacheKb, which holds the measured total.
     */
    public long shownKb;
    /**
     * Its height of -1 fills what the title row leaves, since this page has no banner below.
     */
    public ScrollContainer cleanerScroll;
    /**
     * Starts at "0", matching the shownKb reset in initData.
     */
    public StyledTextView cacheSizeValue;
    /**
     * The unit text is fixed at "KB" and is not changed in this class.
     */
    public StyledTextView cacheUnit;
    public ButtonView clearApkButton;
    public ButtonView clearCacheButton;

    private FlexBox cleanerRoot;
    private FlexBox cleanerTitleRow;
    private StyledTextView closeButton;
    private FlexBox storageCard;
    private FlexBox storageRow;
    private StyledTextView storageText;
    private FlexBox sizeRow;
    private StyledTextView storageNote;

    // 定时器
    public DelayTimer scanTimer = new DelayTimer();
    /**
     * Bound to CleanProgressTick. Unlike scanTimer, initData does not start it.
     */
    public DelayTimer actionTimer = new DelayTimer();

    /**
     * Only records the static instance. Every view is created later in createLayout.
     */
    public LajqlActivity() {
        instance = this;
    }

    @Override
    public final void initData() {
        super.initData();

        // Uses the same safe-area key as the home page, with 0 when nothing is stored.
        cleanerRoot.setPaddingTop(AppUtil.getInt("屏幕安全区域", 0));

        // 统计已用空间（KB）
        shownKb = 0;
        try {
            // Only the KaiKai/appstore folder under the storage root is measured.
            // Divided by 1000, not 1024, with integer truncation: 2,500,999 gives 2500. The "KB"
            // label in the layout relies on this scaling.
            cacheKb = AppUtil.dirSize(AppPaths.ROOT + "/KaiKai/appstore") / 1000;
        } catch (Exception e) {
            // Any exception during measurement sets cacheKb to 0, so the page gets a zero total
            // instead of failing in initData.
            cacheKb = 0;
        }

        // Started after cacheKb is set, so every tick sees the fresh total.
        scanTimer.start(10);
    }

    @Override
    public final void bindListeners() {
        // 扫描计时器
        scanTimer.tickListener = new ScanProgressTick(this);

        // 清除APK按钮
        clearApkButton.clickListener = new ClearDownloadCacheClick(this);

        // 清除缓存按钮
        clearCacheButton.clickListener = new ClearAppCacheClick(this);

        // 清理计时器
        actionTimer.tickListener = new CleanProgressTick(this);

        // 关闭按钮
        closeButton.clickListener = new CloseAndStopTimersClick(this);

        // Back gets its own handler, StopTimersOnBack, separate from the close button's
        // CloseAndStopTimersClick. Like the home page, it is set through the static instance.
        instance.backListener = new StopTimersOnBack(this);
    }

    /**
     * 创建垃圾清理界面布局
     */
    @Override
    public final PageView createLayout() {
        // A vertical root with the title row, holding the close label, above a scroll area. The
        // scroll area holds one card with the size readout and the two buttons.
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setBackgroundAlpha(175);
        page.setHeight(-1);

        // cleanerRoot
        cleanerRoot = new FlexBox(this);
        page.addView(cleanerRoot);
        cleanerRoot.getView().setId(1);
        cleanerRoot.setWidth(-1);
        cleanerRoot.setOrientation(1);
        cleanerRoot.setHeight(-1);

        // cleanerTitleRow
        cleanerTitleRow = new FlexBox(this);
        cleanerRoot.addView(cleanerTitleRow);
        cleanerTitleRow.getView().setId(12);
        cleanerTitleRow.setWidth(-1);
        cleanerTitleRow.setOrientation(0);
        cleanerTitleRow.setGravity(16);
        cleanerTitleRow.setHeight(-2);

        // closeButton
        closeButton = new StyledTextView(this);
        cleanerTitleRow.addView(closeButton);
        closeButton.getView().setId(13);
        closeButton.setMarginTop(7);
        closeButton.setMarginBottom(7);
        closeButton.setText("关闭");
        closeButton.setFont("Fonts/Regular.ttf");
        closeButton.setTextSize(18);
        closeButton.setTextColor("#FFFFFF");
        closeButton.setWidth(-2);
        closeButton.setMarginLeft(15);
        closeButton.setClickable(true);
        closeButton.setHeight(-2);

        // cleanerScroll
        cleanerScroll = new ScrollContainer(this);
        cleanerRoot.addView(cleanerScroll);
        cleanerScroll.getView().setId(4);
        cleanerScroll.setWidth(-1);
        cleanerScroll.setHeight(-1);

        // storageCard
        storageCard = new FlexBox(this);
        cleanerScroll.addView(storageCard);
        storageCard.getView().setId(5);
        storageCard.setMarginRight(5);
        storageCard.setWidth(-1);
        storageCard.setMarginLeft(5);
        storageCard.setOrientation(1);
        storageCard.setHeight(-1);

        // storageRow
        storageRow = new FlexBox(this);
        storageCard.addView(storageRow);
        storageRow.getView().setId(12);
        storageRow.setMarginTop(5);
        storageRow.setMarginBottom(5);
        storageRow.setWidth(-1);
        storageRow.setOrientation(1);
        storageRow.setHeight(-2);

        // storageText
        storageText = new StyledTextView(this);
        storageRow.addView(storageText);
        storageText.getView().setId(16);
        storageText.setText("凯凯商店已用空间：");
        storageText.setTextSize(13);
        storageText.setTextColor("#999999");
        storageText.setWidth(-1);
        storageText.setHeight(-2);

        // sizeRow
        sizeRow = new FlexBox(this);
        storageRow.addView(sizeRow);
        sizeRow.getView().setId(12);
        sizeRow.setMarginTop(5);
        sizeRow.setPaddingTop(5);
        sizeRow.setWidth(-1);
        sizeRow.setOrientation(0);
        sizeRow.setGravity(81);
        sizeRow.setHeight(-2);

        // cacheSizeValue
        cacheSizeValue = new StyledTextView(this);
        sizeRow.addView(cacheSizeValue);
        cacheSizeValue.getView().setId(8);
        // The initial "0" matches shownKb being reset to 0 on each initData.
        cacheSizeValue.setText("0");
        cacheSizeValue.setTextSize(35);
        cacheSizeValue.setTextColor("#FFFFFF");
        cacheSizeValue.setWidth(-2);
        cacheSizeValue.setLayoutGravity(1);
        cacheSizeValue.setGravity(17);
        cacheSizeValue.setHeight(-2);

        // cacheUnit
        cacheUnit = new StyledTextView(this);
        sizeRow.addView(cacheUnit);
        cacheUnit.getView().setId(14);
        // Pairs with the division by 1000 in initData.
        cacheUnit.setText("KB");
        cacheUnit.setTextSize(16);
        cacheUnit.setTextColor("#FFFFFF");
        cacheUnit.setWidth(-2);
        cacheUnit.setMarginLeft(3);
        cacheUnit.setHeight(-2);

        // storageNote
        storageNote = new StyledTextView(this);
        storageRow.addView(storageNote);
        storageNote.getView().setId(16);
        storageNote.setMarginTop(5);
        storageNote.setText("仅统计可清理的用户存储空间中的数据 (如下载的安装包、程序日志、图片缓存文件等)，应用主程序、数据等重要内容不支持清理。");
        storageNote.setTextSize(13);
        storageNote.setTextColor("#999999");
        storageNote.setWidth(-1);
        storageNote.setHeight(-2);

        // clearApkButton
        clearApkButton = new ButtonView(this);
        storageCard.addView(clearApkButton);
        clearApkButton.getView().setId(30);
        clearApkButton.setMarginBottom(5);
        clearApkButton.setText("清除已下载安装包 >");
        clearApkButton.setPaddingTop(5);
        clearApkButton.setBackgroundColor("#222222");
        clearApkButton.setTextSize(13);
        clearApkButton.setTextColor("#FFFFFF");
        clearApkButton.setWidth(-1);
        // Both buttons are explicitly enabled when created.
        clearApkButton.setEnabled(true);
        clearApkButton.setPressEffect(true);
        clearApkButton.setPadding(15);
        clearApkButton.setGravity(19);
        clearApkButton.setHeight(-2);

        // clearCacheButton
        clearCacheButton = new ButtonView(this);
        storageCard.addView(clearCacheButton);
        clearCacheButton.getView().setId(30);
        // Its bottom margin of 35 leaves space after the last button, as on the home page.
        clearCacheButton.setMarginBottom(35);
        clearCacheButton.setText("清除缓存 >");
        clearCacheButton.setPaddingTop(5);
        clearCacheButton.setBackgroundColor("#222222");
        clearCacheButton.setTextSize(13);
        clearCacheButton.setTextColor("#FFFFFF");
        clearCacheButton.setWidth(-1);
        clearCacheButton.setEnabled(true);
        clearCacheButton.setPressEffect(true);
        clearCacheButton.setPadding(15);
        clearCacheButton.setGravity(19);
        clearCacheButton.setHeight(-2);

        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
