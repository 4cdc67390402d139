package com.ironsource.adqualitysdk.sdk.bridge;

/** The maio bridge: no script names or handlers of its own. */
public final class MaioBridge extends BaseAdapter {
    /**
     * The key is passed unchanged to BaseAdapter.
     */
    public MaioBridge(String key) {
        super(key);
    }
}
