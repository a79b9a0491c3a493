// Stand-in for the Ogury Presage SDK's InterstitialActivity: only what the SDK calls; loads and shows nothing.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
