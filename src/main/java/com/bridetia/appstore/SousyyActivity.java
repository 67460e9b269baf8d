/*
 * Runs the app-search screen: a search box, a row of category tags, three action buttons and a
 * shake sensor, under a header with a back label and a clock. Each resume re-parses the catalogue
 * from the string stored under "JSON" and copies its 搜索提示 entry into the search box hint. It also
 * starts the clock timer with a period of 1000 and uses saved flags to decide whether shake
 * detection is on. bindListeners wires the buttons, tags and sensor, and puts pause, resume and
 * destroy callbacks on the statically stored instance. The results page and the lucky page are
 * created up front as fields.
 */
package com.bridetia.appstore;

import android.os.Bundle;

// 搜索应用 页面
public class SousyyActivity extends AppBaseActivity {

    // 生命周期：页面显示时刷新状态
    @Override
    public final void onPageResume() {
        // Every view used here is created in createLayout and is null before it runs. The base
        // resume runs first, and the safe-area value defaults to 0 when it has never been saved.
        super.onPageResume();
        this.mainLayout.applySafeArea(AppUtil.getInt("屏幕安全区域", 0));

        this.timeText.setText(AppUtil.formatNow("HH:mm"));
        // The clock text is written at once, so the header does not show the creation-time text
        // until the first tick.
        this.timeText.setVisible(true);
        // Reloaded from the stored "JSON" string on every resume. It must run before the hint is
        // read from catalogue just below.
        this.catalogue.parse(AppUtil.getString("JSON"));

        // 设置输入框提示
        this.searchBox.setHint(catalogue.getString("搜索提示"));
        // 计时器
        this.timer.start(1000);  // 每秒刷新一次

        // Focus goes to the scroll view once the catalogue, the hint and the timer are set.
        this.scrollView.requestScrollFocus();

        // 摇一摇开关
        if (AppUtil.getBoolean("开启摇一摇", true))
        {
            // With the switch on (its default), detection is enabled only when the sensor reports
            // it is available. If it is not available, enabled keeps whatever value it already
            // had, because this inner branch has no else.
            if (shakeSensor.isAvailable()) {
                // 支持摇一摇时打开监听
                shakeSensor.enabled = true;

                // 未体验过摇一摇时提示一次
                if (!AppUtil.getBoolean("体验摇一摇", false))
                {
                    // The prompt appears on every resume while 体验摇一摇 reads false, which is its
                    // default. Nothing in this class writes that key, so the prompt repeats until
                    // the key is saved as true.
                    showToast("摇一摇手表，发现精彩应用！");
                }
            }
        }
        else {
            // With the switch saved off, detection is turned off whether or not the sensor is
            // available.
            shakeSensor.enabled = false;
        }

    }

    // 生命周期：构造页面布局
    @Override
    public final PageView createLayout() {
        // Root page with a fixed width of 175 and a height that fills the parent.
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setWidth(175);
        page.setHeight(-1);

        // mainLayout is the view that receives the saved safe-area value on each resume.
        this.mainLayout = new FlexBox(this);
        page.addView(this.mainLayout);
        this.mainLayout.getView().setId(1);
        this.mainLayout.setWidth(-1);
        this.mainLayout.setOrientation(1);  // 竖直布局
        this.mainLayout.setHeight(-1);

        this.headerLayout = new FlexBox(this);
        this.mainLayout.addView(this.headerLayout);
        this.headerLayout.getView().setId(2);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);  // 水平布局
        // 16 is Android's CENTER_VERTICAL, which aligns the back label and the clock on one row.
        this.headerLayout.setGravity(16);
        this.headerLayout.setHeight(-2);

        this.backText = new StyledTextView(this);
        this.headerLayout.addView(this.backText);
        this.backText.getView().setId(2);
        this.backText.setText("← 查找APP");
        this.backText.setMarginLeft(7);
        this.backText.setFont("Fonts/Regular.ttf");
        this.backText.setTextSize(18);
        this.backText.setTextColor("#FF0063F4");
        this.backText.setWidth(-2);
        this.backText.setBold(true);
        this.backText.setHeight(-2);

