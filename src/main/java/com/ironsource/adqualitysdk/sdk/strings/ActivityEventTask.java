/*
 * Runnable that fires one named event for a single activity on the BridgeRequest it reaches
 * through its watcher.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask implements Runnable {

    private String name;
    private ActivityWatcher watcher;
    private Activity target;

    ActivityEventTask(ActivityWatcher activityWatcher, String str, Activity activity) {
        this.watcher = activityWatcher;
        this.name = str;
        this.target = activity;
    }

    @Override
    public final void run() {
        // Both flags are false, and the activity is passed as a one-element immutable list.
        BridgeRequest.fire(this.watcher.outer, name, false, false, Collections.singletonList(target));
    }
}
