/*
 * The code is an HTTP status such as 404, or an exception's text.
 */
package com.bridetia.appstore;

/**
 * Called on the main thread when a download fails, with its code.
 */
public interface FailListener {
    void onFailure(String errCode);
}
