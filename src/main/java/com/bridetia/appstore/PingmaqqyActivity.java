/*
 * Loads the stored 屏幕安全区域 inset into both the slider and the SafeAreaView preview. The preview
 * wraps every control, so the controls sit inside the frame. The long-click handler writes the
 * slider's progress back under the same key, which QiehfwqActivity also reads for its root
 * padding.
 */
package com.bridetia.appstore;

/**
 * Screen safe area: the slider moves a frame in from the screen's edges until it shows whole;
 * holding the button saves and closes.
 */
public class PingmaqqyActivity extends AppBaseActivity {
    public SafeAreaView safeAreaView;
    private StyledTextView titleLabel;
    private StyledTextView hintLabel;
    /**
     * Public because SaveScreenAreaLongClick reads its progress when saving.
     */
    public SeekBarView safeAreaSeekBar;
    private ButtonView saveButton;

    @Override
    public final void initData() {
        // Dereferences fields assigned in createLayout, so it relies on that method having run
        // first.
        super.initData();
        // Default 0 means no inset before anything is saved; the same read feeds both views, so
        // they start in agreement.
        safeAreaSeekBar.setProgress(AppUtil.getInt("屏幕安全区域", 0));
        safeAreaView.setSafeArea(AppUtil.getInt("屏幕安全区域", 0));
    }

    @Override
    public final void bindListeners() {
        safeAreaSeekBar.valueListener = new ScreenSafeAreaListener(this);
        saveButton.clickListener = new SaveAndExitClick(this);
        saveButton.longClickListener = new SaveScreenAreaLongClick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        safeAreaView = new SafeAreaView(this);
        page.addView(safeAreaView);
        safeAreaView.setWidth(-1);
        safeAreaView.setHeight(-1);
        titleLabel = new StyledTextView(this);
        // Children go into safeAreaView, not page, so its inset padding keeps them within the
        // frame.
        safeAreaView.addView(titleLabel);
        titleLabel.setMargin(5);
        titleLabel.setText("屏幕安全区域");
        titleLabel.setFont("Fonts/Regular.ttf");
        titleLabel.setTextSize(18);
        titleLabel.setTextColor("#006DFF");
        titleLabel.setWidth(-2);
        titleLabel.setHeight(-2);
        hintLabel = new StyledTextView(this);
        safeAreaView.addView(hintLabel);
        hintLabel.setMarginHorizontal(5);
        hintLabel.setText("拖动滑块，直到蓝框完整显示在屏幕内");
        hintLabel.setTextSize(13);
        hintLabel.setTextColor("#FFFFFF");
        hintLabel.setWidth(-1);
        hintLabel.setHeight(-2);
        safeAreaSeekBar = new SeekBarView(this);
        safeAreaView.addView(safeAreaSeekBar);
        safeAreaSeekBar.setMargin(5);
        // The slider range is 0 to 60, so values saved from here stay within it; a stored 20 makes
        // setSafeArea draw the frame 20 px in and pad the controls by 24.
        safeAreaSeekBar.setMax(60);
        safeAreaSeekBar.setWidth(-1);
        safeAreaSeekBar.setHeight(-2);
        saveButton = new ButtonView(this);
        safeAreaView.addView(saveButton);
        saveButton.setMargin(5);
        saveButton.setText("保存并退出");
        saveButton.setBackgroundColor("#222222");
        saveButton.setTextSize(13);
        saveButton.setTextColor("#FFFFFF");
        saveButton.setWidth(-1);
        saveButton.setAllCaps(false);
        saveButton.setCornerRadius(15);
        saveButton.setHeight(-2);
        return page;
    }
}
