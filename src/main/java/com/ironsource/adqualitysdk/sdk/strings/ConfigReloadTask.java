package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The delayed next load of the SDK config that ConfigResponseListener schedules after a response.
 */
final class ConfigReloadTask extends ReportingRunnable {
    private final ConfigResponseListener parent;

    ConfigReloadTask(ConfigResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void doWork() {
        // The reload uses the context and settings the listener was built with, and the same false
        // flag that ConfigRepository.refresh passes.
        parent.owner.load(parent.context, parent.config, false);
    }
}
