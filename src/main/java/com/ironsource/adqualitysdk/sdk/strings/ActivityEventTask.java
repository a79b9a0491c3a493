package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import java.util.Collections;

final class ActivityEventTask implements Runnable {

    private String name;
    private ActivityWatcher outerWatcher3;
    private Activity target;

    ActivityEventTask(ActivityWatcher activityWatcher, String str, Activity activity) {
        this.outerWatcher3 = activityWatcher;
        this.name = str;
        this.target = activity;
    }

    @Override
    public final void run() {
        BridgeRequest.fire(this.outerWatcher3.outer, name, false, false, Collections.singletonList(target));
    }
}
