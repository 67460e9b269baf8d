/*
 * Lists the apps marked as favourites. initData parses the stored catalogue JSON and walks indexes
 * 0 to 总数 minus 1; for each index k with a stored 收藏_ plus k key, it adds the name stored under
 * "n" plus k to the list and records in items which catalogue index that row stands for.
 * onPageResume reapplies the safe-area padding, sets the clock and restarts the one-second timer
 * each time the page shows, and onDestroy stops it. The constructor stores each new page in a
 * static field, which bindListeners uses to set the resume listener.
 */
package com.bridetia.appstore;

// 我的收藏 页面
public class WodscActivity extends AppBaseActivity {

    // 生命周期：页面显示时刷新状态
    @Override
    public final void onPageResume() {
        super.onPageResume();
        // Runs on every resume, so a changed 屏幕安全区域 value takes effect when the user comes back.
        this.mainLayout.applySafeArea(AppUtil.getInt("屏幕安全区域", 0));
        this.timeText.setText(AppUtil.formatNow("HH:mm"));
        this.timer.start(1000);
    }

    // 生命周期：列出收藏的应用（返回时由 WodscRecreateListener 重建本页）
    @Override
    public final void initData() {
        super.initData();
        this.catalogue.parse(AppUtil.getString("JSON"));
        // 总数 is read on each pass; a count of 0 leaves the list empty and shows emptyText.
        for (int k = 0; k < this.catalogue.getInt("总数"); k++) {
            if (AppUtil.hasKey("收藏_" + k)) {
                // The key is the row count taken before addItem, so it equals the new row's
                // position. If only 收藏_2 and 收藏_7 exist, items maps "0" to "2" and "1" to "7".
                this.items.putString(AppUtil.toText(this.listView.getItemCount()), AppUtil.toText(k));
                this.listView.addItem(this.catalogue.getString("n" + k));
            }
        }
        this.emptyText.setVisible(this.listView.getItemCount() == 0);
    }

    // 生命周期：构造页面布局
    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setWidth(175);
        page.setHeight(-1);

        this.mainLayout = new FlexBox(this);
        page.addView(this.mainLayout);
        this.mainLayout.setWidth(-1);
        this.mainLayout.setOrientation(1);  // 竖直布局
        this.mainLayout.setHeight(-1);
        this.mainLayout.setWeight(1);

        this.headerLayout = new FlexBox(this);
        this.mainLayout.addView(this.headerLayout);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);  // 水平布局
        this.headerLayout.setGravity(16);

        this.backText = new StyledTextView(this);
        this.headerLayout.addView(this.backText);
        this.backText.setText("← 我的收藏");
        this.backText.setMargin(7);
        this.backText.setFont("Fonts/Regular.ttf");
        this.backText.setTextSize(19);
        this.backText.setTextColor("#FF0063F4");
        this.backText.setBold(true);

        this.timeText = new StyledTextView(this);
        this.headerLayout.addView(this.timeText);
        // Placeholder until onPageResume writes the current time.
        this.timeText.setText("08:16");
        this.timeText.setMargin(7);
        this.timeText.setTextSize(18);
        this.timeText.setTextColor("#FFFFFF");
        this.timeText.setWidth(-1);
        this.timeText.setMaxLines(1);
        this.timeText.setGravity(21);

        this.listView = new AppListView(this);
        this.mainLayout.addView(this.listView);
        this.listView.setPadding(3);
        this.listView.setBackgroundColor("#222222");
        this.listView.setWidth(-1);
        this.listView.setHeight(-1);

        this.emptyText = new StyledTextView(this);
        this.mainLayout.addView(this.emptyText);
        this.emptyText.setMarginTop(14);
        this.emptyText.setText("暂无收藏");
        this.emptyText.setFont("Fonts/Regular.ttf");
        this.emptyText.setTextSize(18);
        this.emptyText.setTextColor("#FFFFFF");
        this.emptyText.setLayoutGravity(1);

        this.permissions = new AdBannerView(this);
        page.addView(this.permissions);

        return page;
    }

    // 生命周期：绑定页面事件
    @Override
    public final void bindListeners() {
        this.backText.clickListener = new WodscCloseListener(this);
        this.timer.tickListener = new WodscClockListener(this);
        // Each row click goes to WodscItemSelectListener, and items maps the row's position to its
        // catalogue index.
        this.listView.itemClickListener = new WodscItemSelectListener(this);
        // 返回本页时按需重建
        WodscActivity.instance.resumeListener = new WodscRecreateListener(this);
    }

    // 构造时保存当前实例
    public WodscActivity()
    {
        // Each construction overwrites the static instance, so it refers to the newest
        // WodscActivity; bindListeners reads it.
        instance = this;
    }
    // 静态变量，保存类实例
    private static WodscActivity instance = null;

    /** 应用详情页面 */
    public AppBaseActivity detailPage = new YingyxqActivity();

    /** 列表位置 → 目录序号 */
    public JsonValues items = new JsonValues();

    /** 回到本页时是否重建 */
    public boolean needsRefresh;

    /** 应用目录 */
    private JsonValues catalogue = new JsonValues();

    /** 存储权限 */
    public AdBannerView permissions;

    /** 显示文本：当前时间 */
    public StyledTextView timeText;

    private FlexBox mainLayout;
    private FlexBox headerLayout;
    private StyledTextView backText;
    private AppListView listView;
    private StyledTextView emptyText;
    private DelayTimer timer = new DelayTimer();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the timer ends the ticks started in onPageResume.
        timer.stop();
    }
}
