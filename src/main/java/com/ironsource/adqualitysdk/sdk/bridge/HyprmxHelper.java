package com.ironsource.adqualitysdk.sdk.bridge;

/** The HyprMX bridge: no script names or handlers of its own. */
public final class HyprmxHelper extends BaseAdapter {
    public HyprmxHelper(String key) {
        super(key);
    }
}
