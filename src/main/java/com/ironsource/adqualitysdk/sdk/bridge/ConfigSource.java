package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * The configuration's pages. Here only the page names the loader registry asks about: every configured page, and
 * the page now shown.
 */
final class ConfigSource {
    static List<String> pageNames = new ArrayList<>();
    static String currentPageName = "";

    static Iterable<String> getPageNames() {
        return pageNames;
    }

    static String getCurrentPageName() {
        return currentPageName;
    }
}
