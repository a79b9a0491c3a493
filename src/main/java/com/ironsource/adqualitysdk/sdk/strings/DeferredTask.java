/*
 * Holds a callbacks object, a key and a list for a later run, where doWork passes them unchanged
 * to AdActivityLifecycleCallbacks.forwardEvent.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class DeferredTask extends ReportingRunnable {
    private AdActivityLifecycleCallbacks outer;
    private String key;
    private List list;

    DeferredTask(AdActivityLifecycleCallbacks callbacks, String key, List list) {
        outer = callbacks;
        this.key = key;
        this.list = list;
    }

    @Override
    public final void doWork() {
        AdActivityLifecycleCallbacks.forwardEvent(outer, key, list);
    }
}
