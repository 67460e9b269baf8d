/*
 * Builds the privacy policy page: a top bar holding back text that closes the page and a clock,
 * then a scrolling column with an icon, a heading, a button that opens agreementPage and the
 * policy text. initData applies the stored padding, shows the time, starts the one-second ticker
 * and scrolls back to the top, and onDestroy stops the ticker.
 */
package com.bridetia.appstore;

/**
 * Privacy policy, laid out like YonghxyActivity; its button opens the user agreement.
 */
public class YinszcActivity extends AppBaseActivity {
	public StyledTextView clockView;
	/**
	 * Built when this page is constructed, so every privacy page carries its own agreement page
	 * object.
	 */
	public AppBaseActivity agreementPage = new YonghxyActivity();
	private DelayTimer ticker = new DelayTimer();
	private FlexBox root;
	private StyledTextView titleView;
	private ScrollContainer scrollView;
	private ButtonView agreementButton;

	@Override
	public final void initData() {
		super.initData();
		root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
		clockView.setText(AppUtil.formatNow("HH:mm"));
		ticker.start(1000);
		// Runs on every initData, so a reopened page starts at the top of the policy instead of
		// where it was left.
		scrollView.scrollToTop();
	}

	@Override
	public final void bindListeners() {
		ticker.tickListener = new PrivacyClockHandler(this);
		// The title text is the back control; its handler gets the click, and there is no separate
		// back button.
		titleView.clickListener = new PrivacyCloseHandler(this);
		agreementButton.clickListener = new PrivacyOpenAgreementHandler(this);
	}

	@Override
	public final PageView createLayout() {
		PageLayout page = new PageLayout(this);
		page.setBackgroundColor("#000000");
		root = new FlexBox(this);
		page.addView(root);
		root.setWidth(-1);
		root.setOrientation(1);
		root.setHeight(-1);
		// statusBar, contentBox and the icon and text views below stay local because no later
		// method needs them.
		FlexBox statusBar = new FlexBox(this);
		root.addView(statusBar);
		statusBar.setWidth(-1);
		statusBar.setOrientation(0);
		statusBar.setHeight(-2);
		titleView = new StyledTextView(this);
		statusBar.addView(titleView);
		titleView.setText("← 隐私政策");
		titleView.setPadding(5);
		titleView.setFont("Fonts/Regular.ttf");
		titleView.setTextSize(18);
		titleView.setTextColor("#006DFF");
		titleView.setWidth(-2);
		// Clickable so the title receives the tap that PrivacyCloseHandler handles.
		titleView.setClickable(true);
		titleView.setHeight(-2);
		clockView = new StyledTextView(this);
		statusBar.addView(clockView);
		clockView.setText("08:16");
		clockView.setPadding(7);
		clockView.setTextSize(18);
		clockView.setTextColor("#FFFFFF");
		clockView.setWidth(-1);
		clockView.setBold();
		clockView.setGravity(21);
		clockView.setHeight(-1);
		scrollView = new ScrollContainer(this);
		root.addView(scrollView);
		scrollView.setWidth(-1);
		scrollView.setHeight(-1);
		FlexBox contentBox = new FlexBox(this);
		scrollView.addView(contentBox);
		contentBox.setMarginLeft(5);
		contentBox.setMarginRight(5);
		contentBox.setWidth(-1);
		contentBox.setOrientation(1);
		contentBox.setHeight(-1);
		IconView iconView = new IconView(this);
		contentBox.addView(iconView);
		iconView.setMarginTop(14);
		iconView.setImage("Privacy/ic_privacy.png");
		iconView.setWidth(60);
		iconView.setLayoutGravity(1);
		iconView.setHeight(60);
		StyledTextView headingView = new StyledTextView(this);
		contentBox.addView(headingView);
		headingView.setMarginTop(5);
		headingView.setMarginBottom(7);
		headingView.setText("凯凯商店隐私政策");
		headingView.setTextSize(19);
		headingView.setTextColor("#FFFFFF");
		headingView.setLayoutGravity(1);
		agreementButton = new ButtonView(this);
		contentBox.addView(agreementButton);
		agreementButton.setMarginBottom(14);
		agreementButton.setText("用户协议");
		agreementButton.setWidth(-2);
		agreementButton.setLayoutGravity(17);
		agreementButton.setAllCaps(false);
		agreementButton.setHeight(-2);
		StyledTextView policyView = new StyledTextView(this);
		contentBox.addView(policyView);
		policyView.setMarginBottom(40);
		policyView.setText("撤回同意请前往“关于 - 隐私政策撤回同意”。");
		policyView.setTextSize(16);
		policyView.setTextColor("#FFFFFF");
		policyView.setWidth(-1);
		policyView.setHeight(-2);
		return page;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Ends the ticks started in initData when the page is destroyed.
		ticker.stop();
	}
}
