package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The SDK's sessions; only what the event upload uses so far (the SDK core completes it).
 */
public class SessionStore {

    /** A session of the SDK; the server's refusal of its events stops it. */
    public abstract static class Session {
        public abstract void stop();
    }
}
