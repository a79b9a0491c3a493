// Stand-in for the myTarget SDK's MyTargetActivity: only what the SDK calls; loads and shows nothing.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    public interface ActivityEngine {
    }
}
