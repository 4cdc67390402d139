package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.bridge.SdkCore;

/**
 * What the app calls: start the SDK, and hand it what only the app knows.
 */
public final class IronSourceAdQuality {
    private static final String SDK_VERSION = "2.0.0";

    /**
     * The constructor is private, so the class is used only through its static calls.
     */
    private IronSourceAdQuality() {
    }

    public static String getSDKVersion() {
        return SDK_VERSION;
    }

    // Starts the SDK on its own thread; an Activity as the context also gives it the activity now shown.
    public static void initialize(Context context, String appKey, ISAdQualityConfig config) {
        SdkCore.getInstance().initialize(context, appKey, config);
    }

    /**
     * These pass straight to the single SdkCore instance, the same one that initialize started.
     */
    public static void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        SdkCore.getInstance().sendCustomMediationRevenue(revenue);
    }

    public static void setSegment(ISAdQualitySegment segment) {
        SdkCore.getInstance().setSegment(segment);
    }
}
