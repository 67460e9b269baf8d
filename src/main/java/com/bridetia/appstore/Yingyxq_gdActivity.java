/*
 * More-options page for the selected app. createLayout builds back text and a scrolling column of
 * four buttons, and bindListeners gives each button its own handler, which receives this activity.
 * initData sets the favourite button's label, since createLayout leaves that button without text.
 */
package com.bridetia.appstore;

// 更多 页面
public class Yingyxq_gdActivity extends AppBaseActivity {
	
	private FlexBox root;
	private StyledTextView back;
	private ScrollContainer scrollView;
	private FlexBox content;
	private ButtonView favoriteButton;
	private ButtonView screenshotButton;
	private ButtonView downloadButton;
	private ButtonView bugButton;
	
	@Override
	public final void initData() {
		super.initData();
		// Padding from the stored "屏幕安全区域" value, 0 when unset.
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		// The label follows whether a "收藏_" key exists for the selected index: with 选择项目 "3" it
		// checks "收藏_3" and shows 取消收藏 when present, 收藏 otherwise.
		favoriteButton.setText(AppUtil.hasKey("收藏_" + AppUtil.getString("选择项目")) ? "取消收藏" : "收藏");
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
		
			back = new StyledTextView(this);root.addView(back);
			back.setText("← 更多");
			back.setMargin(7);
			back.setFont("Fonts/Regular.ttf");
			back.setTextSize(19);
			back.setTextColor("#FF0063F4");
			back.setClickable(true);
			
			scrollView = new ScrollContainer(this);root.addView(scrollView);
			scrollView.setWidth(-1);
			scrollView.setHeight(-1);
			
				content = new FlexBox(this);scrollView.addView(content);
				content.setWidth(-1);
				content.setOrientation(1);
				
					// No text here; initData sets it each time it runs, so the label tracks the
					// current favourite state.
					favoriteButton = new ButtonView(this);content.addView(favoriteButton);
					favoriteButton.setWidth(-1);
					favoriteButton.setAllCaps(false);
					
					screenshotButton = new ButtonView(this);content.addView(screenshotButton);
					screenshotButton.setText("截图");
					screenshotButton.setWidth(-1);
					screenshotButton.setAllCaps(false);
					
					downloadButton = new ButtonView(this);content.addView(downloadButton);
					downloadButton.setText("用手机下载");
					downloadButton.setWidth(-1);
					downloadButton.setAllCaps(false);
					
					bugButton = new ButtonView(this);content.addView(bugButton);
					bugButton.setText("遇到问题");
					bugButton.setWidth(-1);
					bugButton.setAllCaps(false);
		return page;
	}
	
	@Override
	public final void bindListeners() {
		// Relies on createLayout having created every button.
		back.clickListener = new GdCloseHandler(this);
		favoriteButton.clickListener = new GdFavoriteHandler(this);
		screenshotButton.clickListener = new GdScreenshotNoticeHandler(this);
		downloadButton.clickListener = new GdDownloadNoticeHandler(this);
		bugButton.clickListener = new GdBugModeHandler(this);
	}
}
