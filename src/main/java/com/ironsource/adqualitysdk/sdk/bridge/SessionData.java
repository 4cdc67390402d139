package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The data of the session whose scripts the script manager runs.
 */
final class SessionData {
    private final EntryListener scripts;

    /**
     * Holds the entry listener of its session. The shown code never reads it back.
     */
    SessionData(EntryListener scripts) {
        this.scripts = scripts;
    }
}
