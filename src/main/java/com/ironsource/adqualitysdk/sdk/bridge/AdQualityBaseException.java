package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Collections;

/**
 * An error of the SDK or of a script, with where it happened.
 */
public abstract class AdQualityBaseException extends Exception {
    /**
     * Typed as Object because it holds either an ErrorInfo or a ScriptErrorInfo. Only toString
     * reads it.
     */
    private final Object info;

    AdQualityBaseException(String message, ErrorInfo info, Throwable cause) {
        super(message, cause);
        this.info = info;
    }

    AdQualityBaseException(String message, ScriptErrorInfo info, Throwable cause) {
        super(message, cause);
        this.info = info;
    }

    // The kind of error.
    public abstract String getDescription();

    // Hands the error to the script as an event named by its kind.
    public void report(ScriptEventListener listener) {
        // The listener gets the event name from getDescription and this exception as its only
        // argument.
        listener.onEvent(getDescription(), Collections.singletonList(this));
    }

    @Override
    public String toString() {
        return super.toString() + " " + info;
    }
}
