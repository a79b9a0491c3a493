/*
 * Tests whether an int is strictly above zero and supplies a label by decoding a char string each
 * time it is asked. getLabel passes a five-char literal and a caps-mode value to decrypt and
 * interns the result. decrypt gets a working char array from DecodeState2.prepare, keyed by
 * keyLong XORed with a constant. It replaces each char from index 4 onward with the result of a
 * method found by reflection and keeps only the chars after the first four. The static counters
 * change on every call and are shared and unsynchronized.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class GreaterThanExpression extends NumericComparison {

    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    private static int stateB;
    private static long keyLong = 2311455065733190339L;

    public GreaterThanExpression(ResolvableNode resolvableNode, ResolvableNode resolvableNode2, Settings namedValue) {
        super(resolvableNode, resolvableNode2, namedValue);
    }

    /**
     * True only for values above zero: 1 gives true, while 0 and -3 give false. Zero is where this
     * differs from the greater-or-equal test.
     */
    @Override
    final boolean isSatisfied(int number) {
        int current = stateA;
        int step = current + 41;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        if (number > 0) {
            return true;
        }
        current += 125;
        stateB = current % 128;
        if (current % 2 != 0) {
            throw null;
        }
        return false;
    }

    /**
     * Both branches pass the same literal; only the last getCapsMode argument differs, and its
     * result is the mode passed on to prepare.
     */
    @Override
    public final String getLabel() {
        int step = stateA + 45;
        stateB = step % 128;
        String decoded;
        if (step % 2 != 0) {
            int capsMode = TextUtils.getCapsMode("", 0, 1);
            String[] res = new String[1];
            decrypt("\u2e4e\u7f2f\u0448\u2e70\u300c", capsMode, res);
            decoded = res[0];
        } else {
            int capsMode = TextUtils.getCapsMode("", 0, 0);
            String[] res = new String[1];
            decrypt("\u2e4e\u7f2f\u0448\u2e70\u300c", capsMode, res);
            decoded = res[0];
        }
        // Interning makes equal labels share one instance.
        String intern = decoded.intern();
        int nextStep = stateB + 31;
        stateA = nextStep % 128;
        if (nextStep % 2 == 0) {
            int trap = 56 / 0;
        }
        return intern;
    }

    /**
     * Decodes an obfuscated string into {@code res[0]}; the first four decoded characters
     * are a header and are skipped in the result.
     */
    private static void decrypt(String la, int mrm, String[] res) {
        try {
            Object chars = la;
            int step = counterA + 39;
            counterB = step % 128;
            convert: {
                if (step % 2 == 0) {
                    int trap = 92 / 0;
                    if (la == null) {
                        break convert;
                    }
                } else if (la == null) {
                    break convert;
                }
                // A null input leaves chars null, so prepare receives a null array.
                chars = la.toCharArray();
                int nextStep = counterA + 101;
                counterB = nextStep % 128;
                int parity = nextStep % 2;
            }
            char[] input = (char[]) chars;
            DecodeState2 state = new DecodeState2();
            // The first four chars of the returned array act as a repeating pad that every later
            // char is XORed against.
            char[] decoded = DecodeState2.prepare(keyLong ^ 0xd9054af8bfb68abL, input, mrm);
            state.index = 4;
            while (state.index < decoded.length) {
                // offset counts data chars from zero, so index 4 has offset 0 and index 7 has
                // offset 3.
                state.offset = state.index - 4;
                int index = state.index;
                // The pad index cycles through 0 to 3: index 4 pairs with 0 and index 6 with 2.
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long seed = keyLong;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                                    (char) TextUtils.getOffsetAfter("", 0), 41 - View.getDefaultSize(0, 0));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            // w takes three longs; the boxed Long arguments are unboxed by invoke.
                            method = target.getMethod("w", types);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The write happens in place from index 4 upward, so the pad at 0 to 3 is
                    // never changed and every position uses the original pad.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Nothing here advances state.index; the loop relies on v, which receives
                        // state, to move it forward.
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41))
                                    .getMethod("v", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // Unwraps the reflection wrapper so the caller sees the exception thrown inside w
                // or v.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Drops the four pad chars; if prepare returned five chars, one would remain.
            res[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
