package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stops a session whose events the server refused.
 */
final class AiClosure5x1x3 extends Task {
    private final SessionStore.Session session;

    AiClosure5x1x3(SessionStore.Session session) {
        this.session = session;
    }

    @Override
    public void run() {
        session.stop();
    }
}
