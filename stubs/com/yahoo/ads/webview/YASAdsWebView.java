// Stand-in for the Yahoo Mobile SDK's YASAdsWebView: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.webview;

public class YASAdsWebView {
}
