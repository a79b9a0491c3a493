/*
 * Wraps URLEncoder and URLDecoder with a fixed UTF-8 charset and turns the checked
 * UnsupportedEncodingException into an IllegalStateException; decode turns plus signs into spaces
 * and %XX sequences into characters, and encode reverses this.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * URL form encoding (application/x-www-form-urlencoded, UTF-8) of text values.
 */
final class UrlCodec {
    private static final String UTF_8 = "UTF-8";

    private UrlCodec() {
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String decode(String text) {
        try {
            return URLDecoder.decode(text, UTF_8);
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
