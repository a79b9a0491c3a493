/*
 * Null-safe reads of the clients set on a WebView: each method returns null for a null view and
 * otherwise calls the platform getter.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Reads the clients a WebView has been given. */
final class WebViewClientAccessor {
    private WebViewClientAccessor() {
    }

    static WebViewClient getWebViewClient(WebView view) {
        return view == null ? null : view.getWebViewClient();
    }

    static WebChromeClient getWebChromeClient(WebView view) {
        return view == null ? null : view.getWebChromeClient();
    }
}
