package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Stops a session whose events the server refused.
 */
final class SessionStopTask extends Task {
    private final SessionStore.Session session;

    SessionStopTask(SessionStore.Session session) {
        this.session = session;
    }

    @Override
    public void run() {
        // Stops only the session it was built with. Running the task again calls stop again.
        session.stop();
    }
}
