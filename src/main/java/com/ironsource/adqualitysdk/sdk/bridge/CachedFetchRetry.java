/*
 * Replays a deferred request once readiness is signalled: it removes itself from the request
 * handler's store, then resends the saved request and callback through the owning dispatcher.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class CachedFetchRetry implements ActionListener {

    private CachedFetchTask outer;
    private RequestData request;
    private ResultCallback callback;

    CachedFetchRetry(CachedFetchTask closure, RequestData request, ResultCallback callback) {
        outer = closure;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        // Unregistering comes before the resend, so this listener is already out of the store when
        // sendRequest runs.
        RequestDispatcher.requestHandlerOf(outer.dispatcher).getStore().unregister(this);
        RequestDispatcher.send(outer.dispatcher, request, callback);
    }
}
