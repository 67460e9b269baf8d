package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;
import java.nio.file.Paths;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import stubs.StoreServer;

/** The app's own request and catalogue classes against the stubs/ store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreServerTest {
    private HttpServer server;
    private String address;
    private final StringBuilder body = new StringBuilder();
    private final StringBuilder error = new StringBuilder();

    @Before
    public void startServer() throws Exception {
        server = StoreServer.start(0, Paths.get("stubs/catalogue"));
        address = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    private void get(String url) throws InterruptedException {
        ConfigStore store = new ConfigStore();
        store.successListener = new SuccessListener() {
            @Override
            public void onSuccess(String text) {
                body.append(text);
            }
        };
        store.failureListener = new ErrorListener() {
            @Override
            public void onError(String message) {
                error.append(message);
            }
        };
        store.load(url);
        StoreFixture.waitFor(() -> body.length() + error.length() > 0);
    }

    @Test
    public void catalogueReadsBackAndUnknownDownloadFails() throws Exception {
        get(address + "/configs.json");
        TaskQueue catalogue = new TaskQueue();
        catalogue.parse(body.toString());
        assertEquals(7, catalogue.getInt("总数"));
        assertEquals("小蓝音乐", catalogue.getString("n4"));
        assertTrue(catalogue.getString("i4").contains("媒体"));

        body.setLength(0);
        get(TextFormat.replace(catalogue.getString("api1"), "%a", "没有这个应用"));
        assertEquals("", body.toString());
        assertTrue(error.toString(), error.toString().contains("404"));
    }
}
