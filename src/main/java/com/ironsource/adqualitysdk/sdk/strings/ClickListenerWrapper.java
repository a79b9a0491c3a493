package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;

/** A view's click listener that hands each click, with itself, to its Listener. */
final class ClickListenerWrapper implements View.OnClickListener {
    private final Listener listener;

    ClickListenerWrapper(Listener listener) {
        this.listener = listener;
    }

    /**
     * The wrapper passes itself along, so one Listener can serve several wrappers and tell which
     * one fired.
     */
    @Override
    public void onClick(View view) {
        listener.onClick(this, view);
    }

    /** Hears the clicks a ClickListenerWrapper gets. */
    interface Listener {
        void onClick(ClickListenerWrapper wrapper, View view);
    }
}
