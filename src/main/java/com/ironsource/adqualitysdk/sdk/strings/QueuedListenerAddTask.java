/*
 * Runs as a reporting task that adds a ConfigObserver to the owner's queued listeners and calls
 * its onChanged right away if the owner is already active.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class QueuedListenerAddTask extends ReportingRunnable {
    private SdkConfig.SdkConfigImpl owner;
    private ConfigObserver callback;

    QueuedListenerAddTask(SdkConfig.SdkConfigImpl owner, ConfigObserver callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        SdkConfig.SdkConfigImpl.getQueuedListeners(this.owner).add(this.callback);
        // Because the observer is added before the check, an owner that is already active still
        // reaches it once at once.
        if (this.owner.isActive()) {
            this.callback.onChanged();
        }
    }
}
