/*
 * Shows the details of the app chosen on an earlier page. createLayout builds a header with back
 * text and a clock, a scrolling column with the name, the info and four buttons, and a permissions
 * view added last to the page. bindListeners wires one handler per button, and initData fills the
 * name and info from the stored JSON catalogue. The handler classes reach back into the public
 * fields for the clock, the permissions view and the target pages. The one-second ticker runs from
 * initData until onDestroy stops it.
 */
package com.bridetia.appstore;

// 应用详情 页面
public class YingyxqActivity extends AppBaseActivity {
	
	public StyledTextView clockView ;// 时钟
	/**
	 * Public because XqDownloadHandler checks and requests storage permission through it.
	 */
	public AdBannerView permissions;// 存储权限
	/**
	 * The five target pages are built when this page is constructed, and every click reuses them.
	 */
	public AppBaseActivity downloadPage = new YingyxzActivity();
	public AppBaseActivity verifyPage = new ShuryzmActivity();
	public AppBaseActivity screenshotPage = new Yingyxq_jtActivity();
	public AppBaseActivity qrPage = new Yingyxq_ewmActivity();
	public AppBaseActivity morePage = new Yingyxq_gdActivity();
	/**
	 * Filled in initData from the stored "JSON" string; its keys join a letter with the selected
	 * index.
	 */
	private JsonValues appInfo = new JsonValues();
	private DelayTimer ticker = new DelayTimer();
	
	private FlexBox root;
	private FlexBox header;
	private StyledTextView back;
	private ScrollContainer scrollView;
	private FlexBox content;
	private StyledTextView nameView;
	private StyledTextView infoView;
	private ButtonView downloadButton;
	private ButtonView screenshotButton;
	private ButtonView qrButton;
	private ButtonView moreButton;
	
	@Override
	public final void initData() {
		super.initData();
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		clockView.setText(AppUtil.formatNow("HH:mm"));
		ticker.start(1000);
		// 选择项目 是列表等页面存下的目录序号
		appInfo.parse(AppUtil.getString("JSON"));
		// With 选择项目 stored as "3", the name is read from key "n3" and the info below from "i3".
		nameView.setText(appInfo.getString("n" + AppUtil.getString("选择项目")));
		infoView.setText(appInfo.getString("i" + AppUtil.getString("选择项目")));
	}
	
	@Override
	public final PageView createLayout() {
		PageLayout page = new PageLayout(this);
		page.setBackgroundColor("#000000");
		page.setMinHeight(175);
		page.setHeight(-1);
		
		root = new FlexBox(this);page.addView(root);
		root.setWidth(-1);
		root.setOrientation(1);
		root.setHeight(-1);
		root.setWeight(1);
		
			header = new FlexBox(this);root.addView(header);
			header.setWidth(-1);
			header.setOrientation(0);
			header.setGravity(16);
			header.setHeight(-2);
			
				back = new StyledTextView(this);header.addView(back);
				back.setText("← 应用详情");
				back.setMargin(7);
				back.setFont("Fonts/Regular.ttf");
				back.setTextSize(19);
				back.setTextColor("#FF0063F4");
				back.setClickable(true);
				
				clockView = new StyledTextView(this);header.addView(clockView);
				clockView.setText("08:16");
				clockView.setMargin(7);
				clockView.setTextSize(18);
				clockView.setTextColor("#FFFFFF");
				clockView.setWidth(-1);
				clockView.setMaxLines(1);
				clockView.setBold();
				clockView.setGravity(21);
				
			scrollView = new ScrollContainer(this);root.addView(scrollView);
			scrollView.setWidth(-1);
			scrollView.setHeight(-1);
			
				content = new FlexBox(this);scrollView.addView(content);
				content.setWidth(-1);
				content.setOrientation(1);
				content.setMarginLeft(5);
				content.setMarginRight(5);
				
					nameView = new StyledTextView(this);content.addView(nameView);
					nameView.setFont("Fonts/Regular.ttf");
					nameView.setTextSize(19);
					nameView.setTextColor("#FFFFFF");
					
					infoView = new StyledTextView(this);content.addView(infoView);
					infoView.setMarginBottom(7);
					infoView.setTextSize(14);
					infoView.setTextColor("#999999");
					
					downloadButton = new ButtonView(this);content.addView(downloadButton);
					downloadButton.setText("下载");
					downloadButton.setWidth(-1);
					downloadButton.setAllCaps(false);
					
					screenshotButton = new ButtonView(this);content.addView(screenshotButton);
					screenshotButton.setText("截图");
					screenshotButton.setWidth(-1);
					screenshotButton.setAllCaps(false);
					
					qrButton = new ButtonView(this);content.addView(qrButton);
					qrButton.setText("手机下载");
					qrButton.setWidth(-1);
					qrButton.setAllCaps(false);
					
					moreButton = new ButtonView(this);content.addView(moreButton);
					moreButton.setText("更多");
					moreButton.setWidth(-1);
					moreButton.setAllCaps(false);
					
		// Added straight to the page after root, so it is the page's last child rather than part
		// of the scrolling content.
		permissions = new AdBannerView(this);page.addView(permissions);
		return page;
	}
	
	@Override
	public final void bindListeners() {
		// Needs the views from createLayout, so it must run after it.
		back.clickListener = new XqCloseHandler(this);
		ticker.tickListener = new XqClockHandler(this);
		downloadButton.clickListener = new XqDownloadHandler(this);
		screenshotButton.clickListener = new XqScreenshotHandler(this);
		qrButton.clickListener = new XqQrHandler(this);
		moreButton.clickListener = new XqMoreHandler(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the ticker started in initData so the clock ticks end with the page.
		ticker.stop();
	}
}
