/*
 * Shows search results under a header with a back label and a clock. The list starts hidden while
 * a progress indicator starts visible, and an empty-state message and an upload button also start
 * hidden. Fields such as listView, progressIndicator, emptyText, uploadButton, catalogue, items
 * and query are public, and every listener built in bindListeners receives this activity. Nothing
 * in this class changes which of those views is visible after createLayout. Each constructor
 * stores the new object in a static, which bindListeners uses to attach the return callback.
 */
package com.bridetia.appstore;

import android.os.Bundle;

// 搜索结果 页面
public class SousjgActivity extends AppBaseActivity {

    // 生命周期：页面显示时刷新状态
    @Override
    public final void onPageResume() {
        // Every view used here is created in createLayout and is null before it runs. The
        // safe-area value defaults to 0 when it has never been saved.
        super.onPageResume();
        // mainLayout, not the page, receives the saved safe-area value.
        this.mainLayout.applySafeArea(AppUtil.getInt("屏幕安全区域", 0));

        this.timeText.setText(AppUtil.formatNow("HH:mm"));
        // Unlike the sibling pages, timeText is not made visible here. Nothing in this class hides
        // it, so it shows from creation.
        this.timer.start(1000);

        // Focus is requested on listView even though createLayout leaves it hidden.
        this.listView.requestScrollFocus();

    }

    // 生命周期：构造页面布局
    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setWidth(175);
        // This page uses a fixed height of 190 instead of -1, and mainLayout carries weight 1
        // inside it.
        page.setHeight(190);

        this.mainLayout = new FlexBox(this);
        page.addView(this.mainLayout);
        this.mainLayout.getView().setId(2);
        this.mainLayout.setWidth(-1);
        this.mainLayout.setOrientation(1);  // 竖直布局
        this.mainLayout.setGravity(1);
        this.mainLayout.setHeight(-1);
        this.mainLayout.setWeight(1);

