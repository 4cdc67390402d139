/*
 * Tests the listener wrappers, each of which runs a callback before the click, touch or
 * MediaPlayer listener it wraps, and the script functions that create and bind these wrappers. The
 * call helper invokes those functions through the script's fallback, the way a script calls a
 * function it does not define itself. A recorder callback stores up to five named arguments per
 * call in heard, and the tests read those arguments by position. Calls that reach the script on a
 * background thread are waited for before any assertion.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class ListenersTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The script is built from this map, so entries added later in a test can be found by name
     * from the script.
     */
    private final Map<String, CallbackRef> callbacks = new HashMap<>();
    private final ScriptContext script = ScriptInterpreterTest.newScript(callbacks);
    /**
     * Synchronized because recorded calls can arrive from the SDK's background thread or from the
     * script thread.
     */
    private final List<List<Object>> heard = Collections.synchronizedList(new ArrayList<>());

    // A player with a media source, as completion needs one.
    private static MediaPlayer newPlayer() throws Exception {
        // The media info gives a 1000 ms duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        MediaPlayer player = new MediaPlayer();
        player.setDataSource("clip");
        return player;
    }

    // A script function that keeps the arguments it is called with.
    private CallbackRef recorder() {
        // The five parameters are read back in order, so index 0 of a recorded call is the first
        // argument passed.
        List<String> params = List.of("a", "b", "c", "d", "e");
        return new CallbackRef(params, new ScriptNode() {
            @Override
            public EvalResult evaluate(Scope scope, ScriptContext script) {
                List<Object> args = new ArrayList<>();
                for (String param : params) {
                    args.add(scope.lookup(param));
                }
                heard.add(args);
                return new EvalResult(true);
            }
        });
    }

    // A script's call of a function it does not define itself.
    private Object call(String name, Object... args) {
        // Copying into an ArrayList gives the fallback a resizable list, which Arrays.asList alone
        // would not.
        return script.getFallback().execute(script, name, new ArrayList<>(Arrays.asList(args)), script.getCallContext(),
                script.getScope());
    }

    @Test
    public void wrappersCallTheirCallbackThenTheListenerTheyWrap() throws Exception {
        List<String> calls = new ArrayList<>();
        View view = new View(context);
        // Each wrapper takes the real listener first and the callback second; the callback also
        // receives the wrapper itself.
        view.setOnClickListener(new ClickListenerWrapper(v -> calls.add("click"), (w, v) -> calls.add("click callback")));
        view.performClick();
        view.setOnTouchListener(new TouchListenerWrapper((v, e) -> calls.add("touch"),
                (w, v, e) -> calls.add("touch callback")));
        // The arguments of obtain are down time, event time, action, x, y and meta state.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));

        MediaPlayer player = newPlayer();
        player.setOnPreparedListener(new PreparedListenerWrapper(p -> calls.add("prepared"),
                (w, p) -> calls.add("prepared callback")));
        player.setOnCompletionListener(new CompletionListenerWrapper(p -> calls.add("completion"),
                (w, p) -> calls.add("completion callback")));
        player.setOnInfoListener(new InfoListenerWrapper((p, what, extra) -> calls.add("info"),
                (w, p, what, extra) -> calls.add("info callback")));
        player.setOnSeekCompleteListener(new SeekCompleteListenerWrapper(p -> calls.add("seek"),
                (w, p) -> calls.add("seek callback")));
        ShadowMediaPlayer shadow = shadowOf(player);
        shadow.invokePreparedListener();
        shadow.invokeCompletionListener();
        shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_START, 0);
        shadow.invokeSeekCompleteListener();

        // For every pair, the callback comes before the wrapped listener.
        assertEquals(List.of("click callback", "click", "touch callback", "touch", "prepared callback", "prepared",
                "completion callback", "completion", "info callback", "info", "seek callback", "seek"), calls);
    }

    @Test
    public void scriptBindsClickAndTouchListenersToAView() throws Exception {
        View view = new View(context);
        // The final true binds the listener directly, so the click is recorded before performClick
        // returns. Argument 2 is the view and argument 3 is the extra value given at creation.
        call("bindClickListener", view, call("createClickListener", recorder(), List.of("extra")), true);
        view.performClick();
        assertSame(view, heard.get(0).get(2));
        assertEquals("extra", heard.get(0).get(3));
        // After binding, createViewClickListener returns the wrapper that is now set on the view.
        assertTrue(call("createViewClickListener", view) instanceof ClickListenerWrapper);

        // Not direct: the script hears the touch on the SDK's background thread.
        call("bindTouchListener", view, call("createTouchListener", recorder(), List.of()), false);
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 6, 0));
        TouchMonitorTest.drainBackground();
        // Argument 3 holds the MotionEvent, and its x of 5 comes from the obtain call above.
        assertEquals(5f, ((MotionEvent) heard.get(1).get(3)).getX(), 0f);
        assertTrue(call("createViewTouchListener", view) instanceof TouchListenerWrapper);
    }

    @Test
    public void scriptBindsMediaPlayerListeners() throws Exception {
        MediaPlayer player = newPlayer();
        // Each listener is bound directly, so every invocation below is recorded at once, in the
        // order it is invoked.
        call("bindPlayerPreparedListener", player, call("createPlayerPreparedListener", recorder(), List.of()), true);
        call("bindPlayerCompletionListener", player, call("createPlayerCompletionListener", recorder(), List.of()), true);
        call("bindPlayerErrorListener", player, call("createPlayerErrorListener", recorder(), List.of()), true);
        call("bindPlayerInfoListener", player, call("createPlayerInfoListener", recorder(), List.of()), true);
        ShadowMediaPlayer shadow = shadowOf(player);
        shadow.invokePreparedListener();
        shadow.invokeInfoListener(MediaPlayer.MEDIA_INFO_BUFFERING_END, 7);
        shadow.invokeCompletionListener();
        shadow.invokeSeekCompleteListener();

        // The four recorded calls come from the prepared, info, completion and seek-complete
        // invocations, and argument 1 holds the wrapper that heard each one.
        assertEquals(4, heard.size());
        assertTrue(heard.get(0).get(1) instanceof PreparedListenerWrapper);
        // The info listener's what and extra values land in argument slots 3 and 4.
        assertEquals(List.of(MediaPlayer.MEDIA_INFO_BUFFERING_END, 7), heard.get(1).subList(3, 5));
        assertTrue(heard.get(2).get(1) instanceof CompletionListenerWrapper);
        assertTrue(heard.get(3).get(1) instanceof SeekCompleteListenerWrapper);
        for (List<Object> args : heard) {
            assertSame(player, args.get(2));
        }
    }

    @Test
    public void reflectionCallTellsTheScriptThenCallsTheWrappedObject() throws Exception {
        // The proxy finds this callback by the name "Ran", so it has to be registered before the
        // proxy is used.
        callbacks.put("Ran", recorder());
        List<String> ran = new ArrayList<>();
        // The proxy implements Runnable. It calls the target on the calling thread, so ran is
        // filled at once, while the script callback is queued for the script's thread.
        Runnable proxy = (Runnable) call("createReflectionCall", Runnable.class, (Runnable) () -> ran.add("target"),
                false, "Ran");
        proxy.run();
        assertEquals(List.of("target"), ran);

        CountDownLatch drained = new CountDownLatch(1);
        // The latch task is queued after the callback, so once it counts down the callback has
        // already run.
        script.post(drained::countDown);
        drained.await(5, TimeUnit.SECONDS);
        // The callback's first argument is the name of the method called on the proxy.
        assertEquals("run", heard.get(0).get(0));
    }

    @Test
    public void scriptGetsAWebViewsClientsAndItsHandleStopsAtABlankedName() {
        WebView webView = new WebView(context);
        WebViewClient client = new WebViewClient();
        WebChromeClient chromeClient = new WebChromeClient();
        webView.setWebViewClient(client);
        webView.setWebChromeClient(chromeClient);
        // These functions return the clients that are already set on the WebView.
        assertSame(client, call("createWebViewClient", webView));
        assertSame(chromeClient, call("createWebChromeClient", webView));

        RuntimeException stopped = assertThrows(RuntimeException.class, () -> call("createWebViewHandle", webView));
        // The test pins down that createWebViewHandle fails with an ArrayIndexOutOfBoundsException
        // wrapped in a RuntimeException.
        assertTrue(stopped.getCause() instanceof ArrayIndexOutOfBoundsException);
    }
}
