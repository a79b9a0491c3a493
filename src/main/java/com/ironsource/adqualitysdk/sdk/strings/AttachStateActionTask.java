package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/** Runs one of ScriptAttachStateListener's attach-state actions with its arguments, on the SDK worker thread. */
final class AttachStateActionTask extends ReportingRunnable {
    private final ScriptAttachStateListener closure;
    private final CachedResult action;
    private final List args;

    AttachStateActionTask(ScriptAttachStateListener closure, CachedResult action, List args) {
        this.closure = closure;
        this.action = action;
        this.args = args;
    }

    @Override
    public final void doWork() {
        // Scope and request are read from the closure when the task runs, not when it was built.
        action.evaluate(closure.scope, closure.request, args);
    }
}
