/*
 * Wraps a list of script entries in one EntryGroup, keeping the list itself.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Groups script entries.
 */
final class EntryBuilder {
    EntryGroup build(List<Entry> entries) {
        return new EntryGroup(entries);
    }
}
