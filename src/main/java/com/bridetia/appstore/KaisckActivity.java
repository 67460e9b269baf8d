/*
 * Builds and runs the store's home page. The constructor creates the sub-page objects once and
 * stores itself in the static instance. createLayout builds one fixed tree: a title row, a scroll
 * area that takes the spare height, and a banner at the bottom. Inside the scroll area a status
 * panel and a panel of cards share one container, and the two panels are shown or hidden against
 * each other. Each initData puts the page back in its loading state, requests configs.json from
 * the stored service address and starts delayTimer. bindListeners sends timer ticks, both HTTP
 * outcomes and every tap to separate handler classes, each built with this activity.
 */
package com.bridetia.appstore;

import android.os.Bundle;

public class KaisckActivity extends AppBaseActivity {

    /**
     * Holds the most recently constructed home page, since the constructor assigns it as its last
     * step. bindListeners attaches the resume listener through this reference, not through this,
     * so if two home pages exist the listener lands on the newer one.
     */
    private static KaisckActivity instance;
    public FlexBox donateCard;
    public StyledTextView promoText;
    public IconView appsIcon;
    private FlexBox rootLayout;
    private FlexBox titleRow;
    private StyledTextView storeTitle;
    private FlexBox contentLayout;
    private FlexBox searchRow;
    private IconView searchIcon;
    private StyledTextView searchLabel;
    private StyledTextView donateTitle;
    private FlexBox recommendCard;
    private StyledTextView recommendTitle;
    private FlexBox recommendRow;
    private IconView likeIcon;
    private IconView starIcon;
    private IconView shareIcon;
    private FlexBox appsCard;
    private StyledTextView appsTitle;
    private FlexBox toolsCard;
    private StyledTextView toolsTitle;
    private StyledTextView toolsHint;
    private FlexBox toolsRow;
    private IconView musicIcon;
    private IconView noteIcon;
    private IconView fileIcon;
    private StyledTextView toolsMore;
    private FlexBox allAppsCard;
    private IconView allAppsIcon;
    private StyledTextView allAppsTitle;
    private FlexBox favoritesCard;
    private IconView favoritesIcon;
    private StyledTextView favoritesTitle;
    private FlexBox settingsCard;
    private IconView settingsIcon;
    private StyledTextView settingsTitle;
    private FlexBox aboutCard;
    private IconView aboutIcon;
    private StyledTextView aboutTitle;
    private AdBannerView bannerView;
    /**
     * Reset to the top on every initData, so returning to the page does not keep an old scroll
     * position.
     */
    public ScrollContainer scrollContainer;
    /**
     * Shares contentLayout with cardsPanel. initData turns this panel on and cardsPanel off, so
     * only one of the two fills the scroll area at a time.
     */
    public FlexBox statusPanel;
    public ProgressIndicator statusIndicator;
    public StyledTextView connectingText;
    public StyledTextView statusDetail;
    public ButtonView openToolsButton;
    public ButtonView loadErrorHint;
    /**
     * Parent of every card. While it is hidden, the card visibility set by updateCardVisibility
     * has no visible effect.
     */
    public FlexBox cardsPanel;
    public IconView bellIcon;
    public FlexBox searchBar;
    /**
     * The same timer object is restarted at the end of each initData. Its ticks go to the
     * StartupTick handler bound in bindListeners.
     */
    public DelayTimer delayTimer = new DelayTimer();
    public JsonValues configJson = new JsonValues();
    public JsonValues promoJson = new JsonValues();
    /**
     * Only initData starts this request. Its result goes to ConfigResponseHandler on success or
     * ConfigErrorHandler on failure.
     */
    private HttpRequest configRequest = new HttpRequest();
    /**
     * Its success and failure handlers, PromoJsonLoaded and PromoLoadFailed, are bound in
     * bindListeners. Unlike configRequest it is public.
     */
    public HttpRequest promoRequest = new HttpRequest();
    /**
     * Sub-page objects created once in the constructor and held here. initData passes
     * pingmaqqyActivity to startPage, so that same object is what opens each time.
     */
    public AppBaseActivity zhuckActivity;
    public AppBaseActivity zuijsjActivity;
    public AppBaseActivity taiwzqActivity;
    public AppBaseActivity goodAppsActivity;
    public AppBaseActivity neirtgxqyActivity;
    public AppBaseActivity wodscActivity;
    public AppBaseActivity gengxtxActivity;
    private AppBaseActivity pingmaqqyActivity;
    public AppBaseActivity sousyyActivity;
    public AppBaseActivity gongglActivity;
    public AppBaseActivity shezckActivity;
    public AppBaseActivity guanyActivity;
    public int waitSeconds;

