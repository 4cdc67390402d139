package com.ironsource.adqualitysdk.sdk.bridge;

/** The HyprMX bridge: no script names or handlers of its own. */
public final class HyprmxBridge extends BaseAdapter {
    /**
     * The key is passed unchanged to BaseAdapter, and nothing else is set.
     */
    public HyprmxBridge(String key) {
        super(key);
    }
}
