/*
 * Each download call starts its own thread and posts every callback to the main looper, so
 * listeners may touch views. Listener fields are read when each posted callback runs, not when
 * download is called. The body is copied in 8 KB chunks, with progress posted after each chunk
 * only when the server sent a content length.
 */
package com.bridetia.appstore;

import android.os.Handler;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a URL into a file off the main thread. progressListener gets the percent done,
 * completeListener the end, failListener the response code (or the error text); all on the
 * main thread.
 */
public class FileDownloader {
    public ProgressCallback progressListener;
    public ConfirmListener completeListener;
    public FailListener failListener;

    public void download(final String url, final String path) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays null on success; any non-null value sends the final callback to
                // failListener instead of completeListener.
                String failure = null;
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    int code = connection.getResponseCode();
                    if (code != HttpURLConnection.HTTP_OK) {
                        // Any status except 200 fails with the number as text, so 404 becomes the
                        // string 404.
                        failure = String.valueOf(code);
                    } else {
                        long total = connection.getContentLengthLong();
                        long done = 0;
                        File file = new File(path);
                        // Missing parent folders are created before the output file is opened.
                        file.getParentFile().mkdirs();
                        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                            byte[] buffer = new byte[8192];
                            for (int n; (n = in.read(buffer)) > 0; ) {
                                out.write(buffer, 0, n);
                                done += n;
                                if (total > 0) {
                                    // Example: 4 MB done of 8 MB gives 50; multiplying before
                                    // dividing keeps the percentage whole.
                                    progress(main, (int) (done * 100 / total));
                                }
                            }
                        }
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    // Any exception, from the connection or the file, reaches failListener as its
                    // toString text.
                    failure = e.toString();
                }
                final String code = failure;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // Exactly one of the two listeners is called, and after all progress
                        // posts, since the handler runs posts in order.
                        if (code == null && completeListener != null) {
                            completeListener.onConfirm();
                        } else if (code != null && failListener != null) {
                            failListener.onFailure(code);
                        }
                    }
                });
            }
        }).start();
    }

    private void progress(Handler main, final int percent) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (progressListener != null) {
                    progressListener.onProgress(percent);
                }
            }
        });
    }
}
