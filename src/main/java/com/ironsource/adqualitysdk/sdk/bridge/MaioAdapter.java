package com.ironsource.adqualitysdk.sdk.bridge;

/** The maio bridge: no script names or handlers of its own. */
public final class MaioAdapter extends BaseAdapter {
    public MaioAdapter(String key) {
        super(key);
    }
}
