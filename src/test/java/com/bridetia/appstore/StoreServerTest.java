/*
 * Runs HttpRequest and JsonValues against the stub store server. The fetched catalogue must read
 * back its app count and the fifth app's name and description. A download link for a name not in
 * the catalogue must fail with a 404 message.
 */
package com.bridetia.appstore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's own request and catalogue classes against the stubs/ store server. */
@RunWith(RobolectricTestRunner.class)
public class StoreServerTest {

    @After
    public void stopServer() {
        StoreFixture.stop();
    }

    @Test
    public void catalogueReadsBackAndUnknownDownloadFails() throws Exception {
        JsonValues catalogue = StoreFixture.start();
        // The n<k> and i<k> keys count from 0, so n4 is the fifth app.
        assertEquals(7, catalogue.getInt("总数"));
        assertEquals("小蓝音乐", catalogue.getString("n4"));
        assertTrue(catalogue.getString("i4").contains("媒体"));

        final StringBuilder result = new StringBuilder();
        HttpRequest store = new HttpRequest();
        store.successListener = new SuccessListener() {
            @Override
            public void onSuccess(String body) {
                result.append("success");
            }
        };
        store.failureListener = new ErrorListener() {
            @Override
            public void onError(String message) {
                result.append(message);
            }
        };
        // api1 is a link template; putting an unknown app name in place of %a makes the server
        // answer 404, which reaches the failure listener.
        store.load(catalogue.getString("api1").replace("%a", "没有这个应用"));
        StoreFixture.waitFor(() -> result.length() > 0);
        assertTrue(result.toString(), result.toString().contains("404"));
    }
}