        // With width -1 after a wrap-content label, the clock fills the rest of the row and
        // gravity 21 right-aligns it.
        this.timeText = new StyledTextView(this);
        this.headerLayout.addView(this.timeText);
        this.timeText.getView().setId(5);
        this.timeText.setText("08:16");
        this.timeText.setMarginLeft(7);
        this.timeText.setMarginRight(7);
        this.timeText.setTextSize(18);
        this.timeText.setTextColor("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setMaxLines(1);
        this.timeText.setEllipsize();
        this.timeText.setGravity(21);
        this.timeText.setHeight(-1);

        this.scrollView = new ScrollContainer(this);
        this.mainLayout.addView(this.scrollView);
        this.scrollView.getView().setId(4);
        this.scrollView.setWidth(-1);  // -1是撑满，-2是包裹内容
        this.scrollView.setHeight(-1);

        this.contentLayout = new FlexBox(this);
        this.scrollView.addView(this.contentLayout);
        this.contentLayout.getView().setId(5);
        this.contentLayout.setMarginRight(5);
        this.contentLayout.setWidth(-1);
        this.contentLayout.setMarginLeft(5);
        this.contentLayout.setOrientation(1);  // 竖直布局
        // 5 is Android's Gravity.RIGHT. The buttons below reach the same right side through
        // gravity 21.
        this.contentLayout.setGravity(5);
        this.contentLayout.setHeight(-1);

        this.searchBox = new SearchBox(this);
        this.contentLayout.addView(this.searchBox);
        this.searchBox.getView().setId(4);
        this.searchBox.setMarginTop(7);
        this.searchBox.setPadding(10);
        this.searchBox.setTextSize(16);
        this.searchBox.setTextColor("#FFFFFF");
        this.searchBox.setWidth(-1);
        // "Type here" holds only until the first resume, which replaces it with the catalogue's
        // 搜索提示 value.
        this.searchBox.setHint("Type here");
        this.searchBox.setHintColor("#999999");
        this.searchBox.setMaxLines(1);
        this.searchBox.setEllipsize();
        this.searchBox.setCornerRadius(15);
        this.searchBox.setTextPadding(5);
        this.searchBox.setCursorColor("#FFFFFF");
        this.searchBox.setHeight(-2);

        // The tag row sits in its own horizontal scroller inside the vertical scroll, so the five
        // tags can run wider than the screen.
        this.toolsScroll = new ToolsScroll(this);
        this.contentLayout.addView(this.toolsScroll);
        this.toolsScroll.getView().setId(31);
        this.toolsScroll.setMarginTop(5);
        this.toolsScroll.setWidth(-1);  // -1是撑满，-2是包裹内容
        // setHorizontalScrollBarEnabled(false) is the standard Android View call that hides the
        // scroll bar. Scrolling itself still works.
        this.toolsScroll.getView().setHorizontalScrollBarEnabled(false);
        this.toolsScroll.setHeight(-2);

        // A horizontal row in which each tag wraps its text and has a margin of 5 on both sides.
        this.categoryLayout = new FlexBox(this);
        this.toolsScroll.addView(this.categoryLayout);
        this.categoryLayout.getView().setId(32);
        this.categoryLayout.setWidth(-1);
        this.categoryLayout.setOrientation(0);  // 水平布局
        this.categoryLayout.setHeight(-2);

        // All five tags share id 33 and are told apart only by their fields. Each gets its own
        // click listener in bindListeners.
        this.toolsLabel = new StyledTextView(this);
        this.categoryLayout.addView(this.toolsLabel);
        this.toolsLabel.getView().setId(33);
        this.toolsLabel.setText("#工具");
        this.toolsLabel.setMarginLeft(5);
        this.toolsLabel.setMarginRight(5);
        this.toolsLabel.setBackgroundColor("#222222");
        this.toolsLabel.setTextColor("#FFFFFF");
        this.toolsLabel.setWidth(-2);
        this.toolsLabel.setBold(true);
        this.toolsLabel.setRounded(true);
        this.toolsLabel.setCornerRadius(30);
        this.toolsLabel.setHeight(-2);

        this.mediaLabel = new StyledTextView(this);
        this.categoryLayout.addView(this.mediaLabel);
        this.mediaLabel.getView().setId(33);
        this.mediaLabel.setText("#媒体");
        this.mediaLabel.setMarginLeft(5);
        this.mediaLabel.setMarginRight(5);
        this.mediaLabel.setBackgroundColor("#222222");
        this.mediaLabel.setTextColor("#FFFFFF");
        this.mediaLabel.setWidth(-2);
        this.mediaLabel.setBold(true);
        this.mediaLabel.setRounded(true);
        this.mediaLabel.setCornerRadius(30);
        this.mediaLabel.setHeight(-2);

        this.travelLabel = new StyledTextView(this);
        this.categoryLayout.addView(this.travelLabel);
        this.travelLabel.getView().setId(33);
        this.travelLabel.setText("#出行");
        this.travelLabel.setMarginLeft(5);
        this.travelLabel.setMarginRight(5);
        this.travelLabel.setBackgroundColor("#222222");
        this.travelLabel.setTextColor("#FFFFFF");
        this.travelLabel.setWidth(-2);
        this.travelLabel.setBold(true);
        this.travelLabel.setRounded(true);
        this.travelLabel.setCornerRadius(30);
        this.travelLabel.setHeight(-2);

        this.lifeLabel = new StyledTextView(this);
        this.categoryLayout.addView(this.lifeLabel);
        this.lifeLabel.getView().setId(33);
        this.lifeLabel.setText("#生活");
        this.lifeLabel.setMarginLeft(5);
        this.lifeLabel.setMarginRight(5);
        this.lifeLabel.setBackgroundColor("#222222");
        this.lifeLabel.setTextColor("#FFFFFF");
        this.lifeLabel.setWidth(-2);
        this.lifeLabel.setBold(true);
        this.lifeLabel.setRounded(true);
        this.lifeLabel.setCornerRadius(30);
        this.lifeLabel.setHeight(-2);

        this.gameLabel = new StyledTextView(this);
        this.categoryLayout.addView(this.gameLabel);
        this.gameLabel.getView().setId(33);
        this.gameLabel.setText("#游戏");
        this.gameLabel.setMarginLeft(5);
        this.gameLabel.setMarginRight(5);
        this.gameLabel.setBackgroundColor("#222222");
        this.gameLabel.setTextColor("#FFFFFF");
        this.gameLabel.setWidth(-2);
        this.gameLabel.setBold(true);
        this.gameLabel.setRounded(true);
        this.gameLabel.setCornerRadius(30);
        this.gameLabel.setHeight(-2);

        // The three buttons are full width, with their text pushed right by gravity 21. Only
        // searchButton has a top margin, which separates it from the tag row.
        this.searchButton = new ButtonView(this);
        this.contentLayout.addView(this.searchButton);
        this.searchButton.getView().setId(30);
        this.searchButton.setMarginTop(5);
        this.searchButton.setMarginBottom(5);
        this.searchButton.setText("搜索 >");
        this.searchButton.setPadding(5);
        this.searchButton.setBackgroundColor("#222222");
        this.searchButton.setTextSize(13);
        this.searchButton.setTextColor("#FFFFFF");
        this.searchButton.setWidth(-1);
        this.searchButton.setBold(false);
        this.searchButton.setRounded(true);
        this.searchButton.setCornerRadius(15);
        this.searchButton.setGravity(21);
        this.searchButton.setHeight(-2);

        this.luckyButton = new ButtonView(this);
        this.contentLayout.addView(this.luckyButton);
        this.luckyButton.getView().setId(30);
        this.luckyButton.setMarginBottom(5);
        this.luckyButton.setText("手气不错 >");
        this.luckyButton.setPadding(5);
        this.luckyButton.setBackgroundColor("#222222");
        this.luckyButton.setTextSize(13);
        this.luckyButton.setTextColor("#FFFFFF");
        this.luckyButton.setWidth(-1);
        this.luckyButton.setBold(false);
        this.luckyButton.setRounded(true);
        this.luckyButton.setCornerRadius(15);
        this.luckyButton.setGravity(21);
        this.luckyButton.setHeight(-2);

        // helpButton's bottom margin of 35 leaves space at the end of the scroll.
        this.helpButton = new ButtonView(this);
        this.contentLayout.addView(this.helpButton);
        this.helpButton.getView().setId(30);
        this.helpButton.setMarginBottom(35);
        this.helpButton.setText("我可以搜索什么 >");
        this.helpButton.setPadding(5);
        this.helpButton.setBackgroundColor("#222222");
        this.helpButton.setTextSize(13);
        this.helpButton.setTextColor("#FFFFFF");
        this.helpButton.setWidth(-1);
        this.helpButton.setBold(false);
        this.helpButton.setRounded(true);
        this.helpButton.setCornerRadius(15);
        this.helpButton.setGravity(21);
        this.helpButton.setHeight(-2);

        // onPageResume reads isAvailable and writes enabled on this sensor, so it must be created
        // here before the first resume.
        this.shakeSensor = new ShakeSensor(this);
        // The sensor goes into the content column at wrap-content size, after the buttons.
        this.contentLayout.addView(this.shakeSensor);
        this.shakeSensor.getView().setId(6);
        this.shakeSensor.setWidth(-2);
        this.shakeSensor.setHeight(-2);

        return page;
    }

