package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The state of the SDK that its event reporters belong to.
 */
public final class SdkState {
}
