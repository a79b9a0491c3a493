package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A tracker entry of AdSessionRegistry. While attached it watches the activities resumed meanwhile:
 * their pauses and resumes become events (through an ActivityTracker) that it keeps and names to the
 * sink bound to it, and their pauses and destruction are handed to the observer it was attached with.
 */
final class ActivityEventReporter {
    static final String KEY_NAME = "name";
    static final String KEY_DATA = "data";
    static final String EVENT_FINISHED = "finished";
    private final ActivityTracker tracker = new ActivityTracker(this);
    private final BaseActivityCallbacks forwarder = new BaseActivityCallbacks() {
        @Override
        public void onActivityResumed(Activity activity) {
            // Under the reporter's lock because isTracked() and handleFinishing() read and change
            // this same set from other threads.
            synchronized (ActivityEventReporter.this) {
                tracked.add(activity);
            }
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // The pause is only posted here; the task does the work later, so the callback returns
            // at once.
            Scheduler.post(new TrackedActivityPausedTask(ActivityEventReporter.this, activity));
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            Scheduler.post(new TrackedActivityDestroyedTask(ActivityEventReporter.this, activity));
        }
    };
    /**
     * Weak keys keep a watched activity from being held alive by this set; always touch it under
     * the reporter's lock.
     */
    private final Set<Activity> tracked = Collections.newSetFromMap(new WeakHashMap<Activity, Boolean>());
    private final JSONArray events = new JSONArray();
    private JSONObject json;
    private DataSource dataSource;
    private EventSender sink;
    private Application.ActivityLifecycleCallbacks observer;

    ActivityEventReporter(JSONObject json, DataSource dataSource) {
        this.json = json;
        this.dataSource = dataSource;
    }

    synchronized void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    synchronized void update(JSONObject json) {
        this.json = json;
    }

    synchronized void setSink(EventSender sink) {
        this.sink = sink;
    }

    /** Starts watching activities for the observer; a later attach only swaps the observer. */
    void attach(Application.ActivityLifecycleCallbacks newObserver) {
        // The observer swap is done under the lock, but registration runs outside it. Only the
        // first attach registers; after release() the observer is null again, so the next attach
        // registers anew.
        boolean first;
        synchronized (this) {
            first = observer == null;
            observer = newObserver;
        }
        if (first) {
            ActivityMonitor.getInstance().track(tracker);
            ActivityMonitor.getInstance().track(forwarder);
        }
    }

    /** Stops watching activities and forgets its observer and sink. */
    void release() {
        ActivityMonitor.getInstance().untrack(tracker);
        ActivityMonitor.getInstance().untrack(forwarder);
        synchronized (this) {
            observer = null;
            sink = null;
            tracked.clear();
        }
    }

    /** Keeps one reported event: its name and data. */
    synchronized void recordEvent(String name, JSONObject data) {
        JSONObject event = new JSONObject();
        try {
            event.put(KEY_NAME, name);
            event.put(KEY_DATA, data);
        } catch (JSONException e) {
            return;
        }
        events.put(event);
    }

    /** A finishing activity is no longer watched; its end is reported like the other events. */
    void handleFinishing(Activity activity) {
        EventSender target;
        // The sink is read under the lock but called outside it, so onEvent never runs holding the
        // reporter's lock. A sink cleared by release() right after this read still hears the
        // event.
        synchronized (this) {
            tracked.remove(activity);
            target = sink;
        }
        if (target != null) {
            target.onEvent(EVENT_FINISHED);
        }
        recordEvent(EVENT_FINISHED, ActivityTracker.activityToJson(activity));
    }

    /** The sink bound to the reporter. */
    static EventSender getSink(ActivityEventReporter reporter) {
        synchronized (reporter) {
            return reporter.sink;
        }
    }

    /** Whether the activity is one the reporter watches. */
    static boolean isTracked(ActivityEventReporter reporter, Activity activity) {
        synchronized (reporter) {
            return reporter.tracked.contains(activity);
        }
    }

    /** The observer the reporter was attached with, or one that hears nothing. */
    static Application.ActivityLifecycleCallbacks getObserver(ActivityEventReporter reporter) {
        synchronized (reporter) {
            // A fresh no-op is returned when detached, so callers can call it without a null
            // check.
            return reporter.observer != null ? reporter.observer : new BaseActivityCallbacks() {
            };
        }
    }

    /** Whether the reporter is attached. */
    static boolean isAttached(ActivityEventReporter reporter) {
        synchronized (reporter) {
            return reporter.observer != null;
        }
    }

    /** Whether a sink is bound to hear of the events. */
    static boolean hasSink(ActivityEventReporter reporter) {
        synchronized (reporter) {
            return reporter.sink != null;
        }
    }
}
