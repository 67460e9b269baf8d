/*
 * Robolectric tests that drive the about page, the policy pages, the good-apps page, the cleaner,
 * the debug page and the notice board through their views. They check toasts, dialogs, started
 * intents, files under AppPaths.ROOT and stored preferences. The click and find helpers walk the
 * window's view tree depth first to the first TextView with exactly the given text, click it, then
 * run StoreFixture.idle so each assertion sees what the click queued. Tests that need the stub
 * store call StoreFixture.start themselves, and tearDown stops it after every test.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** About, policies, notices, good apps, cleaner and debug pages. */
@RunWith(RobolectricTestRunner.class)
public class AboutPagesTest {

    @After
    public void tearDown() {
        // Runs after every test, including tests that never started the store, so
        // StoreFixture.stop is called regardless.
        StoreFixture.stop();
    }

    /** Clicks the view showing text. */
    private static void click(Activity page, String text) {
        View view = find(page.getWindow().getDecorView(), text);
        // Passing the text as the message makes a missing label fail with that text named, instead
        // of a NullPointerException from performClick.
        assertNotNull(text, view);
        view.performClick();
        // Idling after the click lets posted work such as toasts, dialogs and started activities
        // happen before the caller asserts.
        StoreFixture.idle();
    }

    /**
     * Searches depth first in child order, so the first match wins and a repeated label resolves
     * to its earliest place in the tree. Leaves and groups with no match give null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    private static void idleFor(int ms) {
        // Advances the main looper's clock by ms and runs the delayed callbacks that fall due in
        // that span. The cleaner's timers and the about clock depend on this, not on real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static File file(String path, int bytes) throws Exception {
        // The path is taken relative to AppPaths.ROOT. Parent folders are created first so that
        // FileOutputStream does not fail on a missing directory.
        File f = new File(AppPaths.ROOT + path);
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes that many zero bytes, so only the file's length matters to the cleaner's
            // counts.
            out.write(new byte[bytes]);
        }
        return f;
    }

    @Test
    public void goodAppsCloses() {
        GGoodAppsActivity page = Robolectric.buildActivity(GGoodAppsActivity.class).setup().get();
        click(page, "← 好的应用");
        assertTrue(page.isFinishing());
    }

    /** A cleaner that has finished counting. */
    private static LajqlActivity countedCleaner() {
        LajqlActivity page = Robolectric.buildActivity(LajqlActivity.class).setup().get();
        // Two seconds of looper time let the scan timer finish, so tests then see the totals and
        // the completion toast.
        idleFor(2000);
        return page;
    }

