// Stand-in for the Tapjoy SDK's TJContentActivity: only what the SDK calls; loads and shows nothing.
package com.tapjoy;

import android.app.Activity;

public class TJContentActivity extends Activity {
}
