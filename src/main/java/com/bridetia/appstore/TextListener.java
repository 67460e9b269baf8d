/*
 * One method that receives the text passed when a page opens.
 */
package com.bridetia.appstore;

/**
 * Receives the text a page was opened with.
 */
public interface TextListener {
    void onResult(String text);
}
