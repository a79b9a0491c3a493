package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

/**
 * Chooses how touches are watched in an activity: an activity of another package than the app's
 * (an ad SDK's screen) gets a see-through overlay; the app's own activities get touch listeners.
 */
final class ActivityPolicy {
    private static ActivityPolicy instance;

    private ActivityPolicy() {
    }

    static synchronized ActivityPolicy getInstance() {
        if (instance == null) {
            instance = new ActivityPolicy();
        }
        return instance;
    }

    boolean shouldUseOverlay(Activity activity) {
        return activity != null && !isAppActivity(activity);
    }

    boolean shouldAttachTouchListeners(Activity activity) {
        return activity != null && isAppActivity(activity);
    }

    private static boolean isAppActivity(Activity activity) {
        // A prefix match on the package plus a dot: with package com.example.app,
        // com.example.app.Main matches but com.example.appx.Main does not. For a non-null activity
        // exactly one of the two checks above holds; for null, neither does.
        return activity.getClass().getName().startsWith(activity.getPackageName() + ".");
    }
}
