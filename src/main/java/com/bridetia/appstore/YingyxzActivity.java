/*
 * Download page for the selected app. initData resets the counters, fills in the name, starts the
 * one-second ticker and requests the catalogue's api1 address for that app. The request's success
 * and failure, the downloader's progress, completion and failure, the ticker and key events all go
 * to handler classes that receive this activity and update its public counters and views. The
 * ticker runs until onDestroy stops it.
 */
package com.bridetia.appstore;

import android.content.Context;

// 应用下载 页面
public class YingyxzActivity extends AppBaseActivity {
	
	public int progress;// 已下载百分比
	public int elapsed;// 已用秒数
	/**
	 * Fixed at 100 here; initData sets the bar to this value before any download progress arrives.
	 */
	public int progressMax = 100;// 进度条满格
	public StyledTextView countdownText;
	public StyledTextView statusView;
	public StyledTextView percentText;
	public ProgressIndicator progressBar;
	public JsonValues appInfo = new JsonValues();
	public JsonValues responseData = new JsonValues();
	public AdBannerView permissions;
	public Context installContext;// 页面关闭后仍可安装
	public Context toastAnchor;// 页面关闭后仍可提示
	public FileDownloader downloader = new FileDownloader();
	private HttpRequest loader = new HttpRequest();
	private DelayTimer ticker = new DelayTimer();
	
	private FlexBox root;
	private StyledTextView nameView;
	
	@Override
	public final void initData() {
		super.initData();
		installContext = getApplicationContext();
		toastAnchor = getApplicationContext();
		root.setPadding(AppUtil.getInt("屏幕安全区域",0));
		appInfo.parse(AppUtil.getString("JSON"));
		nameView.setText(appInfo.getString("n" + AppUtil.getString("选择项目")));
		// Reset on every initData, so a reopened page counts from zero again.
		elapsed = 0;
		progress = 0;
		progressBar.setProgress(progressMax);
		ticker.start(1000);
		// Every "%a" in api1 is replaced by the app name: api1 "search/%a" with the name "Foo"
		// gives "search/Foo".
		loader.load(appInfo.getString("api1").replace("%a", appInfo.getString("n" + AppUtil.getString("选择项目"))));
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
		
			statusView = new StyledTextView(this);root.addView(statusView);
			statusView.setText("正在连接");
			statusView.setMargin(7);
			statusView.setFont("Fonts/Regular.ttf");
			statusView.setTextSize(18);
			statusView.setTextColor("#FFFFFF");
			
			// Built with the platform's horizontal progress bar style.
			progressBar = new ProgressIndicator(this, android.R.attr.progressBarStyleHorizontal);root.addView(progressBar);
			progressBar.setWidth(80);
			progressBar.setColor("#FF0063F4");
			progressBar.setHeight(80);
			
			percentText = new StyledTextView(this);root.addView(percentText);
			percentText.setText("0");
			percentText.setTextSize(18);
			percentText.setTextColor("#FFFFFF");
			
			countdownText = new StyledTextView(this);root.addView(countdownText);
			countdownText.setTextSize(14);
			countdownText.setTextColor("#999999");
			
			nameView = new StyledTextView(this);root.addView(nameView);
			nameView.setTextSize(14);
			nameView.setTextColor("#FFFFFF");
			
		permissions = new AdBannerView(this);page.addView(permissions);
		return page;
	}
	
	@Override
	public final void bindListeners() {
		ticker.tickListener = new DownloadCountdownHandler(this);
		keyDownListener = new DownloadKeyDownHandler(this);
		keyListener = new DownloadKeyHandler(this);
		loader.successListener = new DownloadSuccessHandler(this);
		loader.failureListener = new DownloadConnectErrorHandler(this);
		downloader.progressListener = new DownloadProgressHandler(this);
		downloader.completeListener = new DownloadInstallHandler(this);
		downloader.failListener = new DownloadFailHandler(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops the ticker started in initData.
		ticker.stop();
	}
}
