// Stand-in for the Fyber SDK's OfferWallActivity: only what the SDK calls; loads and shows nothing.
package com.fyber.ads.ofw;

import android.app.Activity;

public class OfferWallActivity extends Activity {
}
