package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs the SDK's tasks: on one SDK worker thread, on the main looper, or on a background pool,
 * as each method's name says.
 */
final class Scheduler {
    /** The callers' dispatch key for a delayed run. */
    static final int DELAYED = 362364318;
    /**
     * One lock guards all three lazy fields, so no caller sees a half-built handler or pool.
     */
    private static final Object LOCK = new Object();
    private static Handler worker;
    private static Handler main;
    private static ExecutorService background;

    private Scheduler() {
    }

    /** The handler of the SDK worker thread, started on first use. */
    public static Handler getHandler() {
        synchronized (LOCK) {
            if (worker == null) {
                // After release, the next call starts a new thread. Tasks posted to a handler
                // obtained earlier are dropped, because its looper has quit.
                HandlerThread thread = new HandlerThread("sdk-worker");
                thread.start();
                worker = new Handler(thread.getLooper());
            }
            return worker;
        }
    }

    private static Handler mainHandler() {
        synchronized (LOCK) {
            if (main == null) {
                main = new Handler(Looper.getMainLooper());
            }
            return main;
        }
    }

    /** Queues the task on the SDK worker thread. */
    public static void post(Runnable task) {
        getHandler().post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void execute(Runnable task) {
        post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void schedule(Runnable task) {
        post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void submit(Runnable task) {
        post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void queueOnWorker(Runnable task) {
        post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void enqueueOnWorker(Runnable task) {
        post(task);
    }

    /** Queues the task on the SDK worker thread. */
    public static void postToWorker(Runnable task) {
        post(task);
    }

    /** Runs the task on the SDK worker thread after delayMillis. */
    public static void schedule(Runnable task, long delayMillis) {
        // Handler delays count on the uptime clock, so time spent in deep sleep does not count.
        getHandler().postDelayed(task, delayMillis);
    }

    /** Queues the task on the main looper. */
    public static void postOnMainThread(Runnable task) {
        mainHandler().post(task);
    }

    /** Runs the task on the main looper after delayMillis. */
    public static void postDelayed(Runnable task, long delayMillis) {
        mainHandler().postDelayed(task, delayMillis);
    }

    /** Runs the task on a background pool thread. */
    public static void runInBackground(Runnable task) {
        ExecutorService pool;
        synchronized (LOCK) {
            if (background == null) {
                // A cached pool reuses idle threads and adds a new thread for each concurrent
                // task, without a limit.
                background = Executors.newCachedThreadPool();
            }
            pool = background;
        }
        // The task is run outside the lock, so other callers do not wait while it is handed over.
        pool.execute(task);
    }

    /**
     * Stops the worker thread (after the tasks already due) and the background pool; delayed
     * tasks are dropped. Later tasks start them again.
     */
    static void release() {
        synchronized (LOCK) {
            if (worker != null) {
                worker.getLooper().quitSafely();
                worker = null;
            }
            if (background != null) {
                background.shutdown();
                background = null;
            }
        }
    }

    /** Runs the task at once on the calling thread. */
    public static void runNow(Runnable task) {
        task.run();
    }

    /**
     * Delayed run on the SDK worker thread: args are {Runnable task, Long delayMillis}; the
     * three ints are the callers' dispatch keys.
     */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Any other key throws with the key as its message; negatedKey and identity are never
        // checked.
        if (key != DELAYED) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        // args[1] may be any Number. An args[0] that is not a Runnable throws ClassCastException
        // here.
        schedule((Runnable) args[0], ((Number) args[1]).longValue());
        return null;
    }

    /** Same as {@link #dispatch}. */
    public static Object scheduleDelayed(Object[] args, int key, int negatedKey, int identity) {
        return dispatch(args, key, negatedKey, identity);
    }
}
