// Stand-in for the Unity Ads SDK's AdUnitActivity: only what the SDK calls; loads and shows nothing.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
