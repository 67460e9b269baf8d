/*
 * Shows a spinner with a picking message, then hands over to ShouqbcPickListener on the first
 * one-second tick, which picks a random app from the stored catalogue and opens resultPage. timer,
 * catalogue and resultPage are public so that listener can reach them. initData uses pickLayout,
 * so createLayout must have run before it.
 */
package com.bridetia.appstore;

/**
 * 手气不错界面：稍等片刻后随机挑选一个APP并打开详情
 */
public class ShouqbcActivity extends AppBaseActivity {

    // 随机挑选计时器
    public DelayTimer timer = new DelayTimer();
    // 应用目录
    public JsonValues catalogue = new JsonValues();
    // 应用详情页面
    public AppBaseActivity resultPage = new YingyxqActivity();

    private FlexBox pickLayout;
    private ProgressIndicator pickSpinner;
    private StyledTextView pickText;

    @Override
    public final void initData() {
        super.initData();
        pickLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Only one tick is needed, since the pick listener stops the timer on its first tick.
        timer.start(1000);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        pickLayout = new FlexBox(this);
        page.addView(pickLayout);
        pickLayout.setWidth(-1);
        pickLayout.setOrientation(1);
        pickLayout.setGravity(17);
        pickLayout.setHeight(-1);
        pickSpinner = new ProgressIndicator(this);
        pickLayout.addView(pickSpinner);
        pickSpinner.setWidth(50);
        pickSpinner.setColor("#FF0063F4");
        pickSpinner.setHeight(50);
        pickText = new StyledTextView(this);
        pickLayout.addView(pickText);
        pickText.setText("正在随机挑选…");
        pickText.setFont("Fonts/Regular.ttf");
        pickText.setTextSize(18);
        pickText.setTextColor("#FFFFFF");
        return page;
    }

    @Override
    public final void bindListeners() {
        timer.tickListener = new ShouqbcPickListener(this);
    }
}
