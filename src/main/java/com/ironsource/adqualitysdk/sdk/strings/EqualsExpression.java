/*
 * Decides equality for a comparator node in three ways: a numeric comparison counts only when its
 * result is 0, strings match by case-sensitive equals, and other objects match only by reference.
 * Its label is built by decrypt, which copies two key arrays and seeds them from the key and
 * offset arguments. For each input char, decrypt asks reflected helpers for two indices and a new
 * key char, then XORs the input char with that key char and three masked constants. Static
 * counters are rewritten as calls go, and their parity selects branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class EqualsExpression extends BaseComparator {

    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    private static int stateB;
    private static int keyA = -691863529;
    private static char keyChar = '\uf2f8';
    private static long keyLong = 1069180598616781560L;

    public EqualsExpression(ResolvableNode resolvableNode, ResolvableNode resolvableNode2, Settings namedValue) {
        super(resolvableNode, resolvableNode2, namedValue);
    }

    @Override
    final boolean isSatisfied(int number) {
        // Only 0 counts as a match: 0 gives true, while -1 or 5 give false.
        if (number == 0) {
            int current = stateA;
            int first = current + 109;
            stateB = first % 128;
            int firstParity = first % 2;
            int second = current + 57;
            stateB = second % 128;
            int secondParity = second % 2;
            return true;
        }
        return false;
    }

    @Override
    final boolean textMatches(String stringA, String stringB) {
        int step = stateA + 67;
        stateB = step % 128;
        int parity = step % 2;
        // Exact and case-sensitive, so "a" and "A" do not match. A null stringA throws
        // NullPointerException.
        boolean equals = stringA.equals(stringB);
        int nextStep = stateB + 105;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return equals;
    }

    @Override
    final boolean objectsMatch(Object objA, Object objB) {
        int current = stateA;
        int step = current + 93;
        stateB = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // Reference identity, not equals: two distinct Integer objects both holding 1000 do not
        // match here.
        if (objA == objB) {
            current += 13;
            stateB = current % 128;
            if (current % 2 != 0) {
                int trap = 12 / 0;
            }
            return true;
        }
        return false;
    }

    @Override
    public final String getLabel() {
        int step = stateB + 3;
        stateA = step % 128;
        int parity = step % 2;
        // Color.green(0) is 0, so the key char is 48827.
        char c = (char) (Color.green(0) + 48827);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // offset is the sign of the packed position (-1, 0 or 1), and decrypt adds it to
        // lastBuffer[2].
        int offset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
        String[] res = new String[1];
        decrypt(c, "\0\0\0\0", "\u92f5\u9e0c", offset, "\u2fc8\ud1bb\ubbf4\uf5be", res);
        String intern = res[0].intern();
        int nextStep = stateA + 101;
        stateB = nextStep % 128;
        int nextParity = nextStep % 2;
        return intern;
    }

    /**
     * Decodes an obfuscated string into {@code res[0]}; the per-character helpers are
     * resolved reflectively and cached in {@link ReflectionCache}.
     */
    private static void decrypt(char key, String la, String lb, int n, String va, String[] res) {
        try {
            int step = counterB + 99;
            counterA = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // A null va or lb leaves its array null, and the next length read throws
            // NullPointerException, which reaches the caller through rethrow.
            char[] keys = (char[]) (va != null ? va.toCharArray() : va);
            char[] input = (char[]) (lb != null ? lb.toCharArray() : lb);
            Object lastChars;
            if (la != null) {
                int laStep = counterB + 107;
                counterA = laStep % 128;
                int laParity = laStep % 2;
                lastChars = la.toCharArray();
            } else {
                lastChars = la;
            }
            char[] last = (char[]) lastChars;
            CharState state = new CharState();
            int keysLength = keys.length;
            char[] keyBuffer = new char[keysLength];
            int lastLength = last.length;
            char[] lastBuffer = new char[lastLength];
            // The working copies are changed below: slot 0 of keyBuffer, slot 2 of lastBuffer,
            // then keyIndex on each step. So last must hold at least three chars and keys at least
            // one.
            System.arraycopy(keys, 0, keyBuffer, 0, keysLength);
            System.arraycopy(last, 0, lastBuffer, 0, lastLength);
            // XOR with the key argument seeds the first key char, e.g. a first char 0x0001 with
            // key 0x0003 becomes 0x0002.
            keyBuffer[0] ^= key;
            // char arithmetic wraps at 16 bits: char 0 plus an offset of -1 becomes 0xFFFF, while
            // an offset of 0 leaves it unchanged.
            lastBuffer[2] += (char) n;
            int inputLength = input.length;
            char[] output = new char[inputLength];
            state.it = 0;
            // state.it is advanced only at the end of a step that succeeded, and it indexes input
            // and output in step.
            while (state.it < inputLength) {
                int loopStep = counterA + 109;
                counterB = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                decode: {
                    int lastIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) (TextUtils.indexOf("", '0', 0) + 1), 41 - TextUtils.getCapsMode("", 0, 0)))
                                    .getMethod("q", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // q returns the index into lastBuffer and r the index into keyBuffer, both
                        // read from the shared state.
                        lastIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) View.combineMeasuredStates(0, 0),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16))).getMethod("r", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // state.it % 4 cycles through the first four key chars, e.g. step 5 reads
                    // keyBuffer[1]. The product goes to s together with the chosen last char.
                    int mixed = keyBuffer[state.it % 4] * 32718;
                    char lastChar = lastBuffer[lastIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) lastChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) KeyEvent.keyCodeFromString(""), Color.red(0) + 41);
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = target.getMethod("s", types);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    int mixedKey = keyBuffer[keyIndex] * 32718;
                    char lastCharAgain = lastBuffer[lastIndex];
                    char charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) lastCharAgain;
                        args[0] = mixedKey;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    TextUtils.lastIndexOf("", '0', 0) + 42);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("p", types);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        // p returns the char that replaces lastBuffer[keyIndex] below.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    lastBuffer[keyIndex] = charValue;
                    // state.vl is not set in this method. The value the helper calls left there
                    // becomes this step's key char.
                    keyBuffer[keyIndex] = state.vl;
                    int index = state.it;
                    char inputChar = input[state.it];
                    // All five values are XORed together and cast to char, which keeps only the
                    // low 16 bits of the combined long.
                    output[index] = (char) (int) (keyBuffer[keyIndex] ^ inputChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyA ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    state.it++;
                    continue;
                }
                // Unwraps InvocationTargetException so the helper's own exception reaches the
                // caller.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Written only after every char is decoded, so a failure leaves res[0] untouched.
            res[0] = new String(output);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased type parameter lets any Throwable leave without a throws clause. The return type
     * only allows throw rethrow(...) at call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
