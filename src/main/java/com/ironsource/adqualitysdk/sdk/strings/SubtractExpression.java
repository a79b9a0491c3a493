/*
 * Subtracts the second operand from the first for an arithmetic node, using the widest numeric
 * type the operands need. It also reports a label string that is decoded at run time. getLabel
 * builds a key and an offset from platform calls and passes them, with three constant strings, to
 * decrypt, which writes its result into a one-element array. decrypt combines each input char with
 * a rolling key that is updated by helpers found by reflection and cached in ReflectionCache. The
 * static counters are shared by all instances and are updated modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public final class SubtractExpression extends ArithmeticBase {

    /**
     * Static values that are masked and XORed into every output char in decrypt, so changing any
     * of them changes every decoded string.
     */
    private static char keyChar = '\ue4ec';
    private static int keyA = -179637512;
    private static long keyLong = 1069180598616781560L;

    /**
     * Counters advanced by decrypt and the public methods; each update stores a sum modulo 128.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int stateA = 1;
    private static int stateB;

    public SubtractExpression(ResolvableNode resolvableNode, ResolvableNode resolvableNode2, Settings namedValue) {
        super(resolvableNode, resolvableNode2, namedValue);
    }

    @Override
    public final Number compute(Number number, Number number2) {
        // Picks the operation by type: a Double operand gives double subtraction, otherwise a Long
        // operand gives long subtraction, otherwise both go through intValue; Integer 7 minus Long
        // 3 yields Long 4, and Integer 7 minus Double 2.5 yields Double 4.5.
        if (!(number instanceof Double)) {
            int step = stateA + 123;
            int reduced = step % 128;
            stateB = reduced;
            int parity = step % 2;
            if (!(number2 instanceof Double)) {
                if (!(number instanceof Long)) {
                    reduced += 41;
                    stateA = reduced % 128;
                    if (reduced % 2 == 0) {
                        boolean isLong = number2 instanceof Long;
                        int trap = 13 / 0;
                        if (!isLong) {
                            return number.intValue() - number2.intValue();
                        }
                    } else if (!(number2 instanceof Long)) {
                        // On the int path other Number types such as Float are truncated by
                        // intValue first, so Float 2.5 minus Integer 1 gives 1; int subtraction
                        // wraps, so Integer.MIN_VALUE minus 1 gives Integer.MAX_VALUE.
                        return number.intValue() - number2.intValue();
                    }
                }
                // Reached when either operand is a Long and neither is a Double; the other operand
                // is widened with longValue.
                return number.longValue() - number2.longValue();
            }
        }
        // Reached when either operand is a Double.
        return number.doubleValue() - number2.doubleValue();
    }

    @Override
    public final String getLabel() {
        int step = stateA + 45;
        stateB = step % 128;
        int parity = step % 2;
        char key = (char) (42248 - (android.os.Process.myTid() >> 22));
        int offset = -1111011741 - TextUtils.indexOf("", "");
        String[] res = new String[1];
        // The output has as many chars as the third argument, because decrypt sizes its result
        // from lb; the key and the offset are recomputed from platform calls on every call.
        decrypt(key, "\0\0\0\0", "\uf50d", offset, "\u63b8\uc74e\u08bd\u46a5", res);
        // Interning returns a canonical instance, so labels from repeated calls are the same
        // object.
        String intern = res[0].intern();
        int nextStep = stateB + 89;
        stateA = nextStep % 128;
        int nextParity = nextStep % 2;
        return intern;
    }

    /**
     * Decodes an obfuscated string into {@code res[0]}; the per-character helpers are
     * resolved reflectively and cached in {@link ReflectionCache}.
     */
    private static void decrypt(char key, String la, String lb, int va, String vb, String[] res) {
        try {
            // vb supplies the rolling key chars and la the chars whose entry 2 receives the
            // offset; keys need at least four entries because the loop reads index it % 4, and la
            // needs at least three.
            char[] keys = (char[]) (vb != null ? vb.toCharArray() : vb);
            Object firstChars;
            if (lb != null) {
                int lbStep = counterA + 65;
                counterB = lbStep % 128;
                int lbParity = lbStep % 2;
                firstChars = lb.toCharArray();
            } else {
                firstChars = lb;
            }
            char[] first = (char[]) firstChars;
            Object lastChars;
            if (la != null) {
                int laStep = counterB + 1;
                counterA = laStep % 128;
                if (laStep % 2 != 0) {
                    la.toCharArray();
                    throw null;
                }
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
            System.arraycopy(keys, 0, keyBuffer, 0, keysLength);
            System.arraycopy(last, 0, lastBuffer, 0, lastLength);
            // Seeds the rolling state: the key char is XORed into the first key entry and the
            // offset is added to lastBuffer entry 2, both truncated to 16 bits.
            keyBuffer[0] ^= key;
            lastBuffer[2] += (char) va;
            int firstLength = first.length;
            // One output char per char of lb; an empty lb gives an empty string with no helper
            // calls.
            char[] keyTl = new char[firstLength];
            state.it = 0;
            while (state.it < firstLength) {
                Throwable failure;
                decode: {
                    int lastIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Helpers q and r each take the CharState and return the indices used into
                        // lastBuffer and keyBuffer for this step; each Method is looked up once
                        // and then reused from the cache.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40))
                                    .getMethod("q", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        lastIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            secondMethod = ((Class) ReflectionCache.loadClass(makeMeasureSpec,
                                    (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    - 1), TextUtils.getOffsetAfter("", 0) + 41)).getMethod("r", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // Reads the key entry at it % 4, so with four keys, positions 0, 4 and 8 all
                    // use entry 0.
                    int tj = keyBuffer[state.it % 4] * 32718;
                    char lastChar = lastBuffer[lastIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) lastChar;
                        args[1] = tj;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    View.resolveSizeAndState(0, 0, 0) + 41);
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
                    int tk = keyBuffer[keyIndex] * 32718;
                    char lastCharAgain = lastBuffer[lastIndex];
                    char value;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) lastCharAgain;
                        args[0] = tk;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), 41 - View.resolveSize(0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("p", types);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break decode;
                    }
                    // The char returned by helper p replaces lastBuffer at keyIndex, and state.vl
                    // replaces the key entry at the same index, so later steps read the updated
                    // values.
                    lastBuffer[keyIndex] = value;
                    keyBuffer[keyIndex] = state.vl;
                    int index = state.it;
                    char inputChar = first[state.it];
                    // The output char XORs the updated key entry, the input char and the three
                    // static values, each masked with the same constant; narrowing to char keeps
                    // only the low 16 bits.
                    long l = keyBuffer[keyIndex] ^ inputChar ^ (keyLong ^ 0xed67e16f54af2f8L);
                    keyTl[index] = (char) (int) ((int) (keyA ^ 0xed67e16f54af2f8L) ^ l
                            ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                    state.it++;
                    continue;
                }
                // Unwraps InvocationTargetException so that the helper's own exception is
                // rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            res[0] = new String(keyTl);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * The erased cast rethrows any Throwable unchanged, checked ones included, without needing a
     * throws clause at the call sites.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
