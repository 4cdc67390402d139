/*
 * A command handler that sets the adapter's name from the first argument, fetched as a String
 * through BaseCommand.getArg, and returns the name the adapter reports afterwards.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SetNameHandler implements BaseAdapter.Handler {
    private BaseAdapter adapter;

    SetNameHandler(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object handle(List<Object> list, CallContext callContext) {
        this.adapter.setName(BaseCommand.getArg(list, 0, String.class));
        return this.adapter.getName();
    }
}
