package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The call context that a running script hands to the commands it calls.
 */
public final class CallContext {
}
