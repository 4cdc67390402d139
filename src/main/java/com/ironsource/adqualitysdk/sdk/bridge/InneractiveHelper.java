package com.ironsource.adqualitysdk.sdk.bridge;

/** The Fyber Inneractive bridge: no script names or handlers of its own. */
public final class InneractiveHelper extends BaseAdapter {
    public InneractiveHelper(String key) {
        super(key);
    }
}
