package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

/** Hands a click on to the listener DhClosure11 wraps, on the SDK worker thread. */
final class DhClosure11x2 extends ReportingRunnable {
    private final DhClosure11 closure;
    private final ClickListenerWrapper wrapper;
    private final View view;

    DhClosure11x2(DhClosure11 closure, ClickListenerWrapper wrapper, View view) {
        this.closure = closure;
        this.wrapper = wrapper;
        this.view = view;
    }

    @Override
    public final void doWork() {
        closure.listener.onClick(wrapper, view);
    }
}
