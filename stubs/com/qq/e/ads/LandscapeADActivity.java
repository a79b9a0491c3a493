// Stand-in for the Tencent GDT ad SDK's LandscapeADActivity: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads;

import android.app.Activity;

public class LandscapeADActivity extends Activity {
}