        this.headerLayout = new FlexBox(this);
        this.mainLayout.addView(this.headerLayout);
        this.headerLayout.getView().setId(12);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);  // 水平布局
        this.headerLayout.setGravity(16);
        this.headerLayout.setHeight(-2);

        this.backText = new StyledTextView(this);
        this.headerLayout.addView(this.backText);
        this.backText.getView().setId(13);
        this.backText.setText("← 搜索结果");
        // A single setMargin(7) call here, where the sibling pages set left and right margins
        // separately.
        this.backText.setMargin(7);
        this.backText.setFont("Fonts/Regular.ttf");
        this.backText.setTextSize(19);
        this.backText.setTextColor("#FF0063F4");
        this.backText.setWidth(-2);
        this.backText.setBold(true);
        this.backText.setHeight(-2);

        this.timeText = new StyledTextView(this);
        this.headerLayout.addView(this.timeText);
        this.timeText.getView().setId(15);
        this.timeText.setText("08:16");
        this.timeText.setMargin(7);
        this.timeText.setTextSize(18);
        this.timeText.setTextColor("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setMaxLines(1);
        this.timeText.setEllipsize();
        this.timeText.setGravity(21);
        this.timeText.setHeight(-2);

        // Hidden at creation. Taps go to SousjgItemSelectListener, which receives this activity
        // and so has access to the public items and catalogue fields.
        this.listView = new AppListView(this);
        this.mainLayout.addView(this.listView);
        this.listView.getView().setId(1);
        this.listView.setPadding(3);
        this.listView.setVisible(false);
        this.listView.setBackgroundColor("#222222");
        this.listView.setWidth(-1);
        this.listView.setCornerRadius(15);
        this.listView.setHeight(-1);

        // The starting state is loading: the 50 by 50 indicator is visible, while the list, empty
        // text and upload button are all hidden.
        this.progressIndicator = new ProgressIndicator(this);
        this.mainLayout.addView(this.progressIndicator);
        this.progressIndicator.getView().setId(3);
        this.progressIndicator.setMarginTop(30);
        this.progressIndicator.setVisible(true);
        this.progressIndicator.setWidth(50);
        this.progressIndicator.setColor("#FF0063F4");
        this.progressIndicator.setHeight(50);

        this.emptyText = new StyledTextView(this);
        this.mainLayout.addView(this.emptyText);
        this.emptyText.getView().setId(4);
        this.emptyText.setMarginTop(14);
        this.emptyText.setText("暂无进行中的内测\n过会再来");
        this.emptyText.setVisible(false);
        this.emptyText.setFont("Fonts/Regular.ttf");
        this.emptyText.setTextSize(18);
        this.emptyText.setTextColor("#FFFFFF");
        this.emptyText.setWidth(-2);
        this.emptyText.setGravity(17);
        this.emptyText.setHeight(-2);

        // Full width between margins of 10, hidden until something outside this class shows it.
        this.uploadButton = new ButtonView(this);
        this.mainLayout.addView(this.uploadButton);
        this.uploadButton.getView().setId(18);
        this.uploadButton.setMarginTop(7);
        this.uploadButton.setText("我要上传应用");
        this.uploadButton.setVisible(false);
        this.uploadButton.setMarginRight(10);
        this.uploadButton.setBackgroundColor("#222222");
        this.uploadButton.setTextSize(13);
        this.uploadButton.setTextColor("#FFFFFF");
        this.uploadButton.setWidth(-1);
        this.uploadButton.setMarginLeft(10);
        this.uploadButton.setBold(false);
        this.uploadButton.setRounded(true);
        this.uploadButton.setCornerRadius(30);
        this.uploadButton.setHeight(-2);

        // Added directly to the page, not to mainLayout, so it sits outside the weighted column.
        this.permissions = new AdBannerView(this);
        page.addView(this.permissions);
        this.permissions.getView().setId(17);
        this.permissions.setWidth(-2);
        this.permissions.setHeight(-2);

        return page;
    }

    // 生命周期：绑定页面事件
    @Override
    public final void bindListeners() {
        // 返回本页时的回调
        SousjgActivity.instance.returnListener = new SousjgSearchListener(this);

        // 点击标签：返回-搜索结果
        this.backText.clickListener = new SousjgCloseListener(this);
        // 计时器：刷新时间
        this.timer.tickListener = new SousjgClockListener(this);

        // 点击选中：列表
        this.listView.itemClickListener = new SousjgItemSelectListener(this);

        // 点击按钮：我要上传应用
        this.uploadButton.clickListener = new SousjgOpenStoreListener(this);

    }

    // 构造时保存当前实例
    public SousjgActivity()
    {
        // instance is static and overwritten by every new SousjgActivity, including the one
        // SousyyActivity builds for its sousjg field. bindListeners therefore attaches
        // returnListener to whichever object was constructed last.
        instance = this;
    }
    // 静态变量，保存类实例
    private static SousjgActivity instance = null;

    /** 应用详情页面 */
    public AppBaseActivity yingyongActivity = new YingyxqActivity();

    /** 应用二维码页面 */
    public AppBaseActivity ewmActivity = new Yingyxq_ewmActivity();

    /** 应用目录 */
    public JsonValues catalogue = new JsonValues();

    /** 列表位置 → 目录序号 */
    public JsonValues items = new JsonValues();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // 初始化
    }

    /** 安全区域布局 */
    private FlexBox mainLayout;

    /** 页面标题（水平） */
    private FlexBox headerLayout;

    /** 文本：← 搜索结果 */
    private StyledTextView backText;

    /** 显示文本：当前时间 */
    public StyledTextView timeText;

    /** 列表 */
    public AppListView listView;

    /** 进度指示器 */
    public ProgressIndicator progressIndicator;

    /** 提示：暂无进行中的内测 过会再来 */
    public StyledTextView emptyText;

    /** 操作：我要上传应用 */
    public ButtonView uploadButton;

    /** 存储权限 */
    public AdBannerView permissions;

    /** 计时器 */
    private DelayTimer timer = new DelayTimer();

    /**
     * Starts null, and no method in this class assigns or reads it.
     */
    public String query;

    /**
     * Stops the clock timer started in onPageResume, after the base teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.stop();
    }
}
