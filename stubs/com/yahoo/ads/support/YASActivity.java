// Stand-in for the Yahoo Mobile SDK's YASActivity: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads.support;

import android.app.Activity;

public class YASActivity extends Activity {
    public static class YASActivityConfig {
    }
}
