/*
 * Builds a "设置连接地址" (set connection address) page: a close label in a header row, then an icon, a
 * title and two full-width option buttons, each followed by a grey explanatory line. createLayout
 * builds that tree and keeps the interactive views in fields. bindListeners gives the two buttons
 * and the close label their own listener objects, each constructed with this activity. initData
 * pads the outer container with the stored safe-area value and scrolls back to the top; what
 * choosing an option does is decided entirely in those listener classes.
 */
package com.bridetia.appstore;

import android.os.Bundle;

public class GenghrjyActivity extends AppBaseActivity {
    private FlexBox safeAreaLayout;
    private ScrollContainer contentScroll;
    private FlexBox sectionLayout;
    private IconView iconView;
    private StyledTextView addressLabel;
    private FlexBox headerLayout;
    private StyledTextView closeLabel;
    private ButtonView officialButton;
    private StyledTextView officialHint;
    private ButtonView unusableButton;
    private StyledTextView customHint;
    /**
     * Two further screens, created with new when this activity is constructed, and public so code
     * holding this activity can reach them.
     */
    public AppBaseActivity wcScreen = new Huany_wcActivity();
    public AppBaseActivity aqjgScreen = new Huany_aqjgActivity();

    @Override
    public final void initData() {
        // safeAreaLayout and contentScroll are assigned only in createLayout, so that must run
        // before this.
        super.initData();
        // The stored safe-area value defaults to 0 when nothing is stored under that key, and it
        // is passed as a single number to setPadding.
        safeAreaLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Runs on every initData call, so the list starts at the top again whatever position it
        // had before.
        contentScroll.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        officialButton.clickListener = new GenghrjyOfficialListener(this);
        closeLabel.clickListener = new GenghrjyCloseListener(this);
        // unusableButton gets its own listener class, separate from officialButton's, so the two
        // options can act differently even though they look alike.
        unusableButton.clickListener = new GenghrjyUnusableListener(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        safeAreaLayout = new FlexBox(this);
        page.addView(safeAreaLayout);
        safeAreaLayout.getView().setId(1);
        safeAreaLayout.setWidth(-1);
        safeAreaLayout.setOrientation(1);
        safeAreaLayout.setHeight(-1);
        headerLayout = new FlexBox(this);
        safeAreaLayout.addView(headerLayout);
        headerLayout.getView().setId(2);
        // This padding of 10 belongs to the header row alone and is separate from the safe-area
        // padding that initData puts on safeAreaLayout.
        headerLayout.setPadding(10);
        headerLayout.setWidth(-1);
        headerLayout.setOrientation(0);
        headerLayout.setGravity(16);
        headerLayout.setHeight(-2);
        closeLabel = new StyledTextView(this);
        headerLayout.addView(closeLabel);
        // Gets id 2, the same id as headerLayout; code here uses the field, so the shared id only
        // matters to lookups by id.
        closeLabel.getView().setId(2);
        closeLabel.setText("关闭");
        closeLabel.setFont("Fonts/Regular.ttf");
        closeLabel.setTextSize(18);
        closeLabel.setTextColor("#FFFFFF");
        closeLabel.setWidth(-2);
        closeLabel.setClickable(true);
        closeLabel.setHeight(-2);
        // The scroll area is a sibling of the header rather than its parent, so the close label
        // stays in place while the options scroll.
        contentScroll = new ScrollContainer(this);
        safeAreaLayout.addView(contentScroll);
        contentScroll.getView().setId(4);
        contentScroll.setWidth(-1);
        contentScroll.setHeight(-1);
        sectionLayout = new FlexBox(this);
        contentScroll.addView(sectionLayout);
        sectionLayout.getView().setId(5);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-1);
        iconView = new IconView(this);
        sectionLayout.addView(iconView);
        iconView.getView().setId(7);
        iconView.setMarginTop(14);
        iconView.setImage("Privacy/ic_privacy.png");
        iconView.setWidth(60);
        // Layout gravity 1 is also given to addressLabel below, so the icon and the title are
        // placed the same way inside sectionLayout.
        iconView.setLayoutGravity(1);
        iconView.setHeight(60);
        addressLabel = new StyledTextView(this);
        sectionLayout.addView(addressLabel);
        addressLabel.getView().setId(8);
        addressLabel.setMarginTop(5);
        addressLabel.setMarginBottom(10);
        addressLabel.setText("设置连接地址");
        addressLabel.setTextSize(19);
        addressLabel.setTextColor("#FFFFFF");
        addressLabel.setWidth(-2);
        addressLabel.setLayoutGravity(1);
        addressLabel.setHeight(-2);
        officialButton = new ButtonView(this);
        sectionLayout.addView(officialButton);
        // officialButton and unusableButton both take id 30, and their two hint lines both take id
        // 31.
        officialButton.getView().setId(30);
        officialButton.setMarginBottom(5);
        officialButton.setText("使用小蓝官方");
        officialButton.setMarginLeft(5);
        officialButton.setBackgroundColor("#222222");
        officialButton.setTextSize(13);
        officialButton.setTextColor("#FFFFFF");
        officialButton.setWidth(-1);
        officialButton.setAllCaps(false);
        officialButton.setRippleEnabled(true);
        officialButton.setCornerRadius(15);
        officialButton.setGravity(19);
        officialButton.setHeight(-2);
        officialHint = new StyledTextView(this);
        sectionLayout.addView(officialHint);
        officialHint.getView().setId(31);
        officialHint.setMarginBottom(7);
        officialHint.setText("小蓝官方严选应用");
        officialHint.setTextSize(13);
        officialHint.setTextColor("#999999");
        officialHint.setWidth(-2);
        officialHint.setHeight(-2);
        // Styled exactly like officialButton. Keep the two in step when changing either one.
        unusableButton = new ButtonView(this);
        sectionLayout.addView(unusableButton);
        unusableButton.getView().setId(30);
        unusableButton.setMarginBottom(5);
        unusableButton.setText("无法使用，请选择小蓝官方连接");
        unusableButton.setMarginLeft(5);
        unusableButton.setBackgroundColor("#222222");
        unusableButton.setTextSize(13);
        unusableButton.setTextColor("#FFFFFF");
        unusableButton.setWidth(-1);
        unusableButton.setAllCaps(false);
        unusableButton.setRippleEnabled(true);
        unusableButton.setCornerRadius(15);
        unusableButton.setGravity(19);
        unusableButton.setHeight(-2);
        // Last child of sectionLayout; its bottom margin of 40 is the space left below the final
        // line when the list is scrolled to its end.
        customHint = new StyledTextView(this);
        sectionLayout.addView(customHint);
        customHint.getView().setId(31);
        customHint.setMarginBottom(40);
        customHint.setText("无法使用的自定义，并且不受到官方支持");
        customHint.setTextSize(13);
        customHint.setTextColor("#999999");
        customHint.setWidth(-2);
        customHint.setHeight(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
