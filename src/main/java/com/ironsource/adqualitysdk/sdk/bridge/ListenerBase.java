package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A client the SDK puts between a WebView and the WebView's own client.
 */
interface ListenerBase {
}
