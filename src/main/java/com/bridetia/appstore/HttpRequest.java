/*
 * Runs each GET on a new background thread and delivers the outcome on the main looper. The static
 * headers are shared by every request. The listeners are read only when the result is delivered,
 * so they can be set after load is called, as long as that happens before the result arrives. If
 * the matching listener is null, the result is dropped.
 */
package com.bridetia.appstore;

import android.os.Handler;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * An HTTP GET run off the main thread; successListener gets the body, failureListener the error,
 * both on the main thread.
 */
public class HttpRequest {
    /** Extra request headers, one "Name: value" a line. */
    private static String headers = "";
    /**
     * Called on the main thread with the body decoded as UTF-8.
     */
    public SuccessListener successListener;
    /**
     * Called on the main thread with the exception's message. If the message is null, toString of
     * the exception is passed instead.
     */
    public ErrorListener failureListener;

    /**
     * Static, so it changes the headers for every HttpRequest fetched after the call, not just
     * this instance.
     */
    public static void setHeaders(String lines) {
        headers = lines;
    }

    public void load(String url) {
        // A null cookie means fetch sets no Cookie header.
        requestWithCookie(url, null);
    }

    public void requestWithCookie(final String url, final String cookie) {
        // Made on the calling thread and bound to the main looper, so both outcomes are posted
        // back there whatever thread started the request.
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Any exception thrown here, including IOExceptions from fetch, ends up in the
                    // catch block and is reported to failureListener.
                    final String body = fetch(url, cookie);
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (successListener != null) {
                                successListener.onSuccess(body);
                            }
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            if (failureListener != null) {
                                failureListener.onError(e.getMessage() == null ? e.toString() : e.getMessage());
                            }
                        }
                    });
                }
            }
        }).start();
    }

    /**
     * Sends the GET and returns the body. The connect timeout is 10 seconds and the read timeout
     * is 20 seconds. Any status other than 200 becomes an IOException, and the connection is
     * always disconnected, whether the call succeeds or fails.
     */
    private static String fetch(String url, String cookie) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(20000);
        // Splits each header line at its first colon only, so "Host: a:8080" gives the name "Host"
        // and the value "a:8080". Lines that are empty, have no colon, or start with one are
        // skipped, because colon must be above 0.
        for (String line : headers.split("\n")) {
            int colon = line.indexOf(':');
            if (colon > 0) {
                connection.setRequestProperty(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
            }
        }
        if (cookie != null) {
            connection.setRequestProperty("Cookie", cookie);
        }
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                // For example, a 404 reaches failureListener as "HTTP 404".
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read returns -1 at the end of the stream. It never returns 0 here, because the
                // buffer is not empty, so "> 0" stops the loop only at the end.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
                // Always decodes as UTF-8, whatever charset the server declares.
                return out.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
