/*
 * Settings page with a back link and one switch stored under 开启bug自适应. createLayout builds the
 * views, bindListeners attaches the handlers, and initData, which runs after both, applies the
 * saved 屏幕安全区域 padding and sets the switch from the stored value.
 */
package com.bridetia.appstore;

// BUG自适应 页面
public class BBUGzsyActivity extends AppBaseActivity {
	
	private FlexBox root;
	private StyledTextView back;
	private SettingItem bugSwitch;// 开启bug自适应
	private StyledTextView noticeView;
	
	@Override
	public final void initData() {
		super.initData();
		// The padding is read as an int, 0 when the key was never saved.
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		bugSwitch.setChecked(AppUtil.getBoolean("开启bug自适应", false));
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
			back.setText("← BUG自适应");
			back.setMargin(7);
			back.setFont("Fonts/Regular.ttf");
			back.setTextSize(19);
			back.setTextColor("#FF0063F4");
			back.setClickable(true);
			
			bugSwitch = new SettingItem(this);root.addView(bugSwitch);
			bugSwitch.setText("开启BUG自适应");
			bugSwitch.setMargin(7);
			bugSwitch.setTextSize(16);
			bugSwitch.setTextColor("#FFFFFF");
			bugSwitch.setWidth(-1);
			
			noticeView = new StyledTextView(this);root.addView(noticeView);
			noticeView.setText("开启后，遇到问题时不再打开反馈页面");
			noticeView.setMargin(7);
			noticeView.setTextSize(14);
			noticeView.setTextColor("#999999");
		return page;
	}
	
	@Override
	public final void bindListeners() {
		back.clickListener = new BugModeCloseHandler(this);
		// The switch writes the setting as soon as it is flipped; the page has no separate save
		// step.
		bugSwitch.onListener = new BugModeOnHandler();
		bugSwitch.offListener = new BugModeOffHandler();
	}
}
