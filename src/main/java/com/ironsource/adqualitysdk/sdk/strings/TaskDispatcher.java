package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;

/**
 * Starts the SDK's AsyncTasks on the shared thread pool with the parameters their callers hand in.
 */
final class TaskDispatcher {
    /** Callers' dispatch key for args {AsyncTask task, Object[] params}. */
    static final int EXECUTE = -1741657007;

    /**
     * No instances; only the static dispatch is used.
     */
    private TaskDispatcher() {
    }

    /** Runs args[0], an AsyncTask, with args[1] as its parameters; returns the task. */
    @SuppressWarnings({"unchecked", "rawtypes", "deprecation"})
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Any key but EXECUTE is refused with the key as the message; negatedKey and identity are
        // never read.
        if (key != EXECUTE) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // The shared thread pool lets tasks run side by side instead of one after another; args[1]
        // must be an Object[] or the cast throws.
        return ((AsyncTask) args[0]).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Object[]) args[1]);
    }
}
