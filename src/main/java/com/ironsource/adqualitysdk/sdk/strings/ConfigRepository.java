package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/** The manager's handle on the SDK config: loads it again for the current user, or stops it. */
final class ConfigRepository {
    private final SdkConfig config;
    private final AdConfig userSettings;

    ConfigRepository(SdkConfig config, AdConfig userSettings) {
        this.config = config;
        this.userSettings = userSettings;
    }

    /** Loads the config again with the current user settings, then runs the follow-up task. */
    void refresh(Context context, ReportingRunnable followUp) {
        // The load runs on the calling thread, and the follow-up is queued only after it returns.
        config.load(context, userSettings, false);
        if (followUp != null) {
            Scheduler.execute(followUp);
        }
    }

    /**
     * This only clears the config, and the repository keeps its references.
     */
    void stop() {
        config.clear();
    }
}
