package com.ironsource.adqualitysdk.sdk.bridge;

/** Tells whether a network's SDK is in the app. */
final class AdapterAvailability {
    private AdapterAvailability() {
    }

    // The SDK is there when the descriptor's anchor class loads.
    static boolean isAvailable(AdapterBase adapter) {
        try {
            return adapter.getAdapterClass() != null;
        } catch (Throwable e) {
            return false;
        }
    }
}
