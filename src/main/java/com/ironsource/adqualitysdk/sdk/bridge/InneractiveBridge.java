package com.ironsource.adqualitysdk.sdk.bridge;

/** The Fyber Inneractive bridge: no script names or handlers of its own. */
public final class InneractiveBridge extends BaseAdapter {
    /**
     * The key is handed to BaseAdapter unchanged; this class adds nothing of its own.
     */
    public InneractiveBridge(String key) {
        super(key);
    }
}
