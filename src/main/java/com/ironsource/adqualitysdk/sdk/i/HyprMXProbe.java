/*
 * Supplies the strings and class that describe the HyprMX SDK through StringSource. Every string
 * is produced by the private decoder a from an encoded literal and a seed, then interned.
 * getSdkClass returns PlacementType.class directly, while getCredentials reaches its name pair
 * through the static ｋ. The static counters ﻐ and ﻛ are stepped modulo 128 by most methods, and a
 * steps its own pair $10 and $11. Reflection failures are unwrapped to their cause and rethrown
 * via rethrow$.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.strings.Request;
import com.ironsource.adqualitysdk.sdk.strings.ScriptBridge;
import com.ironsource.adqualitysdk.sdk.strings.StringSource;
import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;

import com.hyprmx.android.sdk.placement.PlacementType;

import java.lang.reflect.Method;

public final class HyprMXProbe implements StringSource {
    private static int $10;
    private static int $11 = 1;
    private static int ﻐ = 1;
    private static int ﻛ;
    /**
     * Long key XORed with a constant and then with each per-char value computed in a's first pass.
     */
    private static long ﾇ = -1768257666193399942L;

    /**
     * The int keys are ignored and args[0] is only cast. The result is the name pair of two
     * decoded strings.
     */
    public static Object ｋ(Object[] args, int key1, int key2, int key3) {
        HyprMXProbe self = (HyprMXProbe) args[0];
        // The shift yields 0 for any cache size under 2^24, giving seed 58013.
        int firstSeed = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 58013;
        Object[] firstResult = new Object[1];
        a("", firstSeed,
                firstResult);
        String first = ((String) firstResult[0]).intern();
        // For packed position 0 the reported type is 0, so the second seed is 7069.
        int secondSeed = 7069 - ExpandableListView.getPackedPositionType(0L);
        Object[] secondResult = new Object[1];
        a("", secondSeed, secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.NamePair pair = new Request.NamePair(first, second);
        int counter = ﻐ + 75;
        ﻛ = counter % 128;
        int parity = counter % 2;
        return pair;
    }

    @Override
    public final String getSdkClassName() {
        int counter = ﻛ + 63;
        ﻐ = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            // Java masks an int shift distance to its low five bits, so << 82 shifts by 18. The
            // else branch gives seed 61379 for any pid under 2^22.
            int seed = (android.os.Process.myPid() << 82) + 61379;
            Object[] result = new Object[1];
            a("",
                    seed, result);
            decoded = result[0];
        } else {
            int seed = (android.os.Process.myPid() >> 22) + 61379;
            Object[] result = new Object[1];
            a("",
                    seed, result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int nextCounter = ﻛ + 63;
        ﻐ = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }

    @Override
    public final Class getSdkClass() {
        // Both counter steps start from the same snapshot of ﻛ, so the second write to ﻐ replaces
        // the first.
        int current = ﻛ;
        int counter = current + 29;
        ﻐ = counter % 128;
        int parity = counter % 2;
        Class<PlacementType> networkClass = PlacementType.class;
        int nextCounter = current + 17;
        ﻐ = nextCounter % 128;
        int nextParity = nextCounter % 2;
        return networkClass;
    }

    @Override
    public final ScriptBridge createBridge() {
        float length = PointF.length(0.0F, 0.0F);
        // The length of (0, 0) is 0, so the sign term is 0 and the seed is 61091.
        int seed = 61091 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        a("", seed, result);
        String value = ((String) result[0]).intern();
        HyprMXBridge wrapper = new HyprMXBridge(value);
        int counter = ﻐ + 115;
        ﻛ = counter % 128;
        int parity = counter % 2;
        return wrapper;
    }

    @Override
    public final String getDisplayName() {
        int counter = ﻛ + 31;
        ﻐ = counter % 128;
        Object decoded;
        if (counter % 2 == 0) {
            // The shift distance is masked to five bits. The else branch yields 61091, the same
            // seed createBridge uses, for any tid under 2^22.
            int seed = 61091 >>> android.os.Process.myTid() * 112;
            Object[] result = new Object[1];
            a("", seed, result);
            decoded = result[0];
        } else {
            int seed = (android.os.Process.myTid() >> 22) + 61091;
            Object[] result = new Object[1];
            a("", seed, result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int nextCounter = ﻐ + 71;
        ﻛ = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            int unused = 84 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string into out[0], one char at a time through reflected helpers.
    private static void a(String encoded, int seed, Object[] out) {
        try {
            int counter = $10 + 77;
            int next = counter % 128;
            $11 = next;
            if (counter % 2 == 0) {
                throw null;
            }
            Object source;
            if (encoded != null) {
                next += 89;
                $10 = next % 128;
                if (next % 2 != 0) {
                    source = encoded.toCharArray();
                    int unused = 32 / 0;
                } else {
                    source = encoded.toCharArray();
                }
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            l state = new l();
            // The seed is stored in the state before any reflected call, so every per-char call
            // made with this state can read it.
            state.ﾒ = seed;
            int length = input.length;
            // The first pass fills one long per input char. The second pass narrows each long to a
            // char, so the output has the same length as the input.
            long[] values = new long[length];
            state.ﾇ = 0;
            Throwable failure;
            while (true) {
                if (state.ﾇ >= input.length) {
                    char[] decoded = new char[length];
                    // The index is reset here because the same state object drives both passes.
                    state.ﾇ = 0;
                    while (true) {
                        if (state.ﾇ >= input.length) {
                            String result = new String(decoded);
                            int resultCounter = $11 + 55;
                            $10 = resultCounter % 128;
                            int parity = resultCounter % 2;
                            out[0] = result;
                            return;
                        }
                        decoded[state.ﾇ] = (char) (int) values[state.ﾇ];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            // This is the same cache id and signature as the advance call in the
                            // first pass, so both passes share one Method once it is cached.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    // This point is reached only after the inner loop stopped on a failure, since
                    // success returns above. It falls through to the shared cause unwrapping.
                    break;
                }
                int index = state.ﾇ;
                char current = input[state.ﾇ];
                long longValue;
                try {
                    Object[] callArgs = new Object[3];
                    callArgs[2] = state;
                    callArgs[1] = state;
                    callArgs[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""), (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                41 - View.resolveSize(0, 0))).getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // Each char's reflected long is XORed with the combined key before storage, so all
                // positions use the same key mask.
                values[index] = longValue ^ (ﾇ ^ 0x2c76e012532bf148L);
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = state;
                    callArgs[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                ExpandableListView.getPackedPositionChild(0L) + 42))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // On success the loop goes on to the next char. Any failure in either
                    // reflected call breaks out and is rethrown below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Exceptions wrapped by Method.invoke carry the real error as their cause, and that
            // cause is preferred.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Request.NamePair getCredentials() {
        try {
            // Passes this as the only element of args. ｋ does not read the three int keys, but the
            // reflective call computing the third still runs first.
            return (Request.NamePair) ｋ(new Object[]{this}, 1521311188, -1521311188,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets a checked Throwable pass through a method that declares none, by casting to the
     * inferred unchecked type T.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
