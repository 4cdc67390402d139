package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Reads script entries from their text. The script text format is not in the code, so there is no reader: a load
 * stops here.
 */
final class EntryLoader {
    private EntryLoader() {
    }

    static List<Entry> load(String tag, String source, String text) {
        // Always throws, with tag as the message. source and text are not read.
        throw new UnsupportedOperationException(tag);
    }
}
