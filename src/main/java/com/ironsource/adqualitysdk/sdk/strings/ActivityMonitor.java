package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Watches the app's activities through the Application the app hands in: knows which are started
 * (so whether the app is in the foreground) and registers other lifecycle callbacks on it.
 */
final class ActivityMonitor extends BaseActivityCallbacks {
    /**
     * Created lazily under the class lock in getInstance().
     */
    private static ActivityMonitor instance;
    private final Set<Activity> started = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    private final List<Application.ActivityLifecycleCallbacks> pending = new ArrayList<>();
    private Application application;

    private ActivityMonitor() {
    }

    static synchronized ActivityMonitor getInstance() {
        if (instance == null) {
            instance = new ActivityMonitor();
        }
        return instance;
    }

    /** Starts watching the application once; the activity given, if any, counts as started. */
    synchronized void start(Application app, Activity activity) {
        // A finishing activity is not counted, so isAppInForeground() may stay false after
        // start().
        if (activity != null && !activity.isFinishing()) {
            started.add(activity);
        }
        // Only the first non-null Application is kept; later calls only record the activity. A
        // null app leaves queued callbacks waiting.
        if (application != null || app == null) {
            return;
        }
        application = app;
        app.registerActivityLifecycleCallbacks(this);
        // Queued callbacks are registered after the monitor itself, in the order track() got them.
        for (Application.ActivityLifecycleCallbacks callbacks : pending) {
            app.registerActivityLifecycleCallbacks(callbacks);
        }
        pending.clear();
    }

    /** Registers the callbacks on the application, at once or when start() gets it. */
    synchronized void track(Application.ActivityLifecycleCallbacks callbacks) {
        if (application != null) {
            application.registerActivityLifecycleCallbacks(callbacks);
        } else {
            pending.add(callbacks);
        }
    }

    /** The application given to start(), or null before it. */
    synchronized Application getApplication() {
        return application;
    }

    /** Unregisters callbacks given to track(). */
    synchronized void untrack(Application.ActivityLifecycleCallbacks callbacks) {
        // Also dropped from the queue, so callbacks untracked before start() are never registered.
        pending.remove(callbacks);
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(callbacks);
        }
    }

    synchronized boolean isAppInForeground() {
        return !started.isEmpty();
    }

    /** The activities now started. */
    synchronized List<Activity> getStartedActivities() {
        // A copy, so callers can iterate without holding the monitor's lock.
        return new ArrayList<>(started);
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        started.add(activity);
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        started.remove(activity);
    }

    @Override
    public synchronized void onActivityDestroyed(Activity activity) {
        started.remove(activity);
    }
}
