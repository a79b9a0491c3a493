package com.ironsource.adqualitysdk.sdk.strings;

/** Binds a registry entry (Session, Binding or ActivityEventReporter) to the callback that hears from it. */
final class CallbackBinder {
    /** The callers' dispatch key: args {entry, callback}. */
    static final int BIND = -2006119491;

    private CallbackBinder() {
    }

    /**
     * Only the BIND key is accepted; negatedKey and identity are not read.
     */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        if (key != BIND) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // The entry's type fixes the callback type, so a mismatched args[1] throws
        // ClassCastException; any other entry throws IllegalArgumentException naming it.
        Object entry = args[0];
        if (entry instanceof Session) {
            ((Session) entry).setCallback((SessionCallback) args[1]);
        } else if (entry instanceof Binding) {
            ((Binding) entry).setCallback((BindingCallback) args[1]);
        } else if (entry instanceof ActivityEventReporter) {
            ((ActivityEventReporter) entry).setSink((EventSender) args[1]);
        } else {
            throw new IllegalArgumentException(String.valueOf(entry));
        }
        return null;
    }
}
