// Stand-in for the Yahoo Mobile SDK's VASTActivity: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.interstitialvastadapter;

import android.app.Activity;

public class VASTActivity extends Activity {
}
