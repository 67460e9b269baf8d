/*
 * QR code page with back text, a status line and a full-size image view. bindListeners parses the
 * stored JSON catalogue into appInfo and sets EwmTextHandler as the return listener; the handler
 * gets this page and its public views.
 */
package com.bridetia.appstore;

// 二维码 页面
public class Yingyxq_ewmActivity extends AppBaseActivity {
	
	/**
	 * Reassigned by every constructor call, so it names the most recently constructed page.
	 */
	private static Yingyxq_ewmActivity instance;
	public StyledTextView statusView;// 提示
	public IconView qrView;// 二维码
	public JsonValues appInfo = new JsonValues();// 应用目录
	
	private FlexBox root;
	private StyledTextView back;
	
	public Yingyxq_ewmActivity() {
		instance = this;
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
		root.setGravity(1);
		root.setHeight(-1);
		
			back = new StyledTextView(this);root.addView(back);
			back.setText("← 二维码");
			back.setMargin(7);
			back.setFont("Fonts/Regular.ttf");
			back.setTextSize(19);
			back.setTextColor("#FF0063F4");
			back.setClickable(true);
			back.setLayoutGravity(3);
			
			statusView = new StyledTextView(this);root.addView(statusView);
			statusView.setFont("Fonts/Regular.ttf");
			statusView.setTextSize(16);
			statusView.setTextColor("#FFFFFF");
			
			qrView = new IconView(this);root.addView(qrView);
			qrView.setWidth(-1);
			qrView.setHeight(-1);
			qrView.fitCenter();
		return page;
	}
	
	@Override
	public final void bindListeners() {
		back.clickListener = new EwmCloseHandler(this);
		// EwmTextHandler reads it when the page is opened without a text
		appInfo.parse(AppUtil.getString("JSON"));
		// Set through instance, the last page constructed, and after appInfo is parsed so the
		// handler finds the catalogue ready.
		instance.returnListener = new EwmTextHandler(this);
	}
}
