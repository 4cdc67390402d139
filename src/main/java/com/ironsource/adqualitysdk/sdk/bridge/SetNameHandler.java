package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

final class SetNameHandler implements BaseAdapter.Handler2 {
    private BaseAdapter adapter;

    SetNameHandler(BaseAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final Object execute(List<Object> list, CallContext callContext) {
        this.adapter.setName((String) BaseAdapter.getArgument(list, String.class));
        return BaseAdapter.getName(this.adapter);
    }
}
