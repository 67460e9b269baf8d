/*
 * Fetches and shows the store's notices. initData sets the safe-area padding and the clock, starts
 * the clock timer, applies any stored request headers and then requests the notices file from the
 * stored service address, sending the stored cookie when one exists. The page opens with
 * progressBar shown and noticePanel hidden. The success and failure listeners set in bindListeners
 * receive this activity, and progressBar, noticePanel and noticeLabel are public so that code can
 * reach them.
 */
package com.bridetia.appstore;

import android.graphics.Typeface;
import android.os.Bundle;

public class GongglActivity extends AppBaseActivity {
    private DelayTimer ticker = new DelayTimer();
    private HttpRequest noticeLoader = new HttpRequest();
    private FlexBox root;
    public StyledTextView clockView;
    public ScrollContainer noticePanel;
    private StyledTextView backLabel;
    public StyledTextView noticeLabel;
    public ProgressIndicator progressBar;
    private FlexBox statusBar;
    private FlexBox noticeLayout;

    public GongglActivity() {
        new Yingyxq_ewmActivity();
    }

    @Override
    public final void initData() {
        super.initData();
        root.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        clockView.setText(AppUtil.formatNow("HH:mm"));
        // ticker drives the clock.
        ticker.start(1000);
        // setHeaders is static and is called on the class rather than on noticeLoader; it runs
        // before either request below is issued, and an empty stored value skips it.
        if (!AppUtil.getString("请求头").isEmpty()) {
            HttpRequest.setHeaders(AppUtil.getString("请求头"));
        }
        // The URL is the stored "服务地址" (service address) with "/notices.json" appended as is, so
        // an address that ends in "/" produces a double slash before notices.json.
        if (AppUtil.hasKey("Cookie")) {
            noticeLoader.requestWithCookie(AppUtil.getString("服务地址") + "/notices.json", AppUtil.getString("Cookie"));
        } else {
            noticeLoader.load(AppUtil.getString("服务地址") + "/notices.json");
        }
        noticePanel.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        // The request itself is issued in initData, so these two listeners must be in place before
        // its response arrives.
        noticeLoader.successListener = new GongglNoticeLoadedListener(this);
        noticeLoader.failureListener = new GongglNoticeFailedListener(this);
        backLabel.clickListener = new GongglBackListener(this);
        ticker.tickListener = new GongglClockTick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        root = new FlexBox(this);
        page.addView(root);
        root.getView().setId(2);
        root.setWidth(-1);
        root.setOrientation(1);
        root.setGravity(1);
        root.setHeight(-1);
        statusBar = new FlexBox(this);
        root.addView(statusBar);
        statusBar.getView().setId(12);
        statusBar.setWidth(-1);
        statusBar.setOrientation(0);
        statusBar.setGravity(16);
        statusBar.setHeight(-2);
        backLabel = new StyledTextView(this);
        statusBar.addView(backLabel);
        backLabel.getView().setId(13);
        backLabel.setText("← 公告栏");
        backLabel.setMarginHorizontal(7);
        backLabel.setFont("Fonts/Regular.ttf");
        backLabel.setTextSize(19);
        backLabel.setTextColor("#FF0063F4");
        backLabel.setWidth(-2);
        backLabel.setClickable(true);
        backLabel.setRippleEnabled(true);
        backLabel.setHeight(-2);
        clockView = new StyledTextView(this);
        statusBar.addView(clockView);
        clockView.getView().setId(15);
        clockView.setText("08:16");
        clockView.setMarginHorizontal(7);
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setTextStyle(Typeface.BOLD);
        clockView.setSingleLine();
        clockView.setGravity(21);
        clockView.setHeight(-2);
        progressBar = new ProgressIndicator(this);
        // Shown from the start, while noticePanel below starts hidden; this class never switches
        // either one.
        root.addView(progressBar);
        progressBar.getView().setId(21);
        progressBar.setMarginTop(14);
        progressBar.setWidth(50);
        progressBar.setColor("#FF0063F4");
        progressBar.setHeight(50);
        noticePanel = new ScrollContainer(this);
        root.addView(noticePanel);
        noticePanel.setVisible(false);
        noticePanel.getView().setId(16);
        noticePanel.setWidth(-1);
        noticePanel.setHeight(-1);
        noticeLayout = new FlexBox(this);
        noticePanel.addView(noticeLayout);
        noticeLayout.getView().setId(17);
        noticeLayout.setPaddingLeft(5);
        noticeLayout.setWidth(-1);
        noticeLayout.setPaddingRight(5);
        noticeLayout.setOrientation(1);
        noticeLayout.setHeight(-1);
        noticeLabel = new StyledTextView(this);
        noticeLayout.addView(noticeLabel);
        noticeLabel.getView().setId(19);
        noticeLabel.setMarginBottom(14);
        noticeLabel.setText("Textview_1");
        noticeLabel.setTextSize(16);
        noticeLabel.setTextColor("#FFFFFF");
        noticeLabel.setWidth(-1);
        noticeLabel.setHeight(-2);
        return page;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopped after super.onDestroy so the clock timer no longer calls into a listener holding
        // this finished activity.
        ticker.stop();
    }
}
