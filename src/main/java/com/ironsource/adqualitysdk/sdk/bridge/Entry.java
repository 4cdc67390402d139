package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A script entry that EntryLoader reads.
 */
final class Entry {
}