    // 生命周期：绑定页面事件
    @Override
    public final void bindListeners() {
        // 点击标签：返回-查找应用
        this.backText.clickListener = new SousyyCloseListener(this);
        // 计时器：刷新时间
        this.timer.tickListener = new SousyyClockListener(this);

        // 点击按钮：搜索
        this.searchButton.clickListener = new SousyySearchSubmitListener(this);
        // 点击按钮：手气不错
        this.luckyButton.clickListener = new SousyyLuckyListener(this);

        // 检测摇一摇事件
        this.shakeSensor.shakeListener = new SousyyShakeListener(this);
        // 页面暂停时
        SousyyActivity.instance.pauseListener = new SousyyShakeOffListener(this);
        // 页面恢复时
        SousyyActivity.instance.resumeListener = new SousyyShakeSwitchListener(this);
        // 页面销毁时
        SousyyActivity.instance.destroyListener = new SousyyDestroyListener(this);

        // 点击按钮：我可以搜索什么
        this.helpButton.clickListener = new SousyyHelpListener(this);

        // 点击标签：工具
        this.toolsLabel.clickListener = new SousyyToolsListener(this);
        // 点击标签：媒体
        this.mediaLabel.clickListener = new SousyyMediaListener(this);
        // 点击标签：出行
        this.travelLabel.clickListener = new SousyyTravelListener(this);
        // 点击标签：生活
        this.lifeLabel.clickListener = new SousyyLifeListener(this);
        // 点击标签：游戏
        this.gameLabel.clickListener = new SousyyGameListener(this);

    }

