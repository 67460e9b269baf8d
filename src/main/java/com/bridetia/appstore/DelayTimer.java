/*
 * Repeating main-thread timer on a Handler that is created on the first start call, so the
 * no-argument constructor needs no view or context.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Calls tickListener on the main thread every interval milliseconds; an interval of 0 means
 * stopped.
 */
public class DelayTimer extends PageView {
    private Handler handler;
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // start(0) sets interval to 0, so a tick already running ends without rescheduling;
            // with start(500) ticks come at 500, 1000, 1500 ms and on.
            if (interval > 0) {
                // The next tick is posted before the listener runs, so a listener that calls start
                // or stop still cancels it.
                handler.postDelayed(this, interval);
                if (tickListener != null) {
                    tickListener.onTick();
                }
            }
        }
    };
    public int interval;
    public TickListener tickListener;

    public DelayTimer() {
    }

    public DelayTimer(Context context) {
        super(new View(context));
    }

    /** Ticks every ms milliseconds from now on; 0 stops. */
    public void start(int ms) {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        interval = ms;
        // Removing the pending tick first means a second start restarts the count instead of
        // running two tick chains.
        handler.removeCallbacks(tick);
        if (ms > 0) {
            handler.postDelayed(tick, ms);
        }
    }

    public void stop() {
        start(0);
    }
}
