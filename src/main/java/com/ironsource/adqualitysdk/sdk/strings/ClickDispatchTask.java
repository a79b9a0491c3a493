package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

/** Hands a click on to the listener AsyncClickListener wraps, on the SDK worker thread. */
final class ClickDispatchTask extends ReportingRunnable {
    private final AsyncClickListener closure;
    private final ClickListenerWrapper wrapper;
    private final View view;

    ClickDispatchTask(AsyncClickListener closure, ClickListenerWrapper wrapper, View view) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.view = view;
    }

    /**
     * The wrapper is passed through rather than this task, so the listener sees which
     * ClickListenerWrapper got the click.
     */
    @Override
    public final void doWork() {
        closure.listener.onClick(wrapper, view);
    }
}
