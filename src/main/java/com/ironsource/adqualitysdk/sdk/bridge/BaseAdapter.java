package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK-side object that scripts run for, known by its name.
 */
public abstract class BaseAdapter {
    private String name;

    public BaseAdapter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