    // 构造时保存当前实例
    public SousyyActivity()
    {
        // Each constructor overwrites the static, so the pause, resume and destroy listeners set
        // through instance land on the most recently constructed SousyyActivity. Building this
        // object also builds a SousjgActivity and a ShouqbcActivity through the field
        // initializers.
        instance = this;
    }
    // 静态变量，保存类实例
    private static SousyyActivity instance = null;

    /** 搜索结果页面 */
    public AppBaseActivity sousjg = new SousjgActivity();

    /** 手气不错 列表页面 */
    public AppBaseActivity shouqbc = new ShouqbcActivity();

    /** JSON 数据 */
    private JsonValues catalogue = new JsonValues();

    /**
     * Only the base call. Views and listeners are set up in createLayout and bindListeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // 初始化
    }

    /** 安全区域布局 */
    private FlexBox mainLayout;

    /** 页面标题（水平） */
    private FlexBox headerLayout;

    /** 文本：← 查找APP */
    private StyledTextView backText;

    /** 显示文本：当前时间 */
    public StyledTextView timeText;

    /** 可滚内容 */
    private ScrollContainer scrollView;

    /** 内容（垂直） */
    private FlexBox contentLayout;

    /** 摇一摇检测 */
    public ShakeSensor shakeSensor;

    /** 输入框 */
    public SearchBox searchBox;

    /** 水平滚动视图 */
    private ToolsScroll toolsScroll;

    /** 按钮：搜索 > */
    private ButtonView searchButton;

    /** 按钮：手气不错 > */
    private ButtonView luckyButton;

    /** 计时器 */
    private DelayTimer timer = new DelayTimer();

    /** 按钮：我可以搜索什么 > */
    private ButtonView helpButton;

    /** 分类标签栏（水平） */
    private FlexBox categoryLayout;

    /** 标签：#工具 */
    private StyledTextView toolsLabel;

    /** 标签：#媒体 */
    private StyledTextView mediaLabel;

    /** 标签：#出行 */
    private StyledTextView travelLabel;

    /** 标签：#生活 */
    private StyledTextView lifeLabel;

    /** 标签：#游戏 */
    private StyledTextView gameLabel;

    /**
     * Stops the clock timer after the base teardown. The shake sensor is not touched here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.stop();
    }
}
