/*
 * Robolectric tests of the WebView bridge. WebViewHook puts wrappers around the page's own
 * clients; each wrapper passes callbacks to the page's client and then to the injected one, and it
 * returns the page's answer. ViewSession with JsBridgeClient loads a URL the page asks for only
 * once WebViewHandle is set up to allow it. The WebViewEventReporter paths throw
 * StringIndexOutOfBoundsException. settle must run after each dispatch because the request is
 * handled off the main thread and the load is posted back to it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewBridgeTest {
    /**
     * JUnit builds a new instance for each test method, so each test gets a fresh WebView and an
     * empty heard list.
     */
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());
    private final List<String> heard = new ArrayList<>();

    @Test
    public void injectedClientHearsPageEventsBesideThePagesOwn() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                heard.add("page " + url);
            }
        });
        // The hook is made after the page's client is set, so there is a page client for it to
        // wrap.
        WebViewHook hook = new WebViewHook(webView);
        hook.injectWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                heard.add("hook " + url);
            }
        });

        assertTrue(hook.isInjected());
        WebViewClient client = shadowOf(webView).getWebViewClient();
        // The client now on the WebView is the hook's listener, not the page's original.
        assertSame(client, hook.getListener());
        client.onPageFinished(webView, "https://ads.example/");
        // The page's client is called first, then the injected one, both with the same URL.
        assertEquals(List.of("page https://ads.example/", "hook https://ads.example/"), heard);
    }

    @Test
    public void chromeClientIsWrappedOnce() {
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                heard.add("page " + title);
            }
        });
        WebViewHook hook = new WebViewHook(webView);
        hook.injectWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                heard.add("hook " + title);
            }
        });
        WebChromeClient wrapped = shadowOf(webView).getWebChromeClient();
        // A second injection neither replaces the wrapper nor adds its client, which is why only
        // "page Ad" and "hook Ad" are heard.
        hook.injectWebChromeClient(new WebChromeClient());

        assertSame(wrapped, shadowOf(webView).getWebChromeClient());
        wrapped.onReceivedTitle(webView, "Ad");
        assertEquals(List.of("page Ad", "hook Ad"), heard);
    }

    @Test
    public void wrappersHandEveryCallbackOnAndThePagesOwnClientsKeepDeciding() {
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                return true;
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                heard.add("page " + url);
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                return true;
            }

            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                request.grant(request.getResources());
            }
        });
        WebViewHook hook = new WebViewHook(webView);
        hook.injectWebViewClient(new WebViewClient() {
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                heard.add("hook " + url);
            }
        });
        hook.injectWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
                heard.add("hook alert");
                return false;
            }
        });
        WebViewClient client = shadowOf(webView).getWebViewClient();
        WebChromeClient chrome = shadowOf(webView).getWebChromeClient();
        // A minimal PermissionRequest that records whether it was granted or denied, so the test
        // can see which decision came through.
        PermissionRequest request = new PermissionRequest() {
            @Override
            public Uri getOrigin() {
                return null;
            }

            @Override
            public String[] getResources() {
                return new String[0];
            }

            @Override
            public void grant(String[] resources) {
                heard.add("granted");
            }

            @Override
            public void deny() {
                heard.add("denied");
            }
        };

        // The page's client returns true for a gone render process, and the wrapper passes that
        // answer back.
        assertTrue(client.onRenderProcessGone(webView, null));
        // The injected client returns false, yet the result is true: the page's client decides,
        // and the injected one is still called ("hook alert").
        assertTrue(chrome.onJsAlert(webView, "https://ads.example/", "hi", null));
        // With null callback and params the wrapper still hands the call on and returns the page's
        // true.
        assertTrue(chrome.onShowFileChooser(webView, null, null));
        client.doUpdateVisitedHistory(webView, "https://ads.example/", false);
        // The permission request reaches the page's chrome client, which grants it and so adds
        // "granted".
        chrome.onPermissionRequest(request);
        // "hook alert" comes first because the alert ran first, and the page's alert handler
        // records nothing.
        assertEquals(List.of("hook alert", "page https://ads.example/", "hook https://ads.example/", "granted"), heard);
    }

    @Test
    public void pageLoadsWhatItAsksForOnceTheTrackerIsReadyAndTheUrlIsAllowed() throws InterruptedException {
        WebViewHandle tracker = new WebViewHandle();
        // The session registers its JavaScript interface under the name "bridge", which is how the
        // page's side is fetched below.
        ViewSession session = ViewSession.create(webView, "bridge");
        session.addListener(new JsBridgeClient(tracker));
        session.start();
        WebEvents.WebEventListener page = (WebEvents.WebEventListener) shadowOf(webView).getJavascriptInterface("bridge");

        // With the fourth flag false, a deferred load request is dropped, so nothing has been
        // loaded.
        tracker.init("", null, false, false, false);
        page.dispatchDeferred("https://ads.example/a", false);
        settle();
        assertNull(shadowOf(webView).getLastLoadedUrl());

        // With that flag true and no URL list, any URL is loaded.
        tracker.init("", null, false, true, false);
        page.dispatchDeferred("https://ads.example/a", false);
        settle();
        assertEquals("https://ads.example/a", shadowOf(webView).getLastLoadedUrl());

        tracker.init("", List.of("https://cdn.example/", "https://ads.example/"), false, true, false);
        page.dispatchDeferred("https://other.example/b", false);
        settle();
        assertEquals("https://ads.example/a", shadowOf(webView).getLastLoadedUrl());
        page.dispatchDeferred("https://ads.example/b", false);
        settle();
        assertEquals("https://ads.example/b", shadowOf(webView).getLastLoadedUrl());
    }

    // Waits for the background thread to pass what it was handed, then runs what it posted to the main thread.
    private static void settle() throws InterruptedException {
        CountDownLatch passed = new CountDownLatch(1);
        ThreadDispatcher.runOffMainThread(new Task() {
            @Override
            public void run() {
                passed.countDown();
            }
        });
        // Fails after five seconds instead of hanging when the background thread is stuck.
        assertTrue(passed.await(5, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pageStartIsReportedAsPageStartAndStopsAtTheBlankedLogTag() {
        // A reporter with every hook stubbed: the lookup returns an empty list, no views are
        // collected, and there is no sink and no view.
        WebViewEventReporter<Object> reporter = new WebViewEventReporter<Object>(key -> List.of()) {
            @Override
            WebViewTracker createTracker() {
                return new WebViewHandle();
            }

            @Override
            void collectWebViews(Object key, List<WebView> webViews) {
            }

            @Override
            EventSink<WebView, Object> createWebSink() {
                return null;
            }

            @Override
            View getViewFor(Object key) {
                return null;
            }
        };
        Object ad = new Object();
        // Reporting an ad under a session already throws before any page event is involved.
        assertThrows(StringIndexOutOfBoundsException.class, () -> reporter.reportWithSession(ad, "session"));

        StringIndexOutOfBoundsException stop = assertThrows(StringIndexOutOfBoundsException.class,
                () -> reporter.reportPageStart(new JSONObject(), webView, ad));
        // The throw must come from reportPageStart in a class whose name ends in
        // ".JsonEventReporter", which shows where the page-start path stops.
        assertTrue(Arrays.stream(stop.getStackTrace()).anyMatch(frame -> frame.getMethodName().equals("reportPageStart")
                && frame.getClassName().endsWith(".JsonEventReporter")));
    }
}
