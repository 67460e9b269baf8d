/*
 * Shows the user agreement page on black: a status row with a clickable back title and a live
 * clock sits above a scrolling column with an icon, a heading, a back button and a notice.
 * createLayout builds the views and keeps them in fields. bindListeners attaches the tick and
 * click handlers to those fields, and initData applies the saved safe-area padding, starts the
 * one-second clock and scrolls to the top. Both bindListeners and initData dereference views that
 * createLayout stores, so it must run before them. onDestroy stops the timer.
 */
package com.bridetia.appstore;

import android.os.Bundle;

public class YonghxyActivity extends AppBaseActivity {
	
	/**
	 * Left public, unlike the other views, so code outside this class can set its text.
	 */
	public StyledTextView clockView ;//时钟
	/**
	 * Created with each instance, started in initData and stopped in onDestroy.
	 */
	private DelayTimer ticker = new DelayTimer();//计时器
	
	/**
	 * Each field below is null until createLayout assigns it.
	 */
	private FlexBox root;//根布局，垂直排列
	private FlexBox statusBar;//状态栏，水平排列
	private StyledTextView titleView;//标题，左边，蓝色
	private ScrollContainer scrollView;//内容
	private FlexBox contentBox;//内容，垂直排列
	private IconView iconView;//图标60
	private StyledTextView headingView;//文本，白色19
	private ButtonView backButton;//按钮
	private StyledTextView noticeView;//文本，白色16
	
	/**
	 * Runs after the views exist and refreshes the page state every time it is called.
	 */
	@Override
	public final void initData() {
		super.initData();
		// Pads the whole column by the stored safe-area value, or by 0 when none is saved.
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		// Writes the real time at once, so the placeholder set in createLayout is not shown until
		// the first tick a second later.
		clockView.setText(AppUtil.formatNow("HH:mm"));
		clockView.setVisible(true);
		// Fires every 1000 ms into the tick listener assigned in bindListeners.
		ticker.start(1000);
		// Returns to the top of the content each time data is initialised.
		scrollView.scrollToTop();
	}
	
	/**
	 * Builds the view tree top-down, storing each view in its field right after adding it to its
	 * parent.
	 */
	@Override
	public final PageView createLayout() {
		PageLayout page = new PageLayout(this);
		page.setBackgroundColor("#000000");
		page.setMinHeight(175);
		page.setHeight(-1);
		
		
		// Vertical column holding the status row and the scroll area; its padding comes later from
		// initData.
		root = new FlexBox(this);page.addView(root);
		root.getView().setId(1);
		root.setWidth(-1);
		root.setOrientation(1);
		root.setHeight(-1);
		
		
			statusBar = new FlexBox(this);root.addView(statusBar);
			statusBar.getView().setId(2);
			statusBar.setWidth(-1);
			statusBar.setOrientation(0);
			statusBar.setHeight(-2);
			
			
			
				// Serves as the back control: it is clickable and gets the close handler in
				// bindListeners.
				titleView = new StyledTextView(this);statusBar.addView(titleView);
				titleView.getView().setId(3);
				titleView.setText("← 用户协议");
				titleView.setPadding(5);
				titleView.setFont("Fonts/Regular.ttf");
				titleView.setTextSize(18);
				titleView.setTextColor("#006DFF");
				titleView.setWidth(-2);
				titleView.setClickable(true);
				titleView.setHeight(-2);
				
				
				// The clock shares the status row with the title and takes the remaining width.
				clockView = new StyledTextView(this);statusBar.addView(clockView);
				clockView.getView().setId(5);
				// Placeholder time, replaced in initData before it is visible for long.
				clockView.setText("08:16");
				clockView.setPadding(7);
				clockView.setMarginRight(7);
				clockView.setTextSize(18);
				clockView.setTextColor("#FFFFFF");
				clockView.setWidth(-1);
				clockView.setMaxLines(1);
				clockView.setBold();
				clockView.setGravity(21);
				clockView.setHeight(-1);
				
				
				
			// The scroll area below the status row, reset to the top in initData.
			scrollView = new ScrollContainer(this);root.addView(scrollView);
			scrollView.getView().setId(4);
			scrollView.setWidth(-1);
			scrollView.setHeight(-1);
			
			
			
				// The single vertical child of the scroll area that holds all page content.
				contentBox = new FlexBox(this);scrollView.addView(contentBox);
				contentBox.getView().setId(5);
				contentBox.setMarginRight(5);
				contentBox.setWidth(-1);
				contentBox.setMarginLeft(5);
				contentBox.setOrientation(1);
				contentBox.setHeight(-1);
				
				
					// Fixed 60 by 60 icon, centred horizontally.
					iconView = new IconView(this);contentBox.addView(iconView);
					iconView.getView().setId(7);
					iconView.setMarginTop(14);
					iconView.setImage("Privacy/ic_privacy.png");
					iconView.setWidth(60);
					iconView.setLayoutGravity(1);
					iconView.setHeight(60);
					
					headingView = new StyledTextView(this);contentBox.addView(headingView);
					headingView.getView().setId(8);
					headingView.setMarginTop(5);
					headingView.setMarginBottom(7);
					headingView.setText("凯凯商店协议");
					headingView.setTextSize(19);
					headingView.setTextColor("#FFFFFF");
					headingView.setWidth(-2);
					headingView.setLayoutGravity(1);
					headingView.setHeight(-2);
					
					
					// Bound to the back handler in bindListeners.
					backButton = new ButtonView(this);contentBox.addView(backButton);
					backButton.getView().setId(9);
					backButton.setMarginBottom(14);
					backButton.setText("回到凯凯政策");
					backButton.setWidth(-2);
					backButton.setLayoutGravity(17);
					backButton.setAllCaps(false);
					backButton.setHeight(-2);
					
					
					// Last item in the column; its 40 bottom margin leaves space under the text at
					// the end of scrolling.
					noticeView = new StyledTextView(this);contentBox.addView(noticeView);
					noticeView.getView().setId(6);
					noticeView.setMarginBottom(40);
					noticeView.setText("所以后果一切由凯凯承担，请不要与开发者相连");
					noticeView.setTextSize(16);
					noticeView.setTextColor("#FFFFFF");
					noticeView.setWidth(-1);
					noticeView.setItalic();
					noticeView.setHeight(-2);
					
					
					
					
		return page;
	}
	
	/**
	 * Needs createLayout to have run, because it writes listener fields on the timer, the title
	 * and the button.
	 */
	@Override
	public final void bindListeners() {
		ticker.tickListener = new UserAgreementClockHandler(this);//时钟控件tick事件//
		titleView.clickListener = new UserAgreementCloseHandler(this);//返回控件点击事件//
		backButton.clickListener = new UserAgreementBackHandler(this);
	}

	/**
	 * Only delegates to the base class.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		}

	/**
	 * Stops the timer started in initData once the activity is destroyed.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		ticker.stop();
	}
}
