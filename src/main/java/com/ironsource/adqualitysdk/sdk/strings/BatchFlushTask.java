/*
 * Sends the next event batch for the manager held by its listener and, when that send throws,
 * reports the error under a generated tag and message and then finishes the batch. The tag and
 * message come from a, which builds a string one character at a time and writes it into the
 * caller's one-element array. Inside a, each character comes from two small char tables that
 * change as the loop runs, using helper methods fetched through ReflectionCache and kept there.
 * rethrowUnchecked lets any throwable leave a without a throws clause.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class BatchFlushTask extends ReportingRunnable {
    private static int $10;
    private static int $11 = 1;
    private static int ﮐ = 1;
    private static int ﻐ;
    private static long ﻛ = 1069180598616781560L;
    private static char ｋ = '\ub475';
    private static int ﾒ = -179637512;

    /**
     * Set once by the constructor; its manager field is the value passed to EventManager on both
     * the success and the failure path.
     */
    private BatchScheduleListener scheduleListener;

    BatchFlushTask(BatchScheduleListener parent) {
        scheduleListener = parent;
    }

    @Override
    public final void doWork() {
        int counter = ﻐ + 45;
        ﮐ = counter % 128;
        int parity = counter % 2;
        // Any Throwable from sendNextBatch is caught here, Errors included, so the task reports it
        // instead of letting it escape.
        try {
            EventManager.sendNextBatch(scheduleListener.manager);
        } catch (Throwable e) {
            // The ternary maps the CPU time to -1, 0 or 1, so tagShift is always within one of its
            // base constant.
            char tagMask = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tagShift = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 2017412722;
            Object[] tagHolder = new Object[1];
            a(tagMask, "\0\0\0\0", "", tagShift, "", tagHolder);
            String tag = ((String) tagHolder[0]).intern();
            char messageMask = (char) (37866 - Color.green(0));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            // Same sign trick as for tagShift: messageShift is the base constant minus -1, 0 or 1.
            int messageShift = 1924642944 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] messageHolder = new Object[1];
            a(messageMask, "\0\0\0\0", "", messageShift, "", messageHolder);
            ErrorReporter.report(tag, ((String) messageHolder[0]).intern(), e);
            // Only this failure path calls finishBatch here, and the early return also skips the
            // counter update at the end of doWork.
            EventManager.finishBatch(scheduleListener.manager);
            return;
        }
        int exitCounter = ﻐ + 67;
        ﮐ = exitCounter % 128;
        if (exitCounter % 2 == 0) {
            int trap = 69 / 0;
        }
    }

    // Decodes an obfuscated string and stores it in array[0].
    private static void a(char mask, String seed1, String in, int color, String seed2, Object[] array) {
        try {
            // A null argument stays null here, so the later length read throws a
            // NullPointerException, which the outer catch passes on unchanged.
            char[] seed2Arr = (char[]) (seed2 != null ? seed2.toCharArray() : seed2);
            char[] inArr = (char[]) (in != null ? in.toCharArray() : in);
            Object seed1Value;
            if (seed1 != null) {
                int counter = $11 + 41;
                $10 = counter % 128;
                int parity = counter % 2;
                seed1Value = seed1.toCharArray();
            } else {
                seed1Value = seed1;
            }
            char[] seed1Arr = (char[]) seed1Value;
            n state = new n();
            int xLength = seed2Arr.length;
            char[] x = new char[xLength];
            int yLength = seed1Arr.length;
            char[] y = new char[yLength];
            // The working copies x and y are written to in place while the loop runs.
            System.arraycopy(seed2Arr, 0, x, 0, xLength);
            System.arraycopy(seed1Arr, 0, y, 0, yLength);
            // These writes need x to have at least one element and y at least three, or an
            // ArrayIndexOutOfBoundsException is thrown. The cast keeps only the low 16 bits of
            // color.
            x[0] ^= mask;
            y[2] += (char) color;
            // The output has one character for each input character, so an empty input gives an
            // empty string.
            int size = inArr.length;
            char[] result = new char[size];
            // state.ﾒ is the loop position: it indexes inArr and result and picks the x slot for
            // keyProduct.
            state.ﾒ = 0;
            while (state.ﾒ < size) {
                Throwable failure;
                // A completed pass ends with continue, so the code after this block runs only when
                // a reflective call has failed and broken out with that failure.
                reflective: {
                    int pid;
                    int slot;
                    // Helpers are looked up once through ReflectionCache and cached there.
                    try {
                        Object[] pidArgs = {state};
                        // On a cache miss, the owning class is loaded with arguments computed at
                        // runtime, and the found method is stored so later passes reuse it.
                        Object pidMethod = ReflectionCache.cache.get(-2099713118);
                        if (pidMethod == null) {
                            int base = 48 - AndroidCharacter.getMirror('0');
                            char marker = (char) View.combineMeasuredStates(0, 0);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            pidMethod = ((Class) ReflectionCache.loadClass(base, marker,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, pidMethod);
                        }
                        // pid is used below as an index into y, and slot as an index into both x
                        // and y.
                        pid = (Integer) ((Method) pidMethod).invoke(null, pidArgs);
                        Object[] slotArgs = {state};
                        Object slotMethod = ReflectionCache.cache.get(-1888362205);
                        if (slotMethod == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            slotMethod = ((Class) ReflectionCache.loadClass((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    (android.os.Process.myPid() >> 22) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, slotMethod);
                        }
                        slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break reflective;
                    }
                    // The position mod 4 cycles through x[0] to x[3]. For example, position 5 uses
                    // x[1], so x needs at least four elements once the input is that long.
                    int keyProduct = x[state.ﾒ % 4] * 32718;
                    char tableChar = y[pid];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = keyProduct;
                        args[0] = state;
                        Object stepMethod = ReflectionCache.cache.get(1613970820);
                        if (stepMethod == null) {
                            Class owner = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                    (char) KeyEvent.normalizeMetaState(0), 40 - MotionEvent.axisFromString(""));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            stepMethod = owner.getMethod("", types);
                            ReflectionCache.cache.put(1613970820, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break reflective;
                    }
                    // These tables change on every pass (y[slot] gets the mixed char and x[slot]
                    // gets state.ﻐ), so each output character depends on all the characters before
                    // it.
                    int slotProduct = x[slot] * 32718;
                    char slotTableChar = y[pid];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotTableChar;
                        args[0] = slotProduct;
                        Object mixMethod = ReflectionCache.cache.get(2005388625);
                        if (mixMethod == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            Class owner = (Class) ReflectionCache.loadClass(packedPosition < 0L ? -1
                                    : packedPosition == 0L ? 0 : 1,
                                    (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getTouchSlop() >> 8) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            mixMethod = owner.getMethod("", types);
                            ReflectionCache.cache.put(2005388625, mixMethod);
                        }
                        mixed = (Character) ((Method) mixMethod).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break reflective;
                    }
                    y[slot] = mixed;
                    x[slot] = state.ﻐ;
                    int position = state.ﾒ;
                    char inChar = inArr[state.ﾒ];
                    // Each output character is x[slot] XORed with the input character and with
                    // three static fields, each XORed with the same long. The casts keep the low
                    // 16 bits.
                    result[position] = (char) (int) (x[slot] ^ inChar ^ (ﻛ ^ 0xed67e16f54af2f8L)
                            ^ (int) (ﾒ ^ 0xed67e16f54af2f8L) ^ (char) (int) (ｋ ^ 0xed67e16f54af2f8L));
                    state.ﾒ++;
                    int counter = $10 + 109;
                    $11 = counter % 128;
                    int parity = counter % 2;
                    continue;
                }
                // Reflection wraps the real failure; rethrow that one when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result is stored only after every position is done. On any exception, array[0]
            // is left unchanged.
            array[0] = new String(result);
        } catch (Throwable thrown) {
            // rethrowUnchecked throws by itself, so this throw statement is never reached; it only
            // marks this path as ending.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is not checked at runtime, so the original throwable, checked or not,
        // leaves the method as it is.
        throw (T) thrown;
    }
}
