/*
 * Makes blocking GET and JSON POST requests through HttpURLConnection and wraps the status code,
 * message, body text and elapsed time in a NetworkResponse. sendGet and sendPost both call send,
 * which treats a null body as a GET. An IOException gives null instead of an exception, so callers
 * must check for null. Each request takes a sequence number from a process-wide AtomicInteger, and
 * the connection is disconnected in every case.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

/**
 * Sends the SDK's HTTP requests over HttpURLConnection and hands back the response, or null when
 * no response came (bad URL, no connection, I/O failure).
 */
final class HttpSender {
    private static final int TIMEOUT_MILLIS = 15000;
    /**
     * A thread-safe counter; the first request gets id 1.
     */
    private static final AtomicInteger SEQUENCE = new AtomicInteger();

    private HttpSender() {
    }

    /** GETs the URL. */
    static NetworkResponse sendGet(String url) {
        return send(url, null);
    }

    /** POSTs the JSON body to the URL. */
    static NetworkResponse sendPost(JSONObject body, String url) {
        // The body is encoded as UTF-8 to match the charset in the header; a null body throws
        // here, before any connection is opened.
        return send(url, body.toString().getBytes(StandardCharsets.UTF_8));
    }

    /** The response's body text. */
    static String getBody(NetworkResponse response) {
        // A null response, which send returns on failure, throws NullPointerException here.
        return response.getResult().getBody();
    }

    private static NetworkResponse send(String url, byte[] postBody) {
        int id = SEQUENCE.incrementAndGet();
        long start = System.currentTimeMillis();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            if (postBody != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length mode declares the byte count in advance, so the body streams out
                // without being fully buffered.
                connection.setFixedLengthStreamingMode(postBody.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(postBody);
                }
            }
            int code = connection.getResponseCode();
            String message = connection.getResponseMessage();
            // Codes of 400 and above carry their body on the error stream, which can be null and
            // then gives empty text.
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            String text = in == null ? "" : readAll(in);
            // The elapsed milliseconds cover connecting, writing and reading the response.
            return new NetworkResponse(id, code, message, text, System.currentTimeMillis() - start);
        } catch (IOException e) {
            // MalformedURLException is an IOException, so a bad URL also gives null; a URL that is
            // not HTTP fails the cast instead.
            return null;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private static String readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = input.read(buffer)) != -1; ) {
                bytes.write(buffer, 0, n);
            }
            // The body is decoded as UTF-8 whatever charset the response declares.
            return bytes.toString("UTF-8");
        }
    }
}
