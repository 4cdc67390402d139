package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Script entries that belong together.
 */
final class EntryGroup {
    private final List<Entry> entries;

    EntryGroup(List<Entry> entries) {
        // Not copied, so later changes to the list show through.
        this.entries = entries;
    }
}
