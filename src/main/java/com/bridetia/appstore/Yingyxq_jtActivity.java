/*
 * Screenshot page for the selected app. initData reads the catalogue and shows the spinner, then
 * either requests the screenshot entry with loader or, when that entry is empty, goes straight to
 * the download failure handler. bindListeners routes loader success and failure, downloader
 * completion and failure, back taps and key events to handler classes that each receive this
 * activity and its public fields.
 */
package com.bridetia.appstore;

import android.content.Context;

// 截图 页面
public class Yingyxq_jtActivity extends AppBaseActivity {
	
	public boolean loadComplete;// 加载完成后才可退出
	public Context toastAnchor;// 页面关闭后仍可提示
	public ProgressIndicator progressBar;
	public IconView screenshotView;
	public JsonValues appInfo = new JsonValues();
	public JsonValues responseData = new JsonValues();
	public AdBannerView permissions;
	public FileDownloader downloader = new FileDownloader();
	private HttpRequest loader = new HttpRequest();
	
	private FlexBox root;
	private StyledTextView back;
	
	@Override
	public final void initData() {
		super.initData();
		// Assigned first in initData, before the failure handler can be called below.
		toastAnchor = getApplicationContext();
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		appInfo.parse(AppUtil.getString("JSON"));
		progressBar.setLoading(true);
		// With 选择项目 "2" the entry is "p2"; the empty branch calls downloader.failListener
		// directly, so bindListeners must already have set it.
		if (appInfo.getString("p" + AppUtil.getString("选择项目")).isEmpty()) {
			// 没有截图可请求：交给下载失败回调提示
			downloader.failListener.onFailure("");
		} else {
			// The entry's text is used as the request address just as it is.
			loader.load(appInfo.getString("p" + AppUtil.getString("选择项目")));
		}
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
		root.setWeight(1);
		
			back = new StyledTextView(this);root.addView(back);
			back.setText("← 截图");
			back.setMargin(7);
			back.setFont("Fonts/Regular.ttf");
			back.setTextSize(19);
			back.setTextColor("#FF0063F4");
			back.setClickable(true);
			back.setLayoutGravity(3);
			
			progressBar = new ProgressIndicator(this);root.addView(progressBar);
			progressBar.setMarginTop(30);
			progressBar.setWidth(50);
			progressBar.setColor("#FF0063F4");
			progressBar.setHeight(50);
			
			screenshotView = new IconView(this);root.addView(screenshotView);
			screenshotView.setWidth(-1);
			screenshotView.setHeight(-1);
			screenshotView.fitCenter();
			
		permissions = new AdBannerView(this);page.addView(permissions);
		return page;
	}
	
	@Override
	public final void bindListeners() {
		back.clickListener = new LoadingBackHandler(this);
		keyDownListener = new LoadingKeyDownHandler(this);
		keyListener = new LoadingKeyHandler(this);
		loader.successListener = new LoadingSuccessHandler(this);
		loader.failureListener = new LoadingErrorHandler(this);
		downloader.completeListener = new LoadingCompleteHandler(this);
		downloader.failListener = new LoadingFailHandler(this);
	}
}
