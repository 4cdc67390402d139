package com.ironsource.adqualitysdk.sdk;

/**
 * The kind of device id the app lets the SDK use.
 */
public enum ISAdQualityDeviceIdType {
}
