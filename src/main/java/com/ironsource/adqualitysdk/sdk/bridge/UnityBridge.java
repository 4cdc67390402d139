package com.ironsource.adqualitysdk.sdk.bridge;

/** The Unity Ads bridge: no script names or handlers of its own. */
public final class UnityBridge extends BaseAdapter {
    public UnityBridge(String key) {
        super(key);
    }

    /** The Unity Ads bridge when only its ad unit activity is in the app. */
    public static final class UnityAdUnitBridge extends BaseAdapter {
        /**
         * Same as UnityBridge; it differs only in its type and the key it gets.
         */
        public UnityAdUnitBridge(String key) {
            super(key);
        }
    }
}
