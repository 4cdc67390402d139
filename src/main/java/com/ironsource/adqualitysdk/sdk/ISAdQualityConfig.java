/*
 * Holds the settings the app gives at start-up, each with a getter and a setter that returns this
 * same object, so the calls chain, as in new ISAdQualityConfig().setUserId(id).setTestMode(true).
 * Fields the app never sets keep their defaults. Nothing here checks a value or reads it back for
 * the SDK.
 */
package com.ironsource.adqualitysdk.sdk;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * How the app starts the SDK: set what it needs, leave the rest as it is.
 */
public class ISAdQualityConfig {
    private String userId;
    /**
     * Left unset, the level stays Log.INFO; the other flags start false and the other references
     * start null.
     */
    private int logLevel = Log.INFO;
    private boolean testMode;
    private String initializationSource;
    private boolean coppa;
    private ISAdQualityDeviceIdType deviceIdType;
    /**
     * Starts as an empty map. getMetaData hands out this same map, so entries put into the
     * returned map land in the config. setMetaData stores the caller's map itself rather than a
     * copy.
     */
    private Map<String, String> metaData = new HashMap<>();
    private ISAdQualityInitListener initListener;
    private ISAdQualityAdListener adListener;

    public String getUserId() {
        return userId;
    }

    public ISAdQualityConfig setUserId(String userId) {
        this.userId = userId;
        return this;
    }

    public boolean isUserIdSet() {
        // Only null counts as unset, so an empty string counts as a set id.
        return userId != null;
    }

    // An android.util.Log level.
    public int getLogLevel() {
        return logLevel;
    }

    /**
     * Any int is kept as given; nothing limits it to the Log constants.
     */
    public ISAdQualityConfig setLogLevel(int logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityConfig setTestMode(boolean testMode) {
        this.testMode = testMode;
        return this;
    }

    public String getInitializationSource() {
        return initializationSource;
    }

    public ISAdQualityConfig setInitializationSource(String initializationSource) {
        this.initializationSource = initializationSource;
        return this;
    }

    public boolean getCoppa() {
        return coppa;
    }

    public ISAdQualityConfig setCoppa(boolean coppa) {
        this.coppa = coppa;
        return this;
    }

    public ISAdQualityDeviceIdType getDeviceIdType() {
        return deviceIdType;
    }

    public ISAdQualityConfig setDeviceIdType(ISAdQualityDeviceIdType deviceIdType) {
        this.deviceIdType = deviceIdType;
        return this;
    }

    public Map<String, String> getMetaData() {
        return metaData;
    }

    public ISAdQualityConfig setMetaData(Map<String, String> metaData) {
        this.metaData = metaData;
        return this;
    }

    public ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    public ISAdQualityConfig setInitListener(ISAdQualityInitListener initListener) {
        this.initListener = initListener;
        return this;
    }

    public ISAdQualityAdListener getAdListener() {
        return adListener;
    }

    public ISAdQualityConfig setAdListener(ISAdQualityAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
