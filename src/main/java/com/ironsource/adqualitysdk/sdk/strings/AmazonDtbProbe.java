/*
 * Supplies the probe details for the DTBAdRequest ad class: the class itself, its name, a
 * Request.DefaultToken, a display name and a DtbBidRegistry bridge. Every string it hands out
 * comes from decodeString, which runs each pair of chars through 16 rounds whose step function is
 * found by reflection and cached in ReflectionCache; the result is then interned. The static
 * counters phase and tickMarker are advanced on every call, and their parity picks branches, so
 * the branch that runs depends on the calls made before. getDisplayName goes through lookupString,
 * which uses the same parity to choose between two decode lengths.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.amazon.device.ads.DTBAdRequest;

import java.lang.reflect.Method;

/**
 * String source describing {@link DTBAdRequest}.
 */
public final class AmazonDtbProbe implements StringSource {

    // Counters that are only updated to vary the control flow.
    private static int tickMarker;

    /**
     * Like tickMarker, each method sets one counter to the other plus a fixed step modulo 128, so
     * both stay within 0 to 127.
     */
    private static int phase = 1;

    /**
     * Takes the probe from state[0]. With s as the sign of the global action key timeout (−1, 0 or
     * 1), an odd phase+51 decodes 127−s chars and an even one s+8; from the initial phase of 1 the
     * sum is 52, which is even, so a positive timeout gives 9.
     */
    public static Object lookupString(Object[] state, int modcap, int securityModifier, int securityCode) {
        AmazonDtbProbe descriptor = (AmazonDtbProbe) state[0];
        int counter = phase + 51;
        tickMarker = counter % 128;
        int parity = counter % 2;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object decoded;
        if (parity != 0) {
            Object[] out = new Object[1];
            decodeString("",
                    127 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), out);
            decoded = out[0];
        } else {
            Object[] out = new Object[1];
            decodeString("",
                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8, out);
            decoded = out[0];
        }
        return ((String) decoded).intern();
    }

    @Override
    public final String getSdkClassName() {
        int counter = phase + 55;
        tickMarker = counter % 128;
        int parity = counter % 2;
        int length = TextUtils.lastIndexOf("", '0') + 35;
        Object[] out = new Object[1];
        decodeString("",
                length, out);
        String title = ((String) out[0]).intern();
        // Chained step: from phase 1, tickMarker becomes 56 and then phase becomes (56+91)%128 =
        // 19.
        int next = tickMarker + 91;
        phase = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return title;
    }

    @Override
    public final Class getSdkClass() {
        // Returning the class literal resolves DTBAdRequest, so the call fails with
        // NoClassDefFoundError if that library is not on the classpath.
        int counter = tickMarker + 101;
        phase = counter % 128;
        int parity = counter % 2;
        Class<DTBAdRequest> adRequestClass = DTBAdRequest.class;
        if (parity == 0) {
            throw null;
        }
        return adRequestClass;
    }

    /**
     * Assigned only here, so decodeString always sees cursor+95 = 96 and cursor+5 = 6, and both
     * parities come out even.
     */
    private static int cursor = 1;

    @Override
    public final Request.DefaultToken getCredentials() {
        // The digit '0' has no mirror, so getMirror returns 48 and the first decoded string keeps
        // 20 chars.
        int firstLength = 68 - AndroidCharacter.getMirror('0');
        Object[] firstOut = new Object[1];
        decodeString("",
                firstLength, firstOut);
        String first = ((String) firstOut[0]).intern();
        int secondLength = 3 - TextUtils.indexOf("", "");
        Object[] secondOut = new Object[1];
        decodeString("", secondLength, secondOut);
        String second = ((String) secondOut[0]).intern();
        Request.DefaultToken token = new Request.DefaultToken(first, second);
        int next = tickMarker + 75;
        phase = next % 128;
        int nextParity = next % 2;
        return token;
    }

    @Override
    public final ScriptBridge createBridge() {
        // Format 0 is ImageFormat.UNKNOWN, for which getBitsPerPixel gives −1, so 9 chars are kept
        // for the registry argument.
        int length = ImageFormat.getBitsPerPixel(0) + 10;
        Object[] out = new Object[1];
        decodeString("", length, out);
        String arg = ((String) out[0]).intern();
        DtbBidRegistry registry = new DtbBidRegistry(arg);
        int next = phase + 5;
        tickMarker = next % 128;
        if (next % 2 != 0) {
            int zero = 4 / 0;
        }
        return registry;
    }

    private static int pendingCursor;

    /**
     * keyA and keyC are XORed with a 64-bit constant and cut to their low 16 bits before joining
     * the mix, while keyB and keyD go to the round function unchanged as its last argument.
     */
    private static char keyD = '\u3c36';
    private static char keyC = '\u3e52';
    private static char keyA = '\u43ce';
    private static char keyB = '\u6618';

    // Decodes chars in pairs over 16 rounds and keeps the first length chars.
    private static void decodeString(String text, int length, Object[] out) {
        try {
            int step = cursor + 95;
            pendingCursor = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            char[] chars = (char[]) (text != null ? text.toCharArray() : text);
            // Cursor2 holds the read position; nothing in this method advances it, so the loop
            // relies on the reflected call made after each pair.
            Cursor2 state = new Cursor2();
            char[] decoded = new char[chars.length];
            state.position = 0;
            char[] pair = new char[2];
            while (state.position < chars.length) {
                pair[0] = chars[state.position];
                // Chars are read two at a time, so an odd-length text reads past the end on its
                // last char and throws ArrayIndexOutOfBoundsException.
                pair[1] = chars[state.position + 1];
                // sum is a plain int, not wrapped to 16 bits: it drops by 40503 each round, so
                // 58224 becomes 17721 after the first round and −589824 after all 16.
                int sum = 58224;
                int round = 0;
                while (true) {
                    Throwable failure;
                    rounds: {
                        if (round < 16) {
                            int roundStep = cursor + 5;
                            pendingCursor = roundStep % 128;
                            int roundParity = roundStep % 2;
                            char second = pair[1];
                            char first = pair[0];
                            // By Java precedence this is (first + sum) ^ ((first << 4) + key
                            // part), where the key part is keyA's low 16 bits after the XOR.
                            int mixed = first + sum ^ (first << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
                            int shifted = first >>> 5;
                            char roundKey = keyB;
                            char charValue;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) second;
                                // Both half-rounds share cache key -810904765, so the method is
                                // loaded once, by whichever lookup misses first, and reused by
                                // every later round and call.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    Class decoder = (Class) ReflectionCache.loadClass(capsMode,
                                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                            41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = decoder.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // The arguments are the char to update, the mixed value, first >>>
                                // 5 and keyB; the returned Character replaces pair[1] before the
                                // second half-round reads it.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            pair[1] = charValue;
                            char firstAgain = pair[0];
                            // The second half-round mirrors the first, using the updated second
                            // char, keyC and keyD, and its result replaces pair[0].
                            int mixedAgain = charValue + sum ^ (charValue << 4) + (char) (int) (keyC ^ 0x27a9b000c0cd3254L);
                            int shiftedAgain = charValue >>> 5;
                            char roundKeyAgain = keyD;
                            char charValueAgain;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) roundKeyAgain;
                                args[2] = shiftedAgain;
                                args[1] = mixedAgain;
                                args[0] = (int) firstAgain;
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class decoder = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1,
                                            (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                            41 - Color.alpha(0));
                                    Class[] types = new Class[4];
                                    Class<Integer> intType = int.class;
                                    types[0] = intType;
                                    types[1] = intType;
                                    types[2] = intType;
                                    types[3] = intType;
                                    method = decoder.getMethod("", types);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                charValueAgain = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break rounds;
                            }
                            pair[0] = charValueAgain;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Each finished pair lands at the same two indexes, so decoded is exactly
                        // as long as the input.
                        decoded[state.position] = pair[0];
                        decoded[state.position + 1] = pair[1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The per-pair step under key 290860264 receives the shared Cursor2
                            // twice; only its normal return reaches break, which starts the next
                            // pair.
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                char flingChar = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(deadChar, flingChar,
                                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            break;
                        } catch (Throwable error) {
                            failure = error;
                        }
                    }
                    // Errors from Method.invoke come wrapped in InvocationTargetException, so the
                    // cause is thrown when present to surface the invoked method's own error.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // If length exceeds the decoded size, the String constructor throws
            // IndexOutOfBoundsException, which leaves through sneakyThrow.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public final String getDisplayName() {
        // The probe goes in as state[0], and the fourth argument comes from a reflected static
        // call that takes this.
        try {
            return (String) lookupString(new Object[]{this}, 504816482, -504816482,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so any throwable, checked or not, is
     * thrown as is; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
