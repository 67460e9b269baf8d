/*
 * Checks the shared pieces the pages are built from, each on its own and without the store server.
 * HttpRequest is aimed at a port where nothing listens, a FlexBox must take taps on a child label,
 * DelayTimer is stepped on the paused main looper, BluetoothEarphoneReceiver is fed intents
 * directly, and LrcParser merges two lyric texts. Work posted to the main looper runs only when a
 * test idles it, through StoreFixture.waitFor or idleFor.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules the pages rest on: requests, timers, the headset receiver and lyrics. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkTest {

    @Test
    public void requestToClosedPortReachesFailureListenerOnMainThread() throws Exception {
        int port;
        // The socket takes a free port and is closed at once, so nothing listens there and the
        // connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        final List<String> errors = new ArrayList<>();
        final List<Thread> threads = new ArrayList<>();
        HttpRequest store = new HttpRequest();
        store.successListener = new SuccessListener() {
            @Override
            public void onSuccess(String body) {
                errors.add("unexpected success");
            }
        };
        store.failureListener = new ErrorListener() {
            @Override
            public void onError(String message) {
                errors.add(message);
                threads.add(Thread.currentThread());
            }
        };
        store.load("http://127.0.0.1:" + port + "/configs.json");
        // load returns before any answer; waitFor idles the main looper until the failure callback
        // has run.
        StoreFixture.waitFor(() -> !errors.isEmpty());
        assertEquals(1, errors.size());
        assertTrue(errors.get(0), errors.get(0).toLowerCase().contains("refused"));
        // The callback must come on the main looper's thread.
        assertSame(Looper.getMainLooper().getThread(), threads.get(0));
    }

    @Test
    public void tapOnALabelWithoutActionReachesItsCard() {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] clicks = {0};
        FlexBox card = new FlexBox(page);
        StyledTextView title = new StyledTextView(page);
        card.addView(title);
        card.clickListener = new Action() {
            @Override
            public void perform() {
                clicks[0]++;
            }
        };
        // The label has no action of its own, so the click must reach the card's listener, exactly
        // once.
        title.getView().performClick();
        assertEquals(1, clicks[0]);
    }

    @Test
    public void timerTicksEachIntervalAndStopsAtZero() {
        final int[] ticks = {0};
        final DelayTimer timer = new DelayTimer();
        timer.tickListener = new TickListener() {
            @Override
            public void onTick() {
                if (++ticks[0] == 3) {
                    timer.start(0);
                }
            }
        };
        // With a 1000 ms interval the first tick is due at 1000 ms, so 999 ms gives none and one
        // more ms gives the first. Ticks follow at 2000 and 3000 ms. The third calls start(0), so
        // the next 10 seconds add none and interval ends at 0.
        timer.start(1000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(0, ticks[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, ticks[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(3, ticks[0]);
        assertEquals(0, timer.interval);
    }

    /**
     * Hands intent straight to a new receiver, with the application as context. The last broadcast
     * it sent must carry the action "蓝牙耳机监听" and be limited to the app's package. Returns that
     * broadcast's ID extra, or -1 when it has none.
     */
    private static int receive(Intent intent) {
        Application app = RuntimeEnvironment.getApplication();
        new BluetoothEarphoneReceiver().onReceive(app, intent);
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent last = sent.get(sent.size() - 1);
        assertEquals("蓝牙耳机监听", last.getAction());
        assertEquals(app.getPackageName(), last.getPackage());
        return last.getIntExtra("ID", -1);
    }

    @Test
    public void receiverForwardsHeadsetAndBluetoothEventsWithTheirIds() {
        Intent press = new Intent(Intent.ACTION_MEDIA_BUTTON)
                .putExtra(Intent.EXTRA_KEY_EVENT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_NEXT));
        // A key-down of the media next key gives ID 3, a dropped ACL link gives 6, and the adapter
        // going off gives 7.
        assertEquals(3, receive(press));
        assertEquals(6, receive(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED)));
        assertEquals(7, receive(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF)));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void lyricsMergeTranslationByTimestamp() {
        // The translation lists its lines in the other order, so lines are paired by timestamp.
        // [00:01.50] reads as 1 s plus 50 hundredths = 1500 ms, and [01:02.500] as 62 s plus 500
        // ms = 62500 ms.
        List<LyricLine> lines = LrcParser.mergeLyrics(new String[] {
            "[00:01.50]Hello\n[01:02.500]World",
            "[01:02.500]世界\n[00:01.50]你好"});
        assertNotNull(lines);
        assertEquals(2, lines.size());
        assertEquals(1500, lines.get(0).timeMillis);
        assertEquals("你好", lines.get(0).translation);
        assertEquals(62500, lines.get(1).timeMillis);
        assertEquals("World", lines.get(1).text);
        assertEquals("世界", lines.get(1).translation);
    }
}
