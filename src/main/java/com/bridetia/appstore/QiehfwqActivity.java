/*
 * Builds a status bar (back label plus clock) over an address line, then fills them in initData:
 * the root padding from the stored safe-area inset, the current time, and the 服务地址 value. A
 * DelayTimer started at 1000 ms drives QiehfwqClockTick, which rewrites the public clockText, and
 * onDestroy stops it.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;

/**
 * Switch server: shows the address the store connects to.
 */
public class QiehfwqActivity extends AppBaseActivity {
    private FlexBox root;
    private FlexBox statusBar;
    private StyledTextView backLabel;
    public StyledTextView clockText;
    private StyledTextView addressText;
    private DelayTimer ticker = new DelayTimer();

    @Override
    public final void initData() {
        super.initData();
        // Same key PingmaqqyActivity saves; a stored 20 pads all four root sides by 20 px so
        // content clears the screen edges.
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Sets the time now so the clock isn't blank until the first tick.
        clockText.setText(AppUtil.formatNow("HH:mm"));
        ticker.start(1000);
        addressText.setText("当前连接地址：\n" + AppUtil.getString("服务地址"));
    }

    @Override
    public final void bindListeners() {
        ticker.tickListener = new QiehfwqClockTick(this);
        backLabel.clickListener = new FinishQiehfwqClick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        root = new FlexBox(this);
        page.addView(root);
        root.setWidth(-1);
        // 1 is LinearLayout.VERTICAL; the status bar below uses 0, HORIZONTAL.
        root.setOrientation(1);
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.setText("← 切换服务器");
        backLabel.setMarginLeft(5);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(18);
        backLabel.setTextColor("#006DFF");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setHeight(-2);
        clockText = new StyledTextView(this);
        statusBar.addView(clockText);
        clockText.setMarginLeft(7);
        clockText.setMarginRight(7);
        clockText.setTextSize(18);
        clockText.setTextColor("#FFFFFF");
        // Width -1 lets the clock take the status bar's width left over after the back label.
        clockText.setWidth(-1);
        clockText.setTextStyle(Typeface.BOLD);
        clockText.setSingleLine();
        // 21 is Gravity.RIGHT | CENTER_VERTICAL (5 + 16), pinning the time to the right edge.
        clockText.setGravity(21);
        clockText.setHeight(-1);
        addressText = new StyledTextView(this);
        root.addView(addressText);
        addressText.setMargin(5);
        addressText.setTextSize(14);
        addressText.setTextColor("#FFFFFF");
        addressText.setWidth(-1);
        addressText.setHeight(-2);
        return page;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ticker.stop();
    }
}
