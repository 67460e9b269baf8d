/*
 * Drives the TaiwzqActivity zone, the radio channel and player pages, and the music playlist the
 * way a user would. Each test taps views found by their text, then checks which activity the tap
 * starts, what toast appears and what preferences are stored. Store searches run against the stub
 * server through StoreFixture. Radio playback uses ShadowMediaPlayer with the stream registered in
 * advance. Every tap idles the main looper, so work the page posts has run before the test checks
 * it.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.io.IOException;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** The tools zone, the radio and the music playlist, driven through their pages. */
@RunWith(RobolectricTestRunner.class)
public class ToolsTest {
    private static final String ZGZS = "http://ngcdn001.cnr.cn/live/zgzs/index.m3u8";

    @After
    public void tearDown() {
        StoreFixture.stop();
    }

    /** Clicks the view showing text, the way a user taps it. */
    private static void tap(Activity page, String text) {
        // The search starts at the window's decor view; if no shown view matches, the test fails
        // with the text as its message.
        assertTrue(text, tap(page.getWindow().getDecorView(), text));
        StoreFixture.idle();
    }

    /**
     * Depth-first search that skips views not shown, together with their children, and clicks each
     * TextView whose whole text equals text. It returns what performClick returns, so a match with
     * no click listener gives false and the search goes on to later siblings.
     */
    private static boolean tap(View view, String text) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (tap(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static Intent next(Activity page, Class<?> expected) {
        // getNextStartedActivity takes the next recorded start off the shadow's queue, so
        // successive calls check starts in the order they happened.
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static TaiwzqActivity zone() {
        return Robolectric.buildActivity(TaiwzqActivity.class).setup().get();
    }

    /** Runs the store search a page was opened with; returns its number of hits. */
    private static int searchHits(Intent search) throws Exception {
        // The server must be running and the catalogue stored before the results page is built.
        // The hit count is read straight after setup, with no wait.
        StoreFixture.start();
        return Robolectric.buildActivity(SousjgActivity.class, search).setup().get().listView.getItemCount();
    }

    @Test
    public void zoneSearchesTheStoreForTaiwanTools() throws Exception {
        TaiwzqActivity page = zone();
        tap(page, "搜索抬腕应用");
        assertEquals(3, searchHits(next(page, SousjgActivity.class)));
    }

    @Test
    public void installedToolIsLaunched() {
        ComponentName notes = new ComponentName("com.example.noteplus", "com.example.noteplus.Main");
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering a launcher activity for the package makes the tool count as installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(notes);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(notes, launcher);
        TaiwzqActivity page = zone();
        tap(page, "抬腕笔记");
        assertEquals(notes, shadowOf(page).getNextStartedActivity().getComponent());
        // An installed tool opens with no toast.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void missingToolSaysSoAndSearchesForIt() throws Exception {
        TaiwzqActivity page = zone();
        // No package is registered for this tool, so the tap shows the toast and then opens a
        // store search that finds 2 apps.
        tap(page, "抬腕文件");
        assertEquals("此工具需要安装才能使用", ShadowToast.getTextOfLatestToast());
        assertEquals(2, searchHits(next(page, SousjgActivity.class)));
    }

    @Test
    public void musicOpensOnlyWithStoragePermission() {
        TaiwzqActivity page = zone();
        tap(page, "音乐");
        assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                shadowOf(page).getLastRequestedPermission().requestedPermissions[0]);
        // The system's permission dialog opens, not the playlist.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(page).getNextStartedActivity().getAction());
        // The permission request was taken off the queue above, so after the grant the second
        // tap's start is the playlist.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(page, "音乐");
        next(page, Xiaogjyy_bflbActivity.class);
    }

    @Test
    public void radioOpensFromTheZone() {
        TaiwzqActivity page = zone();
        tap(page, "收音机");
        next(page, Xiaogjsy_xzActivity.class);
    }

    /** Picks 中国之声 on the channel page and opens the player it starts, playing. */
    private static ActivityController<Xiaogjsy_bfActivity> playZgzs() throws Exception {
        // Registers the stream with ShadowMediaPlayer as 60000 ms long with no preparation delay,
        // so the player page can prepare it and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(ZGZS), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Xiaogjsy_xzActivity channels = Robolectric.buildActivity(Xiaogjsy_xzActivity.class).setup().get();
        tap(channels, "中国之声");
        ActivityController<Xiaogjsy_bfActivity> player =
                Robolectric.buildActivity(Xiaogjsy_bfActivity.class, next(channels, Xiaogjsy_bfActivity.class)).setup();
        // Playback starts after setup returns, so the test waits until isPlaying holds.
        StoreFixture.waitFor(() -> player.get().player.mediaPlayer.isPlaying());
        return player;
    }

    @Test
    public void channelOpensPlayerWithItsNameAndPlaysTheStream() throws Exception {
        Xiaogjsy_bfActivity page = playZgzs().get();
        // The page shows the channel name followed by two spaces.
        assertEquals("中国之声  ", page.titleText.getText());
        assertEquals(ZGZS, page.streamUrl);
        assertEquals(View.VISIBLE, page.playingView.getView().getVisibility());
        assertEquals(View.GONE, page.loadingView.getView().getVisibility());
    }

    @Test
    public void unreachableStreamSaysPlaybackFailed() throws Exception {
        // Setting this stream as the data source now throws the IOException, and the page must
        // turn that into the 播放失败 toast.
        ShadowMediaPlayer.addException(DataSource.toDataSource(ZGZS), new IOException("unreachable"));
        Xiaogjsy_xzActivity channels = Robolectric.buildActivity(Xiaogjsy_xzActivity.class).setup().get();
        tap(channels, "中国之声");
        Robolectric.buildActivity(Xiaogjsy_bfActivity.class, next(channels, Xiaogjsy_bfActivity.class)).setup();
        StoreFixture.waitFor(() -> "播放失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void leavingThePlayerStopsIt() throws Exception {
        ActivityController<Xiaogjsy_bfActivity> player = playZgzs();
        // Pausing and then stopping the page must leave the player STOPPED, not merely paused.
        player.pause().stop();
        assertFalse(player.get().player.mediaPlayer.isPlaying());
        assertEquals(ShadowMediaPlayer.State.STOPPED, shadowOf(player.get().player.mediaPlayer).getState());
    }

    @Test
    public void playerBackOpensTheChannels() {
        // The page is built with no starting intent.
        Xiaogjsy_bfActivity page = Robolectric.buildActivity(Xiaogjsy_bfActivity.class).setup().get();
        tap(page, "切换频道");
        next(page, Xiaogjsy_xzActivity.class);
    }

    /** Puts files in the Music folder the playlist reads. */
    private static void music(String... names) throws Exception {
        // Makes empty files under AppPaths.ROOT/Music; mkdirs is harmless when the folder already
        // exists.
        File music = new File(AppPaths.ROOT, "Music");
        music.mkdirs();
        for (String name : names) {
            new File(music, name).createNewFile();
        }
    }

    @Test
    public void playlistListsTheMusicFoldersTracks() throws Exception {
        // Only the two audio files count; cover.jpg is left out.
        music("b.mp3", "a.flac", "cover.jpg");
        Xiaogjyy_bflbActivity page = Robolectric.buildActivity(Xiaogjyy_bflbActivity.class).setup().get();
        assertEquals(2, page.listView.getItemCount());
        assertEquals(View.VISIBLE, page.listView.getView().getVisibility());
        assertEquals(View.GONE, page.emptyView.getView().getVisibility());
    }

    @Test
    public void playlistWithoutTracksShowsTheEmptyView() {
        Xiaogjyy_bflbActivity page = Robolectric.buildActivity(Xiaogjyy_bflbActivity.class).setup().get();
        assertEquals(View.GONE, page.listView.getView().getVisibility());
        assertEquals(View.VISIBLE, page.emptyView.getView().getVisibility());
        // With no tracks the control bar is hidden too.
        assertEquals(View.GONE, page.controlBar.getView().getVisibility());
    }

    @Test
    public void sequenceButtonStoresOrderZeroAndLightsUp() throws Exception {
        music("a.mp3");
        // The stored order starts at 2, so reading back 0 shows the tap wrote it, and the default
        // -1 would show a missing key.
        AppUtil.putInt("播放顺序", 2);
        Xiaogjyy_bflbActivity page = Robolectric.buildActivity(Xiaogjyy_bflbActivity.class).setup().get();
        tap(page, "顺序");
        assertEquals(0, AppUtil.getInt("播放顺序", -1));
        GradientDrawable lit = (GradientDrawable) page.sequenceButton.getView().getBackground();
        // Once lit, the button's background is a GradientDrawable filled with #555555.
        assertEquals(Color.parseColor("#555555"), lit.getColor().getDefaultColor());
    }
}
