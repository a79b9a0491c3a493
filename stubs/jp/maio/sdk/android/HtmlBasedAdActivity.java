// Stand-in for the maio SDK's HtmlBasedAdActivity: only what the SDK calls; loads and shows nothing.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
