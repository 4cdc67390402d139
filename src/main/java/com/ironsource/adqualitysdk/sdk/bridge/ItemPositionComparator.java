package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Comparator;

/**
 * Orders a network's items as they came in its configuration: each item follows the one it links to.
 */
final class ItemPositionComparator implements Comparator<CallbackRef> {
    @Override
    public int compare(CallbackRef first, CallbackRef second) {
        // Integer.compare avoids the overflow that subtracting two far-apart positions could give.
        return Integer.compare(first.position(), second.position());
    }
}