    /**
     * Builds each sub-page object before the page has any views. Constructing the home page
     * therefore constructs all of them. instance is set only after they exist.
     */
    public KaisckActivity() {
        new ShuryzmActivity();
        zhuckActivity = new ZhuckActivity();
        zuijsjActivity = new ZuijsjActivity();
        taiwzqActivity = new TaiwzqActivity();
        goodAppsActivity = new GGoodAppsActivity();
        neirtgxqyActivity = new NeirtgxqyActivity();
        wodscActivity = new WodscActivity();
        gengxtxActivity = new GengxtxActivity();
        pingmaqqyActivity = new PingmaqqyActivity();
        sousyyActivity = new SousyyActivity();
        gongglActivity = new GongglActivity();
        shezckActivity = new ShezckActivity();
        guanyActivity = new GuanyActivity();
        waitSeconds = 0;
        instance = this;
    }

    @Override
    public final void initData() {
        super.initData();
        // Top padding comes from the stored safe-area value, or 0 if none is stored. It is applied
        // before the check below, so on a first run the page has no top padding when the safe-area
        // page is started.
        rootLayout.setPaddingTop(AppUtil.getInt("屏幕安全区域", 0));
        // Whether the key exists decides this, not its value. A stored 0 still counts as set, so
        // the prompt and the redirect appear only while the key is missing.
        if (!AppUtil.hasKey("屏幕安全区域")) {
            showToast("第一次使用，请设置屏幕安全区域");
            startPage(pingmaqqyActivity);
        }
        // Installed before configRequest is issued below, so that request goes out after the
        // headers are set. An empty stored string skips the call and leaves the headers as they
        // were.
        if (!AppUtil.getString("请求头").isEmpty()) {
            HttpRequest.setHeaders(AppUtil.getString("请求头"));
        }
        // Replaces the flat #222222 backgrounds from createLayout with rounded ones of radius 30.
        // This covers eight cards and the search bar. openToolsButton and loadErrorHint are not in
        // the list and keep flat backgrounds. These views are created in createLayout, so that
        // must already have run.
        AppUtil.setRoundBackground(donateCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(recommendCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(searchBar, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(favoritesCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(settingsCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(aboutCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(appsCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(allAppsCard, 30.0f, "#222222", "#FFFFFF");
        AppUtil.setRoundBackground(toolsCard, 30.0f, "#222222", "#FFFFFF");
        // Restores the loading state however a previous load left the page: spinner on; detail
        // text, tools button and help hint off; cards hidden. Nothing in this method makes
        // cardsPanel visible again.
        scrollContainer.scrollToTop();
        statusPanel.setVisible(true);
        cardsPanel.setVisible(false);
        statusIndicator.setVisible(true);
        statusDetail.setVisible(false);
        openToolsButton.setVisible(false);
        loadErrorHint.setVisible(false);
        // The presence of a stored Cookie key picks the branch, whatever its content. In both
        // branches the URL is the stored service address plus "/configs.json". Because that path
        // starts with a slash, an address that ends in a slash produces a double slash.
        if (AppUtil.hasKey("Cookie")) {
            configRequest.requestWithCookie(AppUtil.getString("服务地址") + "/configs.json", AppUtil.getString("Cookie"));
        } else {
            configRequest.load(AppUtil.getString("服务地址") + "/configs.json");
        }
        // Started only after the request has been sent, so the first tick comes after the load
        // began.
        this.delayTimer.start(1000);
        // Overwrites the stored previous version with the current one on every initData. Any
        // comparison with the old value must read it before this line runs.
        AppUtil.putString("上次应用版本", AppUtil.getVersionName(this));
    }

    @Override
    public final void bindListeners() {
        // Each listener is a plain field that is assigned, so assigning again replaces the earlier
        // handler. Each handler is a separate class constructed with this activity.
        delayTimer.tickListener = new StartupTick(this);
        storeTitle.clickListener = new StoreTitleClick(this);
        configRequest.successListener = new ConfigResponseHandler(this);
        configRequest.failureListener = new ConfigErrorHandler(this);
        promoRequest.successListener = new PromoJsonLoaded(this);
        promoRequest.failureListener = new PromoLoadFailed(this);
        searchBar.clickListener = new SearchBarClick(this);
        appsCard.clickListener = new AppsCardClick(this);
        allAppsCard.clickListener = new AllAppsCardClick(this);
        toolsCard.clickListener = new ToolsCardClick(this);
        bellIcon.clickListener = new BellIconClick(this);
        settingsCard.clickListener = new SettingsCardClick(this);
        aboutCard.clickListener = new AboutCardClick(this);
        openToolsButton.clickListener = new OpenToolsClick(this);
        loadErrorHint.clickListener = new LoadErrorHintClick(this);
        favoritesCard.clickListener = new FavoritesCardClick(this);
        recommendCard.clickListener = new RecommendCardClick(this);
        donateCard.clickListener = new DonateCardClick(this);
        // Set through the static instance rather than this, unlike every other listener in this
        // method.
        instance.resumeListener = new PageResumeHandler(this);
    }

    @Override
    public final PageView createLayout() {
        // The page backdrop is black with alpha 175. LajqlActivity uses the same values.
        PageLayout page = new PageLayout(this);
        page.setBackgroundColor("#000000");
        page.setBackgroundAlpha(175);
        page.setHeight(-1);

        // 根布局
        rootLayout = new FlexBox(this);
        page.addView(rootLayout);
        // Ids here are not unique. For example, 6 goes to contentLayout, statusPanel and
        // cardsPanel, 13 to the title and several icons, and 17 to both status buttons. An id
        // alone cannot pick out one view, so code reaches views through the fields.
        rootLayout.getView().setId(2);
        rootLayout.setWidth(-1);                // fill_parent 宽
        rootLayout.setOrientation(1);           // vertical
        rootLayout.setGravity(1);               // center_horizontal
        rootLayout.setHeight(-1);               // fill_parent 高

        // 标题行
        titleRow = new FlexBox(this);
        rootLayout.addView(titleRow);
        titleRow.getView().setId(12);
        titleRow.setWidth(-1);
        titleRow.setOrientation(0);             // horizontal
        titleRow.setGravity(16);                // center_vertical
        titleRow.setHeight(-2);                 // wrap_content 高

        storeTitle = new StyledTextView(this);
        titleRow.addView(storeTitle);
        storeTitle.getView().setId(13);
        storeTitle.setText("凯凯商店");
        storeTitle.setMargin(7);
        storeTitle.setFont("Fonts/Regular.ttf");
        storeTitle.setTextSize(19);
        storeTitle.setTextColor("#FF0063F4");
        storeTitle.setWidth(-2);  // wrap_content 宽
        // Made clickable to go with the StoreTitleClick handler bound in bindListeners.
        storeTitle.setClickable(true);
        storeTitle.setHeight(-2);  // wrap_content 高

        // 滚动区域
        scrollContainer = new ScrollContainer(this);
        rootLayout.addView(scrollContainer);
        scrollContainer.getView().setId(5);
        scrollContainer.setWidth(-1);
        scrollContainer.setHeight(0);
        // Takes the height that the title row and the banner leave.
        scrollContainer.setWeight(1);

        // 纵向容器
        contentLayout = new FlexBox(this);
        scrollContainer.addView(contentLayout);
        contentLayout.getView().setId(6);
        contentLayout.setWidth(-1);
        contentLayout.setOrientation(1);
        // Holds only statusPanel and cardsPanel, which initData shows one at a time.
        contentLayout.setHeight(-1);

        // 状态面板
        statusPanel = new FlexBox(this);
        contentLayout.addView(statusPanel);
        statusPanel.getView().setId(6);
        // Hidden in the layout and turned on by initData, which also hides cardsPanel.
        statusPanel.setVisible(false);
        statusPanel.setMarginRight(5);
        statusPanel.setWidth(-1);
        statusPanel.setMarginLeft(5);
        statusPanel.setOrientation(1);
        statusPanel.setHeight(-1);

        statusIndicator = new ProgressIndicator(this);
        statusPanel.addView(statusIndicator);
        statusIndicator.getView().setId(15);
        statusIndicator.setMarginTop(7);
        statusIndicator.setWidth(50);
        statusIndicator.setLayoutGravity(17);
        statusIndicator.setColor("#FF0063F4");
        statusIndicator.setHeight(50);

        connectingText = new StyledTextView(this);
        statusPanel.addView(connectingText);
        connectingText.getView().setId(16);
        connectingText.setMarginTop(7);
        connectingText.setText("正在连接服务器");
        connectingText.setTextSize(16);
        connectingText.setTextColor("#FFFFFF");
        connectingText.setWidth(-2);
        connectingText.setLayoutGravity(17);
        connectingText.setGravity(17);
        connectingText.setHeight(-2);

        // Starts empty and hidden. initData keeps it hidden on each load.
        statusDetail = new StyledTextView(this);
        statusPanel.addView(statusDetail);
        statusDetail.getView().setId(18);
        statusDetail.setMarginTop(5);
        statusDetail.setText("");
        statusDetail.setVisible(false);
        statusDetail.setTextSize(13);
        statusDetail.setTextColor("#999999");
        statusDetail.setWidth(-1);
        statusDetail.setGravity(17);
        statusDetail.setHeight(-2);

        // Hidden both here and in initData. It has a click handler, OpenToolsClick, but no code
        // here shows it.
        openToolsButton = new ButtonView(this);
        statusPanel.addView(openToolsButton);
        openToolsButton.getView().setId(17);
        openToolsButton.setMarginTop(7);
        openToolsButton.setText("打开小工具");
        openToolsButton.setPaddingTop(5);
        openToolsButton.setVisible(false);
        openToolsButton.setBackgroundColor("#222222");
        openToolsButton.setTextSize(13);
        openToolsButton.setTextColor("#FFFFFF");
        openToolsButton.setWidth(-1);
        openToolsButton.setPressEffect(true);
        openToolsButton.setPadding(15);
        openToolsButton.setHeight(-2);

        // Also hidden at creation and in initData; taps go to LoadErrorHintClick. Its bottom
        // margin of 35 leaves space under the last item of the status panel.
        loadErrorHint = new ButtonView(this);
        statusPanel.addView(loadErrorHint);
        loadErrorHint.getView().setId(17);
        loadErrorHint.setMarginTop(7);
        loadErrorHint.setMarginBottom(35);
        loadErrorHint.setText("始终无法载入，轻点此处查看解决方案…");
        loadErrorHint.setPaddingTop(5);
        loadErrorHint.setVisible(false);
        loadErrorHint.setBackgroundColor("#222222");
        loadErrorHint.setTextSize(13);
        loadErrorHint.setTextColor("#FFFFFF");
        loadErrorHint.setWidth(-1);
        loadErrorHint.setPressEffect(true);
        loadErrorHint.setPadding(15);
        loadErrorHint.setHeight(-2);

        // 所有卡片组（加载完成前隐藏）
        cardsPanel = new FlexBox(this);
        contentLayout.addView(cardsPanel);
        cardsPanel.getView().setId(6);
        cardsPanel.setMarginRight(5);
        cardsPanel.setWidth(-1);
        cardsPanel.setMarginLeft(5);
        cardsPanel.setOrientation(1);           // vertical
        cardsPanel.setHeight(-1);

        // 搜索框 + 通知
        searchRow = new FlexBox(this);
        cardsPanel.addView(searchRow);
        searchRow.getView().setId(22);
        searchRow.setWidth(-1);
        searchRow.setOrientation(0);
        searchRow.setGravity(16);
        searchRow.setHeight(-2);

        // Fixed at 25 by 25 with a margin of 11, so the search bar beside it, with width -1, takes
        // the rest of the row.
        bellIcon = new IconView(this);
        searchRow.addView(bellIcon);
        bellIcon.getView().setId(13);
        bellIcon.setImage("Icons/bell_ring_512x512.png");
        bellIcon.setMargin(11);
        bellIcon.setWidth(25);
        bellIcon.setClickable(true);
        bellIcon.setPressEffect(true);
        bellIcon.setHeight(25);

        // The whole bar, not only the label, is the tap target for SearchBarClick. The #222222
        // background set here is replaced by a rounded one in initData.
        searchBar = new FlexBox(this);
        searchRow.addView(searchBar);
        searchBar.getView().setId(22);
        searchBar.setPaddingTop(5);
        searchBar.setBackgroundColor("#222222");
        searchBar.setWidth(-1);
        searchBar.setClickable(true);
        searchBar.setOrientation(0);
        searchBar.setPadding(30);
        searchBar.setGravity(16);
        searchBar.setHeight(-2);

        searchIcon = new IconView(this);
        searchBar.addView(searchIcon);
        searchIcon.getView().setId(13);
        searchIcon.setImage("Icons/magnify_512x512.png");
        searchIcon.setWidth(25);
        searchIcon.setMarginLeft(3);
        searchIcon.setHeight(25);

        searchLabel = new StyledTextView(this);
        searchBar.addView(searchLabel);
        searchLabel.getView().setId(23);
        searchLabel.setText("搜索");
        searchLabel.setTextSize(16);
        searchLabel.setTextColor("#FFFFFF");
        searchLabel.setWidth(-1);
        searchLabel.setMarginLeft(5);
        // Weight 2 makes the label take the space left after the 25-wide search icon.
        searchLabel.setWeight(2);
        searchLabel.setGravity(19);
        searchLabel.setHeight(-2);

        // 赞助与提示
        donateCard = new FlexBox(this);
        cardsPanel.addView(donateCard);
        donateCard.getView().setId(8);
        donateCard.setMarginTop(5);
        donateCard.setBackgroundColor("#222222");
        donateCard.setWidth(-1);
        donateCard.setClickable(true);
        donateCard.setOrientation(1);
        donateCard.setPadding(15);
        donateCard.setGravity(17);
        donateCard.setHeight(-2);

        donateTitle = new StyledTextView(this);
        donateCard.addView(donateTitle);
        donateTitle.getView().setId(11);
        donateTitle.setMarginTop(5);
        donateTitle.setText("赞助与提示");
        donateTitle.setMarginRight(5);
        donateTitle.setTextSize(16);
        donateTitle.setTextColor("#FF0063F4");
        donateTitle.setWidth(-1);
        donateTitle.setMarginLeft(5);
        donateTitle.setGravity(16);
        donateTitle.setHeight(-2);

        promoText = new StyledTextView(this);
        donateCard.addView(promoText);
        promoText.getView().setId(29);
        promoText.setMarginTop(5);
        promoText.setMarginBottom(10);
        // Starts as a loading placeholder. It is public, while the titles around it are private.
        promoText.setText("加载中…");
        promoText.setMarginRight(5);
        promoText.setTextSize(14);
        promoText.setTextColor("#FFFFFF");
        promoText.setWidth(-1);
        promoText.setMarginLeft(5);
        promoText.setMaxLines(2);
        // Limited to two lines with ellipsis, so a long text does not make the card taller.
        promoText.setEllipsize();
        promoText.setHeight(-2);

        // 好的应用
        recommendCard = new FlexBox(this);
        cardsPanel.addView(recommendCard);
        recommendCard.getView().setId(8);
        recommendCard.setMarginTop(5);
        recommendCard.setBackgroundColor("#222222");
        recommendCard.setWidth(-1);
        recommendCard.setClickable(true);
        recommendCard.setOrientation(1);
        recommendCard.setPadding(15);
        recommendCard.setGravity(17);
        recommendCard.setHeight(-2);

        recommendTitle = new StyledTextView(this);
        recommendCard.addView(recommendTitle);
        recommendTitle.getView().setId(11);
        recommendTitle.setMarginTop(5);
        recommendTitle.setText("好的应用");
        recommendTitle.setMarginRight(5);
        recommendTitle.setTextSize(16);
        recommendTitle.setTextColor("#FF0063F4");
        recommendTitle.setWidth(-1);
        recommendTitle.setMarginLeft(5);
        recommendTitle.setGravity(16);
        recommendTitle.setHeight(-2);

        recommendRow = new FlexBox(this);
        recommendCard.addView(recommendRow);
        recommendRow.getView().setId(25);
        recommendRow.setMarginTop(5);
        recommendRow.setMarginBottom(10);
        recommendRow.setMarginRight(5);
        recommendRow.setWidth(-1);
        recommendRow.setMarginLeft(5);
        recommendRow.setOrientation(0);
        recommendRow.setGravity(17);
        recommendRow.setHeight(-2);

        // Each icon is drawn at 30 by 30 with fitCenter scaling. starIcon's side margins of 10
        // space out the three icons.
        likeIcon = new IconView(this);
        recommendRow.addView(likeIcon);
        likeIcon.getView().setId(26);
        likeIcon.setImage("Icons/gas_thumb_up_512x512.png");
        likeIcon.setWidth(30);
        likeIcon.fitCenter();
        likeIcon.setHeight(30);

        starIcon = new IconView(this);
        recommendRow.addView(starIcon);
        starIcon.getView().setId(27);
        starIcon.setMarginRight(10);
        starIcon.setImage("Icons/gas_star_512x512.png");
        starIcon.setWidth(30);
        starIcon.setMarginLeft(10);
        starIcon.fitCenter();
        starIcon.setHeight(30);

        shareIcon = new IconView(this);
        recommendRow.addView(shareIcon);
        shareIcon.getView().setId(28);
        shareIcon.setImage("Icons/gas_share_512x512.png");
        shareIcon.setWidth(30);
        shareIcon.fitCenter();
        shareIcon.setHeight(30);

        // 应用
        appsCard = new FlexBox(this);
        cardsPanel.addView(appsCard);
        appsCard.getView().setId(8);
        appsCard.setMarginTop(5);
        appsCard.setBackgroundColor("#222222");
        appsCard.setWidth(-1);
        appsCard.setClickable(true);
        appsCard.setOrientation(0);
        appsCard.setPadding(15);
        appsCard.setGravity(17);
        appsCard.setHeight(-2);

        // Public, unlike the icons of the other cards.
        appsIcon = new IconView(this);
        appsCard.addView(appsIcon);
        appsIcon.getView().setId(13);
        appsIcon.setImage("Icons/timer_512x512.png");
        appsIcon.setMargin(11);
        appsIcon.setWidth(25);
        appsIcon.setHeight(25);

        appsTitle = new StyledTextView(this);
        appsCard.addView(appsTitle);
        appsTitle.getView().setId(11);
        appsTitle.setMarginTop(5);
        appsTitle.setMarginBottom(5);
        appsTitle.setText("应用");
        appsTitle.setMarginRight(5);
        appsTitle.setTextSize(16);
        appsTitle.setTextColor("#FFFFFF");
        appsTitle.setWidth(-1);
        appsTitle.setWeight(1);
        appsTitle.setMaxLines(2);
        appsTitle.setLineSpacing(2);
        appsTitle.setEllipsize();
        appsTitle.setGravity(16);
        appsTitle.setHeight(-2);

        // 小工具专区
        toolsCard = new FlexBox(this);
        cardsPanel.addView(toolsCard);
        toolsCard.getView().setId(8);
        toolsCard.setMarginTop(5);
        toolsCard.setBackgroundColor("#222222");
        toolsCard.setWidth(-1);
        toolsCard.setClickable(true);
        toolsCard.setOrientation(1);
        toolsCard.setPadding(15);
        toolsCard.setGravity(17);
        toolsCard.setHeight(-2);

        toolsTitle = new StyledTextView(this);
        toolsCard.addView(toolsTitle);
        toolsTitle.getView().setId(11);
        toolsTitle.setMarginTop(5);
        toolsTitle.setText("小工具");
        toolsTitle.setMarginRight(5);
        toolsTitle.setFont("Fonts/Regular.ttf");
        toolsTitle.setTextSize(17);
        toolsTitle.setTextColor("#FF0063F4");
        toolsTitle.setWidth(-1);
        toolsTitle.setMarginLeft(5);
        toolsTitle.setGravity(16);
        toolsTitle.setHeight(-2);

        toolsHint = new StyledTextView(this);
        toolsCard.addView(toolsHint);
        toolsHint.getView().setId(29);
        toolsHint.setMarginTop(5);
        toolsHint.setText("免下载，打开即用！");
        toolsHint.setMarginRight(5);
        toolsHint.setTextSize(14);
        toolsHint.setTextColor("#FFFFFF");
        toolsHint.setWidth(-1);
        toolsHint.setMarginLeft(5);
        toolsHint.setMaxLines(2);
        toolsHint.setEllipsize();
        toolsHint.setGravity(17);
        toolsHint.setHeight(-2);

        toolsRow = new FlexBox(this);
        toolsCard.addView(toolsRow);
        toolsRow.getView().setId(25);
        toolsRow.setMarginTop(5);
        toolsRow.setMarginBottom(10);
        toolsRow.setMarginRight(5);
        toolsRow.setWidth(-1);
        toolsRow.setMarginLeft(5);
        toolsRow.setOrientation(0);
        toolsRow.setGravity(17);
        toolsRow.setHeight(-2);

        musicIcon = new IconView(this);
        toolsRow.addView(musicIcon);
        musicIcon.getView().setId(26);
        // These three icons load from the KaiKai asset folder, not from Icons like the rest of the
        // page.
        musicIcon.setImage("KaiKai/music.png");
        musicIcon.setWidth(25);
        musicIcon.fitCenter();
        musicIcon.setHeight(25);

        noteIcon = new IconView(this);
        toolsRow.addView(noteIcon);
        noteIcon.getView().setId(27);
        noteIcon.setMarginRight(10);
        noteIcon.setImage("KaiKai/noteplus.png");
        noteIcon.setWidth(25);
        noteIcon.setMarginLeft(10);
        noteIcon.fitCenter();
        noteIcon.setHeight(25);

        fileIcon = new IconView(this);
        toolsRow.addView(fileIcon);
        fileIcon.getView().setId(28);
        fileIcon.setImage("KaiKai/file.png");
        fileIcon.setWidth(25);
        fileIcon.fitCenter();
        fileIcon.setHeight(25);

        // A text "…" sized 25 by 25 with a left margin of 10, so it lines up as a fourth slot
        // after the three icons.
        toolsMore = new StyledTextView(this);
        toolsRow.addView(toolsMore);
        toolsMore.getView().setId(31);
        toolsMore.setText("…");
        toolsMore.setFont("Fonts/Regular.ttf");
        toolsMore.setTextSize(18);
        toolsMore.setTextColor("#FFFFFF");
        toolsMore.setWidth(25);
        toolsMore.setMarginLeft(10);
        toolsMore.setGravity(17);
        toolsMore.setHeight(25);

        // 所有APP
        allAppsCard = new FlexBox(this);
        cardsPanel.addView(allAppsCard);
        allAppsCard.getView().setId(8);
        allAppsCard.setMarginTop(5);
        allAppsCard.setBackgroundColor("#222222");
        allAppsCard.setWidth(-1);
        allAppsCard.setClickable(true);
        allAppsCard.setOrientation(0);
        allAppsCard.setPadding(15);
        allAppsCard.setGravity(17);
        allAppsCard.setHeight(-2);

        allAppsIcon = new IconView(this);
        allAppsCard.addView(allAppsIcon);
        allAppsIcon.getView().setId(13);
        allAppsIcon.setImage("Icons/shopping_512x512.png");
        allAppsIcon.setMargin(11);
        allAppsIcon.setWidth(25);
        allAppsIcon.setHeight(25);

        allAppsTitle = new StyledTextView(this);
        allAppsCard.addView(allAppsTitle);
        allAppsTitle.getView().setId(11);
        allAppsTitle.setMarginTop(5);
        allAppsTitle.setMarginBottom(5);
        allAppsTitle.setText("所有APP");
        allAppsTitle.setMarginRight(5);
        allAppsTitle.setTextSize(16);
        allAppsTitle.setTextColor("#FFFFFF");
        allAppsTitle.setWidth(-1);
        allAppsTitle.setWeight(1);
        allAppsTitle.setMaxLines(2);
        allAppsTitle.setLineSpacing(2);
        allAppsTitle.setEllipsize();
        allAppsTitle.setGravity(16);
        allAppsTitle.setHeight(-2);

        // 我的收藏
        favoritesCard = new FlexBox(this);
        cardsPanel.addView(favoritesCard);
        favoritesCard.getView().setId(8);
        favoritesCard.setMarginTop(5);
        favoritesCard.setBackgroundColor("#222222");
        favoritesCard.setWidth(-1);
        favoritesCard.setClickable(true);
        favoritesCard.setOrientation(0);
        favoritesCard.setPadding(15);
        favoritesCard.setGravity(17);
        favoritesCard.setHeight(-2);

        favoritesIcon = new IconView(this);
        favoritesCard.addView(favoritesIcon);
        favoritesIcon.getView().setId(13);
        favoritesIcon.setImage("Icons/heart_2_512x512.png");
        favoritesIcon.setMargin(11);
        favoritesIcon.setWidth(25);
        favoritesIcon.setHeight(25);

        favoritesTitle = new StyledTextView(this);
        favoritesCard.addView(favoritesTitle);
        favoritesTitle.getView().setId(11);
        favoritesTitle.setMarginTop(5);
        favoritesTitle.setMarginBottom(5);
        favoritesTitle.setText("我的收藏");
        favoritesTitle.setMarginRight(5);
        favoritesTitle.setTextSize(16);
        favoritesTitle.setTextColor("#FFFFFF");
        favoritesTitle.setWidth(-1);
        favoritesTitle.setWeight(1);
        favoritesTitle.setMaxLines(2);
        favoritesTitle.setLineSpacing(2);
        favoritesTitle.setEllipsize();
        favoritesTitle.setGravity(16);
        favoritesTitle.setHeight(-2);

        // 设置
        settingsCard = new FlexBox(this);
        cardsPanel.addView(settingsCard);
        settingsCard.getView().setId(8);
        settingsCard.setMarginTop(5);
        settingsCard.setBackgroundColor("#222222");
        settingsCard.setWidth(-1);
        settingsCard.setClickable(true);
        settingsCard.setOrientation(0);
        settingsCard.setPadding(15);
        settingsCard.setGravity(17);
        settingsCard.setHeight(-2);

        settingsIcon = new IconView(this);
        settingsCard.addView(settingsIcon);
        settingsIcon.getView().setId(13);
        settingsIcon.setImage("Icons/cog_512x512.png");
        settingsIcon.setMargin(11);
        settingsIcon.setWidth(25);
        settingsIcon.setHeight(25);

        settingsTitle = new StyledTextView(this);
        settingsCard.addView(settingsTitle);
        settingsTitle.getView().setId(11);
        settingsTitle.setMarginTop(5);
        settingsTitle.setMarginBottom(5);
        settingsTitle.setText("设置");
        settingsTitle.setMarginRight(5);
        settingsTitle.setTextSize(16);
        settingsTitle.setTextColor("#FFFFFF");
        settingsTitle.setWidth(-1);
        settingsTitle.setWeight(1);
        settingsTitle.setMaxLines(2);
        settingsTitle.setLineSpacing(2);
        settingsTitle.setEllipsize();
        settingsTitle.setGravity(16);
        settingsTitle.setHeight(-2);

        // 关于
        aboutCard = new FlexBox(this);
        cardsPanel.addView(aboutCard);
        aboutCard.getView().setId(8);
        aboutCard.setMarginTop(5);
        // The last card. Its bottom margin of 35 leaves space at the end of the scrolled content.
        aboutCard.setMarginBottom(35);
        aboutCard.setBackgroundColor("#222222");
        aboutCard.setWidth(-1);
        aboutCard.setClickable(true);
        aboutCard.setOrientation(0);
        aboutCard.setPadding(15);
        aboutCard.setGravity(17);
        aboutCard.setHeight(-2);

        aboutIcon = new IconView(this);
        aboutCard.addView(aboutIcon);
        aboutIcon.getView().setId(13);
        aboutIcon.setImage("Icons/information_outline_512x512.png");
        aboutIcon.setMargin(11);
        aboutIcon.setWidth(25);
        aboutIcon.setHeight(25);

        aboutTitle = new StyledTextView(this);
        aboutCard.addView(aboutTitle);
        aboutTitle.getView().setId(11);
        aboutTitle.setMarginTop(5);
        aboutTitle.setMarginBottom(5);
        aboutTitle.setText("关于");
        aboutTitle.setMarginRight(5);
        aboutTitle.setTextSize(16);
        aboutTitle.setTextColor("#FFFFFF");
        aboutTitle.setWidth(-1);
        aboutTitle.setWeight(1);
        aboutTitle.setMaxLines(2);
        aboutTitle.setLineSpacing(2);
        aboutTitle.setEllipsize();
        aboutTitle.setGravity(16);
        aboutTitle.setHeight(-2);

        // 广告视图，放在根布局最下方
        bannerView = new AdBannerView(this);
        rootLayout.addView(bannerView);
        bannerView.getView().setId(20);
        bannerView.setWidth(-2);
        bannerView.setHeight(-2);

        return page;
    }

    /**
     * Controls six cards. Each one follows a stored boolean that defaults to true, so a missing
     * key shows the card. Each if/else amounts to setVisible(getBoolean(key, true)). searchRow,
     * settingsCard and aboutCard are never hidden here. Only children of cardsPanel are touched,
     * so nothing shows while cardsPanel is hidden.
     */
    public final void updateCardVisibility() {
        // 是否显示赞助与提示
        if (!AppUtil.getBoolean("首页显示_赞助与提示", true)) {
            donateCard.setVisible(false);
        } else {
            donateCard.setVisible(true);
        }

        // 是否显示好的应用
        if (!AppUtil.getBoolean("首页显示_好的应用", true)) {
            recommendCard.setVisible(false);
        } else {
            recommendCard.setVisible(true);
        }

        // 是否显示应用
        if (!AppUtil.getBoolean("首页显示_应用", true)) {
            appsCard.setVisible(false);
        } else {
            appsCard.setVisible(true);
        }

        // 是否显示所有APP
        if (!AppUtil.getBoolean("首页显示_所有APP", true)) {
            allAppsCard.setVisible(false);
        } else {
            allAppsCard.setVisible(true);
        }

        // 是否显示凯凯专区
        if (!AppUtil.getBoolean("首页显示_示例专区", true)) {
            toolsCard.setVisible(false);
        } else {
            toolsCard.setVisible(true);
        }

        // 是否显示我的收藏
        if (!AppUtil.getBoolean("首页显示_我的收藏", true)) {
            favoritesCard.setVisible(false);
        } else {
            favoritesCard.setVisible(true);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
