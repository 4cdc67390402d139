package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The result of a request: the response's status code and body.
 */
final class AdResult {
    /**
     * Built once in the constructor and never replaced.
     */
    private final Response response;

    AdResult(int code, String body) {
        response = new Response(code, body);
    }

    Response getResponse() {
        return response;
    }

    /** A response's status code and body. */
    static final class Response {
        private final int code;
        private final String body;

        Response(int code, String body) {
            this.code = code;
            this.body = body;
        }

        int getCode() {
            return code;
        }

        String getBody() {
            return body;
        }
    }
}
