/*
 * Records the latest valid touch in the shown view hierarchies as a TouchRecord, which
 * getLastTouch returns. install registers a listener with ViewVisibilityTracker. Each shown
 * ViewGroup is narrowed toward its activity's content view, and ActivityPolicy then decides for
 * that activity whether it gets a fully transparent TouchInterceptLayout overlay, a touch callback
 * on every descendant, or nothing. A layout-change listener bound to the group re-runs that
 * decision on every later layout pass, so views added afterwards are covered too. Touch events are
 * copied, handed to Scheduler.execute, checked by TouchValidator and stored through the
 * integer-selected dispatch entry point. uninstall removes the overlays and the visibility
 * listener, and it also runs once AdQualityManager reports shutdown.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Singleton holding the tracker's state (viewListener, overlays, lastTouch). Its synchronized
 * instance methods and the synchronized block in addOverlay all use the tracker's own monitor, so
 * install, uninstall and touch storage never interleave.
 */
public final class TouchOverlayTracker {
    private static int sCounterA;
    private static int sCounterB = 1;
    static int sIndexA;
    /**
     * sKeyA to sKeyD are key characters read by the outer decodeString. initKeys sets them from
     * the static initializer, so they hold their values before any decode can run.
     */
    private static char sKeyA;
    private static char sKeyB;
    private static char sKeyC;
    private static char sKeyD;
    /**
     * Created lazily by getInstance and never reset anywhere in this class.
     */
    private static TouchOverlayTracker instance;
    static int sIndexC;
    /**
     * Non-null exactly while installed. install creates it only when it is null, and uninstall
     * nulls it after unregistering it, so uninstall has nothing to undo when it is already null.
     */
    private ViewEventListener viewListener;
    /**
     * Used as a weak set of the overlays added by addOverlay; the values are throwaway Objects.
     * Weak keys let an overlay whose hierarchy is discarded drop out of the map without uninstall.
     */
    private Map<RelativeLayout, Object> overlays = new WeakHashMap<>();
    /**
     * Sentinel with every field -1; getLastTouch returns it until the first touch that passes
     * TouchValidator replaces it.
     */
    private TouchRecord lastTouch = new TouchRecord(-1, -1, -1L, -1L);

    static {
        sIndexC = 1;
        // Must run before any decodeString call, which is why it sits in the static initializer
        // rather than being called lazily.
        initKeys();
        ExpandableListView.getPackedPositionType(0L);
        int i = sIndexA + 7;
        sIndexC = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Routes the call to one of the argument-array helpers, chosen from the three int arguments.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        // The expression built from i3 to i7 equals i + i1 for every input, which checks out on
        // all eight bit combinations of i, i1 and i2, so i2 never changes the result. For example,
        // -237302434 + 237302436 = 2 selects setLastTouchFromArgs, 2026271081 + -2026271080 = 1
        // selects resolveCommonParent, and -485528751 + 485528751 = 0, like any value other than 1
        // or 2, falls through to resolveRootView.
        int i3 = ~i;
        int i4 = ~(i3 | i1);
        int i5 = ~i1;
        int i6 = ~i2;
        int i7 = i * 615 + i1 * -613 + (i2 | i4 | ~(i5 | i)) * 614 + (i4 | ~(i3 | i6) | ~(i6 | i1)) * -1228
                + (~(i | i6 | i1) | ~(i3 | i5 | i6)) * 614;
        // Every caller passes System.currentTimeMillis() as i2. Because it cancels out, the first
        // two arguments at each call site alone fix the target.
        return i7 != 1 ? i7 != 2 ? resolveRootView(args) : setLastTouchFromArgs(args) : resolveCommonParent(args);
    }

