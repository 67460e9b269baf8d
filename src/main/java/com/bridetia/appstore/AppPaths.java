/*
 * Static holder for the storage root path; it stays null until assigned.
 */
package com.bridetia.appstore;

/**
 * Where the app keeps its files: ROOT is the external storage directory, set when the app starts.
 * The app's folders are ROOT/KaiKai/appstore/{download,cache}.
 */
public final class AppPaths {
    public static String ROOT;

    private AppPaths() {
    }
}
