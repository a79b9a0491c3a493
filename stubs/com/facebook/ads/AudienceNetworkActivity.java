// Stand-in for the Facebook Audience Network SDK's AudienceNetworkActivity: only what the SDK calls; loads and shows nothing.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
