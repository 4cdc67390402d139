package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.WeakReference;

public final class WebViewHook {
    /**
     * Key schedule used to decode the obfuscated strings of this class
     */
    private static int[] keyTable = {};
    /**
     * Weak reference to the web view
     */
    private WeakReference<WebView> webView;
    /**
     * Weak reference to the wrapping web view client
     */
    private WeakReference<LoaderRegistry.Observer> listener;
    /**
     * Was webView client successfully injected
     */
    private boolean injected;

    public WebViewHook(WebView mWebView) {
        webView = new WeakReference<>(mWebView);
    }

    /**
     * Get webView
     *
     * @return webView
     */
    public final WebView getWebView() {
        return webView.get();
    }

    /**
     * Get webViewClient listener
     *
     * @return webViewClient listener
     */
    public final LoaderRegistry.Observer getListener() {
        WeakReference<LoaderRegistry.Observer> reference = listener;
        return reference != null ? reference.get() : null;
    }

    /**
     * Set listener
     */
    private void setListener(LoaderRegistry.Observer mlistener) {
        listener = new WeakReference<>(mlistener);
    }

    /**
     * Creates a weak reference to the listener without storing it
     */
    private static void keepListenerRef(LoaderRegistry.Observer chromeClient) {
        new WeakReference<>(chromeClient);
    }

    /**
     * Wrap the original webViewClient with the wrapped one
     *
     * @param webViewClient - client to combine with the current one
     */
    public final void injectWebViewClient(WebViewClient webViewClient) {
        WebView thisWebView = getWebView();
        if (thisWebView != null) {
            try {
                WebViewClient webClient = WebViewClientAccess.getWebViewClient(thisWebView);
                WrappedWebViewClient wrappedWebViewClient;
                wrappedWebViewClient = new WrappedWebViewClient(webClient, webViewClient);
                setListener(wrappedWebViewClient);
                thisWebView.setWebViewClient(wrappedWebViewClient);
                injected = true;
            } catch (Exception e) {
                LogDispatcher.logError(decodeString(new int[]{}, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 16).intern(), decodeString(new int[]{}, View.MeasureSpec.getMode(0) + 27).intern(),
                        e, false);
                injected = false;
            }
        } else {
            injected = false;
        }
    }

    /**
     * Wrap the original chromeClient with the wrapped one
     *
     * @param chromeClient - client to combine with the current one
     */
    public final void injectWebChromeClient(WebChromeClient chromeClient) {
        WebView thisWebView = getWebView();
        if (thisWebView != null) {
            try {
                WebChromeClient currentClient = WebViewClientAccess.getWebChromeClient(thisWebView);
                if (currentClient != null && (!(currentClient instanceof WrappedChromeClient))) {
                    WrappedChromeClient wrappedChromeClient;
                    wrappedChromeClient = new WrappedChromeClient(currentClient, chromeClient);
                    keepListenerRef(wrappedChromeClient);
                    thisWebView.setWebChromeClient(wrappedChromeClient);
                }
            } catch (Exception e) {
                LogDispatcher.logError(decodeString(new int[]{}, Color.red(0) + 16).intern(), decodeString(new int[]{}, 29 - Gravity.getAbsoluteGravity(0, 0)).intern(), e, false);
            }
        }
    }

    /**
     * Check listener is injected
     *
     * @return true - if listener is injected else false
     */
    public final boolean isInjected() {
        return injected;

    }

    /**
     * Decodes an obfuscated string block by block with a 16-round Feistel network
     *
     * @param encoded packed characters, two per int
     * @param length  number of characters of the result
     * @return decoded string
     */
    private static String decodeString(int[] encoded, int length) {
        String s;
        synchronized (BlockCipherState.lock) {
            char[] block = new char[4];
            char[] decoded = new char[encoded.length << 1];
            int[] keys = keyTable.clone();
            BlockCipherState.index = 0;
            while (BlockCipherState.index < encoded.length) {
                block[0] = (char) (encoded[BlockCipherState.index] >> 16);
                block[1] = (char) encoded[BlockCipherState.index];
                block[2] = (char) (encoded[BlockCipherState.index + 1] >> 16);
                block[3] = (char) encoded[BlockCipherState.index + 1];
                BlockCipherState.left = (block[0] << 16) + block[1];
                BlockCipherState.right = (block[2] << 16) + block[3];
                BlockCipherState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    BlockCipherState.right = BlockCipherState.roundFunction(BlockCipherState.left ^= keys[round]) ^ BlockCipherState.right;
                    int swap = BlockCipherState.left;
                    BlockCipherState.left = BlockCipherState.right;
                    BlockCipherState.right = swap;
                }
                int swap = BlockCipherState.left;
                BlockCipherState.left = BlockCipherState.right;
                BlockCipherState.right = swap;
                BlockCipherState.right = swap ^ keys[16];
                BlockCipherState.left ^= keys[17];
                block[0] = (char) (BlockCipherState.left >>> 16);
                block[1] = (char) BlockCipherState.left;
                block[2] = (char) (BlockCipherState.right >>> 16);
                block[3] = (char) BlockCipherState.right;
                BlockCipherState.reverseKeys(keys);
                decoded[BlockCipherState.index << 1] = block[0];
                decoded[(BlockCipherState.index << 1) + 1] = block[1];
                decoded[(BlockCipherState.index << 1) + 2] = block[2];
                decoded[(BlockCipherState.index << 1) + 3] = block[3];
                BlockCipherState.index += 2;
            }
            s = new String(decoded, 0, length);
        }
        return s;
    }
}
