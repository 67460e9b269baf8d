/*
 * One no-argument callback reused for any kind of completion.
 */
package com.bridetia.appstore;

/**
 * Called when something is confirmed or done (dialog button, shake, finished download).
 */
public interface ConfirmListener {
    void onConfirm();
}
