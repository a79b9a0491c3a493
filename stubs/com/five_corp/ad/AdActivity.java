// Stand-in for the FIVE ad SDK's AdActivity: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

import android.app.Activity;

public class AdActivity extends Activity {
}
