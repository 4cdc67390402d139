/*
 * Makes one blocking HTTP POST of the JSON text as UTF-8, then wraps the status code and the whole
 * response body in an AdResult.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

/**
 * Posts a JSON object to a URL; its result is the response, or null when no response came.
 */
final class JsonResultSource implements RequestHandler.ResultSource {
    private final JSONObject json;
    private final String url;

    JsonResultSource(JSONObject json, String url) {
        this.json = json;
        this.url = url;
    }

    @Override
    public AdResult getResult() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                connection.setRequestMethod("POST");
                connection.setRequestProperty("Content-Type", "application/json");
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    // String.valueOf turns a null json into the text null instead of throwing.
                    out.write(String.valueOf(json).getBytes(StandardCharsets.UTF_8));
                }
                // getResponseCode sends the request and waits for the status line.
                int code = connection.getResponseCode();
                // Statuses of 400 and above carry their body on the error stream, where
                // getInputStream would throw; the error stream can be null when there is no body,
                // which gives an empty body.
                InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                if (in != null) {
                    try (InputStream stream = in) {
                        byte[] buffer = new byte[4096];
                        // Reads in 4096-byte chunks until read returns -1 at the end of the
                        // stream.
                        for (int n = stream.read(buffer); n >= 0; n = stream.read(buffer)) {
                            body.write(buffer, 0, n);
                        }
                    }
                }
                // Example: a 404 with body {} gives AdResult(404, "{}"), so an error status still
                // yields a result rather than null.
                return new AdResult(code, body.toString("UTF-8"));
            } finally {
                // Runs whether the exchange succeeds or throws.
                connection.disconnect();
            }
        } catch (IOException e) {
            // Any IOException, including a MalformedURLException from the URL, gives null.
            return null;
        }
    }
}
