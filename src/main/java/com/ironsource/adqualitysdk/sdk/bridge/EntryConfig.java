package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The script entries of a configuration, under the tag that their logs carry.
 */
final class EntryConfig {
    private final String tag;

    EntryConfig(String tag) {
        this.tag = tag;
    }

    /**
     * A null config throws NullPointerException.
     */
    static String tagOf(EntryConfig config) {
        return config.tag;
    }
}
