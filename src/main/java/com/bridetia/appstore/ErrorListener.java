/*
 * One failure callback; ConfigErrorHandler shows the message text to the user.
 */
package com.bridetia.appstore;

/**
 * Called on the main thread when a request fails.
 */
public interface ErrorListener {
    void onError(String message);
}
