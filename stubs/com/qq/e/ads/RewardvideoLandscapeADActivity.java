// Stand-in for the Tencent GDT ad SDK's RewardvideoLandscapeADActivity: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoLandscapeADActivity extends Activity {
}
