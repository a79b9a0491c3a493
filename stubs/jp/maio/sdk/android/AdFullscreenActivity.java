// Stand-in for the maio SDK's AdFullscreenActivity: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
