/*
 * Shows a fixed notice about custom connections under a header that has only a close label. Once
 * createLayout has assigned the fields, bindListeners wires that label to HuanyWcFinishAction and
 * initData applies the stored safe-area padding.
 */
package com.bridetia.appstore;

/**
 * The custom connection: not supported, so it only says so and closes.
 */
public class Huany_wcActivity extends AppBaseActivity {
    /**
     * The outer column; it alone receives the safe-area padding.
     */
    private FlexBox safeAreaLayout;
    private FlexBox headerLayout;
    private StyledTextView closeLabel;
    private StyledTextView titleLabel;
    private StyledTextView customHint;

    @Override
    public final void initData() {
        super.initData();
        // Missing 屏幕安全区域 falls back to 0, which means no padding. Unlike the official page, there
        // is no scroll view here to reset.
        safeAreaLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
    }

    @Override
    public final void bindListeners() {
        // The close label is the only interactive element on the page.
        closeLabel.clickListener = new HuanyWcFinishAction(this);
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
        // A column holding the header, the title and the hint, with no scroll container.
        safeAreaLayout.setOrientation(1);
        safeAreaLayout.setHeight(-1);
        headerLayout = new FlexBox(this);
        safeAreaLayout.addView(headerLayout);
        headerLayout.setPadding(10);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(0);
        headerLayout.setGravity(16);
        headerLayout.setHeight(-2);
        closeLabel = new StyledTextView(this);
        headerLayout.addView(closeLabel);
        closeLabel.setText("关闭");
        closeLabel.setFont("Fonts/Regular.ttf");
        closeLabel.setTextSize(18);
        closeLabel.setTextColor("#FFFFFF");
        closeLabel.setWidth(-2);
        closeLabel.setClickable(true);
        closeLabel.setHeight(-2);
        titleLabel = new StyledTextView(this);
        // The title and hint are added straight to the outer column rather than to a scroll view,
        // so text longer than the screen cannot be scrolled.
        safeAreaLayout.addView(titleLabel);
        titleLabel.setMargin(5);
        titleLabel.setText("自定义连接");
        titleLabel.setTextSize(19);
        titleLabel.setTextColor("#FFFFFF");
        titleLabel.setWidth(-2);
        titleLabel.setLayoutGravity(1);
        titleLabel.setHeight(-2);
        customHint = new StyledTextView(this);
        safeAreaLayout.addView(customHint);
        customHint.setMargin(5);
        customHint.setText("无法使用的自定义，并且不受到官方支持。请选择小蓝官方连接。");
        customHint.setTextSize(13);
        customHint.setTextColor("#999999");
        customHint.setWidth(-1);
        customHint.setHeight(-2);
        return page;
    }
}
