/*
 * Robolectric tests for first and later launch, server setup, the home page and its cards,
 * settings, the safe-area page, the promo page and the forced update page. The static helpers find
 * a view by exact text, click it or its parent card, idle, and return the next started intent.
 * page reduces that intent to a short class name so each step compares as a plain string.
 * loadedHome starts the stub store, zeroes the safe area so home skips its first-run page, and
 * waits until the promo text leaves its loading value.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** Launch, server setup, home, settings centre, promo and forced update. */
@RunWith(RobolectricTestRunner.class)
public class EntryHomeTest {
    /**
     * The extra key under which pages pass a text, such as a link or a search query.
     */
    private static final String TEXT = "com.bridetia.appstore.TEXT";
    private static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";

    @After
    public void tearDown() {
        StoreFixture.stop();
    }

    /** The view showing exactly this text, or null. */
    static View find(View root, String text) {
        // Matches the shown text exactly, searching depth first in child order, and returns the
        // first hit.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View hit = find(((ViewGroup) root).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    static View find(Activity page, String text) {
        return find(page.getWindow().getDecorView(), text);
    }

    /** Clicks the view labelled text (card: its parent), then returns what it started. */
    static Intent click(Activity page, String text, boolean card) {
        // With card true, the parent receives the click, for tiles that hold their text inside a
        // clickable container.
        View label = find(page, text);
        (card ? (View) label.getParent() : label).performClick();
        StoreFixture.idle();
        // Returns null when the click started nothing, which tests use to prove that a step was
        // blocked.
        return shadowOf(page).getNextStartedActivity();
    }

    static String page(Intent started) {
        // A short class name in the app's package starts with a dot. All dots are removed so the
        // result compares with plain names like "KaisckActivity". A null intent or component gives
        // null.
        return started == null || started.getComponent() == null ? null : started.getComponent().getShortClassName().replace(".", "");
    }

    static void texts(View view, StringBuilder out) {
        // Hidden subtrees are skipped entirely. Every visible TextView with non-empty text is
        // appended, followed by " | ".
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Home, loaded from the stub store (safe area already set). */
    static KaisckActivity loadedHome() throws Exception {
        StoreFixture.start();
        // Storing a safe area of 0 stops home from opening the safe-area page on first run.
        AppUtil.putInt("屏幕安全区域", 0);
        KaisckActivity home = Robolectric.buildActivity(KaisckActivity.class).setup().get();
        // The promo text starts as 加载中… and changes once loading ends.
        StoreFixture.waitFor(() -> !"加载中…".equals(home.promoText.getText()));
        return home;
    }

    @Test
    public void firstLaunchGoesFromTermsThroughOfficialSetupToHome() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before the terms are accepted, refresh starts nothing and the agree button is shown.
        assertNull(click(main, "刷新", false));
        assertTrue(find(main, "同意并继续").isShown());
        assertEquals("YonghxyActivity", page(click(main, "阅读《凯凯商店协议》", false)));
        // Agreeing finishes the launch page and opens server setup. The official choice then leads
        // to the agreement step.
        Intent setup = click(main, "同意并继续", false);
        assertTrue(main.isFinishing());
        assertEquals("GenghrjyActivity", page(setup));
        GenghrjyActivity genghrjy = Robolectric.buildActivity(GenghrjyActivity.class, setup).setup().get();
        assertEquals("Huany_wcActivity", page(click(genghrjy, "无法使用，请选择小蓝官方连接", false)));
        Intent official = click(genghrjy, "使用小蓝官方", false);
        Huany_aqjgActivity aqjg = Robolectric.buildActivity(Huany_aqjgActivity.class, official).setup().get();
        assertNull(click(aqjg, "下一步：阅读协议", false));
        // The submit button stays hidden until the agreement box is ticked. Submitting opens home
        // and stores the official server address.
        assertFalse(aqjg.submitButton.getView().isShown());
        aqjg.agreementBox.getView().performClick();
        assertTrue(aqjg.submitButton.getView().isShown());
        assertEquals("YonghxyActivity", page(click(aqjg, "下一步：阅读协议", false)));
        aqjg.submitButton.getView().performClick();
        assertEquals("KaisckActivity", page(shadowOf(aqjg).getNextStartedActivity()));
        assertEquals("http://store.example/", AppUtil.getString("服务地址"));
    }

