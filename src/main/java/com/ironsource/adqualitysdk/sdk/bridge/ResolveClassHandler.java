/*
 * A command handler that casts the first argument to String and returns the adapter's resolveClass
 * result for it. A non-String argument throws ClassCastException, and an empty list throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class ResolveClassHandler implements BaseAdapter.Handler {
    private BaseAdapter adapter;

    ResolveClassHandler(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        return this.adapter.resolveClass((String) list.get(0));
    }
}
