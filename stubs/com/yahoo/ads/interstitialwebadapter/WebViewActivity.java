// Stand-in for the Yahoo Mobile SDK's WebViewActivity: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialwebadapter;

import android.app.Activity;

public class WebViewActivity extends Activity {
}
