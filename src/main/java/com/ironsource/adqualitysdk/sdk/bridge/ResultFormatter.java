package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A request's result as a line of the log.
 */
final class ResultFormatter {
    private ResultFormatter() {
    }

    static String format(AdResult result) {
        // The code, then the body, one space apart, e.g. "200 ok".
        return result.getResponse().getCode() + " " + result.getResponse().getBody();
    }
}
