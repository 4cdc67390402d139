/*
 * Waits until the request handler's store is ready, then gets a result for the URL; on a 2xx
 * status it saves the body under the name and hands it to the callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Fetches a cached value once the request store is ready, keeps it and hands it to the callback.
 */
final class CachedFetchTask extends Task {
    final RequestDispatcher dispatcher;
    private final String url;
    private final RequestData request;
    private final String name;
    private final ResultCallback callback;

    CachedFetchTask(RequestDispatcher dispatcher, String url, RequestData request, String name, ResultCallback callback) {
        this.dispatcher = dispatcher;
        this.url = url;
        this.request = request;
        this.name = name;
        this.callback = callback;
    }

    @Override
    public void run() {
        ContextStore store = RequestDispatcher.requestHandlerOf(dispatcher).getStore();
        if (!store.isReady()) {
            // When the store is not ready, a retry holding this task is registered and nothing is
            // fetched now.
            store.register(new CachedFetchRetry(this, request, callback));
            return;
        }
        AdResult result = new JsonResultSource(new JSONObject(), url).getResult();
        // A code of 204 gives 204 / 100 = 2 and passes; 304 gives 3 and does not, so the callback
        // never runs.
        if (result != null && result.getResponse().getCode() / 100 == 2) {
            RequestDispatcher.storageOf(dispatcher).putValue(name, result.getResponse().getBody());
            callback.onResult(result.getResponse().getBody());
        }
    }
}
