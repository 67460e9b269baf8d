/*
 * Builds the official-connection page, binds its actions and prepares it for display. createLayout
 * assigns every widget field, so it must run before bindListeners and initData, which read those
 * fields; MainActivity.refresh shows that order. Each action class is constructed with this
 * activity, and it reaches the page through the public fields: agreementBox, policyText,
 * submitButton, agreementPage and homePage. The agreement box reports clicks, enabling and
 * disabling to three separate actions, while the two buttons each have one click action.
 */
package com.bridetia.appstore;

/**
 * The official connection: tick the agreement, then 使用小蓝官方 stores the official address and
 * opens the home page. 下一步 reads the agreement, or marks the box red while it is unticked.
 */
public class Huany_aqjgActivity extends AppBaseActivity {
    /**
     * The outer column that receives the safe-area padding, so the header and the scroll area both
     * sit inside the inset.
     */
    private FlexBox safeAreaLayout;
    private FlexBox headerLayout;
    private StyledTextView closeLabel;
    private ScrollContainer contentScroll;
    private FlexBox sectionLayout;
    private IconView iconView;
    private StyledTextView titleLabel;
    private ButtonView nextButton;
    /**
     * Public, unlike most widgets here, so code holding the activity can reach it; it carries
     * click, enable and disable listeners.
     */
    public CheckBoxRow agreementBox;
    public StyledTextView policyText;
    public ButtonView submitButton;
    /**
     * Created eagerly when the activity is constructed, one per instance, rather than when the
     * next button is pressed.
     */
    public AppBaseActivity agreementPage = new YonghxyActivity();
    /**
     * Also created eagerly, one per activity instance.
     */
    public AppBaseActivity homePage = new KaisckActivity();

    @Override
    public final void initData() {
        // The base setup runs first, before this page applies its own padding and scroll position.
        super.initData();
        // The inset is read from stored settings each time; when 屏幕安全区域 is unset the default 0
        // leaves no padding.
        safeAreaLayout.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        // Starts the content at the top, whatever scroll position was shown before.
        contentScroll.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        closeLabel.clickListener = new HuanyFinishAction(this);
        // A plain click and the box's enable and disable changes go to three separate actions.
        agreementBox.clickListener = new ResetColorAction(this);
        agreementBox.enableListener = new EnableAgreementAction(this);
        agreementBox.disableListener = new DisableAgreementAction(this);
        // The next button always opens the reading action, whether the box is ticked or not.
        nextButton.clickListener = new ReadAgreementAction(this);
        submitButton.clickListener = new ServerConfigAction(this);
    }

    @Override
    public final PageView createLayout() {
        // A black page with a minimum width of 175 that holds the whole tree built below.
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        safeAreaLayout = new FlexBox(this);
        page.addView(safeAreaLayout);
        safeAreaLayout.setWidth(-1);
        // Orientation 1 makes this a column: the fixed header sits on top and the scroll area
        // below it.
        safeAreaLayout.setOrientation(1);
        safeAreaLayout.setHeight(-1);
        headerLayout = new FlexBox(this);
        safeAreaLayout.addView(headerLayout);
        headerLayout.setPadding(10);
        headerLayout.setWidth(-1);
        // Orientation 0 lays the header out as a row.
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
        // Only the content under the header scrolls, so the close label stays in place while the
        // content moves.
        contentScroll = new ScrollContainer(this);
        safeAreaLayout.addView(contentScroll);
        contentScroll.setWidth(-1);
        contentScroll.setHeight(-1);
        // Holds every item below the header, in order: icon, title, agreement box, next button,
        // note and submit button.
        sectionLayout = new FlexBox(this);
        contentScroll.addView(sectionLayout);
        sectionLayout.setPaddingLeft(5);
        sectionLayout.setWidth(-1);
        sectionLayout.setPaddingRight(5);
        sectionLayout.setOrientation(1);
        sectionLayout.setHeight(-2);
        iconView = new IconView(this);
        sectionLayout.addView(iconView);
        iconView.setMarginTop(14);
        iconView.setImage("Privacy/ic_privacy.png");
        iconView.setWidth(60);
        iconView.setLayoutGravity(1);
        iconView.setHeight(60);
        titleLabel = new StyledTextView(this);
        sectionLayout.addView(titleLabel);
        titleLabel.setMarginTop(5);
        titleLabel.setMarginBottom(10);
        titleLabel.setText("小蓝官方连接");
        titleLabel.setTextSize(19);
        titleLabel.setTextColor("#FFFFFF");
        titleLabel.setWidth(-2);
        titleLabel.setLayoutGravity(1);
        titleLabel.setHeight(-2);
        // Set to fill the width, so the whole row takes the tap, not only the text.
        agreementBox = new CheckBoxRow(this);
        sectionLayout.addView(agreementBox);
        agreementBox.setText("我已阅读并同意《凯凯商店协议》");
        agreementBox.setTextSize(13);
        agreementBox.setTextColor("#FFFFFF");
        agreementBox.setWidth(-1);
        agreementBox.setHeight(-2);
        nextButton = new ButtonView(this);
        sectionLayout.addView(nextButton);
        nextButton.setMarginTop(5);
        nextButton.setMarginBottom(5);
        nextButton.setText("下一步：阅读协议");
        nextButton.setBackgroundColor("#222222");
        nextButton.setTextSize(13);
        nextButton.setTextColor("#FFFFFF");
        nextButton.setWidth(-1);
        nextButton.setAllCaps(false);
        nextButton.setRippleEnabled(true);
        nextButton.setCornerRadius(15);
        nextButton.setHeight(-2);
        // The bottom margin leaves space after the last item while submitButton is hidden.
        policyText = new StyledTextView(this);
        sectionLayout.addView(policyText);
        policyText.setMarginBottom(40);
        policyText.setText("同意后即可使用小蓝官方连接，由凯凯商店提供应用。");
        policyText.setTextSize(13);
        policyText.setTextColor("#999999");
        policyText.setWidth(-1);
        policyText.setHeight(-2);
        submitButton = new ButtonView(this);
        sectionLayout.addView(submitButton);
        submitButton.setMarginBottom(40);
        submitButton.setText("使用小蓝官方");
        // Hidden when built, so until something makes it visible the page offers only the next
        // button.
        submitButton.setVisible(false);
        submitButton.setBackgroundColor("#FF0063F4");
        submitButton.setTextSize(13);
        submitButton.setTextColor("#FFFFFF");
        submitButton.setWidth(-1);
        submitButton.setAllCaps(false);
        submitButton.setRippleEnabled(true);
        submitButton.setCornerRadius(15);
        submitButton.setHeight(-2);
        return page;
    }
}
