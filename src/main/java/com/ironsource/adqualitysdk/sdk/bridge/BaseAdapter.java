package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The SDK-side object that scripts run for, known by its name: the bridge to an ad network's SDK, giving its
 * version, its classes by the names the scripts use, and a table of named handlers that call it.
 */
public abstract class BaseAdapter {
    private String name;

    public BaseAdapter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Package-private, so only this package can rename a bridge after it is built.
     */
    void setName(String name) {
        this.name = name;
    }

    /** The version of the network's SDK, or null when it is not known. */
    public String getSdkVersion() {
        return null;
    }

    /** The first segment of the SDK's version, for the bridges that split it. */
    String getSdkVersionPrefix() {
        return null;
    }

    /** The network's class that the scripts know by this name, or null. */
    Class resolveClass(String name) {
        return null;
    }

    /** The handlers the scripts can call, by name. */
    Map<String, Handler> getCommands() {
        // A new empty map on each call, so a caller may fill it without changing the bridge.
        return new HashMap<>();
    }

    // Whether the bridge has what the scripts' settings need; the bridges that have settings say so.
    public boolean isReady() {
        // False here; a bridge with settings has to override this to report itself ready.
        return false;
    }

    public String getPublisherId() {
        return null;
    }

    public String getConsent() {
        return null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isSupported() {
        return false;
    }

    /** Starts the bridge for a direct campaign, which its network shows itself; the base bridge has nothing to start. */
    void start() {
    }

    /** A named function of the bridge: takes the script's arguments and gives its result. */
    public interface Handler {
        Object handle(List<Object> args, CallContext callContext);
    }
}
