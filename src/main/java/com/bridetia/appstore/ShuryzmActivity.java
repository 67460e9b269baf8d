/*
 * Shows a verification-passed screen: a large check mark, a two-line message and a header clock,
 * plus a progress indicator that starts hidden. Each resume refreshes the clock, starts clockTimer
 * with a period of 1000 and starts delayTimer with a wait from AppUtil.randomInt(500, 1500).
 * bindListeners attaches the clock listener and ShuryzmVerifyListener to those two timers.
 * delayTimer is public, and onDestroy stops only clockTimer.
 */
package com.bridetia.appstore;

import android.os.Bundle;

// 验证结果 页面
public class ShuryzmActivity extends AppBaseActivity {

    // 生命周期：页面显示时刷新状态
    @Override
    public final void onPageResume() {
        // Every view used here is created in createLayout and is null before it runs. The base
        // resume runs first, and the safe-area value defaults to 0 when it has never been saved.
        super.onPageResume();
        this.safeAreaLayout.applySafeArea(AppUtil.getInt("屏幕安全区域", 0));

        this.clockText.setText(AppUtil.formatNow("HH:mm"));
        this.clockText.setVisible(true);
        // clockTimer repeats the time refresh. The delayTimer call that follows draws a new random
        // wait on every resume, so each return to the page starts that wait again before the
        // verify listener.
        this.clockTimer.start(1000);  // 每秒刷新一次

        // 随机延时后继续
        this.delayTimer.start(AppUtil.randomInt(500, 1500));

        // Focus goes to the scroll view after both timers have been started.
        this.scrollView.requestScrollFocus();
    }

    // 生命周期：构造页面布局
    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setWidth(175);
        page.setHeight(-1);

        this.safeAreaLayout = new FlexBox(this);
        page.addView(this.safeAreaLayout);
        this.safeAreaLayout.getView().setId(1);
        this.safeAreaLayout.setWidth(-1);
        this.safeAreaLayout.setOrientation(1);  // 竖直布局
        this.safeAreaLayout.setHeight(-1);

        // The header has a single child, the clock, and sets no gravity of its own; there is no
        // back label on this page.
        this.headerLayout = new FlexBox(this);
        this.safeAreaLayout.addView(this.headerLayout);
        this.headerLayout.getView().setId(2);
        this.headerLayout.setWidth(-1);
        this.headerLayout.setOrientation(0);  // 水平布局
        this.headerLayout.setHeight(-2);

        this.clockText = new StyledTextView(this);
        this.headerLayout.addView(this.clockText);
        this.clockText.getView().setId(5);
        this.clockText.setText("08:16");
        this.clockText.setMarginLeft(7);
        this.clockText.setMarginRight(7);
        this.clockText.setTextSize(18);
        this.clockText.setTextColor("#FFFFFF");
        this.clockText.setWidth(-1);
        this.clockText.setMaxLines(1);
        this.clockText.setEllipsize();
        // 21 is Android's CENTER_VERTICAL (16) plus RIGHT (5), placing the time at the right of
        // the full-width header.
        this.clockText.setGravity(21);
        this.clockText.setHeight(-1);

        this.scrollView = new ScrollContainer(this);
        this.safeAreaLayout.addView(this.scrollView);
        this.scrollView.getView().setId(4);
        this.scrollView.setWidth(-1);
        this.scrollView.setHeight(-1);

        this.contentLayout = new FlexBox(this);
        this.scrollView.addView(this.contentLayout);
        this.contentLayout.getView().setId(5);
        this.contentLayout.setMarginRight(5);
        this.contentLayout.setWidth(-1);
        this.contentLayout.setMarginLeft(5);
        this.contentLayout.setOrientation(1);  // 竖直布局
        this.contentLayout.setHeight(-1);

        // Gravity 17 is Android's CENTER. With width -1, the size-50 check mark sits centred
        // across the column.
        this.checkMark = new StyledTextView(this);
        this.contentLayout.addView(this.checkMark);
        this.checkMark.getView().setId(10);
        this.checkMark.setMarginTop(5);
        this.checkMark.setText("✓");
        this.checkMark.setFont("Fonts/Regular.ttf");
        this.checkMark.setTextSize(50);
        this.checkMark.setTextColor("#006DFF");
        this.checkMark.setWidth(-1);
        this.checkMark.setBold(true);
        this.checkMark.setRounded(true);
        this.checkMark.setCornerRadius(30);
        this.checkMark.setGravity(17);
        this.checkMark.setHeight(-2);

        // The \n splits the message into two centred lines. The bottom margin of 40 sets the gap
        // above the progress indicator.
        this.successHint = new StyledTextView(this);
        this.contentLayout.addView(this.successHint);
        this.successHint.getView().setId(15);
        this.successHint.setMarginTop(5);
        this.successHint.setMarginBottom(40);
        this.successHint.setText("验证通过,\n即将返回下载");
        this.successHint.setTextSize(15);
        this.successHint.setTextColor("#FFFFFF");
        this.successHint.setWidth(-1);
        this.successHint.setGravity(17);
        this.successHint.setHeight(-2);

        // Added hidden, with a fixed height of 55, rounded corners and its own #222222 background.
        this.progressIndicator = new ProgressIndicator(this);
        this.contentLayout.addView(this.progressIndicator);
        this.progressIndicator.getView().setId(14);
        this.progressIndicator.setMarginTop(7);
        this.progressIndicator.setMarginBottom(35);
        this.progressIndicator.setPadding(10);
        this.progressIndicator.setVisible(false);
        this.progressIndicator.setBackgroundColor("#222222");
        this.progressIndicator.setWidth(-1);
        this.progressIndicator.setGravity(17);
        this.progressIndicator.setColor("#006DFF");
        this.progressIndicator.setCornerRadius(30);
        this.progressIndicator.setHeight(55);

        // A wrap-content spacer at the end of the content column.
        this.spacer = new SpacerView(this);
        this.contentLayout.addView(this.spacer);
        this.spacer.getView().setId(13);
        this.spacer.setWidth(-2);
        this.spacer.setHeight(-2);

        return page;
    }

    // 生命周期：绑定页面事件
    @Override
    public final void bindListeners() {
        // 计时器：刷新时间
        this.clockTimer.tickListener = new ShuryzmClockListener(this);

        // 添加事件：延时
        this.delayTimer.tickListener = new ShuryzmVerifyListener(this);

    }

    /** 延时计时器 */
    public DelayTimer delayTimer = new DelayTimer();

    /**
     * Only the base call. Views come from createLayout and timer listeners from bindListeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);  // 初始化
    }

    /** 计时器 */
    private DelayTimer clockTimer = new DelayTimer();

    /** 安全区域布局 */
    private FlexBox safeAreaLayout;

    /** 页面标题（水平） */
    private FlexBox headerLayout;

    /** 显示文本：当前时间 */
    public StyledTextView clockText;

    /** 可滚内容 */
    private ScrollContainer scrollView;

    /** 内容（垂直） */
    private FlexBox contentLayout;

    /** 文本：✓ */
    private StyledTextView checkMark;

    /** 文本：验证通过，即将返回下载 */
    private StyledTextView successHint;

    /** 进度指示器 */
    private ProgressIndicator progressIndicator;

    /** 占位组件 */
    private SpacerView spacer;

    /**
     * Stops clockTimer after the base teardown. delayTimer is not stopped here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        clockTimer.stop();
    }
}
