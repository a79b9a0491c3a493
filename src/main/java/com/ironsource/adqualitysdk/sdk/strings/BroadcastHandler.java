package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Intent;

/** Handles the broadcast the SDK manager registers for: writes what arrived to the SDK log. */
final class BroadcastHandler {
    static final String TAG = "AdQualityBroadcast";

    private BroadcastHandler() {
    }

    /**
     * A null intent is ignored and nothing is logged.
     */
    static void handle(Intent intent) {
        if (intent == null) {
            return;
        }
        // Only the extras' keys are logged, never their values.
        AdQualityLogger.logInfo(TAG, "received " + intent.getAction()
                + (intent.getExtras() != null ? " " + intent.getExtras().keySet() : ""));
    }
}
