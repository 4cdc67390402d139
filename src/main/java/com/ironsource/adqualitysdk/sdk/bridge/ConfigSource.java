package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * A configuration as it came: its pages, size, labels, limit and settings; and the page names the loader registry
 * asks about: every page of the fetched configuration, and the page now shown.
 */
public class ConfigSource {
    /**
     * Static and mutable: one value for all instances, empty until set.
     */
    static String currentPageName = "";
    private final List<String> pages;
    private final int size;
    private final List<String> labels;
    private final int limit;
    private final JSONObject settings;

    /**
     * The lists and settings are kept as given, not copied.
     */
    public ConfigSource(List<String> pages, int size, List<String> labels, int limit, JSONObject settings) {
        this.pages = pages;
        this.size = size;
        this.labels = labels;
        this.limit = limit;
        this.settings = settings;
    }

    public List<String> getPages() {
        return pages;
    }

    public int getSize() {
        return size;
    }

    public List<String> getLabels() {
        return labels;
    }

    public int getLimit() {
        return limit;
    }

    public JSONObject getSettings() {
        return settings;
    }

    // The pages of the fetched configuration, none before it comes.
    static Iterable<String> getPageNames() {
        ConfigReader config = AdConfigHolder.getInstance().getConfig();
        // An empty list before a configuration is fetched, so callers can loop without a null
        // check.
        return config == null ? Collections.emptyList() : config.getEntries();
    }

    static String getCurrentPageName() {
        return currentPageName;
    }
}
