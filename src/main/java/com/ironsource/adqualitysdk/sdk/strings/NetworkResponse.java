package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * What one HTTP request got back: its status line, its body, the request it answers and how long
 * the round trip took.
 */
final class NetworkResponse {
    private final Status status;
    private final Body body;
    private final Sent request;
    private final long roundTripMillis;

    /**
     * The code goes to both Status and Body, so the two getters always agree on it.
     */
    NetworkResponse(int id, int code, String message, String body, long roundTripMillis) {
        this.request = new Sent(id);
        this.status = new Status(code, message);
        this.body = new Body(code, body);
        this.roundTripMillis = roundTripMillis;
    }

    Status getStatus() {
        return status;
    }

    Body getResult() {
        return body;
    }

    Sent getRequest() {
        return request;
    }

    /** The body parsed as a JSON object. */
    JSONObject getJson() throws JSONException {
        // Parses again on every call. Throws JSONException when the body text is not a JSON
        // object.
        return new JSONObject(body.getBody());
    }

    /**
     * Milliseconds, as measured by the caller.
     */
    long getRoundTripMillis() {
        return roundTripMillis;
    }

    /** HTTP status code and reason phrase. */
    static final class Status {
        private final int code;
        private final String message;

        Status(int code, String message) {
            this.code = code;
            this.message = message;
        }

        int getCode() {
            return code;
        }

        String getMessage() {
            return message;
        }
    }

    /** HTTP status code with the body text ("" when there is none). */
    static final class Body {
        private final int statusCode;
        private final String body;

        Body(int statusCode, String body) {
            this.statusCode = statusCode;
            this.body = body;
        }

        int getStatusCode() {
            return statusCode;
        }

        String getBody() {
            return body;
        }
    }

    /** The request that was sent, known by HttpSender's sequence number for it. */
    static final class Sent {
        private final int id;

        Sent(int id) {
            this.id = id;
        }

        int getId() {
            return id;
        }
    }
}
