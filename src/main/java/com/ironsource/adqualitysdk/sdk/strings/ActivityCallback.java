package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

/** Told when an activity is created or resumed. */
interface ActivityCallback {

    /**
     * Only these two lifecycle events reach implementers, each with the activity itself.
     */
    void onActivityCreated(Activity activity);

    void onActivityResumed(Activity activity);
}
