package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The base of the listener wrappers: the listener a view or a media player had before.
 */
public abstract class ListenerWrapperBase<L> {
    private final L listener;

    protected ListenerWrapperBase(L listener) {
        this.listener = listener;
    }

    /**
     * The listener exactly as given to the constructor, null included.
     */
    public final L getListener() {
        return listener;
    }
}
