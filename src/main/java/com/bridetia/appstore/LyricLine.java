package com.bridetia.appstore;

import android.text.StaticLayout;

/**
 * Holds one timed lyric line with its optional translation and rendered layout, ordered by
 * timestamp; its height is 0 until a layout is set.
 */
public final class LyricLine implements Comparable<LyricLine> {
    StaticLayout layout;
    long timeMillis;
    String text;
    String translation;
    float width = Float.MIN_VALUE;

    LyricLine(long timeMillis, String text) {
        this.timeMillis = timeMillis;
        this.text = text;
    }

    public final int getHeight() {
        if (this.layout == null) {
            return 0;
        }
        return this.layout.getHeight();
    }

    @Override
    public final int compareTo(LyricLine lyric) {
        if (lyric == null) {
            return -1;
        }
        // Compares by the millisecond difference cast to int, and a null argument sorts after this
        // line.
        return (int) (this.timeMillis - lyric.timeMillis);
    }
}
