/*
 * Wraps a single inner ResolvableNode. Resolution is forwarded to that inner node, and equality
 * and hashing depend only on it. toString surrounds the inner node's text with two strings
 * produced by decodeString. That method feeds the encoded chars through DecodeState.transform,
 * then rewrites every char after the first four through reflectively resolved helpers cached in
 * ReflectionCache.cache. Static counters are shared by all instances and rewritten by most calls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class DelegatingResolver extends ResolvableNode {
    /**
     * These static counters are shared by every instance and thread. Each update stores a sum
     * modulo 128.
     */
    private static int decoderCounterA;
    private static int decoderCounterB = 1;
    private static int modCounterA = 1;
    private static int modCounterB = 0;
    /**
     * key is used in two ways: XORed with a constant as the seed for DecodeState.transform, and
     * raw as the third argument of helper "w".
     */
    private static long key = -3869186572088492571L;
    /**
     * inner may be null. toString prints it as "null", and equals and hashCode treat it
     * explicitly, but resolveNode would throw NullPointerException when it calls inner.
     */
    private ResolvableNode inner;

    public DelegatingResolver(ResolvableNode inner, Settings settings) {
        super(settings);
        this.inner = inner;
    }

    @Override
    public final Result resolveNode(Scope callback, BridgeRequest info) {
        int modInternal = modCounterB + 101;
        modCounterA = modInternal % 128;
        int parity = modInternal % 2;
        ResolvableNode resolvableNode = inner;
        if (parity == 0) {
            resolvableNode.resolveChain(callback, info);
            throw null;
        }
        return resolvableNode.resolveChain(callback, info);
    }

    @Override
    public final String toString() {
        // The result is a decoded prefix, then the inner node's text, then a decoded suffix. Both
        // strings are decoded with seed Color.blue(0), which is 0.
        StringBuilder sb = new StringBuilder();
        int blue = Color.blue(0);
        Object[] objArr = new Object[1];
        decodeString("\ub974\ub95c\uc956\ubd47\u227b", blue, objArr);
        StringBuilder append = sb.append(((String) objArr[0]).intern()).append(inner);
        int blue2 = Color.blue(0);
        Object[] objArr2 = new Object[1];
        decodeString("\u6f76\u6f5f\u7c05\u4c74\u34a7", blue2, objArr2);
        String result = append.append(((String) objArr2[0]).intern()).toString();
        int modInternal = modCounterA + 31;
        modCounterB = modInternal % 128;
        int parity = modInternal % 2;
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        int step = modCounterA + 107;
        int modInternal = step % 128;
        modCounterB = modInternal;
        int parity = step % 2;
        if (this == obj) {
            modInternal += 3;
            modCounterA = modInternal % 128;
            return modInternal % 2 != 0;
        }
        // Only another DelegatingResolver of the exact same class can be equal, and only when the
        // inner nodes are null-safe equal.
        if (obj != null && getClass() == obj.getClass()) {
            DelegatingResolver that = (DelegatingResolver) obj;
            ResolvableNode resolvableNode = inner;
            ResolvableNode resolvableNode2 = that.inner;
            if (resolvableNode != null) {
                return resolvableNode.equals(resolvableNode2);
            }
            if (resolvableNode2 == null) {
                return true;
            }
            int modInternal2 = modCounterB + 75;
            modCounterA = modInternal2 % 128;
            int parity2 = modInternal2 % 2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = modCounterB + 77;
        int modInternal = step % 128;
        modCounterA = modInternal;
        int parity = step % 2;
        // The hash is the inner node's hash, or 0 when inner is null, which matches how equals
        // treats a null inner.
        ResolvableNode resolvableNode = inner;
        if (resolvableNode != null) {
            modInternal += 57;
            modCounterB = modInternal % 128;
            if (modInternal % 2 != 0) {
                resolvableNode.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            return resolvableNode.hashCode();
        }
        return 0;
    }

    // Decodes an obfuscated literal and stores the result in out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            int counter = decoderCounterB;
            int next = counter + 99;
            decoderCounterA = next % 128;
            char[] encodedChars;
            if (next % 2 != 0) {
                int unused = 77 / 0;
            }
            if (encoded == null) {
                encodedChars = null;
            } else {
                counter += 107;
                decoderCounterA = counter % 128;
                if (counter % 2 != 0) {
                    encoded.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                encodedChars = encoded.toCharArray();
            }
            DecodeState state = new DecodeState();
            // transform returns the working array. Its first four chars form a key block, and the
            // decoded text starts at index 4.
            char[] chars = DecodeState.transform(key ^ 0xd9054af8bfb68abL, encodedChars, seed);
            state.index = 4;
            // The loop body never increments state.index itself. Progress depends entirely on
            // helper "v", which receives the cursor as both of its arguments.
            while (state.index < chars.length) {
                int step = decoderCounterB + 29;
                decoderCounterA = step % 128;
                int stepParity = step % 2;
                // offset is the position within the payload, and each char is mixed with a
                // key-block char. For example, index 6 gives offset 2 and is XORed with chars[2].
                // The writes only touch indexes of 4 or more, so the key block stays unchanged
                // throughout.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = chars[state.index] ^ chars[state.index % 4];
                long offset = state.offset;
                long currentKey = key;
                try {
                    Object[] args = new Object[3];
                    args[2] = currentKey;
                    args[1] = offset;
                    args[0] = mixed;
                    // The reflective method is looked up once and cached in ReflectionCache.cache
                    // under a fixed id. Later iterations and calls reuse the cached instance.
                    Object method = ReflectionCache.cache.get(-95847284);
                    if (method == null) {
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        Class owner = (Class) ReflectionCache.loadClass((currentThreadTimeMillis < -1L ? -1
                                : currentThreadTimeMillis == -1L ? 0 : 1) - 1,
                                (char) (KeyEvent.getMaxKeyCode() >> 16),
                                ExpandableListView.getPackedPositionChild(0L) + 42);
                        Class[] paramTypes = new Class[3];
                        Class<Long> longType = long.class;
                        paramTypes[0] = longType;
                        paramTypes[1] = longType;
                        paramTypes[2] = longType;
                        method = owner.getMethod("w", paramTypes);
                        ReflectionCache.cache.put(-95847284, method);
                    }
                    // "w" takes the mixed value, the offset and the raw key, and returns the
                    // decoded char. That char overwrites the encoded char in place.
                    chars[position] = (Character) ((Method) method).invoke(null, args);

                    Object[] advanceArgs = new Object[2];
                    advanceArgs[1] = state;
                    advanceArgs[0] = state;
                    Object advance = ReflectionCache.cache.get(-490860009);
                    if (advance == null) {
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("v", Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, advance);
                    }
                    ((Method) advance).invoke(null, advanceArgs);
                } catch (Throwable th) {
                    // Method.invoke wraps helper failures in InvocationTargetException. getCause
                    // exposes the helper's own exception so it propagates instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // The key block is dropped, so an array of n chars decodes to n - 4 chars.
            String decoded = new String(chars, 4, chars.length - 4);
            int last = decoderCounterB + 75;
            decoderCounterA = last % 128;
            if (last % 2 != 0) {
                int unused = 80 / 0;
                out[0] = decoded;
                return;
            }
            out[0] = decoded;
        } catch (Throwable th) {
            // rethrow lets checked exceptions leave without being declared on this method.
            throw rethrow(th);
        }
    }

    /**
     * Type erasure makes the cast to T unchecked, so any Throwable is thrown as is. The method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
