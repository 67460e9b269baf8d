/*
 * Robolectric tests that run the catalogue pages against the stub store: the all-apps and recent
 * lists, search and random pick, favourites, app detail, the QR page, screenshots and download.
 * setUp starts the store, keeps the catalogue values it returns for expected results, and grants
 * write-storage permission so item taps open pages instead of asking for it. Pages read the chosen
 * app from the 选择项目 key, so open either builds a page from an intent or writes that key first.
 * click, pick and next then drive views and pop started intents in order.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;
import stubs.StoreServer;

/** The catalogue pages against the stub store: lists, search, favourites, detail, QR, screenshot, download. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {
    /**
     * The application whose shadow grants permissions and records activities started on it, such
     * as the install intent.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private JsonValues catalogue;

    @Before
    public void setUp() throws Exception {
        catalogue = StoreFixture.start();
        // Without this grant, ZhuckItemSelectHandler shows a toast and requests permission instead
        // of opening detail pages.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        StoreFixture.stop();
    }

    private static <T extends Activity> T open(Class<T> page, Intent intent) {
        return Robolectric.buildActivity(page, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> page, String selected) {
        // The key is written before the page is built, because the page reads it during setup.
        AppUtil.putString("选择项目", selected);
        return Robolectric.buildActivity(page).setup().get();
    }

    /** The first view under root that is a TextView showing text (or of the class asked). */
    private static View find(View root, String text, Class<?> kind) {
        // When kind is null, this matches a TextView by exact text. Otherwise it matches the first
        // view of that class and ignores text. The search is depth first in child order.
        if (kind == null ? root instanceof TextView && ((TextView) root).getText().toString().equals(text) : kind.isInstance(root)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View hit = find(((ViewGroup) root).getChildAt(i), text, kind);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    private static boolean shows(Activity page, String text) {
        return find(page.getWindow().getDecorView(), text, null) != null;
    }

    private static void click(Activity page, String text) {
        // A missing label throws a NullPointerException here, which fails the test.
        find(page.getWindow().getDecorView(), text, null).performClick();
        StoreFixture.idle();
    }

    private static ListView list(Activity page) {
        return (ListView) find(page.getWindow().getDecorView(), null, ListView.class);
    }

    private static String rows(Activity page) {
        StringBuilder all = new StringBuilder();
        // Joins each adapter item's string form with spaces and trims the result, giving one line
        // to compare against the expected order.
        for (int i = 0; i < list(page).getAdapter().getCount(); i++) {
            all.append(list(page).getAdapter().getItem(i)).append(' ');
        }
        return all.toString().trim();
    }

    private static void pick(Activity page, int row) {
        // With a null view, the row is passed as both position and id, and the call reaches the
        // list's item listener.
        list(page).performItemClick(null, row, row);
        StoreFixture.idle();
    }

    private static Intent next(Activity page, Class<?> expected) {
        Intent started = shadowOf(page).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return started;
    }

    private static String qr(Activity page) throws Exception {
        // Takes the first ImageView's bitmap, copies its ARGB pixels and decodes them with ZXing's
        // QR reader. The decoded text is whatever the page encoded.
        Bitmap image = ((BitmapDrawable) ((ImageView) find(page.getWindow().getDecorView(), null, ImageView.class)).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels)))).getText();
    }

    @Test
    public void listsShowCatalogueInBothOrdersAndRowOpensThatApp() {
        ZhuckActivity all = Robolectric.buildActivity(ZhuckActivity.class).setup().get();
        // Seven apps appear in catalogue order, and the recent page shows the same seven reversed.
        // Row 4 stores "4", but row 1 of the reversed list stores "5", so the recent page maps its
        // row back to the catalogue index before storing it.
        assertEquals("凯凯商店 抬腕文件 抬腕文件传输插件 抬腕笔记 小蓝音乐 公交到站 方块消除", rows(all));
        pick(all, 4);
        assertEquals("4", AppUtil.getString("选择项目"));
        next(all, YingyxqActivity.class);

        ZuijsjActivity recent = Robolectric.buildActivity(ZuijsjActivity.class).setup().get();
        assertEquals("方块消除 公交到站 小蓝音乐 抬腕笔记 抬腕文件传输插件 抬腕文件 凯凯商店", rows(recent));
        pick(recent, 1);
        YingyxqActivity detail = open(YingyxqActivity.class, next(recent, YingyxqActivity.class));
        assertEquals("5", AppUtil.getString("选择项目"));
        assertTrue(shows(detail, "公交到站"));
    }

    @Test
    public void searchByTagTextBlockedWordAndEmptyBox() {
        SousyyActivity search = Robolectric.buildActivity(SousyyActivity.class).setup().get();
        // A tag search returns three apps. Row 2 stores "2", which is that app's catalogue index.
        click(search, "#工具");
        SousjgActivity results = open(SousjgActivity.class, next(search, SousjgActivity.class));
        assertEquals("凯凯商店 抬腕文件 抬腕文件传输插件", rows(results));
        pick(results, 2);
        assertEquals("2", AppUtil.getString("选择项目"));
        next(results, YingyxqActivity.class);

        EditText box = (EditText) find(search.getWindow().getDecorView(), null, EditText.class);
        box.setText("笔记");
        click(search, "搜索 >");
        assertEquals("抬腕笔记", rows(open(SousjgActivity.class, next(search, SousjgActivity.class))));

        // A blocked word starts no search and only shows a policy dialog.
        box.setText("VPN");
        click(search, "搜索 >");
        assertNull(shadowOf(search).getNextStartedActivity());
        assertEquals("出于政策不提供此类内容的搜索结果", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // This text also starts nothing. It is answered with a dialog whose message holds a phone
        // number, and the test checks only that the number is there.
        box.setText("我不想活了想自杀");
        click(search, "搜索 >");
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().contains("010-82951332"));
        click(search, "我可以搜索什么 >");
        assertEquals("支持搜索应用名、应用描述、版本号、分类、开发者", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());

        // An empty box still starts a search, and that search returns one app.
        box.setText("");
        click(search, "搜索 >");
        assertEquals("小蓝音乐", rows(open(SousjgActivity.class, next(search, SousjgActivity.class))));
    }

    @Test
    public void randomPickOpensOneAppAfterItsDelay() {
        SousyyActivity search = Robolectric.buildActivity(SousyyActivity.class).setup().get();
        click(search, "手气不错 >");
        ShouqbcActivity pick = open(ShouqbcActivity.class, next(search, ShouqbcActivity.class));
        // One second of looper time lets the page's delay pass. The page then stores a random
        // index below the catalogue's 总数, shows a toast, finishes and opens detail.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("你随机抽到了当前APP，喜欢就赶快获取吧！", ShadowToast.getTextOfLatestToast());
        int chosen = Integer.parseInt(AppUtil.getString("选择项目"));
        assertTrue(chosen >= 0 && chosen < catalogue.getInt("总数"));
        assertTrue(pick.isFinishing());
        next(pick, YingyxqActivity.class);
    }

    @Test
    public void firstLuckyTapIntroducesShakeAndShakingOpensRandomPick() {
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // The accelerometer is registered before the page is built, so the page can attach its
        // shake listener during setup.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        ActivityController<SousyyActivity> page = Robolectric.buildActivity(SousyyActivity.class).setup();
        assertEquals("摇一摇手表，发现精彩应用！", ShadowToast.getTextOfLatestToast());
        click(page.get(), "手气不错 >");
        // The first lucky tap shows an introduction dialog and opens nothing.
        assertEquals("第一次使用功能介绍", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        assertNull(shadowOf(page.get()).getNextStartedActivity());
        page.pause();
        // Pausing must disable the shake sensor. The shake sent after resume must still open the
        // random pick.
        assertFalse(page.get().shakeSensor.enabled);
        page.resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // After two seconds of looper time, an x reading of 30 is sent to the listeners, and the
        // page treats it as a shake.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[] {30f, 0f, 0f}).build());
        next(page.get(), ShouqbcActivity.class);
    }

    @Test
    public void favouriteAddedAndRemovedChangesTheFavouritesList() {
        // Favouriting apps 1 and 5 from their more pages fills the favourites list in that order.
        click(open(Yingyxq_gdActivity.class, "1"), "收藏");
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        click(open(Yingyxq_gdActivity.class, "5"), "收藏");
        ActivityController<WodscActivity> favourites = Robolectric.buildActivity(WodscActivity.class).setup();
        assertEquals("抬腕文件 公交到站", rows(favourites.get()));

        // Row 1 of the favourites list stores the app's catalogue index 5, not the row number.
        pick(favourites.get(), 1);
        assertEquals("5", AppUtil.getString("选择项目"));
        next(favourites.get(), YingyxqActivity.class);
        click(open(Yingyxq_gdActivity.class, "5"), "取消收藏");
        assertEquals("已移除收藏", ShadowToast.getTextOfLatestToast());
        // After app 5 is removed, the list is refreshed through pause and resume.
        favourites.pause().resume();
        StoreFixture.idle();
        assertEquals("抬腕文件", rows(favourites.get()));
    }

    @Test
    public void detailShowsAppAndOpensItsFourPages() {
        YingyxqActivity detail = open(YingyxqActivity.class, "3");
        // The catalogue's i3 value must appear on the page for app 3.
        assertTrue(shows(detail, "抬腕笔记") && shows(detail, catalogue.getString("i3")));
        // While 验证通过 is unset, the first download tap opens the verification page. After 1.5 s of
        // looper time that page sets the flag and finishes, so the next tap opens the download
        // page.
        click(detail, "下载");
        ShuryzmActivity verify = open(ShuryzmActivity.class, next(detail, ShuryzmActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertTrue(AppUtil.getBoolean("验证通过", false));
        assertTrue(verify.isFinishing());
        click(detail, "下载");
        next(detail, YingyxzActivity.class);
        click(detail, "截图");
        next(detail, Yingyxq_jtActivity.class);
        click(detail, "手机下载");
        // The phone-download QR page is started with no extras, so it falls back to the app's
        // link.
        assertNull(next(detail, Yingyxq_ewmActivity.class).getExtras());
        click(detail, "更多");
        next(detail, Yingyxq_gdActivity.class);
    }

    @Test
    public void qrPageShowsTheTextItGetsOrElseTheAppLink() throws Exception {
        SousyyActivity search = Robolectric.buildActivity(SousyyActivity.class).setup().get();
        ((EditText) find(search.getWindow().getDecorView(), null, EditText.class)).setText("没有这个应用");
        click(search, "搜索 >");
        SousjgActivity results = open(SousjgActivity.class, next(search, SousjgActivity.class));
        assertTrue(shows(results, "没有相关的搜索结果"));
        // With no results, the upload entry opens the QR page with a text extra, and the QR
        // encodes that text as given.
        click(results, "我要上传应用");
        Yingyxq_ewmActivity withText = open(Yingyxq_ewmActivity.class, next(results, Yingyxq_ewmActivity.class));
        assertTrue(shows(withText, "扫码以查看"));
        assertEquals("http://downloads.example/open-appstore", qr(withText));

        Yingyxq_ewmActivity withoutText = open(Yingyxq_ewmActivity.class, "4");
        // Without extras, the QR holds the catalogue's api1 template with %a replaced by the
        // selected app's name.
        assertEquals(catalogue.getString("api1").replace("%a", "小蓝音乐"), qr(withoutText));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void screenshotIsShownFromCacheAndBackWaitsForIt() throws Exception {
        AppUtil.putString("选择项目", "1");
        // Only create is run. Native graphics mode lets the fetched image be decoded into a
        // drawable.
        Yingyxq_jtActivity shot = Robolectric.buildActivity(Yingyxq_jtActivity.class).create().get();
        // Back is refused with a toast while loading. After loadComplete, the image is cached
        // under the app's name and back finishes the page.
        click(shot, "← 截图");
        assertEquals("加载过程中不可退出", ShadowToast.getTextOfLatestToast());
        assertFalse(shot.isFinishing());
        StoreFixture.waitFor(() -> shot.loadComplete);
        assertTrue(new File(AppPaths.ROOT + "/KaiKai/appstore/cache/抬腕文件").length() > 0);
        assertTrue(((ImageView) find(shot.getWindow().getDecorView(), null, ImageView.class)).getDrawable() != null);
        click(shot, "← 截图");
        assertTrue(shot.isFinishing());
    }

    @Test
    public void screenshotThatCannotBeShownSaysWhy() throws Exception {
        // App 2 has no screenshot, so the page shows a toast and finishes at once.
        Yingyxq_jtActivity shot = open(Yingyxq_jtActivity.class, "2");
        assertEquals("开发者暂未提交此应用的屏幕截图", ShadowToast.getTextOfLatestToast());
        assertTrue(shot.isFinishing());
        // 抬腕文件's screenshot link answers with a file the server does not have.
        Path bare = Files.createTempDirectory("catalogue");
        // A second stub server on a free port serves a folder holding only an empty app directory,
        // so anything asked of it is missing.
        Files.createDirectories(bare.resolve("apps/2-抬腕文件"));
        StoreServer server = StoreServer.start(0, bare);
        try {
            int port = StoreFixture.server.port();
            // Rewrites the stored config's screenshot path so it points from the fixture's port to
            // the bare server's link path.
            AppUtil.putString("JSON", AppUtil.getString("JSON").replace(port + "/api/shot", server.port() + "/api/link"));
            Yingyxq_jtActivity failed = open(Yingyxq_jtActivity.class, "1");
            StoreFixture.waitFor(() -> failed.isFinishing());
            assertEquals("截图加载失败", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void downloadReachesTheInstallIntent() throws Exception {
        YingyxzActivity download = open(YingyxzActivity.class, "3");
        // The download runs in the background. Once the page finishes, the install VIEW intent for
        // the apk path has been started on the application.
        StoreFixture.waitFor(() -> download.isFinishing());
        String apk = AppPaths.ROOT + "/KaiKai/appstore/download/抬腕笔记.apk";
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk, install.getData().getPath());
        // The stub apk for app 3 is 188 bytes, and the page ends showing 100.
        assertEquals(188, new File(apk).length());
        assertEquals("100", download.percentText.getText());
        // Feeding progress 30 gives a bar of 70, so the bar shows 100 minus the reported value.
        download.downloader.progressListener.onProgress(30);
        assertEquals(70, ((ProgressBar) download.progressBar.getView()).getProgress());
    }

    @Test
    public void downloadOfMissingFileFailsWithItsCode() throws Exception {
        Path bare = Files.createTempDirectory("catalogue");
        Files.createDirectories(bare.resolve("apps/2-抬腕文件"));
        StoreServer server = StoreServer.start(0, bare);
        try {
            int port = StoreFixture.server.port();
            // Every api path is redirected to the bare server, so the download gets a 404 and no
            // apk file is left behind.
            AppUtil.putString("JSON", AppUtil.getString("JSON").replace(port + "/api/", server.port() + "/api/"));
            YingyxzActivity download = open(YingyxzActivity.class, "1");
            StoreFixture.waitFor(() -> download.isFinishing());
            assertEquals("下载失败，响应码：404", ShadowToast.getTextOfLatestToast());
            assertFalse(new File(AppPaths.ROOT + "/KaiKai/appstore/download/抬腕文件.apk").exists());
        } finally {
            server.stop();
        }
    }
}
