// Stand-in for the InMobi SDK's InMobiAdActivity: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads.rendering;

import android.app.Activity;

public class InMobiAdActivity extends Activity {
}
