/*
 * Receives download progress as a percentage; DownloadProgressHandler implements it.
 */
package com.bridetia.appstore;

public interface ProgressCallback {
    void onProgress(int percent);
}
