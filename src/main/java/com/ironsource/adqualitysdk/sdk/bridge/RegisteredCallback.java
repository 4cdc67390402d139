package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A callback that a script registers with the CallbackRegistry.
 */
public interface RegisteredCallback {
    /**
     * data is passed as given. The interface fixes no size or order for it.
     */
    void invoke(String handlerId, List<Object> data);
}
