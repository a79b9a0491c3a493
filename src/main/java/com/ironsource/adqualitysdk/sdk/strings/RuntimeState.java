package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.os.SystemClock;

import java.lang.ref.WeakReference;

/** What one start of the SDK runs with: the app key, the ad-unit manager, and when and where it started. */
final class RuntimeState {
    private final String appKey;
    private final AdQualityManager2 units;
    private final WeakReference<Activity> startActivity;
    private final long startElapsedRealtime = SystemClock.elapsedRealtime();

    RuntimeState(String appKey, AdQualityManager2 units, Activity startActivity) {
        this.appKey = appKey;
        this.units = units;
        this.startActivity = new WeakReference<>(startActivity);
    }
}
