/*
 * Supplies the strings and class that describe the BidMachine SDK through StringSource. The SDK
 * class name, the name pair, the display name and the string handed to a new BidMachineBridge are
 * each built by the private decoder a from an encoded literal and an int seed, then interned.
 * getSdkClass reaches BidMachine.class through the static ﾒ, which hands off to ﻐ. Most methods
 * also step the shared static counters ﻛ and ﾒ modulo 128 and branch on their parity, while a
 * keeps its own pair $10 and $11. Checked throwables from reflection leave through rethrow$
 * without being wrapped.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.strings.Request;
import com.ironsource.adqualitysdk.sdk.strings.ScriptBridge;
import com.ironsource.adqualitysdk.sdk.strings.StringSource;
import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;

import io.bidmachine.BidMachine;

import java.lang.reflect.Method;

public final class BidMachineProbe implements StringSource {
    /**
     * Counter pair touched only inside a, kept apart from ﻛ and ﾒ.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Long key used by a: XORed with a constant to seed m.ﾒ, and passed unchanged as the third
     * argument of each per-char reflected call.
     */
    private static long ﻐ = -5320895446946376761L;
    private static int ﻛ;
    private static int ﾒ = 1;

    /**
     * Ignores all three int keys and returns whatever ﻐ returns for args.
     */
    public static Object ﾒ(Object[] args, int key1, int key2, int key3) {
        return ﻐ(args);
    }

    @Override
    public final String getSdkClassName() {
        int counter = ﻛ + 85;
        ﾒ = counter % 128;
        int parity = counter % 2;
        // A right shift by 16 yields 0 for any duration under 65536, so the seed is normally 0.
        int seed = ViewConfiguration.getPressedStateDuration() >> 16;
        Object[] result = new Object[1];
        a("",
                seed, result);
        String value = ((String) result[0]).intern();
        int nextCounter = ﾒ + 117;
        ﻛ = nextCounter % 128;
        if (nextCounter % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * args[0] is cast to this type but is not otherwise read. Only BidMachine.class is returned.
     */
    private static Object ﻐ(Object[] args) {
        BidMachineProbe self = (BidMachineProbe) args[0];
        int counter = ﾒ + 53;
        int reduced = ﻛ = counter % 128;
        int parity = counter % 2;
        Class<BidMachine> networkClass = BidMachine.class;
        int nextCounter = reduced + 5;
        ﾒ = nextCounter % 128;
        if (nextCounter % 2 == 0) {
            int unused = 98 / 0;
        }
        return networkClass;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // As in getSdkClassName, the shift gives seed 0 whenever the slop is under 65536.
        int firstSeed = ViewConfiguration.getEdgeSlop() >> 16;
        Object[] firstResult = new Object[1];
        a("",
                firstSeed, firstResult);
        String first = ((String) firstResult[0]).intern();
        int secondSeed = -1 - MotionEvent.axisFromString("");
        Object[] secondResult = new Object[1];
        a("", secondSeed, secondResult);
        String second = ((String) secondResult[0]).intern();
        // The pair holds the two decoded strings in decode order: first, then second.
        Request.NamePair pair = new Request.NamePair(first, second);
        int counter = ﾒ + 43;
        ﻛ = counter % 128;
        int parity = counter % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createBridge() {
        // Absolute gravity of 0 with direction 0 is 0, so the bridge string is decoded with seed
        // 0.
        int seed = Gravity.getAbsoluteGravity(0, 0);
        Object[] result = new Object[1];
        a("", seed, result);
        String value = ((String) result[0]).intern();
        BidMachineBridge wrapper = new BidMachineBridge(value);
        int counter = ﻛ + 23;
        ﾒ = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return wrapper;
    }

    @Override
    public final String getDisplayName() {
        int counter = ﾒ + 97;
        ﻛ = counter % 128;
        Object decoded;
        // The parity of the counter picks one of two seed formulas over the same meta-state mask.
        // Both branches decode the same literal.
        if (counter % 2 != 0) {
            int seed = -1 % (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            a("", seed, result);
            decoded = result[0];
        } else {
            int seed = -1 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] result = new Object[1];
            a("", seed, result);
            decoded = result[0];
        }
        String value = ((String) decoded).intern();
        int nextCounter = ﻛ + 51;
        ﾒ = nextCounter % 128;
        int parity = nextCounter % 2;
        return value;
    }

    // Decodes an obfuscated string into out[0]; the first four decoded chars act as the key.
    private static void a(String encoded, int seed, Object[] out) {
        try {
            Object source = encoded;
            if (encoded != null) {
                int counter = $11 + 117;
                $10 = counter % 128;
                int parity = counter % 2;
                source = encoded.toCharArray();
            }
            char[] input = (char[]) source;
            m state = new m();
            // The first four chars of this pre-decoded array are never rewritten. Each later char
            // at index i is rebuilt from itself XORed with char i % 4. For example, index 5 mixes
            // with index 1 and gets offset 1.
            char[] decoded = m.ﾒ(ﻐ ^ 0xd9054af8bfb68abL, input, seed);
            state.ﾇ = 4;
            int counter = $10 + 75;
            $11 = counter % 128;
            int parity = counter % 2;
            // state.ﾇ changes only inside the second reflected call, so that call has to advance
            // it for the loop to end.
            while (state.ﾇ < decoded.length) {
                state.ﻛ = state.ﾇ - 4;
                int index = state.ﾇ;
                long mixed = decoded[state.ﾇ] ^ decoded[state.ﾇ % 4];
                long offset = state.ﻛ;
                long key = ﻐ;
                Throwable failure;
                step: {
                    char charValue;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = key;
                        callArgs[1] = offset;
                        callArgs[0] = mixed;
                        // Each reflected Method is looked up once by its int id and then served
                        // from ReflectionCache.cache, so repeated decodes skip the class load and
                        // getMethod.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) Color.red(0),
                                    41 - TextUtils.getCapsMode("", 0, 0));
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = decoderClass.getMethod("", paramTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break step;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable t) {
                        failure = t;
                    }
                }
                // An exception thrown inside an invoked method arrives wrapped with that exception
                // as its cause. The cause is rethrown so callers see the original throwable.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The output drops the four leading key chars, so its length is decoded.length - 4.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public final Class getSdkClass() {
        try {
            // The three ints passed to ﾒ are not used by it. The third is still computed by a
            // reflective call, so a failure there surfaces through rethrow$.
            return (Class) ﾒ(new Object[]{this}, -1173024872, 1173024872,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, be thrown from methods that
     * declare none. The RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
