package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

/**
 * One registered unit's load state: busy from dispatch until a load or failure outcome is added,
 * keeping the outcomes in the order they came.
 */
final class UnitLoadState {
    /** Load outcomes. */
    enum LoadCallback {
        SUCCESS, LOADED
    }

    /** Failure outcomes. */
    enum FailureType {
        FAILURE, INIT_ERROR, EXCEPTION, DEFAULT
    }

    private final String name;
    private final List<LoadCallback> loads = new ArrayList<>();
    private final List<FailureType> failures = new ArrayList<>();
    /**
     * Read and written only under this object's lock, like both lists.
     */
    private boolean busy;

    UnitLoadState(String name) {
        this.name = name;
    }

    String getName() {
        return name;
    }

    synchronized boolean isBusy() {
        return busy;
    }

    synchronized void addLoadCallback(LoadCallback outcome) {
        loads.add(outcome);
        // Any outcome clears busy, so the next dispatch starts a load even without force.
        busy = false;
    }

    synchronized void addFailureCallback(FailureType outcome) {
        failures.add(outcome);
        busy = false;
    }

    /** Marks a load started for the scheduler's unit; while one runs, only force starts another. */
    synchronized void dispatch(UnitLoadInfo scheduler, boolean force) {
        // A dispatch that arrives while busy and is not forced is dropped; the scheduler argument
        // is never read.
        if (busy && !force) {
            return;
        }
        busy = true;
    }
}
