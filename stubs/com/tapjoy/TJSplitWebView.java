// Stand-in for the Tapjoy SDK's TJSplitWebView: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

public class TJSplitWebView {
    private String lastUrl;

    public String getLastUrl() {
        return lastUrl;
    }
}
