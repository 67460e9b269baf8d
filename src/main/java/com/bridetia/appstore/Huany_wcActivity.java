package com.bridetia.appstore;

/**
 * The custom connection: not supported, so it only says so and closes.
 */
public class Huany_wcActivity extends AppBaseActivity {
    private FlexBox headerBar;
    private FlexBox bodyLayout;
    private StyledTextView closeLabel;
    private StyledTextView titleLabel;
    private StyledTextView customHint;

    @Override
    public final void initData() {
        super.initData();
        headerBar.setPadding(AppUtil.getInt("屏幕安全区域", 0));
    }

    @Override
    public final void bindListeners() {
        closeLabel.clickListener = new HuanyWcFinishAction(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        headerBar = new FlexBox(this);
        page.addView(headerBar);
        headerBar.setWidth(-1);
        headerBar.setOrientation(1);
        headerBar.setHeight(-1);
        bodyLayout = new FlexBox(this);
        headerBar.addView(bodyLayout);
        bodyLayout.setPadding(10);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(0);
        bodyLayout.setGravity(16);
        bodyLayout.setHeight(-2);
        closeLabel = new StyledTextView(this);
        bodyLayout.addView(closeLabel);
        closeLabel.setText("关闭");
        closeLabel.setFont("Fonts/Regular.ttf");
        closeLabel.setTextSize(18);
        closeLabel.setTextColor("#FFFFFF");
        closeLabel.setWidth(-2);
        closeLabel.setClickable(true);
        closeLabel.setHeight(-2);
        titleLabel = new StyledTextView(this);
        headerBar.addView(titleLabel);
        titleLabel.setMargin(5);
        titleLabel.setText("自定义连接");
        titleLabel.setTextSize(19);
        titleLabel.setTextColor("#FFFFFF");
        titleLabel.setWidth(-2);
        titleLabel.setLayoutGravity(1);
        titleLabel.setHeight(-2);
        customHint = new StyledTextView(this);
        headerBar.addView(customHint);
        customHint.setMargin(5);
        customHint.setText("无法使用的自定义，并且不受到官方支持。请选择小蓝官方连接。");
        customHint.setTextSize(13);
        customHint.setTextColor("#999999");
        customHint.setWidth(-1);
        customHint.setHeight(-2);
        return page;
    }
}
