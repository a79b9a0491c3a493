// Stand-in for the Tencent GDT ad SDK's ADActivity: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads;

import android.app.Activity;

public class ADActivity extends Activity {
}
