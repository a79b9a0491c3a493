/*
 * Holds one shared NullNode whose resolveNode returns a Result holding null, created in the static
 * initializer right after initKeys sets the key that decodeString uses. toString builds its text
 * by passing a four-character encoded literal and a seed to decodeString. decodeString makes two
 * passes over a shared DecodeState: the first turns each character into a long through the
 * reflective helper u, combines it with key and stores it, and the second narrows each long to a
 * char. Between characters, helper D is invoked with the state, and nothing else here changes
 * state.pos. Method lookups are cached in ReflectionCache.cache, and helper failures are rethrown
 * unwrapped through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class NullNode extends ResolvableNode {
    private static int counterAlt;
    private static int sequence = 1;
    private static int counter = 1;
    private static long key;
    private static NullNode instance;
    private static int index;

    static {
        // key must be set before any decodeString call; doing it here, ahead of creating the
        // instance, guarantees that before getInstance or toString can run.
        initKeys();
        instance = new NullNode();
        int next = counter + 83;
        index = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public NullNode() {
        super(Settings.create("", -1));
    }

    /**
     * synchronized access returns the same instance created in the static initializer on every
     * call.
     */
    public static synchronized NullNode getInstance() {
        int next = counter + 63;
        int nextIndex = index = next % 128;
        int parity = next % 2;
        NullNode result = instance;
        int after = nextIndex + 41;
        counter = after % 128;
        if (after % 2 == 0) {
            try {
                int zero = 82 / 0;
                return result;
            } catch (Throwable t) {
                throw t;
            }
        }
        return result;
    }

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest context) {
        // A fresh Result holding null is built on each call rather than shared.
        Result holder = new Result(null);
        int next = counter + 89;
        index = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return holder;
    }

    @Override
    public final String toString() {
        int next = counter + 63;
        index = next % 128;
        Object decoded;
        if (next % 2 != 0) {
            // View.MeasureSpec.getSize(0) is 0, so both branches pass the seed 47639 unchanged.
            int seed = 47639 >>> View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeString("\u0d0b\ub707\u7927\u234c", seed, out);
            decoded = out[0];
        } else {
            int seed = 47639 - View.MeasureSpec.getSize(0);
            Object[] out = new Object[1];
            decodeString("\u0d0b\ub707\u7927\u234c", seed, out);
            decoded = out[0];
        }
        // Interning makes repeated calls return one shared String instance for equal text.
        String result = ((String) decoded).intern();
        int after = index + 21;
        counter = after % 128;
        int parity = after % 2;
        return result;
    }

    /**
     * Decodes an obfuscated string literal and stores the result in {@code out[0]}.
     */
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            // counterAlt is only read in this class, never written, so it keeps its default 0;
            // next is 65, which is odd, and the else-if branches choose the char array.
            int next = counterAlt + 65;
            sequence = next % 128;
            Object chars;
            if (next % 2 == 0) {
                int zero = 83 / 0;
                if (encoded == null) {
                    chars = encoded;
                } else {
                    chars = encoded.toCharArray();
                }
            } else if (encoded == null) {
                chars = encoded;
            } else {
                chars = encoded.toCharArray();
            }
            char[] encodedChars = (char[]) chars;
            // The seed is stored in the DecodeState so the reflective helpers, which receive only
            // the state, can read it.
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = encodedChars.length;
            // values keeps each character's full long from the first pass until the second pass
            // narrows it.
            long[] values = new long[length];
            state.pos = 0;
            Throwable failure;
            while (true) {
                // After the first pass has covered every character, pos is reset and the second
                // pass fills decoded from values.
                if (state.pos >= encodedChars.length) {
                    char[] decoded = new char[length];
                    state.pos = 0;
                    while (true) {
                        if (state.pos >= encodedChars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each stored long.
                        decoded[state.pos] = (char) (int) values[state.pos];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // A cache miss loads the class and looks up D once, storing it under
                            // this key; the same key is shared with the first pass, so whichever
                            // pass reaches it first fills the cache.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                        .getMethod("D", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            // A failed D call leaves the inner loop with failure set, and the
                            // break that follows skips straight to the unwrap-and-rethrow code.
                            break;
                        }
                    }
                    break;
                }
                // With counterAlt fixed at 0, step is always 49, which is odd, so the else branch
                // is the one that runs.
                int step = counterAlt + 49;
                sequence = step % 128;
                if (step % 2 == 0) {
                    int pos = state.pos;
                    char current = encodedChars[state.pos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.cache.get(1040775439);
                        if (method == null) {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    41 - (android.os.Process.myTid() >> 22)))
                                    .getMethod("u", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Division binds tighter than the AND, so longValue is masked with the
                    // quotient of key and the constant.
                    values[pos] = longValue & key / 3203994554230108488L;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0), (char) Color.red(0),
                                    TextUtils.indexOf("", "") + 41)).getMethod("D", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, args);
                        // continue goes back to the bounds check, which relies on D having
                        // advanced state.pos.
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                } else {
                    int pos = state.pos;
                    char current = encodedChars[state.pos];
                    long longValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = state;
                        args[1] = state;
                        args[0] = (int) current;
                        Object method = ReflectionCache.cache.get(1040775439);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            int classIndex = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                            char classKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    42 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("u", int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(1040775439, method);
                        }
                        longValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // key XOR the constant is the same for every character, so each helper result
                    // is XORed with one fixed 64-bit value.
                    values[pos] = longValue ^ (key ^ 0x2c76e012532bf148L);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1802873829);
                        if (method == null) {
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(resolveOpacity,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    41 - View.combineMeasuredStates(0, 0))).getMethod("D", Object.class, Object.class);
                            ReflectionCache.cache.put(1802873829, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                break;
            }
            // Reflective invoke wraps a helper's exception, so the cause is rethrown when present
            // to surface the helper's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer; calling it again only resets key to the same value.
     */
    static void initKeys() {
        key = 4085094873354665005L;
    }

    /**
     * T is erased, so the cast is unchecked and any Throwable, checked ones included, is thrown as
     * it is; the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
