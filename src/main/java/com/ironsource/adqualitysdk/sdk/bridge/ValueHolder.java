package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Something that holds a value a script may read.
 */
public interface ValueHolder {
    /**
     * Returns Object, so readers must check the type themselves.
     */
    Object getValue();
}
