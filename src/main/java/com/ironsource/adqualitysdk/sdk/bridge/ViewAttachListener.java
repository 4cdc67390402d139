package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Hears root views attach to their windows and detach.
 */
public interface ViewAttachListener {
    void onAttached(View view);

    void onDetached(View view);
}
