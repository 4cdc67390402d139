package com.ironsource.adqualitysdk.sdk.bridge;

/** The Chartboost bridge: no script names or handlers of its own. */
public final class ChartboostHelper extends BaseAdapter {
    public ChartboostHelper(String key) {
        super(key);
    }
}