    /**
     * Static bridge to the private instance createLayoutListener, with the tracker passed
     * explicitly.
     */
    static View.OnLayoutChangeListener createLayoutListener(TouchOverlayTracker tracker, ViewGroup group) {
        int i1 = sIndexA + 73;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        View.OnLayoutChangeListener listener = tracker.createLayoutListener(group);
        int i3 = sIndexA + 23;
        sIndexC = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 21 / 0;
        }
        return listener;
    }

    /**
     * Static bridge to the private tryAttachLayoutListener, so code outside the class can trigger
     * the attach step on a tracker it holds.
     */
    static void tryAttachLayoutListener(TouchOverlayTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        int i1 = sIndexC + 23;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
        tracker.tryAttachLayoutListener(group, listener);
        int i3 = sIndexC + 33;
        sIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Static bridge to the instance handleTouchEvent. It takes the tracker explicitly, so the
     * caller needs no getInstance call.
     */
    static void handleTouchEvent(TouchOverlayTracker tracker, MotionEvent event) {
        int i1 = sIndexC + 65;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
        tracker.handleTouchEvent(event);
        int i3 = sIndexA + 99;
        sIndexC = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static bridge to registerTouchCallback for a single view.
     */
    static void addTouchCallback(View view, TouchEvents.TouchCallback callback) {
        int i1 = sIndexC + 103;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
        registerTouchCallback(view, callback);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Static bridge to the private attachTouchListeners, which walks the whole subtree of group.
     */
    static void attachTouchListeners(TouchOverlayTracker tracker, ViewGroup group, View.OnLayoutChangeListener listener) {
        int i1 = sIndexA + 105;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        tracker.attachTouchListeners(group, listener);
        int i3 = sIndexC + 113;
        sIndexA = i3 % 128;
        int i4 = i3 % 2;
    }

    /**
     * Selector 0 lands here, with args[0] as the shown root and args[1] as the activity's content
     * view. The work is forwarded with selector 2026271081 + -2026271080 = 1 to
     * resolveCommonParent, and its result is cast back to ViewGroup.
     */
    private static Object resolveRootView(Object[] args) {
        ViewGroup root = (ViewGroup) args[0];
        ViewGroup content = (ViewGroup) args[1];
        int i1 = sIndexA + 79;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        ViewGroup result = (ViewGroup) dispatch(new Object[]{root, content}, 2026271081, -2026271080,
                (int) System.currentTimeMillis());
        int i3 = sIndexA + 123;
        sIndexC = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Selector 2 lands here. It unpacks the tracker and the record and stores the record through
     * the synchronized setLastTouch. It returns null, which dispatch callers ignore.
     */
    private static Object setLastTouchFromArgs(Object[] args) {
        TouchOverlayTracker tracker = (TouchOverlayTracker) args[0];
        TouchRecord touch = (TouchRecord) args[1];
        int i1 = sIndexA + 79;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        tracker.setLastTouch(touch);
        int i3 = sIndexA + 103;
        sIndexC = i3 % 128;
        if (i3 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    /**
     * Private, so getInstance is the only way to get a tracker.
     */
    private TouchOverlayTracker() {
    }

    /**
     * static synchronized locks the class, so concurrent first calls cannot create two trackers.
     */
    public static synchronized TouchOverlayTracker getInstance() {
        int i1 = sIndexA + 85;
        sIndexC = i1 % 128;
        if (i1 % 2 != 0) {
            if (instance == null) {
                instance = new TouchOverlayTracker();
                int i2 = sIndexC + 21;
                sIndexA = i2 % 128;
                if (i2 % 2 != 0) {
                } else {
                }
            }
            return instance;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Synchronized on the tracker, the same lock uninstall takes, so the two never interleave. A
     * second install while viewListener is set skips registration entirely, and no duplicate
     * listener reaches ViewVisibilityTracker.
     */
    public final synchronized void install() {
        try {
            int i1 = sIndexC + 35;
            sIndexA = i1 % 128;
            int i2 = i1 % 2;
            if (viewListener == null) {
                TouchOverlayTracker self = this;
                // Receives shown and hidden views from ViewVisibilityTracker; only onViewShown
                // does any work.
                viewListener = new ViewEventListener() {
                    @Override
                    public final void onViewShown(View view) {
                        // Once AdQualityManager has shut down, the next shown view tears the
                        // tracker down instead of being attached to.
                        if (!AdQualityManager.getInstance().isShutdown()) {
                            // Only a ViewGroup can host an overlay or descendants, so any other
                            // shown view is ignored.
                            if (view instanceof ViewGroup) {
                                ViewGroup group = (ViewGroup) view;
                                // Inside an activity, the target is narrowed from the shown root
                                // toward that activity's android.R.id.content view. This uses
                                // dispatch selector 0, which goes through resolveRootView to
                                // resolveCommonParent. A group whose context is not an Activity
                                // keeps the shown group itself.
                                if (group.getContext() instanceof Activity) {
                                    group = (ViewGroup) TouchOverlayTracker.dispatch(new Object[]{group,
                                            (ViewGroup) ((Activity) group.getContext())
                                            .findViewById(android.R.id.content)}, -485528751, 485528751,
                                            (int) System.currentTimeMillis());
                                }
                                TouchOverlayTracker tracker = self;
                                // Attaches at once and passes along a listener bound to this same
                                // group, so later layout passes of the group re-run the attach
                                // step.
                                tracker.tryAttachLayoutListener(group, tracker.createLayoutListener(group));
                                return;
                            }
                        } else {
                            // Runs on the listener's calling thread while it holds the tracker's
                            // lock, and it also unregisters this very listener.
                            self.uninstall();
                        }
                    }

                    // Hidden views keep their overlays and callbacks; only uninstall removes
                    // overlays.
                    @Override
                    public final void onViewHidden(View view) {}
                };
                ViewVisibilityTracker visibilityTracker = ViewVisibilityTracker.getInstance();
                // Hands the tracker and the new listener to ViewVisibilityTracker.dispatch.
                // uninstall later takes the same listener off again with removeListener.
                ViewVisibilityTracker.dispatch(new Object[]{visibilityTracker, viewListener}, 1477296087, -1477296087,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, visibilityTracker)).intValue());
            }
            int i3 = sIndexC + 117;
            sIndexA = i3 % 128;
            int i4 = i3 % 2;
        } catch (Throwable throwable) {
            // Reflection errors and other checked throwables leave install unchecked through
            // sneakyThrow, so install does not have to declare them.
            throw sneakyThrow(throwable);
        }
    }

    // Decodes an obfuscated string and stores the result in out[0].
    private static void decodeString(String s, int length, Object[] out) {
        try {
            int i2 = sCounterA + 79;
            sCounterB = i2 % 128;
            int i3 = i2 % 2;
            char[] cs = (char[]) (s != null ? s.toCharArray() : s);
            IndexHolder holder = new IndexHolder();
            // The output buffer has the input's length, but only its first length chars become the
            // result.
            char[] cs1 = new char[cs.length];
            holder.index = 0;
            char[] cs2 = new char[2];
            // Works two chars at a time. Each pair is run through 16 rounds and written back at
            // holder.index and holder.index + 1. Then a reflective call that receives the holder
            // moves on to the next position.
            while (holder.index < cs.length) {
                int i4 = sCounterA + 91;
                sCounterB = i4 % 128;
                int i5 = i4 % 2;
                // Round constant. It restarts at 58224 for each pair, drops by 40503 after every
                // round, and is mixed into both halves.
                int i6 = 58224;
                int i7;
                if (i5 == 0) {
                    cs2[1] = cs[holder.index];
                    cs2[0] = cs[holder.index % 0];
                    i7 = 1;
                } else {
                    cs2[0] = cs[holder.index];
                    cs2[1] = cs[holder.index + 1];
                    i7 = 0;
                }
                while (true) {
                    Throwable e1;
                    failed: {
                        // Each round first updates cs2[1] from cs2[0] using sKeyB and sKeyC. It
                        // then updates cs2[0] from the new cs2[1] using sKeyD and sKeyA. Both
                        // updates call the same cached reflective four-int method.
                        if (i7 < 16) {
                            int i8 = sCounterA + 59;
                            sCounterB = i8 % 128;
                            int i9 = i8 % 2;
                            char c = cs2[1];
                            char c1 = cs2[0];
                            // i10 mixes the other half shifted left by 4 with the round constant
                            // and a key char, and i11 is the other half shifted right by 5. Both
                            // go to the reflective call together with the half being replaced.
                            int i10 = c1 + i6 ^ (c1 << 4) + (char) (int) (sKeyB ^ 0x27a9b000c0cd3254L);
                            int i11 = c1 >>> 5;
                            char c2 = sKeyC;
                            char charValue;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c2;
                                os1[2] = i11;
                                os1[1] = i10;
                                os1[0] = (int) c;
                                // The Method is fetched from ReflectionCache.cache under a fixed
                                // int key. On a miss, the class is loaded and the method looked up
                                // once and stored, so later rounds and calls skip the lookup.
                                Object o = ReflectionCache.cache.get(-810904765);
                                if (o == null) {
                                    int alpha = Color.alpha(0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class c3 = (Class) ReflectionCache.loadClass(alpha,
                                            (char) ((packedPositionForChild < 0L ? -1
                                            : packedPositionForChild == 0L ? 0 : 1) + 1),
                                            TextUtils.indexOf("", "", 0) + 41);
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c4 = int.class;
                                    cs3[0] = c4;
                                    cs3[1] = c4;
                                    cs3[2] = c4;
                                    cs3[3] = c4;
                                    o = c3.getMethod("", cs3);
                                    ReflectionCache.cache.put(-810904765, o);
                                }
                                charValue = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                // A failure leaves the labelled block with e1 set. The code after
                                // the block unwraps it and rethrows it.
                                e1 = e2;
                                break failed;
                            }
                            cs2[1] = charValue;
                            char c3 = cs2[0];
                            int i12 = charValue + i6 ^ (charValue << 4) + (char) (int) (sKeyD ^ 0x27a9b000c0cd3254L);
                            int i13 = charValue >>> 5;
                            char c4 = sKeyA;
                            char charValue1;
                            try {
                                Object[] os1 = new Object[4];
                                os1[3] = (int) c4;
                                os1[2] = i13;
                                os1[1] = i12;
                                os1[0] = (int) c3;
                                Object o = ReflectionCache.cache.get(-810904765);
                                if (o == null) {
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int i14 = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                                    char c5 = (char) (TextUtils.indexOf("", '0', 0) + 1);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    Class c6 = (Class) ReflectionCache.loadClass(i14, c5,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 41);
                                    Class[] cs3 = new Class[4];
                                    Class<Integer> c7 = int.class;
                                    cs3[0] = c7;
                                    cs3[1] = c7;
                                    cs3[2] = c7;
                                    cs3[3] = c7;
                                    o = c6.getMethod("", cs3);
                                    ReflectionCache.cache.put(-810904765, o);
                                }
                                charValue1 = (Character) ((Method) o).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            cs2[0] = charValue1;
                            i6 -= 40503;
                            i7++;
                            continue;
                        }
                        // After all 16 rounds, the finished pair is written to the output at the
                        // same positions it was read from.
                        cs1[holder.index] = cs2[0];
                        cs1[holder.index + 1] = cs2[1];
                        try {
                            Object[] os1 = new Object[2];
                            os1[1] = holder;
                            os1[0] = holder;
                            // The advance step gets the holder as both of its arguments and is
                            // cached under its own key.
                            Object o = ReflectionCache.cache.get(290860264);
                            if (o == null) {
                                int i8 = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                char c = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float minVolume = AudioTrack.getMinVolume();
                                o = ((Class) ReflectionCache.loadClass(i8, c,
                                        41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, o);
                            }
                            ((Method) o).invoke(null, os1);
                            break;
                        } catch (Throwable e2) {
                            e1 = e2;
                        }
                    }
                    // Method.invoke wraps whatever the target throws in an
                    // InvocationTargetException. Throwing its cause surfaces the original error,
                    // and a throwable with no cause is rethrown as it is.
                    Throwable cause = e1.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e1;
                }
            }
            // Keeps only the first length chars of the processed buffer.
            String s1 = new String(cs1, 0, length);
            int i4 = sCounterB + 27;
            sCounterA = i4 % 128;
            int i5 = i4 % 2;
            out[0] = s1;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Detaches every overlay this tracker added and unregisters the visibility listener.
     */
    public final synchronized void uninstall() {
        if (viewListener != null) {
            int i1 = sIndexA + 91;
            sIndexC = i1 % 128;
            if (i1 % 2 == 0) {
                overlays.keySet().iterator();
                try {
                    throw null;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            // The keys are the TouchInterceptLayout views created by addOverlay.
            Iterator<RelativeLayout> iterator = overlays.keySet().iterator();
            while (iterator.hasNext()) {
                View view = (ViewGroup) iterator.next();
                ViewParent parent = view.getParent();
                // An overlay with no ViewGroup parent is skipped. This covers one whose posted
                // addView has not run yet and one that is already detached.
                if (parent instanceof ViewGroup) {
                    int i2 = sIndexC + 97;
                    sIndexA = i2 % 128;
                    if (i2 % 2 == 0) {
                        ((ViewGroup) parent).removeView(view);
                        continue;
                    }
                    ((ViewGroup) parent).removeView(view);
                    try {
                        ((Object) null).hashCode();
                        throw null;
                    } catch (Throwable e1) {
                        throw e1;
                    }
                }
            }
            // The map is cleared only after the loop, so it is not modified while its key set is
            // being iterated.
            overlays.clear();
            ViewVisibilityTracker.getInstance().removeListener(viewListener);
            // Reset so that a later install registers a fresh listener.
            viewListener = null;
            int i2 = sIndexC + 55;
            sIndexA = i2 % 128;
            int i3 = i2 % 2;
        }
        int i1 = sIndexC + 17;
        sIndexA = i1 % 128;
        if (i1 % 2 != 0) {
            try {
                int i2 = 59 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    /**
     * Returns the stored record, which is all -1 before any valid touch. It shares the tracker's
     * lock with setLastTouch, so a reader sees the latest stored reference.
     */
    public final synchronized TouchRecord getLastTouch() {
        int i1 = sIndexC + 15;
        sIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            return lastTouch;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Reached only through setLastTouchFromArgs, that is dispatch selector 2, from the
     * touch-processing runnable.
     */
    private synchronized void setLastTouch(TouchRecord touch) {
        int i1 = sIndexC + 47;
        sIndexA = i1 % 128;
        if (i1 % 2 == 0) {
            lastTouch = touch;
            return;
        }
        lastTouch = touch;
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    // Walks up from the content view towards the root and returns the view found just below the root's child.
    private static Object resolveCommonParent(Object[] args) {
        // args[0] is the shown root and args[1] is the content view found by id. The content view
        // can be null when the hierarchy has no view with that id.
        ViewGroup root = (ViewGroup) args[0];
        View view = (ViewGroup) args[1];
        int i1 = sIndexA + 23;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        // With no content view, the whole shown root is used.
        if (view == null) {
            return root;
        }
        // previous trails view by one step up the path; on the first pass both are the content
        // view itself.
        View previous = view;
        View next;
        for (; view != null; view = next) {
            int i3 = sIndexA + 109;
            sIndexC = i3 % 128;
            int i4 = i3 % 2;
            ViewParent parent = view.getParent();
            // Take root > A > B > content as an example. The walk visits content, then B, then A.
            // A's parent is root, so previous, which is B, is returned. If content's own parent is
            // root, previous still equals view and content itself is returned.
            if (parent == root) {
                if (previous == view) {
                    int i5 = sIndexA + 65;
                    sIndexC = i5 % 128;
                    int i6 = i5 % 2;
                    return view;
                }
                ViewGroup previousGroup = (ViewGroup) previous;
                return previous;
            }
            // A null or non-ViewGroup parent means the top of the hierarchy was reached without
            // meeting root. The topmost view reached is then returned.
            if (!(parent instanceof ViewGroup)) {
                break;
            }
            int i5 = sIndexA + 111;
            sIndexC = i5 % 128;
            if (i5 % 2 == 0) {
                next = (ViewGroup) parent;
                int i6 = 52 / 0;
            } else {
                next = (ViewGroup) parent;
            }
            previous = view;
        }
        // Every view on the path is the content view or a parent cast to ViewGroup, so the
        // caller's cast to ViewGroup holds.
        return view;
    }

    /**
     * The listener is bound to viewGroup, not to the view passed to onLayoutChange. A layout
     * change of any view carrying it therefore re-runs the attach step on the group it was made
     * for.
     */
    private View.OnLayoutChangeListener createLayoutListener(ViewGroup viewGroup) {
        TouchOverlayTracker self = this;
        View.OnLayoutChangeListener listener = new View.OnLayoutChangeListener() {
            private static int sCounterA;
            private static int sCounterB = 1;
            private static int sIndexB = 1;
            // Key read by this listener's decodeString, both directly and XORed with a fixed mask
            // for KeyStreamCursor.prepare.
            private static long sKey = 4695290866200795621L;
            private static int sIndexA;

            private static void decodeString(String s, int length, Object[] out) {
                try {
                    Object o = s;
                    int i2 = sCounterB + 5;
                    sCounterA = i2 % 128;
                    if (i2 % 2 != 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    char[] cs = (char[]) (s != null ? s.toCharArray() : o);
                    KeyStreamCursor cursor = new KeyStreamCursor();
                    char[] cs1 = KeyStreamCursor.prepare(sKey ^ 0xd9054af8bfb68abL, cs, length);
                    cursor.position = 4;
                    // KeyStreamCursor.prepare builds the work array from the input, the length and
                    // a key derived from sKey. Each char from index 4 on is XORed with one of the
                    // first four (position % 4) and passed with its offset and sKey to a cached
                    // reflective method. A second reflective call on the cursor then moves
                    // position forward.
                    while (cursor.position < cs1.length) {
                        cursor.offset = cursor.position - 4;
                        int i3 = cursor.position;
                        long l = cs1[cursor.position] ^ cs1[cursor.position % 4];
                        long l1 = cursor.offset;
                        long key = sKey;
                        Throwable e1;
                        failed: {
                            char charValue;
                            try {
                                Object[] os1 = new Object[3];
                                os1[2] = key;
                                os1[1] = l1;
                                os1[0] = l;
                                Object o1 = ReflectionCache.cache.get(-95847284);
                                if (o1 == null) {
                                    Class c = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                            (char) Color.blue(0), 41 - KeyEvent.keyCodeFromString(""));
                                    Class[] cs2 = new Class[3];
                                    Class<Long> c1 = long.class;
                                    cs2[0] = c1;
                                    cs2[1] = c1;
                                    cs2[2] = c1;
                                    o1 = c.getMethod("", cs2);
                                    ReflectionCache.cache.put(-95847284, o1);
                                }
                                charValue = (Character) ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            cs1[i3] = charValue;
                            try {
                                Object[] os1 = new Object[2];
                                os1[1] = cursor;
                                os1[0] = cursor;
                                Object o1 = ReflectionCache.cache.get(-490860009);
                                if (o1 == null) {
                                    int red = Color.red(0);
                                    char c = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    o1 = ((Class) ReflectionCache.loadClass(red, c,
                                            42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-490860009, o1);
                                }
                                ((Method) o1).invoke(null, os1);
                            } catch (Throwable e2) {
                                e1 = e2;
                                break failed;
                            }
                            int i4 = sCounterB + 83;
                            sCounterA = i4 % 128;
                            int i5 = i4 % 2;
                            continue;
                        }
                        Throwable cause = e1.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e1;
                    }
                    // The first four chars only seed the transform; the result is everything after
                    // them.
                    out[0] = new String(cs1, 4, cs1.length - 4);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // The layout bounds are ignored; any layout pass of a view carrying this listener
            // simply re-checks viewGroup.
            @Override
            public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                    int oldRight, int oldBottom) {
                int i12 = sIndexA + 41;
                sIndexB = i12 % 128;
                int i13 = i12 % 2;
                // After shutdown the listener stays registered but does nothing, and uninstall
                // happens only through onViewShown.
                if (!AdQualityManager.getInstance().isShutdown()) {
                    int i14 = sIndexA + 11;
                    sIndexB = i14 % 128;
                    int i15 = i14 % 2;
                    try {
                        if (i15 == 0) {
                            self.tryAttachLayoutListener(viewGroup, this);
                            throw null;
                        }
                        self.tryAttachLayoutListener(viewGroup, this);
                    } catch (Throwable e1) {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        Object[] tag = new Object[1];
                        decodeString("", packedPositionType, tag);
                        String s = ((String) tag[0]).intern();
                        int i16 = ViewConfiguration.getKeyRepeatTimeout() >> 16;
                        Object[] message = new Object[1];
                        decodeString("", i16, message);
                        ErrorReporter.report(s, ((String) message[0]).intern(), e1, false);
                        return;
                    }
                    int i16 = sIndexA + 67;
                    sIndexB = i16 % 128;
                    if (i16 % 2 == 0) {
                        ((Object) null).hashCode();
                        throw null;
                    }
                    return;
                }
            }
        };
        int i1 = sIndexC + 5;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
        return listener;
    }

    /**
     * Picks one of two strategies per activity through ActivityPolicy. If shouldUseOverlay is
     * true, an overlay is added. Otherwise, if shouldAttachTouchListeners is true, callbacks go on
     * every view. Otherwise nothing happens.
     */
    private void tryAttachLayoutListener(ViewGroup group, View.OnLayoutChangeListener listener) {
        // A null group is skipped, and so is a group whose children are all TextViews.
        // hasOnlyTextViewChildren returns false for an empty group, so an empty group is still
        // handled.
        if (group != null && !hasOnlyTextViewChildren(group)) {
            Activity activity = ViewUtils.getActivity(group);
            if (!ActivityPolicy.getInstance().shouldUseOverlay(activity)) {
                if (ActivityPolicy.getInstance().shouldAttachTouchListeners(activity)) {
                    int i1 = sIndexA + 25;
                    sIndexC = i1 % 128;
                    int i2 = i1 % 2;
                    attachTouchListeners(group, listener);
                }
            } else if (group.findViewById(160766228) == null) {
                // 160766228 is the id given to the overlay, so it is added only once
                addOverlay(group, listener);
                return;
            }
            int i1 = sIndexC + 5;
            sIndexA = i1 % 128;
            int i2 = i1 % 2;
        }
    }

    /**
     * Creates the invisible overlay at once but adds it through the main Looper, since the view
     * hierarchy must be changed on the UI thread.
     */
    private void addOverlay(ViewGroup viewGroup, View.OnLayoutChangeListener listener) {
        RelativeLayout overlay = new TouchInterceptLayout(this, viewGroup.getContext());
        // Alpha 0 keeps the overlay from drawing anything over the views beneath it.
        overlay.setAlpha(0.0F);
        // The overlays map is guarded by the tracker's lock, the same one uninstall holds while it
        // iterates and clears the map.
        synchronized (this) {
            this.overlays.put(overlay, new Object());
        }
        // The id is set before the post, so it is already in place once the overlay joins the
        // hierarchy and the findViewById check in tryAttachLayoutListener sees it.
        overlay.setId(160766228);
        new Handler(Looper.getMainLooper()).post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                // -1 for both width and height is MATCH_PARENT, so the overlay covers the whole
                // group.
                viewGroup.addView(overlay, new ViewGroup.LayoutParams(-1, -1));
                // Removing before adding leaves exactly one registration of listener on the group,
                // however often this runs.
                viewGroup.removeOnLayoutChangeListener(listener);
                viewGroup.addOnLayoutChangeListener(listener);
            }
        });
    }

    /**
     * Registers a callback on group and, through recursion, on every descendant. Each nested
     * ViewGroup gets its own callback instance and its own posted runnable, so deeper levels are
     * reached in later main-thread passes.
     */
    private void attachTouchListeners(ViewGroup group, View.OnLayoutChangeListener listener) {
        TouchOverlayTracker self = this;
        TouchEvents.TouchCallback callback = new TouchEvents.TouchCallback() {
            @Override
            public final boolean onTouch(TouchEvents touchEvents, View view, MotionEvent event) {
                // Every touch on a registered view goes to handleTouchEvent; the callback always
                // returns true.
                self.handleTouchEvent(event);
                return true;
            }
        };
        new Handler(Looper.getMainLooper()).post(new ReportingRunnable() {
            @Override
            public final void doWork() {
                registerTouchCallback(group, callback);
                // Leaf children get this group's callback directly, while child groups recurse and
                // get their own.
                for (int i3 = 0; i3 < group.getChildCount(); i3++) {
                    View childAt = group.getChildAt(i3);
                    if (childAt instanceof ViewGroup) {
                        self.attachTouchListeners((ViewGroup) childAt, listener);
                    } else {
                        registerTouchCallback(childAt, callback);
                    }
                }
                // The same listener is placed on every group in the subtree. A layout change
                // anywhere below therefore re-checks the group the listener was created for.
                group.removeOnLayoutChangeListener(listener);
                group.addOnLayoutChangeListener(listener);
            }
        });
        int i1 = sIndexA + 111;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * The single place where callbacks are handed to VideoPlayerAccess.setTouchCallback, used for
     * groups and leaf views alike.
     */
    private static void registerTouchCallback(View view, TouchEvents.TouchCallback callback) {
        int i1 = sIndexC + 99;
        sIndexA = i1 % 128;
        int i2 = i1 % 2;
        VideoPlayerAccess.setTouchCallback(view, callback);
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int i3 = sIndexA + 91;
        sIndexC = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 62 / 0;
        }
    }

    final void handleTouchEvent(MotionEvent event) {
        try {
            // MotionEvent.obtain makes a copy, because the framework may recycle the original once
            // dispatch returns, while the runnable can run later.
            MotionEvent copy = MotionEvent.obtain(event);
            TouchOverlayTracker self = this;
            // The rest of the work runs in whatever context Scheduler.execute chooses, not inside
            // the view's touch dispatch.
            Scheduler.execute(new ReportingRunnable() {
                private static int sCounterA;
                private static int sCounterB = 1;
                private static int sIndexA;
                private static int sIndexB = 1;
                // sKeyChar, sKeyLong and sKeyInt are fixed key values that this runnable's
                // decodeString XORs with a mask and folds into every output char.
                private static char sKeyChar = '\uf2f8';
                private static long sKeyLong = -4364875878169054338L;
                private static int sKeyInt = -179637512;

                private static void decodeString(char c, String s, String s1, int i, String s2, Object[] out) {
                    try {
                        char[] cs = (char[]) (s2 != null ? s2.toCharArray() : s2);
                        Object o;
                        if (s1 != null) {
                            int i2 = sCounterB + 35;
                            sCounterA = i2 % 128;
                            if (i2 % 2 != 0) {
                                s1.toCharArray();
                                throw null;
                            }
                            o = s1.toCharArray();
                        } else {
                            o = s1;
                        }
                        char[] cs1 = (char[]) o;
                        Object o1;
                        if (s != null) {
                            int i2 = sCounterB + 97;
                            sCounterA = i2 % 128;
                            if (i2 % 2 != 0) {
                                o1 = s.toCharArray();
                                int i3 = 23 / 0;
                            } else {
                                o1 = s.toCharArray();
                            }
                        } else {
                            o1 = s;
                        }
                        char[] cs2 = (char[]) o1;
                        CipherCursor cursor = new CipherCursor();
                        int length = cs.length;
                        char[] cs3 = new char[length];
                        int length1 = cs2.length;
                        char[] cs4 = new char[length1];
                        System.arraycopy(cs, 0, cs3, 0, length);
                        System.arraycopy(cs2, 0, cs4, 0, length1);
                        // Working copies of the two key strings are made first. Their first and
                        // third chars are then changed by c and i, so each call site's arguments
                        // vary the keys without touching the originals.
                        cs3[0] ^= c;
                        cs4[2] += (char) i;
                        int length2 = cs1.length;
                        char[] cs5 = new char[length2];
                        cursor.index = 0;
                        // For each input char, the cursor is asked through cached reflective calls
                        // for two indices and is updated with key-derived values. Both key copies
                        // are then rewritten, and the output char is an XOR of cs3's entry, the
                        // input char and the three fixed keys.
                        while (cursor.index < length2) {
                            int i2 = sCounterB + 93;
                            sCounterA = i2 % 128;
                            int i3 = i2 % 2;
                            Throwable e1;
                            failed: {
                                int intValue;
                                int intValue1;
                                try {
                                    Object[] os1 = {cursor};
                                    Object o2 = ReflectionCache.cache.get(-2099713118);
                                    if (o2 == null) {
                                        o2 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                                (char) (android.os.Process.myTid() >> 22),
                                                41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                                .getMethod("", Object.class);
                                        ReflectionCache.cache.put(-2099713118, o2);
                                    }
                                    intValue = (Integer) ((Method) o2).invoke(null, os1);
                                    Object[] os2 = {cursor};
                                    Object o3 = ReflectionCache.cache.get(-1888362205);
                                    if (o3 == null) {
                                        o3 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                                (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                                TextUtils.indexOf("", "", 0, 0) + 41)).getMethod("", Object.class);
                                        ReflectionCache.cache.put(-1888362205, o3);
                                    }
                                    intValue1 = (Integer) ((Method) o3).invoke(null, os2);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break failed;
                                }
                                int i4 = cs3[cursor.index % 4] * 32718;
                                char c1 = cs4[intValue];
                                try {
                                    Object[] os1 = new Object[3];
                                    os1[2] = (int) c1;
                                    os1[1] = i4;
                                    os1[0] = cursor;
                                    Object o2 = ReflectionCache.cache.get(1613970820);
                                    if (o2 == null) {
                                        Class c2 = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""),
                                                (char) ExpandableListView.getPackedPositionGroup(0L),
                                                (ViewConfiguration.getEdgeSlop() >> 16) + 41);
                                        Class[] cs6 = new Class[3];
                                        cs6[0] = Object.class;
                                        cs6[2] = cs6[1] = int.class;
                                        o2 = c2.getMethod("", cs6);
                                        ReflectionCache.cache.put(1613970820, o2);
                                    }
                                    ((Method) o2).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break failed;
                                }
                                int i5 = cs3[intValue1] * 32718;
                                char c2 = cs4[intValue];
                                char charValue;
                                try {
                                    Object[] os1 = new Object[2];
                                    os1[1] = (int) c2;
                                    os1[0] = i5;
                                    Object o2 = ReflectionCache.cache.get(2005388625);
                                    if (o2 == null) {
                                        int i6 = ViewConfiguration.getLongPressTimeout() >> 16;
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        Class c3 = (Class) ReflectionCache.loadClass(i6,
                                                (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                        Class[] cs6 = new Class[2];
                                        cs6[1] = cs6[0] = int.class;
                                        o2 = c3.getMethod("", cs6);
                                        ReflectionCache.cache.put(2005388625, o2);
                                    }
                                    charValue = (Character) ((Method) o2).invoke(null, os1);
                                } catch (Throwable e2) {
                                    e1 = e2;
                                    break failed;
                                }
                                cs4[intValue1] = charValue;
                                cs3[intValue1] = cursor.value;
                                int i6 = cursor.index;
                                char c3 = cs1[cursor.index];
                                cs5[i6] = (char) (int) (cs3[intValue1] ^ c3 ^ (sKeyLong ^ 0xed67e16f54af2f8L)
                                        ^ (int) (sKeyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (sKeyChar ^ 0xed67e16f54af2f8L));
                                cursor.index++;
                                continue;
                            }
                            Throwable cause = e1.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e1;
                        }
                        out[0] = new String(cs5);
                    } catch (Throwable throwable) {
                        throw sneakyThrow(throwable);
                    }
                }

                @Override
                public final void doWork() {
                    int i4 = sIndexA + 93;
                    sIndexB = i4 % 128;
                    int i5 = i4 % 2;
                    try {
                        int rawX;
                        int rawY;
                        invalidTouch: {
                            if (i5 == 0) {
                                // Raw coordinates are relative to the screen rather than to the
                                // touched view, and they are rounded to whole pixels.
                                rawX = Math.round(copy.getRawX());
                                rawY = Math.round(copy.getRawY());
                                boolean valid = TouchValidator.isValidTouch(rawX, rawY);
                                int i6 = 69 / 0;
                                if (!valid) {
                                    break invalidTouch;
                                }
                            } else {
                                rawX = Math.round(copy.getRawX());
                                rawY = Math.round(copy.getRawY());
                                // A touch that TouchValidator rejects is only logged, and
                                // lastTouch keeps its previous record.
                                if (!TouchValidator.isValidTouch(rawX, rawY)) {
                                    break invalidTouch;
                                }
                            }
                            // Records both a wall-clock time and an elapsed-realtime value from
                            // TouchClock.
                            TouchRecord touch = new TouchRecord(rawX, rawY, TouchClock.getCalendarTimeMillis(),
                                    TouchClock.getElapsedRealtime());
                            // Selector -237302434 + 237302436 = 2 routes to setLastTouchFromArgs,
                            // which stores touch under the tracker's lock.
                            TouchOverlayTracker.dispatch(new Object[]{self, touch}, -237302434, 237302436,
                                    (int) System.currentTimeMillis());
                            return;
                        }
                        // The info log text is a decoded prefix, rawX, a decoded separator, rawY
                        // and a decoded suffix, written under a decoded tag.
                        char c = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 19169);
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        Object[] tag = new Object[1];
                        decodeString(c, "", "", trimmedLength, "", tag);
                        String s1 = ((String) tag[0]).intern();
                        StringBuilder builder = new StringBuilder();
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char c1 = (char) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        int i6 = 862976542 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] prefix = new Object[1];
                        decodeString(c1, "", "", i6, "", prefix);
                        StringBuilder builder1 = builder.append(((String) prefix[0]).intern()).append(rawX);
                        char c2 = (char) (62280 - View.resolveSize(0, 0));
                        int i7 = TextUtils.indexOf("", '0') + 1;
                        Object[] separator = new Object[1];
                        decodeString(c2, "", "", i7, "", separator);
                        StringBuilder builder2 = builder1.append(((String) separator[0]).intern()).append(rawY);
                        char c3 = (char) (TextUtils.indexOf("", "", 0, 0) + 18978);
                        int i8 = 1043956483 - View.resolveSizeAndState(0, 0, 0);
                        Object[] suffix = new Object[1];
                        decodeString(c3, "", "", i8, "", suffix);
                        AdQualityLogger.logInfo(s1, builder2.append(((String) suffix[0]).intern()).toString());
                    } catch (Throwable e2) {
                        // Any failure during this work is reported to ErrorReporter instead of
                        // being thrown out of doWork.
                        float length = PointF.length(0.0F, 0.0F);
                        char c = (char) (19169 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                        int i6 = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                        Object[] tag = new Object[1];
                        decodeString(c, "", "", i6, "", tag);
                        String s1 = ((String) tag[0]).intern();
                        char c1 = (char) (5374 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int i7 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
                        Object[] message = new Object[1];
                        decodeString(c1, "", "", i7, "", message);
                        ErrorReporter.report(s1, ((String) message[0]).intern(), e2, false);
                        return;
                    }
                    int i6 = sIndexB + 111;
                    sIndexA = i6 % 128;
                    int i7 = i6 % 2;
                }
            });
        } catch (Throwable e1) {
            // Covers failures in MotionEvent.obtain or Scheduler.execute. These are reported, and
            // the event is dropped.
            int i1 = 26 - (android.os.Process.myPid() >> 22);
            Object[] tag = new Object[1];
            decodeString("", i1, tag);
            String s = ((String) tag[0]).intern();
            int i2 = 31 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] message = new Object[1];
            decodeString("", i2, message);
            ErrorReporter.report(s, ((String) message[0]).intern(), e1, false);
            return;
        }
        int i1 = sIndexA + 77;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
    }

    /**
     * Returns true only when the group has at least one child and every child is a TextView. An
     * empty group, any other kind of child, or an error all give false.
     */
    private static boolean hasOnlyTextViewChildren(ViewGroup group) {
        int i1 = sIndexA + 113;
        sIndexC = i1 % 128;
        int i2 = i1 % 2;
        noChildren: {
            otherChild: {
                try {
                    if (group.getChildCount() == 0) {
                        break noChildren;
                    }
                    for (int i3 = 0; i3 < group.getChildCount(); i3++) {
                        if (!(group.getChildAt(i3) instanceof TextView)) {
                            break otherChild;
                        }
                    }
                    return true;
                } catch (Throwable e1) {
                    // The error is logged through AdQualityLogger.logError, and false lets the
                    // caller go on processing the group.
                    int i3 = (android.os.Process.myPid() >> 22) + 26;
                    Object[] tag = new Object[1];
                    decodeString("", i3, tag);
                    String s = ((String) tag[0]).intern();
                    int i4 = 51 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    Object[] message = new Object[1];
                    decodeString("", i4, message);
                    AdQualityLogger.logError(s, ((String) message[0]).intern(), e1);
                    return false;
                }
            }
            int i3 = sIndexC + 11;
            sIndexA = i3 % 128;
            int i4 = i3 % 2;
            return false;
        }
        int i3 = sIndexC + 87;
        int i4 = sIndexA = i3 % 128;
        int i5 = i3 % 2;
        int i6 = i4 + 27;
        sIndexC = i6 % 128;
        int i7 = i6 % 2;
        return false;
    }

    /**
     * Called once from the static initializer. The outer decodeString reads these four values on
     * every round.
     */
    static void initKeys() {
        sKeyB = '\u8998';
        sKeyA = '\u83b3';
        sKeyC = '\uc1bd';
        sKeyD = '\ucdcc';
    }

    static void setLastTouch(TouchOverlayTracker tracker, TouchRecord touch) {
        // Package-level route to setLastTouch through selector 2.
        dispatch(new Object[]{tracker, touch}, -237302434, 237302436, (int) System.currentTimeMillis());
    }

    static ViewGroup resolveRootView(ViewGroup group, ViewGroup content) {
        // Selector 0 goes through resolveRootView to resolveCommonParent, taking the shown group
        // and its activity's content view.
        return (ViewGroup) dispatch(new Object[]{group, content}, -485528751, 485528751, (int) System.currentTimeMillis());
    }

    private static ViewGroup commonAncestor(ViewGroup group, ViewGroup content) {
        // Selector 1 calls resolveCommonParent directly and skips the hop through resolveRootView.
        return (ViewGroup) dispatch(new Object[]{group, content}, 2026271081, -2026271080, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) and still satisfy
        // the compiler.
        throw (T) thrown;
    }
}
