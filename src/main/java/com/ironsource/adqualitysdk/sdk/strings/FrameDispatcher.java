/*
 * Drives a repeating per-frame pass on the main thread for a set of registered DeferredCall
 * objects, held in one shared instance. Registration, removal and the decision to schedule are
 * handed to Scheduler as ReportingRunnable tasks. Each pass snapshots the pending map, posts every
 * task to a main-looper Handler, then posts a Choreographer frame callback that is created lazily
 * as a FrameLoopCallback. scheduleFrame starts a pass only while the scheduled flag is false, and
 * the flag is cleared through the selector-0 path of dispatch. Static accessors expose the fields
 * to other classes, and most methods also advance two shared static counters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.KeyEvent;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

public final class FrameDispatcher {
    /**
     * Two static counters that most methods step by odd amounts and reduce modulo 128, so each
     * stays within 0..127 after its first update; they are shared by every caller and are updated
     * without a common lock.
     */
    static int stateSlot;
    static int stateIndex = 1;
    private static FrameDispatcher instance;
    /**
     * Activity callbacks created by the first start() task that runs; once set, later start()
     * tasks find it non-null and do nothing.
     */
    BaseActivityCallbacks frameHandler;
    /**
     * Null until the first pass builds a FrameLoopCallback, and set back to null when a queued
     * pass finds scheduled already cleared.
     */
    Choreographer.FrameCallback frameCallback;
    /**
     * True from the moment scheduleFrame commits to a pass until resetScheduled's Scheduler task
     * clears it; while true, further scheduleFrame calls return without scheduling anything.
     */
    boolean scheduled;
    /**
     * Keyed by DeferredCall, so registering the same call again replaces its DeferredCallTask
     * instead of adding a second one.
     */
    HashMap<DeferredCall, ReportingRunnable> pending = new HashMap<>();
    /**
     * Bound to the main looper, so anything posted on it runs on the UI thread whichever thread
     * posts it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    static {
        // Runs once, before any other static use of the class, filling scrambleTable and
        // scrambleChar.
        initTables();
        KeyEvent.keyCodeFromString("");
        SystemClock.uptimeMillis();
        int i = stateIndex;
        stateSlot = (i + 47) % 128;
        int i2 = (i + 47) % 2;
    }

    /**
     * Routes by a selector built from i and i2 alone. Worked example: getHandler passes 378071464
     * and -378071462, sum 2, so args[0]'s handler is returned; storeFrameCallback(FrameDispatcher,
     * FrameCallback) passes -1008374770 and 1008374771, sum 1; resetScheduledFlag passes
     * -1546083351 and 1546083351, sum 0, which falls through to resetScheduled.
     */
    public static Object dispatch(Object[] args, int i, int i2, int i3) {
        // the selector reduces to i + i2: 1 stores the frame callback, 2 returns the handler, anything else resets
        int i4 = ~i2;
        int i5 = i * 1649 + i2 * 825 + (i | i4) * -824 + (i2 | i) * -1648 + (~i | i4) * 824;
        Object result;
        if (i5 != 1) {
            if (i5 != 2) {
                result = resetScheduled(args);
            } else {
                FrameDispatcher frameDispatcher = (FrameDispatcher) args[0];
                int i7 = stateSlot + 33;
                int i8 = stateIndex = i7 % 128;
                int i9 = i7 % 2;
                // Selector 2 hands back the main-looper Handler; callers cast the Object result to
                // Handler.
                result = frameDispatcher.handler;
                int i10 = i8 + 71;
                stateSlot = i10 % 128;
                int i11 = i10 % 2;
            }
        } else {
            result = storeFrameCallback(args);
        }
        return result;
    }

    static Choreographer.FrameCallback getFrameCallback(FrameDispatcher frameDispatcher) {
        int i2 = stateIndex + 93;
        int i3 = stateSlot = i2 % 128;
        int i4 = i2 % 2;
        Choreographer.FrameCallback frameCallback = frameDispatcher.frameCallback;
        int i5 = i3 + 117;
        stateIndex = i5 % 128;
        int i6 = i5 % 2;
        return frameCallback;
    }

    static boolean isScheduled(FrameDispatcher frameDispatcher) {
        int i2 = stateSlot + 93;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        boolean scheduled = frameDispatcher.scheduled;
        if (i3 == 0) {
            throw null;
        }
        return scheduled;
    }

    /**
     * Writes scheduled from the parity of stateIndex + 5 and returns the value it stored.
     */
    static boolean clearScheduled(FrameDispatcher frameDispatcher) {
        int i2 = stateIndex;
        int i3 = i2 + 5;
        stateSlot = i3 % 128;
        boolean value;
        if (i3 % 2 != 0) {
            value = true;
        } else {
            value = false;
        }
        frameDispatcher.scheduled = value;
        i2 += 33;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Delegates to the instance copyPending, so the caller gets a fresh map that later register or
     * unregister calls do not change.
     */
    static HashMap copyPending(FrameDispatcher frameDispatcher) {
        int i2 = stateIndex + 47;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            frameDispatcher.copyPending();
            ((Object) null).hashCode();
            throw null;
        }
        return frameDispatcher.copyPending();
    }

    /**
     * Returns the live map, not a copy; changes made through it show up in the next pass.
     */
    static HashMap getPending(FrameDispatcher frameDispatcher) {
        int i2 = stateIndex;
        int i3 = i2 + 85;
        stateSlot = i3 % 128;
        int i4 = i3 % 2;
        HashMap<DeferredCall, ReportingRunnable> map = frameDispatcher.pending;
        int i5 = i2 + 71;
        stateSlot = i5 % 128;
        int i6 = i5 % 2;
        return map;
    }

    /**
     * Forwards to the instance method, which returns at once when a pass is already scheduled or
     * nothing is pending.
     */
    static void scheduleFrame(FrameDispatcher frameDispatcher) {
        int i2 = stateSlot + 125;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        frameDispatcher.scheduleFrame();
        int i4 = stateSlot + 77;
        stateIndex = i4 % 128;
        int i5 = i4 % 2;
    }

    static BaseActivityCallbacks setFrameHandler(FrameDispatcher frameDispatcher, BaseActivityCallbacks frameHandler) {
        int i2 = stateIndex;
        int i3 = i2 + 9;
        stateSlot = i3 % 128;
        int i4 = i3 % 2;
        frameDispatcher.frameHandler = frameHandler;
        int i5 = i2 + 5;
        stateSlot = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
        return frameHandler;
    }

    /**
     * Requests selector 0 with the instance's identity hash code, looked up through reflection on
     * System, as the last argument; reflective exceptions are rethrown as they are through
     * sneakyThrow, so no throws clause is needed.
     */
    static void resetScheduledFlag(FrameDispatcher frameDispatcher) {
        try {
            int i2 = stateSlot + 13;
            stateIndex = i2 % 128;
            if (i2 % 2 == 0) {
                dispatch(new Object[]{frameDispatcher}, -1546083351, 1546083351,
                        ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                        .invoke(null, frameDispatcher)).intValue());
                ((Object) null).hashCode();
                throw null;
            }
            dispatch(new Object[]{frameDispatcher}, -1546083351, 1546083351,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, frameDispatcher)).intValue());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static BaseActivityCallbacks getFrameHandler(FrameDispatcher frameDispatcher) {
        int i2 = stateIndex + 1;
        int i3 = stateSlot = i2 % 128;
        int i4 = i2 % 2;
        BaseActivityCallbacks frameHandler = frameDispatcher.frameHandler;
        int i5 = i3 + 69;
        stateIndex = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
        return frameHandler;
    }

    /**
     * Selector 1. Stores objArr[1] as the frame callback. Passing null clears it, so the next
     * frame pass builds a fresh FrameLoopCallback.
     */
    private static Object storeFrameCallback(Object[] objArr) {
        FrameDispatcher frameDispatcher = (FrameDispatcher) objArr[0];
        Choreographer.FrameCallback frameCallback = (Choreographer.FrameCallback) objArr[1];
        int i2 = stateSlot + 115;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
        frameDispatcher.frameCallback = frameCallback;
        if (i3 == 0) {
            throw null;
        }
        return frameCallback;
    }

    private FrameDispatcher() {
    }

    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static synchronized FrameDispatcher getInstance() {
        int i2 = stateIndex + 71;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        if (instance == null) {
            instance = new FrameDispatcher();
            int i4 = stateSlot + 73;
            stateIndex = i4 % 128;
            if (i4 % 2 != 0) {
            }
        }
        return instance;
    }

    public final synchronized void start() {
        // The work is queued on Scheduler: create frameHandler, then on the main thread register
        // it with ActivityMonitor, and only after that queue the first scheduleFrame back on
        // Scheduler, so registration comes before the first pass.
        Scheduler.schedule(new ReportingRunnable() {
                               @Override
                               public final void doWork() {
                                   // Checked when the queued task runs, not when start() is
                                   // called.
                                   if ((FrameDispatcher.this.frameHandler == null ? '=' : 'A') == '=') {
                                       FrameDispatcher.this.frameHandler = new FrameLoopActivityCallbacks(FrameDispatcher.this);
                                       ((Handler) FrameDispatcher.dispatch(new Object[]{FrameDispatcher.this}, 378071464, -378071462, (int) System.currentTimeMillis())).post(new ReportingRunnable() {
                                           @Override
                                           public final void doWork() {
                                               ActivityMonitor.getInstance().track(FrameDispatcher.this.frameHandler);
                                               Scheduler.schedule(new ReportingRunnable() {
                                                   @Override
                                                   public final void doWork() {
                                                       FrameDispatcher.this.scheduleFrame();
                                                   }
                                               });
                                           }
                                       });
                                   }
                               }
                           }
        );
        int i2 = stateSlot + 83;
        stateIndex = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void register(final DeferredCall deferredCall) {
        Scheduler.schedule(new ReportingRunnable() {
                               @Override
                               public final void doWork() {
                                   // The map update and the scheduling check run in the same task,
                                   // so the pass that follows already sees the new entry.
                                   FrameDispatcher.this.pending.put(deferredCall, new DeferredCallTask(deferredCall));
                                   FrameDispatcher.this.scheduleFrame();
                               }
                           }
        );
        int i2 = stateIndex + 53;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    public final void unregister(final DeferredCall deferredCall) {
        Scheduler.schedule(new ReportingRunnable() {
                               @Override
                               public final void doWork() {
                                   // Removal only affects later snapshots; a pass already holding
                                   // a copy still posts this call's task once more.
                                   FrameDispatcher.this.pending.remove(deferredCall);
                               }
                           }
        );
        int i2 = stateIndex + 37;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    final void scheduleFrame() {
        // A pass starts only when none is outstanding and at least one call is pending; with an
        // empty map scheduled stays false, so the next register can start one.
        if ((!this.scheduled ? ']' : 'H') == ']') {
            int i3 = stateSlot + 35;
            stateIndex = i3 % 128;
            if (i3 % 2 == 0) {
                boolean empty = copyPending().isEmpty();
                int i4 = 52 / 0;
                if (empty) {
                    return;
                }
            } else if (copyPending().isEmpty()) {
                return;
            }
            // Set before the task is queued, so another scheduleFrame arriving in the meantime
            // returns early.
            this.scheduled = true;
            Scheduler.schedule(new ReportingRunnable() {
                                   @Override
                                   public final void doWork() {
                                       // If the flag was cleared between queuing and running, the
                                       // pass is dropped and selector 1 stores null, so the next
                                       // pass builds a new frame callback.
                                       if ((FrameDispatcher.this.scheduled ? ']' : '=') != ']') {
                                           FrameDispatcher.dispatch(new Object[]{FrameDispatcher.this, null}, -1008374770, 1008374771, (int) System.currentTimeMillis());
                                       } else {
                                           // Iterates a snapshot, so unregister calls during the
                                           // loop cannot disturb the iteration; each
                                           // DeferredCallTask is posted on its own to the main
                                           // handler.
                                           HashMap<DeferredCall, ReportingRunnable> copyPending = FrameDispatcher.this.copyPending();
                                           for (DeferredCall deferredCall : copyPending.keySet()) {
                                               ((Handler) FrameDispatcher.dispatch(new Object[]{FrameDispatcher.this}, 378071464, -378071462, (int) System.currentTimeMillis())).post(copyPending.get(deferredCall));
                                           }
                                           // Built on the first pass that gets here and reused
                                           // after that, because selector 1 keeps it in
                                           // frameCallback.
                                           if ((FrameDispatcher.this.frameCallback == null ? 'C' : (char) 2) == 'C') {
                                               Object dispatch = FrameDispatcher.dispatch(new Object[]{FrameDispatcher.this, new FrameLoopCallback(FrameDispatcher.this)}, -1008374770, 1008374771, (int) System.currentTimeMillis());
                                           }
                                           // Choreographer runs a posted frame callback once, on
                                           // the next frame; any repeat has to come from posting
                                           // it again.
                                           Choreographer.getInstance().postFrameCallback(FrameDispatcher.this.frameCallback);
                                       }
                                   }
                               }
            );
            int i4 = stateSlot + 9;
            stateIndex = i4 % 128;
            int i5 = i4 % 2;
        }
    }

    /**
     * Selector 0. Clearing the flag is itself queued on Scheduler, so it takes its place in order
     * among the other Scheduler tasks that read and set the flag instead of applying at once.
     */
    private static Object resetScheduled(Object[] objArr) {
        final FrameDispatcher frameDispatcher = (FrameDispatcher) objArr[0];
        Scheduler.schedule(new ReportingRunnable() {
                               @Override
                               public final void doWork() {
                                   frameDispatcher.scheduled = false;
                               }
                           }
        );
        int i2 = stateIndex + 3;
        stateSlot = i2 % 128;
        if (i2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    final HashMap<DeferredCall, ReportingRunnable> copyPending() {
        // A shallow copy: keys and task objects are shared with pending, and only the map
        // structure is new.
        HashMap<DeferredCall, ReportingRunnable> hashMap = new HashMap<>(this.pending);
        int i2 = stateIndex + 25;
        stateSlot = i2 % 128;
        int i3 = i2 % 2;
        return hashMap;
    }

    static void initTables() {
        {
            scrambleTable = new char[]{0xbb1b, 0xbb32, 0xbb25, 0xbb04, 0xbb2d, 0xbb39, 0xbb23, 0xbb3a,
                    0xbb24, 0xbb34, 0xbb1a, 0xbb12, 0xbb38, 0xbb36, 0xbb11, 0xbb14, 0xbb21, 0xbb3b,
                    0xbb16, 0xbb17, 0xbb13, 0xbb3e, 0xbb35, 0xbb10, 0xbb15
            };
            scrambleChar = 0x8ec8;
        }
    }

    /**
     * Typed wrapper for selector 1: -1008374770 + 1008374771 is 1, so the given callback, null
     * included, is stored and returned.
     */
    static Choreographer.FrameCallback storeFrameCallback(FrameDispatcher frameDispatcher, Choreographer.FrameCallback frameCallback) {
        return (Choreographer.FrameCallback) dispatch(new Object[]{frameDispatcher, frameCallback}, -1008374770, 1008374771,
                (int) System.currentTimeMillis());
    }

    static Handler getHandler(FrameDispatcher frameDispatcher) {
        return (Handler) dispatch(new Object[]{frameDispatcher}, 378071464, -378071462, (int) System.currentTimeMillis());
    }

    /**
     * Declared without an initializer, so the value initTables assigns from the static block is
     * not replaced by later field initialization.
     */
    private static char[] scrambleTable;

    private static char scrambleChar;


    /**
     * Makes the same selector-0 request as resetScheduledFlag, but passes the identity hash code
     * through toString and Integer.decode and lets reflective failures propagate as checked
     * exceptions.
     */
    private void requestScheduledReset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1546083351, 1546083351, Integer.decode(Class.forName("java.lang" +
                ".System").getMethod("identityHashCode", new Class[]{Object.class}).invoke(null, new
                Object[]{this}).toString()).intValue());
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, leaves without
     * wrapping; the RuntimeException return type only lets callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
