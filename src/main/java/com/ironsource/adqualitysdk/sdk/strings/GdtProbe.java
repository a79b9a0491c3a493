/*
 * Gives the StringSource view of another ad SDK: the class name, display name, credential pair and
 * bridge name are each rebuilt by decode from a slice of the static encodedChars table. Each slice
 * is selected by a char key, a length and an offset, and each of these is a constant adjusted by a
 * platform call. getSdkClass yields the imported GDTAdSdk class through dispatch and
 * loadActivityClass, passing its own identity hash along. Every public method steps the shared
 * static counters callSeed and callState by an odd constant modulo 128, and some branch on the
 * parity, so the branch taken depends on call history. decode resolves its three helper methods
 * through ReflectionCache, caching each under a fixed int key.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.qq.e.comm.managers.GDTAdSdk;

import java.lang.reflect.Method;

public final class GdtProbe implements StringSource {
    /**
     * decode reads decodeState and writes decodeSeed from it; every write is reduced modulo 128,
     * so decodeSeed stays in 0..127.
     */
    private static int decodeSeed;
    private static int decodeState = 1;
    /**
     * callState and callSeed take turns as source and target of the per-method counter steps, each
     * kept in 0..127 by the modulo.
     */
    private static int callState;
    private static int callSeed = 1;
    /**
     * decode reads entries offset through offset + length - 1 of this table, so every caller's
     * offset and length must fit inside it, or an ArrayIndexOutOfBoundsException escapes through
     * rethrow.
     */
    private static char[] encodedChars = {};
    /**
     * decodeKey is passed unchanged as the third argument of the per-char keying call in decode.
     */
    private static long decodeKey = 2760272957959998304L;

    /**
     * Forwards args to loadActivityClass and returns the class it produces.
     */
    public static Object dispatch(Object[] args, int key, int keyComplement, int identity) {
        return loadActivityClass(args);
    }

    @Override
    public final String getSdkClassName() {
        // Worked example from the initial statics: callSeed 1 plus 43 gives 44, so callState
        // becomes 44.
        int next = callSeed + 43;
        callState = next % 128;
        int parity = next % 2;
        // The key, length and offset together pick and unlock one slice of encodedChars.
        char key = (char) (TextUtils.lastIndexOf("", '0', 0) + 52163);
        int length = 79 - AndroidCharacter.getMirror('0');
        int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        String title = ((String) result[0]).intern();
        int after = callState + 47;
        callSeed = after % 128;
        if (after % 2 == 0) {
            int unreachable = 63 / 0;
        }
        return title;
    }

    /**
     * Worked example from the initial statics: callState 0 plus 93 is 93, so callSeed becomes 93
     * and the odd value takes the else branch; seed then becomes 176 and callState 176 % 128 = 48.
     */
    private static Object loadActivityClass(Object[] args) {
        GdtProbe self = (GdtProbe) args[0];
        int next = callState + 93;
        int seed = next % 128;
        callSeed = seed;
        Class<GDTAdSdk> target;
        if (next % 2 == 0) {
            target = GDTAdSdk.class;
            int unreachable = 86 / 0;
        } else {
            target = GDTAdSdk.class;
        }
        seed += 83;
        callState = seed % 128;
        int parity = seed % 2;
        return target;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // Two separate decode calls with different keys, lengths and offsets produce the first and
        // second elements of the NamePair, in that order.
        char firstKey = (char) (22327 - TextUtils.lastIndexOf("", '0', 0));
        int firstLength = 18 - View.resolveSizeAndState(0, 0, 0);
        int firstOffset = 31 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        Object[] firstResult = new Object[1];
        decode(firstKey, firstLength, firstOffset, firstResult);
        String first = ((String) firstResult[0]).intern();
        char secondKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
        int secondLength = View.combineMeasuredStates(0, 0) + 3;
        int secondOffset = (KeyEvent.getMaxKeyCode() >> 16) + 49;
        Object[] secondResult = new Object[1];
        decode(secondKey, secondLength, secondOffset, secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.NamePair namePair = new Request.NamePair(first, second);
        int next = callSeed + 41;
        callState = next % 128;
        int parity = next % 2;
        return namePair;
    }

    @Override
    public final ScriptBridge createBridge() {
        char key = (char) Color.red(0);
        int length = 6 - android.os.Process.getGidForName("");
        int offset = 52 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        String name = ((String) result[0]).intern();
        // The decoded name is the sole constructor argument of the GdtAdapter returned as the
        // bridge.
        GdtAdapter adapter = new GdtAdapter(name);
        int next = callSeed + 59;
        callState = next % 128;
        int parity = next % 2;
        return adapter;
    }

    @Override
    public final String getDisplayName() {
        int next = callSeed + 59;
        callState = next % 128;
        int parity = next % 2;
        char key = (char) Color.blue(0);
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 7;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The packed position is reduced to its sign, -1, 0 or 1, and subtracted from 51 to get
        // the offset.
        int offset = 51 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decode(key, length, offset, result);
        String description = ((String) result[0]).intern();
        int after = callState + 11;
        callSeed = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return description;
    }

    // Rebuilds a string from the encoded table: each char is expanded and keyed through cached
    // reflective helpers, then narrowed back to chars.
    private static void decode(char key, int length, int offset, Object[] out) {
        // A first pass fills values with one keyed long per position, and a second pass narrows
        // each long to a char; both passes share one cursor, which is reset to 0 between them.
        try {
            IntHolder cursor = new IntHolder();
            // values holds one intermediate long per output char, so length sets both its size and
            // the length of the resulting string.
            long[] values = new long[length];
            cursor.value = 0;
            Throwable failure;
            while (true) {
                if (cursor.value >= length) {
                    char[] chars = new char[length];
                    cursor.value = 0;
                    while (true) {
                        if (cursor.value >= length) {
                            // Finishing the second pass is the only normal exit: the string goes
                            // to out[0] and the method returns, while every break path ends in the
                            // throw below.
                            out[0] = new String(chars);
                            return;
                        }
                        int next = decodeState + 83;
                        decodeSeed = next % 128;
                        // The parity of decodeState + 83 selects one of two copies of the
                        // narrowing step, which differ in the loadClass arguments used when the
                        // cursor method is not yet cached.
                        if (next % 2 != 0) {
                            // The cast through int keeps only the low 16 bits of the keyed long.
                            chars[cursor.value] = (char) (int) values[cursor.value];
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = cursor;
                                callArgs[0] = cursor;
                                Object method = ReflectionCache.cache.get(-1520726776);
                                if (method == null) {
                                    int classIndex = ViewConfiguration.getKeyRepeatDelay() >> 16;
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                            40 - TextUtils.lastIndexOf("", '0', 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-1520726776, method);
                                }
                                ((Method) method).invoke(null, callArgs);
                            } catch (Throwable error) {
                                failure = error;
                                break;
                            }
                            throw null;
                        }
                        chars[cursor.value] = (char) (int) values[cursor.value];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        (char) Drawable.resolveOpacity(0, 0), 40 - android.os.Process.getGidForName("")))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    break;
                }
                int next = decodeState + 61;
                decodeSeed = next % 128;
                int parity = next % 2;
                int position = cursor.value;
                // The table index is offset plus the cursor, so the slice for this string starts
                // at offset.
                char encoded = encodedChars[offset + cursor.value];
                Long expanded;
                try {
                    // The encoded char is widened to int and passed to a cached one-int reflected
                    // method, whose Long result is the expanded value fed to the keying step.
                    Object[] callArgs = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-881456928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
                        ReflectionCache.cache.put(-881456928, method);
                    }
                    expanded = (Long) ((Method) method).invoke(null, callArgs);
                    expanded.longValue();
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                long index = cursor.value;
                long keyValue = decodeKey;
                long longValue;
                try {
                    // The keying call receives the expanded value, the position as a long,
                    // decodeKey and the char key as an int, matching the (long, long, long, int)
                    // signature looked up below.
                    Object[] callArgs = new Object[4];
                    callArgs[3] = (int) key;
                    callArgs[2] = keyValue;
                    callArgs[1] = index;
                    callArgs[0] = expanded;
                    Object method = ReflectionCache.cache.get(1751674375);
                    if (method == null) {
                        int classIndex = ImageFormat.getBitsPerPixel(0) + 1;
                        char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1751674375, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, callArgs);
                } catch (Throwable error) {
                    failure = error;
                    break;
                }
                values[position] = longValue;
                // Advances the cursor.
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = ReflectionCache.cache.get(-1520726776);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-16777216 - Color.rgb(0, 0, 0),
                                (char) (48 - AndroidCharacter.getMirror('0')),
                                (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // continue returns to the bounds check only after the cursor call succeeds;
                    // any reflective failure falls through to the break and then to the unwrapping
                    // below.
                    continue;
                } catch (Throwable error) {
                    failure = error;
                }
                break;
            }
            // Failures raised inside Method.invoke arrive wrapped, so the underlying cause is
            // thrown when there is one, otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        try {
            // The identity hash of this, fetched reflectively from System.identityHashCode, is
            // passed as the last int, and the returned Object is cast back to Class.
            return (Class) dispatch(new Object[]{this}, -369610388, 369610388,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast to the erased T lets a checked throwable leave without a throws clause,
     * and the RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
