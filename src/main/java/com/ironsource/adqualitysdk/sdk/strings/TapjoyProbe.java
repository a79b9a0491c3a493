/*
 * Supplies the class name, class, credentials, display name and bridge for the Tapjoy SDK through
 * StringSource. Each string is rebuilt by the private decode from the static encodedChars table.
 * decode maps every table char through a helper found by reflection and cached in ReflectionCache,
 * slices out the region the layout describes, and optionally runs a mask pass that chains each
 * char to the previous output. It then rotates, reverses and shifts the result. createBridge
 * routes through the static dispatch, which wraps a decoded name in a TapjoyBridge. The counters
 * are static, so every instance advances the same values modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;

import com.tapjoy.Tapjoy;

import java.lang.reflect.Method;

public final class TapjoyProbe implements StringSource {
    /**
     * Counters stepped in decode; each update stores a sum modulo 128.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * callState and callSeed are stepped by the public methods, each of which reads one and writes
     * the other.
     */
    private static int callState = 1;
    private static int callSeed;
    /**
     * Table that decode maps and then slices; layout offsets index into the mapped copy.
     */
    private static char[] encodedChars = {};

    /**
     * Decodes a name without reversal and wraps it in a new TapjoyBridge; createBridge passes this
     * instance as args[0], along with two constants and the instance's identity hash.
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        TapjoyProbe self = (TapjoyProbe) args[0];
        int[] layout = {};
        Object[] result = new Object[1];
        decode("", false, layout, result);
        String name = ((String) result[0]).intern();
        TapjoyBridge bridge = new TapjoyBridge(name);
        int next = callSeed + 45;
        callState = next % 128;
        int parity = next % 2;
        return bridge;
    }

    @Override
    public final String getSdkClassName() {
        int next = callSeed + 11;
        callState = next % 128;
        int parity = next % 2;
        int[] layout = {};
        Object[] result = new Object[1];
        // The class name is decoded with reversal and interned, so repeated calls return the same
        // shared instance.
        decode("", true, layout, result);
        String title = ((String) result[0]).intern();
        int after = callState + 107;
        callSeed = after % 128;
        if (after % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return title;
    }

    @Override
    public final Class getSdkClass() {
        int next = callState + 13;
        int seed = callSeed = next % 128;
        int parity = next % 2;
        // Returns the Tapjoy class literal directly; nothing is decoded on this path.
        Class<Tapjoy> target = Tapjoy.class;
        int after = seed + 67;
        callState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return target;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // Both parts of the credential pair are decoded without reversal and interned, then paired
        // in the order they were decoded.
        int[] firstLayout = {};
        Object[] firstResult = new Object[1];
        decode("", false, firstLayout, firstResult);
        String first = ((String) firstResult[0]).intern();
        int[] secondLayout = {};
        Object[] secondResult = new Object[1];
        decode("", false, secondLayout, secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.NamePair namePair = new Request.NamePair(first, second);
        int next = callState + 81;
        callSeed = next % 128;
        int parity = next % 2;
        return namePair;
    }

    @Override
    public final String getDisplayName() {
        int next = callSeed + 85;
        callState = next % 128;
        int parity = next % 2;
        int[] layout = {};
        Object[] result = new Object[1];
        // The display name is decoded without reversal, unlike the class name.
        decode("", false, layout, result);
        String description = ((String) result[0]).intern();
        int after = callState + 65;
        callSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return description;
    }

    // Rebuilds a string from the encoded table: each char is mapped through cached reflective helpers,
    // then optionally rotated, reversed and shifted according to the layout.
    private static void decode(String mask, boolean reverse, int[] layout, Object[] out) {
        try {
            // Starts as the mask itself, so a null mask stays null and disables the mask pass
            // below.
            Object maskBytes = mask;
            int seed = decodeSeed;
            int next = seed + 99;
            decodeState = next % 128;
            int parity = next % 2;
            if (mask != null) {
                seed += 43;
                decodeState = seed % 128;
                if (seed % 2 == 0) {
                    mask.getBytes("ISO-8859-1");
                    throw null;
                }
                // ISO-8859-1 encodes each char as one byte, so flags[i] lines up with char i of
                // the slice.
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            byte[] flags = (byte[]) maskBytes;
            CharCursor cursor = new CharCursor();
            // layout carries offset, length, shift and rotation in that order and needs at least
            // four entries; offset plus length must lie inside the table or arraycopy throws.
            int offset = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = encodedChars;
            Throwable failure;
            decoding: {
                // The whole table is mapped before slicing, so each call costs one helper call per
                // table entry, whatever the slice length.
                if (source != null) {
                    int count = source.length;
                    char[] mapped = new char[count];
                    for (int index = 0; index < count; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] callArgs = {(int) original};
                            Object method = ReflectionCache.cache.get(-881337764);
                            // The owning class and method are resolved only when no cached entry
                            // exists; the loadClass arguments are computed from platform calls at
                            // that point only, and later calls reuse the stored Method.
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classIndex = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1;
                                char classKey = (char) (AndroidCharacter.getMirror('0') - 48);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            // Breaking out of the labeled block skips the assignment to out[0] and
                            // falls into the rethrow code below.
                            break decoding;
                        }
                        mapped[index] = charValue;
                    }
                    int after = decodeSeed + 75;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    source = mapped;
                }
                char[] chars = new char[length];
                // Takes length chars starting at offset; offset 2 and length 3 take mapped entries
                // 2, 3 and 4.
                System.arraycopy(source, offset, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    cursor.index = 0;
                    char previous = '\0';
                    while (cursor.index < length) {
                        // Flag 1 selects one two-argument helper and any other byte selects the
                        // other; both get the current char and the previous output char, starting
                        // from char zero, so each output char depends on the one before it.
                        if (flags[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                            (char) KeyEvent.normalizeMetaState(0),
                                            ExpandableListView.getPackedPositionChild(0L) + 42);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        } else {
                            int position = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(Color.red(0), (char) View.getDefaultSize(0, 0),
                                            Color.alpha(0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            mixed[position] = charValue;
                        }
                        // Chains on the transformed value, not on the input char.
                        previous = mixed[cursor.index];
                        // Advances the cursor.
                        try {
                            // Both arguments are the same cursor, and no other statement in this
                            // loop changes cursor.index, so the loop ends only through this call
                            // moving it forward.
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                                char classKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                    }
                    // From here on chars holds the masked result, which the rotation, reversal and
                    // shift steps operate on.
                    chars = mixed;
                }
                if (rotation > 0) {
                    int step = decodeSeed + 49;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        char[] copy = new char[length];
                        System.arraycopy(chars, 1, copy, 1, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        // Left rotation: with length 6 and rotation 2, split is 4, copy[0..1] move
                        // to positions 4 and 5 and copy[2..5] move to positions 0 through 3, so
                        // "abcdef" becomes "cdefab". Rotation must not exceed length.
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                }
                // Reversal follows rotation, so "abcdef" rotated by 2 and then reversed gives
                // "bafedc".
                if (reverse) {
                    int step = decodeSeed + 55;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    char[] reversed = new char[length];
                    cursor.index = 0;
                    while (cursor.index < length) {
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        cursor.index++;
                    }
                    int after = decodeSeed + 33;
                    decodeState = after % 128;
                    int afterParity = after % 2;
                    chars = reversed;
                }
                if (shift > 0) {
                    cursor.index = 0;
                    int step = decodeSeed + 113;
                    decodeState = step % 128;
                    int stepParity = step % 2;
                    while (cursor.index < length) {
                        // Subtracts layout[2], the same value as shift, from each char with 16-bit
                        // wraparound; a shift of 1 turns 'b' into 'a'.
                        chars[cursor.index] = (char) (chars[cursor.index] - layout[2]);
                        cursor.index++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            // Method.invoke reports a helper's exception as the cause of an
            // InvocationTargetException; that cause is thrown instead when present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passes checked and unchecked throwables on through the generic helper without
            // wrapping.
            throw rethrow(thrown);
        }
    }

    @Override
    public final ScriptBridge createBridge() {
        try {
            // The identity hash is obtained by reflection on java.lang.System, and the object
            // dispatch returns is cast back to ScriptBridge.
            return (ScriptBridge) dispatch(new Object[]{this}, 1489448650, -1489448650,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so the cast never fails and the original Throwable propagates unchanged; the
     * RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
