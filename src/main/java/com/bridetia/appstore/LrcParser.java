/*
 * Parses LRC lyric text into time-sorted LyricLine lists, turning each time tag on a line into its
 * own LyricLine that shares that line's text. mergeLyrics then attaches translation text to
 * original lines with equal timestamps. formatTime renders milliseconds as mm:ss, and
 * disableAnimationScale resets the animator duration scale by reflection.
 */
package com.bridetia.appstore;

import android.animation.ValueAnimator;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class LrcParser {
    /**
     * Group 1 is one or more leading [mm:ss.xx] or [mm:ss.xxx] tags and group 3 is the remaining
     * text, so a line with tags but no text does not match.
     */
    private static final Pattern LINE_PATTERN = Pattern.compile("((\\[\\d\\d:\\d\\d\\.\\d{2,3}\\])+)(.+)");
    private static final Pattern TIME_TAG_PATTERN = Pattern.compile("\\[(\\d\\d):(\\d\\d)\\.(\\d{2,3})\\]");

    /**
     * 125000 ms gives 2 minutes and 5 seconds, so "02:05"; minutes are not wrapped at 60.
     */
    static String formatTime(long timeMillis) {
        int minutes = (int) (timeMillis / 60000);
        int seconds = (int) ((timeMillis / 1000) % 60);
        return String.format(Locale.getDefault(), "%02d", minutes) + ":" + String.format(Locale.getDefault(), "%02d", seconds);
    }

    /**
     * Returns null for null or empty text, otherwise a time-sorted list that may be empty; lines
     * that fail to parse are skipped.
     */
    private static List<LyricLine> parseLyrics(String lrcText) {
        List<LyricLine> lyrics = null;
        if (!TextUtils.isEmpty(lrcText)) {
            // 去掉 BOM
            if (lrcText.startsWith("\ufeff")) {
                lrcText = lrcText.replace("\ufeff", "");
            }
            lyrics = new ArrayList<>();
            // Splits on \n only; a trailing \r from CRLF text is removed later by the trim in
            // parseLine.
            for (String line : lrcText.split("\\n")) {
                List<LyricLine> lineLyrics = parseLine(line);
                if (lineLyrics != null && !lineLyrics.isEmpty()) {
                    lyrics.addAll(lineLyrics);
                }
            }
            Collections.sort(lyrics);
        }
        return lyrics;
    }

    /**
     * Requires exactly two entries with a non-empty original, otherwise returns null; an empty
     * translation leaves every line without a translation.
     */
    static List<LyricLine> mergeLyrics(String[] lrcArray) {
        List<LyricLine> lyrics = null;
        if (lrcArray != null && lrcArray.length == 2 && !TextUtils.isEmpty(lrcArray[0])) {
            String original = lrcArray[0];
            String translation = lrcArray[1];
            lyrics = parseLyrics(original);
            List<LyricLine> translationLyrics = parseLyrics(translation);
            if (!(lyrics == null || translationLyrics == null)) {
                // 按时间戳把翻译对应到原文
                for (LyricLine line : lyrics) {
                    for (LyricLine translationLine : translationLyrics) {
                        // Only exact millisecond matches pair up, and if several translation lines
                        // share a time, the last one wins.
                        if (line.timeMillis == translationLine.timeMillis) {
                            line.translation = translationLine.text;
                        }
                    }
                }
            }
        }
        return lyrics;
    }

    static void disableAnimationScale() {
        try {
            // 把系统动画时长缩放重置为 1
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                // Runs only on API 28 and below, and any reflection failure is printed and
                // ignored.
                Field declaredField = ValueAnimator.class.getDeclaredField("sDurationScale");
                declaredField.setAccessible(true);
                declaredField.setFloat(null, 1.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static List<LyricLine> parseLine(String line) {
        List<LyricLine> lines = null;
        if (!TextUtils.isEmpty(line)) {
            line = line.trim();
            Matcher matcher = LINE_PATTERN.matcher(line);
            if (matcher.matches()) {
                String timeTags = matcher.group(1);
                String text = matcher.group(3);
                lines = new ArrayList<>();
                Matcher tagMatcher = TIME_TAG_PATTERN.matcher(timeTags);
                while (tagMatcher.find()) {
                    long minutes = Long.parseLong(tagMatcher.group(1));
                    long seconds = Long.parseLong(tagMatcher.group(2));
                    String millisStr = tagMatcher.group(3);
                    long millis = Long.parseLong(millisStr);
                    // 两位小数表示百分之一秒
                    if (millisStr.length() == 2) {
                        millis *= 10;
                    }
                    // The tag [01:02.50] gives 60000 + 2000 + 500 = 62500 ms.
                    lines.add(new LyricLine((minutes * 60000) + (seconds * 1000) + millis, text));
                }
            }
        }
        return lines;
    }
}
