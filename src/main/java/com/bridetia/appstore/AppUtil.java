/*
 * Static helpers used across the pages. The settings methods need init to run first: until then
 * preferences and editor are null and every getter or setter throws. All writers share one editor
 * and call apply, so a change is visible to readers at once while the disk write happens in the
 * background. File helpers take path strings; only deleteDirChecked reports whether a deletion
 * took effect.
 */
package com.bridetia.appstore;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Random;

/**
 * The app's settings (every key in one preferences file), time, number, file and package helpers.
 */
public final class AppUtil {
    private static final Random RANDOM = new Random();
    private static SharedPreferences preferences;
    /**
     * Public so callers can batch several puts before one apply; the put helpers here apply after
     * each change.
     */
    public static SharedPreferences.Editor editor;

    private AppUtil() {
    }

    static void init(Context context) {
        preferences = context.getSharedPreferences("appstore", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    public static boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string rather than null.
        return getString(key, "");
    }

    public static String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        editor.putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        editor.putInt(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        editor.putBoolean(key, value).apply();
    }

    public static void remove(String key) {
        editor.remove(key).apply();
    }

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    public static String toText(Object value) {
        return String.valueOf(value);
    }

    /** A random number from min to max, both included. */
    public static int randomInt(int min, int max) {
        // Example: min 3 and max 5 give nextInt(3), so the result is 3, 4 or 5; max below min
        // makes the bound non-positive and nextInt throws.
        return min + RANDOM.nextInt(max - min + 1);
    }

    public static boolean fileExists(String path) {
        return new File(path).exists();
    }

    public static long fileSize(String path) {
        // A missing file gives 0, as File.length does.
        return new File(path).length();
    }

    public static void deleteFile(String path) {
        new File(path).delete();
    }

    /** Deletes a folder with everything in it. */
    public static void deleteDir(String path) {
        // listFiles returns null for a plain file or missing path, which ends the recursion;
        // children go first because File.delete cannot remove a folder that still has contents.
        File[] children = new File(path).listFiles();
        if (children != null) {
            for (File child : children) {
                deleteDir(child.getPath());
            }
        }
        new File(path).delete();
    }

    /** The bytes of all files in a folder and its subfolders. */
    public static long dirSize(String path) {
        File[] children = new File(path).listFiles();
        long size = 0;
        if (children != null) {
            for (File child : children) {
                // Folders add their recursive total and files their length, so files of 10 and 20
                // bytes in a subfolder give 30.
                size += child.isDirectory() ? dirSize(child.getPath()) : child.length();
            }
        }
        return size;
    }

    public static void makeDirs(String path) {
        new File(path).mkdirs();
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so the checked exception is rethrown
            // unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        return packageInfo(context).versionCode;
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** Starts another installed app; throws IllegalStateException when it can't be launched. */
    public static void launchApp(Context context, String packageName) {
        // The package manager returns null when the package is missing or has no launcher page.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            throw new IllegalStateException(packageName + " is not installed");
        }
        context.startActivity(intent);
    }

    /** A rounded background in fill, turning to pressed while the component is pressed. */
    public static void setRoundBackground(PageView component, float radius, String fill, String pressed) {
        StateListDrawable states = new StateListDrawable();
        // StateListDrawable picks the first state set that matches, so the pressed entry must come
        // before the empty set, which matches every state.
        states.addState(new int[] {android.R.attr.state_pressed}, rounded(radius, pressed));
        states.addState(new int[0], rounded(radius, fill));
        component.setBackground(states);
    }

    private static GradientDrawable rounded(float radius, String color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setCornerRadius(radius);
        // Color.parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException on
        // other text.
        shape.setColor(Color.parseColor(color));
        return shape;
    }

    /** Deletes a folder with its contents; true when it is gone. */
    public static boolean deleteDirChecked(String path) {
        deleteDir(path);
        // Success is judged by the path being absent afterwards, since deleteDir itself returns
        // nothing.
        return !fileExists(path);
    }
}