    /** Also the start command (README): prints the home screen's texts and writes target/screen.png. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w240dp-h240dp")
    public void laterLaunchGoesStraightHome() throws Exception {
        StoreFixture.start();
        // With the terms already accepted and a safe area stored, launch hides the agree button
        // and opens home after one second.
        AppUtil.putBoolean("服务条款", true);
        AppUtil.putInt("屏幕安全区域", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(find(main, "同意并继续").isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(main.isFinishing());
        KaisckActivity kaisck = Robolectric.buildActivity(KaisckActivity.class, home).setup().get();
        StoreFixture.waitFor(() -> !"加载中…".equals(kaisck.promoText.getText()));
        View screen = kaisck.getWindow().getDecorView();
        StringBuilder shown = new StringBuilder();
        texts(screen, shown);
        // The visible texts are printed, and the decor view is drawn into target/screen.png at the
        // 240dp square size. Native graphics mode makes the drawing real.
        System.out.println("Screen (KaisckActivity): " + shown);
        Bitmap png = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(png));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            png.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertTrue(shown.toString(), shown.toString().contains("所有APP"));
    }

    @Test
    public void homeLoadsCatalogueAndPromo() throws Exception {
        KaisckActivity home = loadedHome();
        assertTrue(home.cardsPanel.getView().isShown());
        assertFalse(home.statusPanel.getView().isShown());
        // The stub catalogue reports 7 apps, and the promo text is also saved under 上次推广.
        assertEquals(7, home.configJson.getInt("总数"));
        assertEquals("欢迎使用凯凯商店测试服务器", home.promoText.getText());
        assertTrue(home.donateCard.getView().isEnabled());
        assertTrue(home.donateCard.getView().isSelected());
        assertTrue(home.donateCard.getView().isClickable());
        // A banner with an ad to show gets its height below the scrolling cards.
        ViewGroup root = (ViewGroup) home.scrollContainer.getView().getParent();
        View banner = root.getChildAt(root.getChildCount() - 1);
        banner.setMinimumHeight(20);
        banner.requestLayout();
        StoreFixture.idle();
        assertEquals(20, banner.getHeight());
        assertEquals(root.getHeight(), banner.getBottom());
        assertEquals("欢迎使用凯凯商店测试服务器", AppUtil.getString("上次推广"));
        // Loading home opens no other page.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void homeShowsFailureWithServerDown() throws Exception {
        int port;
        // Binding to port 0 and then closing the socket yields a port with nothing listening, so
        // connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        AppUtil.putString("服务地址", "http://127.0.0.1:" + port + "/");
        AppUtil.putInt("屏幕安全区域", 0);
        KaisckActivity home = Robolectric.buildActivity(KaisckActivity.class).setup().get();
        StoreFixture.waitFor(() -> home.loadErrorHint.getView().isShown());
        assertEquals("无法连接服务器", home.connectingText.getText());
        assertTrue(home.statusDetail.getText(), home.statusDetail.getText().startsWith("错误："));
        assertTrue(home.openToolsButton.getView().isShown());
        assertFalse(home.cardsPanel.getView().isShown());
        // A failed load leaves the delay timer at interval 0.
        assertEquals(0, home.delayTimer.interval);
        home.openToolsButton.getView().performClick();
        assertEquals("TaiwzqActivity", page(shadowOf(home).getNextStartedActivity()));
        // The error hint opens settings, and the tools button opens the tools page.
        home.loadErrorHint.getView().performClick();
        assertEquals("ShezckActivity", page(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void eachCardAndTheBellOpenTheirPages() throws Exception {
        KaisckActivity home = loadedHome();
        // Each pair is a card's label and the page it must open. The label is used as the
        // assertion message, so a failure names the card.
        String[][] cards = {{"搜索", "SousyyActivity"}, {"应用", "ZuijsjActivity"}, {"所有APP", "ZhuckActivity"},
            {"小工具", "TaiwzqActivity"}, {"我的收藏", "WodscActivity"}, {"好的应用", "GGoodAppsActivity"},
            {"赞助与提示", "NeirtgxqyActivity"}, {"设置", "ShezckActivity"}, {"关于", "GuanyActivity"}};
        for (String[] card : cards) {
            assertEquals(card[0], card[1], page(click(home, card[0], true)));
        }
        // Opening the cards stores the app count 7 as text under 应用数.
        assertEquals("7", AppUtil.getString("应用数"));
        home.bellIcon.getView().performClick();
        assertEquals("GongglActivity", page(shadowOf(home).getNextStartedActivity()));
    }

    @Test
    public void toolsCardFollowsItsSwitch() throws Exception {
        ActivityController<KaisckActivity> home = Robolectric.buildActivity(KaisckActivity.class).setup();
        // The tools card is the label's parent. Toggling the switch on the home settings page
        // hides or shows the card on home's next resume.
        View toolsCard = (View) find(home.get(), "小工具").getParent();
        ShouyxsszActivity settings = Robolectric.buildActivity(ShouyxsszActivity.class).setup().get();
        find(settings, "小工具").performClick();
        home.pause().resume();
        assertEquals(View.GONE, toolsCard.getVisibility());
        find(settings, "小工具").performClick();
        home.pause().resume();
        assertEquals(View.VISIBLE, toolsCard.getVisibility());
    }

    @Test
    public void firstRunOpensSafeAreaPageWhichSavesOnLongPress() {
        // With no safe area stored, home shows a toast and starts the safe-area page.
        KaisckActivity home = Robolectric.buildActivity(KaisckActivity.class).setup().get();
        assertEquals("第一次使用，请设置屏幕安全区域", ShadowToast.getTextOfLatestToast());
        Intent first = shadowOf(home).getNextStartedActivity();
        PingmaqqyActivity safeArea = Robolectric.buildActivity(PingmaqqyActivity.class, first).setup().get();
        // Progress 12 gives a top padding of 16, which is 4 more than the progress.
        safeArea.safeAreaSeekBar.setProgress(12);
        assertEquals(16, safeArea.safeAreaView.getView().getPaddingTop());
        View save = find(safeArea, "保存并退出");
        // A short click only shows a toast. The value is saved and the page finished only on a
        // long press.
        save.performClick();
        assertEquals("按住保存并退出", ShadowToast.getTextOfLatestToast());
        assertFalse(safeArea.isFinishing());
        save.performLongClick();
        assertEquals("重启APP生效设置", ShadowToast.getTextOfLatestToast());
        assertEquals(12, AppUtil.getInt("屏幕安全区域", 0));
        assertTrue(safeArea.isFinishing());
    }

    @Test
    public void everySettingsEntryOpensItsPage() {
        ShezckActivity settings = Robolectric.buildActivity(ShezckActivity.class).setup().get();
        String[][] entries = {{"首页定制", "ShouyxsszActivity"}, {"屏幕安全区域", "PingmaqqyActivity"},
            {"切换服务器", "QiehfwqActivity"}, {"Debug", "GuzxfsyActivity"}, {"用户协议", "YonghxyActivity"},
            {"隐私政策", "YinszcActivity"}};
        for (String[] entry : entries) {
            assertEquals(entry[0], entry[1], page(click(settings, entry[0], false)));
        }
        Intent website = click(settings, "官方网站", false);
        assertEquals("Yingyxq_ewmActivity", page(website));
        assertEquals("http://site.example/?p=55", website.getStringExtra(TEXT));
        // Without storage permission, these two entries start nothing, request write storage and
        // show a toast. After the permission is granted, they open their pages.
        for (String gated : new String[] {"BUG自适应", "垃圾清理"}) {
            assertNull(page(click(settings, gated, false)));
            assertEquals(STORAGE, shadowOf(settings).getLastRequestedPermission().requestedPermissions[0]);
            assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        assertEquals("BBUGzsyActivity", page(click(settings, "BUG自适应", false)));
        assertEquals("LajqlActivity", page(click(settings, "垃圾清理", false)));
    }

    @Test
    public void installMethodSwitchesExcludeEachOther() {
        ShezckActivity settings = Robolectric.buildActivity(ShezckActivity.class).setup().get();
        TextView one = (TextView) settings.methodOneToggle.getView();
        TextView two = (TextView) settings.methodTwoToggle.getView();
        // Method one is on by default. Each switch turns the other off and stores its own number
        // under 安装方法.
        assertTrue(((android.widget.Switch) one).isChecked());
        two.performClick();
        assertFalse(((android.widget.Switch) one).isChecked());
        assertEquals(2, AppUtil.getInt("安装方法", 0));
        one.performClick();
        assertFalse(((android.widget.Switch) two).isChecked());
        assertEquals(1, AppUtil.getInt("安装方法", 0));
    }

    @Test
    public void promoPageShowsItsLinkAsQrCode() throws Exception {
        KaisckActivity home = loadedHome();
        home.donateCard.getView().performClick();
        Intent promo = shadowOf(home).getNextStartedActivity();
        NeirtgxqyActivity detail = Robolectric.buildActivity(NeirtgxqyActivity.class, promo).setup().get();
        assertTrue(find(detail, "欢迎使用凯凯商店测试服务器").isShown());
        // The promo's open-link button passes the link to the QR page as the TEXT extra.
        Intent link = click(detail, "打开链接", false);
        assertEquals("Yingyxq_ewmActivity", page(link));
        assertEquals("http://downloads.example/open-appstore", link.getStringExtra(TEXT));
    }

    @Test
    public void forcedUpdateOffersItsFourButtons() throws Exception {
        JsonValues catalogue = StoreFixture.start();
        GengxtxActivity update = Robolectric.buildActivity(GengxtxActivity.class).setup().get();
        // Download update searches for the store's own name, and update content shows the
        // catalogue's 更新内容. Settings opens without finishing the page; only the last button
        // finishes it.
        Intent search = click(update, "下载更新", false);
        assertEquals("SousjgActivity", page(search));
        assertEquals("凯凯商店", search.getStringExtra(TEXT));
        click(update, "更新内容", false);
        AlertDialog log = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(catalogue.getString("更新内容"), shadowOf(log).getMessage().toString());
        log.dismiss();
        assertEquals("ShezckActivity", page(click(update, "设置", false)));
        assertFalse(update.isFinishing());
        click(update, "不安装并退出", false);
        assertTrue(update.isFinishing());
    }
}
