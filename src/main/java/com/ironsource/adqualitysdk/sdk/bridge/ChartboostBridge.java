package com.ironsource.adqualitysdk.sdk.bridge;

/** The Chartboost bridge: no script names or handlers of its own. */
public final class ChartboostBridge extends BaseAdapter {
    /**
     * Only passes the key to BaseAdapter and adds no behavior of its own.
     */
    public ChartboostBridge(String key) {
        super(key);
    }
}
