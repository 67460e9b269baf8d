package com.bridetia.appstore;

import android.os.Bundle;

/**
 * Notice board that fetches notices.json from the stored service address, with a clock and a back
 * link.
 */
public class GongglActivity extends AppBaseActivity {
    private DelayTimer timerHelper = new DelayTimer();
    private HttpRequest noticeLoader = new HttpRequest();
    private FlexBox headerBar;
    public StyledTextView clockView;
    public ScrollContainer noticePanel;
    private StyledTextView ticker;
    public StyledTextView noticeLabel;
    public ProgressIndicator progressBar;
    private FlexBox bodyLayout;
    private FlexBox noticeLayout;

    public GongglActivity() {
        // The new object is not kept; only what its constructor does has effect.
        new Yingyxq_ewmActivity();
    }

    @Override
    public final void initData() {
        super.initData();
        headerBar.setPadding(AppUtil.getInt("屏幕安全区域", 0));
        clockView.setText(AppUtil.formatNow("HH:mm"));
        // timerHelper drives the clock. The field named ticker is the clickable back label, not a
        // timer.
        timerHelper.start(1000);
        String str;
        // Headers are set only when the stored value is non-empty. The call is static, so it is
        // not tied to noticeLoader.
        if (!AppUtil.getString("请求头").isEmpty()) {
            HttpRequest.setHeaders(AppUtil.getString("请求头"));
        }
        // The branch depends only on whether the key exists. An empty stored cookie still takes
        // the cookie request.
        if (AppUtil.hasKey("Cookie")) {
            noticeLoader.requestWithCookie(AppUtil.getString("服务地址") + "/notices.json", AppUtil.getString("Cookie"));
        } else {
            HttpRequest loader = noticeLoader;
            str = AppUtil.getString("服务地址") + "/notices.json";
            loader.load(str);
        }
        noticePanel.scrollToTop();
    }

    @Override
    public final void bindListeners() {
        // The request is sent in initData, and its result can only reach these listeners once they
        // are assigned.
        noticeLoader.successListener = new GongglNoticeLoadedListener(this);
        noticeLoader.failureListener = new GongglNoticeFailedListener(this);
        ticker.clickListener = new GongglBackListener(this);
        timerHelper.tickListener = new GongglClockTick(this);
    }

    @Override
    public final PageView createLayout() {
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setMinWidth(175);
        page.setHeight(-1);
        headerBar = new FlexBox(this);
        page.addView(headerBar);
        headerBar.getView().setId(2);
        headerBar.setWidth(-1);
        headerBar.setOrientation(1);
        headerBar.setGravity(1);
        headerBar.setHeight(-1);
        bodyLayout = new FlexBox(this);
        headerBar.addView(bodyLayout);
        bodyLayout.getView().setId(12);
        bodyLayout.setWidth(-1);
        bodyLayout.setOrientation(0);
        bodyLayout.setGravity(16);
        bodyLayout.setHeight(-2);
        ticker = new StyledTextView(this);
        bodyLayout.addView(ticker);
        ticker.getView().setId(13);
        ticker.setText("← 公告栏");
        ticker.setMarginHorizontal(7);
        ticker.setFont("Fonts/Regular.ttf");
        ticker.setTextSize(19);
        ticker.setTextColor("#FF0063F4");
        ticker.setWidth(-2);
        ticker.setClickable(true);
        ticker.setRippleEnabled(true);
        ticker.setHeight(-2);
        clockView = new StyledTextView(this);
        bodyLayout.addView(clockView);
        clockView.getView().setId(15);
        clockView.setText("08:16");
        clockView.setMarginHorizontal(7);
        clockView.setTextSize(18);
        clockView.setTextColor("#FFFFFF");
        clockView.setWidth(-1);
        clockView.setTextStyle(1);
        clockView.setSingleLine();
        clockView.setGravity(21);
        clockView.setHeight(-2);
        progressBar = new ProgressIndicator(this);
        headerBar.addView(progressBar);
        progressBar.getView().setId(21);
        progressBar.setMarginTop(14);
        progressBar.setWidth(50);
        progressBar.setColor("#FF0063F4");
        progressBar.setHeight(50);
        noticePanel = new ScrollContainer(this);
        headerBar.addView(noticePanel);
        // Starts hidden while progressBar shows. Both are public so the result listeners built
        // with this activity can switch them.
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
        // Placeholder text.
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
        timerHelper.stop();
    }
}
