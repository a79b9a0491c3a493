package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/** Runs one of DhClosure4's attach-state actions with its arguments, on the SDK worker thread. */
final class DhClosure4x5 extends ReportingRunnable {
    private final DhClosure4 closure;
    private final CachedResult action;
    private final List args;

    DhClosure4x5(DhClosure4 closure, CachedResult action, List args) {
        this.closure = closure;
        this.action = action;
        this.args = args;
    }

    @Override
    public final void doWork() {
        action.evaluate(closure.scope, closure.request, args);
    }
}
