package com.bridetia.appstore;

/**
 * Receives the text a page was opened with.
 */
public interface ScanListener {
    void onResult(String text);
}