    @Test
    public void cleanerCountsTheAppFolder() throws Exception {
        // A 100000-byte download package plus a 50000-byte cache file are expected to show as 150
        // in KB.
        file("/KaiKai/appstore/download/a.apk", 100000);
        file("/KaiKai/appstore/cache/a", 50000);
        LajqlActivity page = countedCleaner();
        assertEquals("150", page.cacheSizeValue.getText());
        assertEquals("KB", page.cacheUnit.getText());
        assertEquals("扫描完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cleanerClearsPackages() throws Exception {
        File apk = file("/KaiKai/appstore/download/a.apk", 100000);
        file("/KaiKai/appstore/cache/a", 50000);
        LajqlActivity page = countedCleaner();
        // The file is gone at once, but the button keeps its busy label until the action timer
        // runs. The next two seconds bring the recount down to the 50 left in cache and restore
        // the label.
        page.clearApkButton.getView().performClick();
        assertEquals("清理中…", page.clearApkButton.getText());
        assertFalse(apk.exists());
        idleFor(2000);
        assertEquals("50", page.cacheSizeValue.getText());
        assertEquals("清除已下载安装包 >", page.clearApkButton.getText());
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cleanerClearsCache() throws Exception {
        file("/KaiKai/appstore/download/a.apk", 100000);
        File cache = file("/KaiKai/appstore/cache/a", 50000);
        LajqlActivity page = countedCleaner();
        page.clearCacheButton.getView().performClick();
        assertEquals("清理中…", page.clearCacheButton.getText());
        assertFalse(cache.exists());
        idleFor(2000);
        // After the cache is cleared, only the 100000-byte package remains, shown as 100.
        assertEquals("100", page.cacheSizeValue.getText());
        assertEquals("清除缓存 >", page.clearCacheButton.getText());
    }

    @Test
    public void cleanerRefusesWhileCounting() throws Exception {
        File cache = file("/KaiKai/appstore/cache/a", 50000);
        // There is no idling after setup, so the scan is still running. The clear request is
        // refused with a toast and the file stays in place.
        LajqlActivity page = Robolectric.buildActivity(LajqlActivity.class).setup().get();
        page.clearCacheButton.getView().performClick();
        assertEquals("请等待扫描或清理完成后再试", ShadowToast.getTextOfLatestToast());
        assertTrue(cache.exists());
    }

    @Test
    public void cleanerCloseStopsTimers() {
        LajqlActivity page = Robolectric.buildActivity(LajqlActivity.class).setup().get();
        click(page, "关闭");
        assertTrue(page.isFinishing());
        // The two intervals summing to 0 is used as one check that closing stopped both the scan
        // timer and the action timer.
        assertEquals(0, page.scanTimer.interval + page.actionTimer.interval);
    }

    @Test
    public void cleanerBackStopsTimers() {
        LajqlActivity page = Robolectric.buildActivity(LajqlActivity.class).setup().get();
        // Back goes through onBackPressed and must stop the same two timers as the close button.
        page.onBackPressed();
        assertEquals(0, page.scanTimer.interval + page.actionTimer.interval);
    }

    @Test
    public void debugRebuildsFolders() throws Exception {
        // A file directly under KaiKai stands in for old contents. Rebuilding removes it and
        // recreates the download and cache folders.
        File old = file("/KaiKai/old.txt", 10);
        GuzxfsyActivity page = Robolectric.buildActivity(GuzxfsyActivity.class).setup().get();
        click(page, "重建目录 >");
        assertFalse(old.exists());
        assertTrue(new File(AppPaths.ROOT + "/KaiKai/appstore/download").isDirectory());
        assertTrue(new File(AppPaths.ROOT + "/KaiKai/appstore/cache").isDirectory());
        assertEquals("OK!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugErasesLeftovers() throws Exception {
        // The leftovers sit in KaiKai/download, outside the appstore folder. Erasing removes the
        // whole folder, not just the file.
        File old = file("/KaiKai/download/a.apk", 10);
        GuzxfsyActivity page = Robolectric.buildActivity(GuzxfsyActivity.class).setup().get();
        click(page, "抹掉旧版残留 >");
        assertFalse(old.getParentFile().exists());
        assertEquals("Done", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void debugServerCheckEndsInResultDialog() throws Exception {
        GuzxfsyActivity page = Robolectric.buildActivity(GuzxfsyActivity.class).setup().get();
        click(page, "服务器连接检测 >");
        assertEquals("请稍等，保持此页面前台运行，不要离开", ShadowToast.getTextOfLatestToast());
        // The store was never started in this test. The test therefore waits for the result
        // dialog, and each of its three lines must report something other than 200.
        StoreFixture.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("检测结果", dialog.getTitle().toString());
        String[] lines = dialog.getMessage().toString().split("\n");
        assertEquals(3, lines.length);
        for (int i = 0; i < 3; i++) {
            // Each line must start with S1, S2 or S3 in order, followed by a full-width colon.
            assertTrue(lines[i], lines[i].startsWith("S" + (i + 1) + "：") && !lines[i].endsWith("200"));
        }
    }

    private static Intent opened(Activity from, Class<?> page) {
        // Pops the next started intent, checks its target class, and returns it so the test can
        // build that page from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(page.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static GuanyActivity about() {
        return Robolectric.buildActivity(GuanyActivity.class).setup().get();
    }

    @Test
    public void aboutClockTicks() {
        GuanyActivity page = about();
        // Resetting the label first means a match on HH:mm proves that a tick wrote it after one
        // second of looper time.
        page.clockView.setText("--");
        idleFor(1000);
        assertTrue(page.clockView.getText().matches("\\d\\d:\\d\\d"));
    }

    @Test
    public void aboutThanks() {
        click(about(), "感谢");
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("感谢", dialog.getTitle().toString());
        assertEquals("感谢凯凯商店全体开发者", dialog.getMessage().toString());
    }

    @Test
    public void aboutTermsOpenPrivacyThenAgreementAndBack() {
        GuanyActivity page = about();
        // Walks from the privacy policy to the user agreement and back, building each page from
        // the intent the previous one started. Each back control finishes only its own page.
        click(page, "服务条款 & 隐私政策");
        Intent privacy = opened(page, YinszcActivity.class);
        YinszcActivity policy = Robolectric.buildActivity(YinszcActivity.class, privacy).setup().get();
        click(policy, "用户协议");
        Intent agreement = opened(policy, YonghxyActivity.class);
        YonghxyActivity terms = Robolectric.buildActivity(YonghxyActivity.class, agreement).setup().get();
        click(terms, "回到凯凯政策");
        assertTrue(terms.isFinishing());
        click(policy, "← 隐私政策");
        assertTrue(policy.isFinishing());
    }

    @Test
    public void aboutUpdateOpensSearchForStore() throws Exception {
        StoreFixture.start();
        JSONObject json = new JSONObject(AppUtil.getString("JSON"));
        // Overwrites the stored config's version with 2, so the about page shows the update label.
        // Clicking it searches for the store's own name, which the stub catalogue lists once.
        AppUtil.putString("JSON", json.put("版本号", "2").toString());
        GuanyActivity page = about();
        click(page, "⚠️有新版本可用");
        Intent search = opened(page, SousjgActivity.class);
        SousjgActivity results = Robolectric.buildActivity(SousjgActivity.class, search).setup().get();
        assertEquals("凯凯商店", results.query);
        assertEquals(1, results.listView.getItemCount());
    }

    @Test
    public void aboutUpdateSaysLatest() throws Exception {
        StoreFixture.start();
        // With the stub's config left unchanged, the versions match and only a toast is shown.
        click(about(), "检查更新");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aboutRevokeTwiceClearsPreferences() {
        // A stored key to watch. After both confirmations are accepted it must be gone and
        // MainActivity must be started.
        AppUtil.putString("服务地址", "http://store.example/");
        GuanyActivity page = about();
        click(page, "隐私政策撤回同意");
        // The first positive button only opens a second, final confirmation. Data is cleared only
        // after the second one is accepted.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StoreFixture.idle();
        AlertDialog last = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("这是最后一次确认，撤销同意后应用数据将被删除且无法恢复。", shadowOf(last).getMessage().toString());
        last.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        StoreFixture.idle();
        assertFalse(AppUtil.hasKey("服务地址"));
        assertEquals("com.bridetia.appstore.MainActivity", shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void noticeBoardShowsNotice() throws Exception {
        StoreFixture.start();
        GongglActivity page = Robolectric.buildActivity(GongglActivity.class).setup().get();
        // The notice loads in the background, so the test waits for the panel to become visible
        // and then checks that the progress bar is hidden.
        StoreFixture.waitFor(() -> page.noticePanel.getView().getVisibility() == View.VISIBLE);
        assertTrue(page.noticeLabel.getText().startsWith("这是测试服务器的公告栏。"));
        assertEquals(View.GONE, page.progressBar.getView().getVisibility());
    }

    @Test
    public void noticeBoardTellsFailure() throws Exception {
        StoreFixture.start();
        // Starting and then stopping leaves the page with stub settings but no server to answer.
        // Loading fails, and the same panel shows the failure text.
        StoreFixture.stop();
        GongglActivity page = Robolectric.buildActivity(GongglActivity.class).setup().get();
        StoreFixture.waitFor(() -> page.noticePanel.getView().getVisibility() == View.VISIBLE);
        assertTrue(page.noticeLabel.getText(), page.noticeLabel.getText().startsWith("公告加载失败："));
        assertEquals(View.GONE, page.progressBar.getView().getVisibility());
    }
}
