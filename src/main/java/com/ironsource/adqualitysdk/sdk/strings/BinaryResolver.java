/*
 * Builds an abstract node that holds two child ResolvableNodes and a label that subclasses supply.
 * It gives read access to both children, equality and hashing over the two children, and a
 * toString that joins first, a decoded string, getLabel(), another decoded string, and second. The
 * decoded strings come from decodeString. That method runs a keyed transform one character at a
 * time, and its per-step helper methods are found by reflection and cached in
 * ReflectionCache.cache under fixed integer ids. The static counters are shared by every instance,
 * and most methods rewrite them, so their values depend on the global call history.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public abstract class BinaryResolver extends ResolvableNode {
    /**
     * These counters are static, so every instance and thread shares them. Each update stores a
     * sum modulo 128, so a stored value always lies in 0..127.
     */
    private static int decoderCounterA;
    private static int decoderCounterB = 1;
    private static int modCounterA = 0;
    private static int modCounterB = 1;
    /**
     * intKey, key and charKey are each XORed with the same 64-bit constant inside decodeString and
     * folded into every decoded character. Changing any of them changes all text this class
     * decodes.
     */
    private static int intKey = -179637512;
    private static long key = 1069180598616781560L;
    private static char charKey = '\ueaa5';
    /**
     * Only the constructor sets these two fields, and it never checks them for null. equals,
     * hashCode and toString all accept a null child.
     */
    private ResolvableNode first;
    private ResolvableNode second;

    // Label printed between the two operands by toString().
    public abstract String getLabel();

    /**
     * The child references are stored exactly as passed, so both operands stay shared with the
     * caller.
     */
    public BinaryResolver(ResolvableNode first, ResolvableNode second, Settings settings) {
        super(settings);
        this.first = first;
        this.second = second;
    }

    /**
     * Returns the stored first operand. Apart from that, the only side effect is rewriting the
     * shared modCounterA.
     */
    public final ResolvableNode getFirst() {
        int counter = modCounterB;
        int step = counter + 97;
        modCounterA = step % 128;
        int parity = step % 2;
        ResolvableNode first = this.first;
        int next = counter + 77;
        modCounterA = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return first;
    }

    /**
     * Returns the stored second operand. It also advances modCounterB from modCounterA.
     */
    public final ResolvableNode getSecond() {
        int i = modCounterA + 107;
        modCounterB = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return second;
    }

    @Override
    public String toString() {
        // StringBuilder.append(Object) prints a null child as "null", so toString never fails on a
        // missing operand.
        StringBuilder append = new StringBuilder().append(first);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // keyMask is 33565 minus the sign of the zoom controls timeout, which is -1, 0 or 1. For
        // example, a positive timeout gives 33564.
        char c = (char) (33565 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
        int packedPositionType = 1586264732 - ExpandableListView.getPackedPositionType(0L);
        Object[] objArr = new Object[1];
        // Both decodeString calls pass the same state seed, data and key seed, so the two decoded
        // strings can differ only through keyMask and shift.
        decodeString(c, "\0\0\0\0", "\ueb1f", packedPositionType, "\u9c31\u8c7a\u1c5e\u5683", objArr);
        // intern() swaps each freshly decoded string for its pooled canonical instance.
        StringBuilder append2 = append.append(((String) objArr[0]).intern()).append(getLabel());
        char c2 = (char) (33564 - TextUtils.indexOf("", "", 0));
        int green = 1586264732 - Color.green(0);
        Object[] objArr2 = new Object[1];
        decodeString(c2, "\0\0\0\0", "\ueb1f", green, "\u9c31\u8c7a\u1c5e\u5683", objArr2);
        String result = append2.append(((String) objArr2[0]).intern()).append(second).toString();
        int modInternal = modCounterA + 125;
        modCounterB = modInternal % 128;
        if (modInternal % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        // Equality needs identity, or the same runtime class plus null-safe equal children. Two
        // subclasses with equal children are therefore never equal.
        if (this == obj) {
            int i = modCounterA + 39;
            modCounterB = i % 128;
            int parity = i % 2;
            return true;
        }
        if (obj != null) {
            int i = modCounterB + 67;
            modCounterA = i % 128;
            int parity = i % 2;
            if (getClass() == obj.getClass()) {
                BinaryResolver that = (BinaryResolver) obj;
                ResolvableNode first = this.first;
                if (first != null) {
                    int step = modCounterB + 3;
                    modCounterA = step % 128;
                    if (step % 2 != 0) {
                        first.equals(that.first);
                        throw null;
                    }
                    // The first children are compared before the second. A mismatch on first
                    // returns false without looking at second.
                    if (!first.equals(that.first)) {
                        return false;
                    }
                } else if (that.first != null) {
                    return false;
                }
                ResolvableNode second = this.second;
                ResolvableNode otherSecond = that.second;
                if (second != null) {
                    // Once first matches, the result is decided by comparing second, where two
                    // nulls count as equal.
                    return second.equals(otherSecond);
                }
                if (otherSecond == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int counter = modCounterB;
        int step = counter + 37;
        modCounterA = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        ResolvableNode first = this.first;
        int secondHash = 0;
        int firstHash;
        if (first != null) {
            counter += 75;
            modCounterA = counter % 128;
            if (counter % 2 != 0) {
                first.hashCode();
                throw null;
            }
            firstHash = first.hashCode();
        } else {
            firstHash = 0;
        }
        // The hash is 31 times the hash of first plus the hash of second, with a null child
        // counting as 0. For example, child hashes 2 and 5 give 31*2+5 = 67. This uses the same
        // two children that equals compares.
        int result = firstHash * 31;
        ResolvableNode second = this.second;
        if (second != null) {
            int next = modCounterB + 29;
            modCounterA = next % 128;
            int parity = next % 2;
            secondHash = second.hashCode();
            if (parity != 0) {
                int unused = 67 / 0;
            }
        }
        return result + secondHash;
    }

    // Decodes an obfuscated literal and stores the result in out[0].
    private static void decodeString(char keyMask, String stateSeed, String data, int shift, String keySeed, Object[] out) {
        // The key seed needs at least four chars, because it is indexed by index % 4. The state
        // seed needs at least three, because index 2 is shifted. A null seed or null data fails
        // with NullPointerException at the length reads, and the outer catch rethrows that
        // exception.
        try {
            int counter = decoderCounterA;
            int next = counter + 83;
            decoderCounterB = next % 128;
            int nextParity = next % 2;
            char[] keyChars;
            if (keySeed != null) {
                counter += 125;
                decoderCounterB = counter % 128;
                int counterParity = counter % 2;
                keyChars = keySeed.toCharArray();
            } else {
                keyChars = null;
            }
            char[] dataChars = data != null ? data.toCharArray() : null;
            char[] stateChars;
            if (stateSeed != null) {
                int step = decoderCounterB + 37;
                decoderCounterA = step % 128;
                if (step % 2 != 0) {
                    stateSeed.toCharArray();
                    ((Object) null).hashCode();
                    throw null;
                }
                stateChars = stateSeed.toCharArray();
            } else {
                stateChars = null;
            }
            // The cursor carries index and value between the reflective helpers. Each helper
            // receives it as an Object and may change it in place.
            CipherCursor state = new CipherCursor();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // keyMask is XORed into the first key char, and shift is added to the third state
            // char. Both changes touch only the working copies, and char arithmetic wraps the sum
            // to 16 bits.
            keyCopy[0] ^= keyMask;
            stateCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            // The output has exactly one char for each data char, so the decoded length equals
            // data.length().
            char[] decoded = new char[dataLength];
            state.index = 0;
            // The loop index lives in state.index and is incremented once at the end of each
            // iteration.
            while (state.index < dataLength) {
                try {
                    Object[] readArgs = {state};
                    // Each helper Method is resolved once through ReflectionCache.loadClass and
                    // getMethod, then stored under a fixed id. Later iterations and calls reuse
                    // the cached Method.
                    Object readMethod = ReflectionCache.cache.get(-2099713118);
                    if (readMethod == null) {
                        int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                        char defaultSize = (char) View.getDefaultSize(0, 0);
                        float maxVolume = AudioTrack.getMaxVolume();
                        readMethod = ((Class) ReflectionCache.loadClass(resolveSizeAndState, defaultSize,
                                42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("q", Object.class);
                        ReflectionCache.cache.put(-2099713118, readMethod);
                    }
                    // "q" and "r" each take the cursor and return a slot. readSlot indexes
                    // stateCopy, and writeSlot indexes both copies, so their results must lie
                    // inside those arrays.
                    int readSlot = (Integer) ((Method) readMethod).invoke(null, readArgs);

                    Object[] writeArgs = {state};
                    Object writeMethod = ReflectionCache.cache.get(-1888362205);
                    if (writeMethod == null) {
                        writeMethod = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", "", 0),
                                (char) (-1 - ImageFormat.getBitsPerPixel(0)), TextUtils.indexOf("", '0') + 42))
                                .getMethod("r", Object.class);
                        ReflectionCache.cache.put(-1888362205, writeMethod);
                    }
                    int writeSlot = (Integer) ((Method) writeMethod).invoke(null, writeArgs);

                    // "s" receives the cursor, the key char at index % 4 multiplied by 32718, and
                    // the state char at readSlot. It runs before state.value is read below, and
                    // that value becomes the new key char.
                    int scaledKey = keyCopy[state.index % 4] * 32718;
                    char stateChar = stateCopy[readSlot];
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = (int) stateChar;
                    mixArgs[1] = scaledKey;
                    mixArgs[0] = state;
                    Object mixMethod = ReflectionCache.cache.get(1613970820);
                    if (mixMethod == null) {
                        Class owner = (Class) ReflectionCache.loadClass(Color.green(0), (char) (TextUtils.indexOf("", '0') + 1),
                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                        Class[] paramTypes = new Class[3];
                        paramTypes[0] = Object.class;
                        paramTypes[2] = paramTypes[1] = int.class;
                        mixMethod = owner.getMethod("s", paramTypes);
                        ReflectionCache.cache.put(1613970820, mixMethod);
                    }
                    ((Method) mixMethod).invoke(null, mixArgs);

                    // This multiplier matches the one used for the "s" arguments, but here the key
                    // char comes from writeSlot rather than index % 4.
                    int scaledWriteKey = keyCopy[writeSlot] * 32718;
                    char readChar = stateCopy[readSlot];
                    Object[] combineArgs = new Object[2];
                    combineArgs[1] = (int) readChar;
                    combineArgs[0] = scaledWriteKey;
                    Object combineMethod = ReflectionCache.cache.get(2005388625);
                    if (combineMethod == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class owner = (Class) ReflectionCache.loadClass((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                41 - (KeyEvent.getMaxKeyCode() >> 16));
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        combineMethod = owner.getMethod("p", paramTypes);
                        ReflectionCache.cache.put(2005388625, combineMethod);
                    }
                    // "p" combines the scaled key char with the state char. Its result replaces
                    // the state char at writeSlot and so feeds later iterations.
                    char charValue = (Character) ((Method) combineMethod).invoke(null, combineArgs);

                    stateCopy[writeSlot] = charValue;
                    // The key char at writeSlot becomes the cursor value. It is used for the
                    // current output char and for any later step that reads this slot.
                    keyCopy[writeSlot] = state.value;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    // Each output char is the new key char XOR the data char XOR three constants,
                    // each XORed with one shared 64-bit constant. The long result is cast to char,
                    // which keeps only the low 16 bits.
                    decoded[position] = (char) (int) (keyCopy[writeSlot] ^ dataChar ^ (key ^ 0xed67e16f54af2f8L)
                            ^ (int) (intKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
                } catch (Throwable th) {
                    // Method.invoke wraps a helper's exception in InvocationTargetException.
                    // Unwrapping it with getCause lets the helper's own exception propagate
                    // instead.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                state.index++;
            }
            // out[0] is written only after every character has decoded; any failure leaves it
            // untouched.
            out[0] = new String(decoded);
        } catch (Throwable th) {
            // Any Throwable, checked or not, leaves through rethrow.
            throw rethrow(th);
        }
    }

    /**
     * Because of type erasure, the cast to T is unchecked, so a checked Throwable is thrown
     * without being declared. The RuntimeException return type only lets callers write "throw
     * rethrow(th)"; the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
