// Stand-in for the Yahoo Mobile SDK's MRAIDExpandedActivity: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.webview;

import android.app.Activity;

public class MRAIDExpandedActivity extends Activity {
}
