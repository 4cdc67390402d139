package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * A session of the SDK's scripts: the app key and token it runs with, where it reports, the networks configured for
 * it, the registry its scripts share and the configuration loaded for it.
 */
public class SessionStore {
    private final String appKey;
    private final String token;
    private final String reportUrl;
    private final ScriptRegistry registry;
    /**
     * Drawn once per store, so every call of getSessionId on the same store returns the same id.
     */
    private final String sessionId = UUID.randomUUID().toString();
    /**
     * Starts empty and is handed out as is by getNetworks, so what callers add to it lands in this
     * store.
     */
    private final Map<String, NetworkConfig> networks = new HashMap<>();
    private AdSettings configuration;

    SessionStore(String appKey, String token, String reportUrl, ScriptRegistry registry) {
        this.appKey = appKey;
        this.token = token;
        this.reportUrl = reportUrl;
        this.registry = registry;
    }

    String getAppKey() {
        return appKey;
    }

    /**
     * Read from IronSourceAdQuality on every call rather than kept in the store.
     */
    String getSdkVersion() {
        return IronSourceAdQuality.getSDKVersion();
    }

    String getToken() {
        return token;
    }

    String getReportUrl() {
        return reportUrl;
    }

    String getSessionId() {
        return sessionId;
    }

    ScriptRegistry getRegistry() {
        return registry;
    }

    Map<String, NetworkConfig> getNetworks() {
        return networks;
    }

    AdSettings loadConfiguration() {
        return configuration;
    }

    // The publisher's endpoint on the report server.
    String resolveEndpoint(String publisherId) {
        // Without a report URL there is no endpoint. Otherwise the id is appended with no
        // separator, so "base/" and "42" give "base/42", and a null id gives "base/null".
        return reportUrl == null ? null : reportUrl + publisherId;
    }

    /** A session of the SDK; the server's refusal of its events stops it. */
    public abstract static class Session {
        public abstract void stop();
    }
}
