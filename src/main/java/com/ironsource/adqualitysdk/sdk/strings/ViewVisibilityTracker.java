/*
 * Keeps a list of on-screen views in step with VideoPlayerAccess.getViews() and tells listeners
 * when a view appears or disappears. The private constructor builds one DeferredCall. It is
 * registered with FrameDispatcher when a listener is added and unregistered when the last one is
 * removed, so the diff runs on frame passes only while someone listens. Each run compares the
 * current list with views, reports new entries through notifyVisible and vanished ones through
 * notifyHidden, and leaves views holding the current set. A new listener is sent onViewShown at
 * once for every view already tracked.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ViewVisibilityTracker {
    /**
     * Counters stepped and reduced modulo 128 by most methods here, kept apart from
     * FrameDispatcher's.
     */
    static int stateSlot;
    static int stateIndex;
    private static ViewVisibilityTracker instance;
    /**
     * Views reported as shown and not yet hidden; exposed as the live list through getViews.
     */
    List<View> views = new ArrayList<>();
    private List<ViewEventListener> listeners = new ArrayList<>();
    /**
     * Scratch list reused by each diff run and emptied at the end of every run.
     */
    private List<View> hideCandidates = new ArrayList<>();
    /**
     * The same object is registered each time, so FrameDispatcher's map holds at most one entry
     * for this tracker.
     */
    private DeferredCall callback;

    static {
        stateIndex = 1;
        initTables();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMinimumFlingVelocity();
        int i = stateSlot;
        stateIndex = (i + 67) % 128;
        if ((i + 67) % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Sends every call to addListenerInternal whatever the selector values are, so args must be
     * {tracker, listener}.
     */
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        return addListenerInternal(objArr);
    }

    static void notifyVisible(ViewVisibilityTracker viewVisibilityTracker, View view) {
        int i2 = stateIndex + 123;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        viewVisibilityTracker.notifyVisible(view);
        if (i3 != 0) {
            throw null;
        }
    }

    static void notifyHidden(ViewVisibilityTracker viewVisibilityTracker, View view) {
        int i2 = stateSlot + 79;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        viewVisibilityTracker.notifyHidden(view);
        int i4 = stateIndex + 69;
        stateSlot = i4 % 128;
        int i5 = i4 % 2;
    }

    static List getHideCandidates(ViewVisibilityTracker viewVisibilityTracker) {
        int i2 = stateSlot + 9;
        int i3 = stateIndex = i2 % 128;
        int i4 = i2 % 2;
        List<View> hideCandidates = viewVisibilityTracker.hideCandidates;
        int i5 = i3 + 43;
        stateSlot = i5 % 128;
        int i6 = i5 % 2;
        return hideCandidates;
    }

    static List getViews(ViewVisibilityTracker viewVisibilityTracker) {
        int i2 = stateIndex + 121;
        int i3 = stateSlot = i2 % 128;
        int i4 = i2 % 2;
        List<View> views = viewVisibilityTracker.views;
        int i5 = i3 + 45;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return views;
    }

    private ViewVisibilityTracker() {
        final ViewVisibilityTracker tracker = this;
        this.callback = new DeferredCall() {
            @Override
            public final void run() {
                List<View> list = VideoPlayerAccess.getViews();
                // Starts by treating every tracked view as gone, then strikes out each one still
                // present. Example: views [A, B] and current [B, C] leave candidates [A]; C is
                // added and shown, A is removed and hidden, and views ends as [B, C].
                tracker.hideCandidates.clear();
                tracker.hideCandidates.addAll(tracker.views);
                for (int i = 0; i < list.size(); i++) {
                    View view = list.get(i);
                    tracker.hideCandidates.remove(view);
                    // The contains check skips views already tracked and repeats within the
                    // current list, so each view is shown once until it is hidden.
                    if (!tracker.views.contains(view)) {
                        tracker.views.add(view);
                        tracker.notifyVisible(view);
                    }
                }
                for (int i2 = 0; i2 < tracker.hideCandidates.size(); i2++) {
                    View view2 = tracker.hideCandidates.get(i2);
                    tracker.views.remove(view2);
                    tracker.notifyHidden(view2);
                }
                // Clearing here keeps the scratch list empty between runs and drops references to
                // hidden views.
                tracker.hideCandidates.clear();
            }
        };
    }

    /**
     * Lazy single instance created under the class lock.
     */
    public static synchronized ViewVisibilityTracker getInstance() {
        int i2 = stateSlot + 9;
        stateIndex = i2 % 128;
        found:
        {
            if (i2 % 2 == 0) {
                ViewVisibilityTracker current = instance;
                try {
                    int i3 = 33 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (current != null) {
                    break found;
                }
            } else if (instance != null) {
                break found;
            }
            instance = new ViewVisibilityTracker();
        }
        ViewVisibilityTracker viewVisibilityTracker = instance;
        int i3 = stateSlot + 29;
        stateIndex = i3 % 128;
        int i4 = i3 % 2;
        return viewVisibilityTracker;
    }

    private static Object addListenerInternal(Object[] objArr) {
        ViewVisibilityTracker viewVisibilityTracker = (ViewVisibilityTracker) objArr[0];
        final ViewEventListener viewEventListener = (ViewEventListener) objArr[1];
        // Only the list change is locked; registering the callback and replaying views happen
        // outside the lock.
        synchronized (viewVisibilityTracker) {
            viewVisibilityTracker.listeners.add(viewEventListener);
        }
        // A second listener registers the same DeferredCall again, which replaces its task in
        // FrameDispatcher instead of adding another.
        viewVisibilityTracker.registerCallback();
        final ViewVisibilityTracker viewVisibilityTracker2 = viewVisibilityTracker;
        // Replays the current views to the new listener only, so it catches up without waiting for
        // a change.
        Scheduler.runNow(new ReportingRunnable() {
                             @Override
                             public final void doWork() {
                                 for (View onViewShown : viewVisibilityTracker2.views) {
                                     viewEventListener.onViewShown(onViewShown);
                                 }
                             }
                         }
        );
        return null;
    }

    /**
     * Removes one occurrence, so a listener added twice needs two removals; the callback is
     * unregistered only when the list becomes empty.
     */
    public final void removeListener(ViewEventListener viewEventListener) {
        synchronized (this) {
            this.listeners.remove(viewEventListener);
            if (this.listeners.size() == 0) {
                unregisterCallback();
            }
        }
    }

    private void registerCallback() {
        int i2 = stateSlot + 79;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        FrameDispatcher.getInstance().register(this.callback);
        int i4 = stateIndex + 119;
        stateSlot = i4 % 128;
        int i5 = i4 % 2;
    }

    private void unregisterCallback() {
        int i2 = stateIndex + 59;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        FrameDispatcher.getInstance().unregister(this.callback);
        int i4 = stateSlot + 99;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Runs under the tracker lock, the same lock taken when listeners are added or removed, so the
     * list cannot change during the loop.
     */
    private synchronized void notifyVisible(View view) {
        int i2 = stateIndex + 21;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        Iterator<ViewEventListener> it = this.listeners.iterator();
        int i4 = stateIndex + 51;
        stateSlot = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 2 / 5;
        } else {
        }
        while (it.hasNext()) {
            int i5 = stateSlot + 123;
            stateIndex = i5 % 128;
            int i6 = i5 % 2;
            it.next().onViewShown(view);
            int i7 = stateIndex + 51;
            stateSlot = i7 % 128;
            int i8 = i7 % 2;
        }
    }

    private synchronized void notifyHidden(View view) {
        int i2 = stateSlot + 109;
        stateIndex = i2 % 128;
        if (i2 % 2 != 0) {
            Iterator<ViewEventListener> it = this.listeners.iterator();
            while (it.hasNext()) {
                int i3 = stateSlot + 111;
                stateIndex = i3 % 128;
                if (i3 % 2 == 0) {
                    it.next().onViewHidden(view);
                    try {
                        int i4 = 92 / 0;
                        continue;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                it.next().onViewHidden(view);
            }
            int i3 = stateSlot + 63;
            stateIndex = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        this.listeners.iterator();
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    static void initTables() {
        {
            scrambleTable = new char[]{0x2b40, 0x78e6, 0x8c49, 0xd1bb, 0x6518, 0x8a98, 0xdecb,
                    0x6256, 0xb7a4, 0xdb3b, 0x6882, 0xbcf1, 0xc052, 0x15dd, 0xb914, 0xce9a,
                    0x12e5, 0xa679, 0xcbce, 0x1f3c, 0xac92
            };
            scrambleKey = 3463523637846505615L;
        }
    }

    /**
     * Set by initTables from the static block and, having no initializer, not reset afterwards.
     */
    private static char[] scrambleTable;

    private static long scrambleKey;


    /**
     * Goes through dispatch with the tracker's identity hash code as the last argument; dispatch
     * reads only the array, so this is addListenerInternal with {this, viewEventListener}.
     */
    public final void addListener(ViewEventListener viewEventListener) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, viewEventListener}, 1477296087, -1477296087, Integer.decode(Class.forName("java.lang" +
                ".System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new
                Object[]{this}).toString()).intValue());
    }
}
