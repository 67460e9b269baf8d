/*
 * Same page as the full app list, but it fills the list in reverse key order and shows a server
 * error message on failure. createLayout starts with the list hidden and the spinner showing.
 * initData clears and refills the list, then hides the spinner and reveals either the list or a
 * message. bindListeners attaches the back, clock and item handlers, and onDestroy stops the
 * one-second timer. appData is public here, so code outside this class can read the parsed
 * entries.
 */
package com.bridetia.appstore;

import android.os.Bundle;

public class ZuijsjActivity extends AppBaseActivity {
	
	/**
	 * Left public so code outside this class can set its text.
	 */
	public StyledTextView clockView ;// 时钟引用 
	/**
	 * Created with each instance and left public for use outside this class.
	 */
	public AppBaseActivity detailPage = new YingyxqActivity();
	/**
	 * Parsed again from the stored JSON on every initData call and left public for outside
	 * readers.
	 */
	public JsonValues appData = new JsonValues();
	public AdBannerView permissions;
	private DelayTimer ticker = new DelayTimer();

	private FlexBox root;
	private FlexBox header;
	private StyledTextView back;
	private AppListView list;
	private ProgressIndicator indicator;
	private StyledTextView empty;

	@Override
	public final void initData() {
		super.initData();
		// Pads the whole column by the stored safe-area value, or by 0 when none is saved.
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		clockView.setText(AppUtil.formatNow("HH:mm"));
		ticker.start(1000);
		// Clears old items first, so repeated initData calls do not duplicate entries.
		list.clear();
		// A bad or empty source falls to the catch rather than crashing the page.
		try {
			// 初始化列表，倒序添加 //
			appData.parse(AppUtil.getString("JSON"));
			// Entries are keyed n0 to n(count-1), and this loop adds them last-first: a total of 3
			// adds n2, n1 and n0. A total of 0 or less adds nothing.
			int count = appData.getInt("总数");
			for (int i = 0; i < count; i++) {
				list.addItem(appData.getString("n"+AppUtil.toText(count-i-1)));
			}
			indicator.setVisible(false);
			// An empty list, including a total of 0, shows the JSON's own list notice instead.
			if (list.getItemCount() != 0) {
				list.setVisible(true);
			}else{ // 显示列表公告 //
				empty.setText(appData.getString("列表公告"));
				empty.setVisible(true);
			}
		}catch (Exception err) {
			// Any parse or key failure hides the spinner and shows the server error text. Items
			// added before the failure stay in the list, but it is not made visible here.
			indicator.setVisible(false);
			empty.setText("服务器异常，请前往 store.example");
			empty.setVisible(true);
		}
		
	}

	/**
	 * Needs createLayout to have run, because it writes listener fields on the label, the timer
	 * and the list.
	 */
	@Override
	public final void bindListeners() {
		back.clickListener = new RecentCloseHandler(this);
		ticker.tickListener = new RecentClockHandler(this);
		list.itemClickListener = new RecentItemSelectHandler(this);
	}
	
	/**
	 * Builds the header, list, spinner and message in one vertical column, with the banner added
	 * after it on the page.
	 */
	@Override
	public final PageView createLayout() {
		PageLayout page = new PageLayout(this);
		page.setBackgroundColor("#000000");
		page.setMinHeight(175);
		page.setHeight(190);
		
		
		root = new FlexBox(this);page.addView(root);
		root.getView().setId(2);
		root.setWidth(-1);
		root.setOrientation(1);
		root.setGravity(1);
		root.setHeight(-1);
		// Weight 1 lets the column take the page's spare space.
		root.setWeight(1);
		
		
			header = new FlexBox(this);root.addView(header);
			header.getView().setId(12);
			header.setWidth(-1);
			header.setOrientation(0);
			header.setGravity(16);
			header.setHeight(-2);
			
			
				// Clickable label that gets the close handler in bindListeners.
				back = new StyledTextView(this);header.addView(back);
				back.getView().setId(13);
				back.setText("← 应用");
				back.setMargin(7);
				back.setFont("Fonts/Regular.ttf");
				back.setTextSize(19);
				back.setTextColor("#FF0063F4");
				back.setWidth(-2);
				back.setClickable(true);
				back.setHeight(-2);
				
				
				clockView = new StyledTextView(this);
				header.addView(clockView);
				clockView.getView().setId(15);
				// Placeholder time, replaced in initData.
				clockView.setText("08:16");
				clockView.setMargin(7);
				clockView.setTextSize(18);
				clockView.setTextColor("#FFFFFF");
				clockView.setWidth(-1);
				clockView.setMaxLines(1);
				clockView.setBold();
				clockView.setGravity(21);
				clockView.setHeight(-2);
				
				
				
			list = new AppListView(this);root.addView(list);
			list.getView().setId(1);
			list.setPadding(3);
			// Hidden until initData finds at least one item.
			list.setVisible(false);
			list.setBackgroundColor("#222222");
			list.setWidth(-1);
			list.setItemSpacing(15);
			list.setHeight(-1);
			
			
			indicator = new ProgressIndicator(this);root.addView(indicator);
			indicator.getView().setId(3);
			indicator.setMarginTop(30);
			// Shown while loading; initData hides it on both success and failure.
			indicator.setVisible(true);
			indicator.setWidth(50);
			indicator.setColor("#FF0063F4");
			indicator.setHeight(50);
			
			
			empty = new StyledTextView(this);root.addView(empty);
			empty.getView().setId(4);
			empty.setMarginTop(14);
			// Default text that initData always replaces, with the JSON notice or the error
			// message, before making it visible.
			empty.setText("暂无进行中的内测\n过会再来");
			empty.setVisible(false);
			empty.setFont("Fonts/Regular.ttf");
			empty.setTextSize(18);
			empty.setTextColor("#FFFFFF");
			empty.setWidth(-2);
			empty.setGravity(17);
			empty.setHeight(-2);
			
		// Added to the page rather than to the column, so it sits outside the list layout.
		permissions = new AdBannerView(this);page.addView(permissions);
		permissions.getView().setId(17);
		permissions.setWidth(-2);
		permissions.setHeight(-2);
		return page;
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
