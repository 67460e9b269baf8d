/*
 * Starts the stub store server on a free port and fetches its catalogue through the app's own
 * HttpRequest. The static server and address fields are shared across tests, so every test that
 * calls start must be followed by stop, as the @After methods do.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;
import stubs.StoreServer;

/**
 * Starts the stubs/ store server and points the app at it (服务地址), with its catalogue stored
 * under JSON as the home page stores it.
 */
final class StoreFixture {
    static StoreServer server;
    static String address;

    private StoreFixture() {
    }

    /** Runs the main looper until check holds, for work that finishes on another thread. */
    static void waitFor(BooleanSupplier check) throws InterruptedException {
        // Up to 500 rounds of a 20 ms sleep, about 10 seconds in all. Each round idles the main
        // looper so callbacks posted from worker threads get to run.
        for (int i = 0; i < 500 && !check.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", check.getAsBoolean());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the server, stores 服务地址 and the catalogue (JSON); returns the catalogue. */
    static JsonValues start() throws Exception {
        server = StoreServer.start(0, Paths.get("stubs/catalogue"));
        address = "http://127.0.0.1:" + server.port() + "/";
        AppUtil.putString("服务地址", address);
        final StringBuilder body = new StringBuilder();
        HttpRequest store = new HttpRequest();
        store.successListener = new SuccessListener() {
            @Override
            public void onSuccess(String text) {
                body.append(text);
            }
        };
        // address already ends in a slash, so this asks for //configs.json, which the stub server
        // routes like /configs.json.
        store.load(address + "/configs.json");
        waitFor(() -> body.length() > 0);
        AppUtil.putString("JSON", body.toString());
        JsonValues catalogue = new JsonValues();
        catalogue.parse(body.toString());
        return catalogue;
    }

    static void stop() {
        // Does nothing when no server is running, so it can follow tests that never started one.
        if (server != null) {
            server.stop();
            server = null;
        }
    }
}
