package com.ironsource.adqualitysdk.sdk.bridge;

final class JhClosure1x1 implements ActionListener {

    private JhClosure outer;
    private RequestData request;
    private ResultCallback callback;

    JhClosure1x1(JhClosure closure, RequestData request, ResultCallback callback) {
        outer = closure;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onReady() {
        RequestDispatcher.access$15700(outer.dispatcher).getStore().unregister(this);
        RequestDispatcher.access$16100(outer.dispatcher, request, callback);
    }
}
