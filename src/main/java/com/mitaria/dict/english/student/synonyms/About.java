/*
 * Shows the about screen without a title bar and fills its version view with the installed
 * package's version name.
 */
package com.mitaria.dict.english.student.synonyms;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

/**
 * The about activity.
 */
public class About extends Activity {
	private static final String TAG = "About";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView adds the content.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.about);
		final PackageManager packageManager = getPackageManager();
		PackageInfo packageInfo = null;
		try {
			packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			((TextView) findViewById(R.id.app_version)).setText("v." + packageInfo.versionName);
		} catch (final PackageManager.NameNotFoundException e) {
			// If the package lookup fails, the error is logged and the version view keeps its
			// layout text.
			Log.e(TAG, "Error getting package info.", e);
		}
	}

}
