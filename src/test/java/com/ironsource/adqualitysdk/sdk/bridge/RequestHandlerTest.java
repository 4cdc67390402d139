/*
 * Tests that a started RequestHandler sends a JSON body off the calling thread and passes a
 * connection failure to its ResponseListener. A local HttpServer holds back its reply until a
 * latch opens after handle returns, so a request sent on the calling thread would block. A second
 * request goes to a port that was bound and then closed, so that connection fails.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RequestHandlerTest {

    @Test
    public void startedHandlerPostsTheRequestInTheBackgroundAndHandsOnAFailure() throws Exception {
        BlockingQueue<String> received = new LinkedBlockingQueue<>();
        // The server answers only once handle has returned to the test's thread: a request sent on that thread waits.
        CountDownLatch returned = new CountDownLatch(1);
        // An array so the server's handler lambda can write the result.
        boolean[] sentOffTheCallingThread = {false};
        // Port 0 lets the system choose a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                sentOffTheCallingThread[0] = returned.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            received.add(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        int closedPort;
        // Binding and then closing a socket gives a port number with nothing listening on it.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        List<String> failures = new ArrayList<>();
        ResponseListener listener = new ResponseListener() {
            @Override
            public void onSuccess(AdResult result) {
                failures.add("success");
            }

            @Override
            public void onFailure(AdResult result, String message) {
                // A failed request carries no result.
                assertNull(result);
                failures.add("failure");
            }
        };
        RequestHandler handler = new RequestHandler(RuntimeEnvironment.getApplication());
        handler.start();
        try {
            handler.handle("http://127.0.0.1:" + server.getAddress().getPort() + "/events",
                    new JSONObject().put("event", 1), listener);
            returned.countDown();
            // The server receives the body exactly as the JSONObject serializes it.
            assertEquals("{\"event\":1}", received.poll(10, TimeUnit.SECONDS));
            assertTrue(sentOffTheCallingThread[0]);

            handler.handle("http://127.0.0.1:" + closedPort + "/events", new JSONObject(), listener);
            // The loop waits up to 100 × 50 ms = 5 s, idling the main looper each time in case the
            // failure is delivered through it.
            for (int i = 0; i < 100 && failures.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            server.stop(0);
        }
        // The answered request stops at RequestTask's blanked log line, so only the failure reaches the listener.
        assertEquals(List.of("failure"), failures);
        // Only the first request reached the server, and its body has already been taken from the
        // queue.
        assertTrue(received.isEmpty());
    }
}
