package com.ironsource.adqualitysdk.sdk.strings;

import android.webkit.WebView;

/** Runs script in a WebView's page, on the WebView's own thread. */
final class WebViewHelper {
    private WebViewHelper() {
    }

    static void injectScript(final WebView view, final String script) {
        // Posting lets any thread call this. The script runs after the call returns, and its
        // result is dropped.
        view.post(new Runnable() {
            @Override
            public void run() {
                view.evaluateJavascript(script, null);
            }
        });
    }
}
