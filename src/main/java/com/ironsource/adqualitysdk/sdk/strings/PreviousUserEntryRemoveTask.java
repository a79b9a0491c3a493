/*
 * When run, this task fetches the manager's KeyValueStore, decodes the key with decodeChars and
 * asks the store to remove it, passing a StoredEntryRemovedRunnable built from this task as the
 * follow-up. decodeChars works in two passes over a slice of encodedChars: the first maps each
 * table character to a long through two cached reflective helpers, named d and e, and the second
 * narrows each long to a char. A third helper, g, advances the shared CipherCursor in both passes.
 * The static counters are stepped modulo 128 as decoding runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.os.Process;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * Runnable that removes one entry from the manager's KeyValueStore. The entry's key is built at
 * run time from encodedChars rather than held as a literal.
 */
final class PreviousUserEntryRemoveTask extends ReportingRunnable {
    /**
     * Counters stepped modulo 128 by decodeChars and doWork, each written from another.
     */
    private static int decodeCounter;
    private static int decodeParity = 1;
    private static int seedIndex;
    private static int tempIndex = 1;
    /**
     * decodeChars reads entries offset through offset + length - 1, so any slice it is given must
     * fit inside these 14 characters.
     */
    private static char[] encodedChars = {'\u2b71', '\u035f', '\u7b3e', '\u531c', '\u8ba9', '\ue3c5', '\udba6', '\u3399',
            '\u6a44', '\u4227', '\uba2c', '\u92fe', '\ucac2', '\u22ad'};
    /**
     * Passed unchanged as the third argument of helper e for every character.
     */
    private static long xorKey = 2291001305511166771L;
    /**
     * The manager whose KeyValueStore doWork removes the entry from.
     */
    final AdQualityManager outer;
    final boolean explicitChange;
    final String previousUserId;
    final boolean foreground;

    // Decodes a string from encodedChars through reflectively resolved helper methods.
    private static void decodeChars(char seed, int length, int offset, Object[] results) {
        // results must have at least one slot; a length of 0 skips both loops and yields an empty
        // string.
        try {
            // One cursor is shared by both passes and by helper g, which moves it forward.
            CipherCursor index = new CipherCursor();
            long[] longs = new long[length];
            index.value = 0;
            while (index.value < length) {
                int longIndex = index.value;
                char encodedChar = encodedChars[offset + index.value];

                Long key;
                try {
                    Object[] args = {(int) encodedChar};
                    Object method = ReflectionCache.cache.get(-881456928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", ""), (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("d", int.class);
                        ReflectionCache.cache.put(-881456928, method);
                    }
                    // Helper d maps one table character to a Long; unboxing it right away makes a
                    // null result fail here with a NullPointerException.
                    key = (Long) ((Method) method).invoke(null, args);
                    key.longValue();
                } catch (Throwable thrown) {
                    // Reflective invoke wraps the helper's own exception; its cause is thrown
                    // instead when present.
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw thrown;
                }

                long indexValue = index.value;
                long keyValue = xorKey;
                long decodedValue;
                try {
                    // Helper e gets the Long from d, the current position, xorKey and the seed
                    // char as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = keyValue;
                    args[1] = indexValue;
                    args[0] = key;
                    Object method1 = ReflectionCache.cache.get(1751674375);
                    if (method1 == null) {
                        Class scope1 = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                (char) (Process.getThreadPriority(0) + 20 >> 6),
                                40 - TextUtils.indexOf("", '0', 0, 0));
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method1 = scope1.getMethod("e", parameterTypes);
                        ReflectionCache.cache.put(1751674375, method1);
                    }
                    decodedValue = (Long) ((Method) method1).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw thrown;
                }

                // The first pass fills longs in order, one slot per position.
                longs[longIndex] = decodedValue;

                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method2 = ReflectionCache.cache.get(-1520726776);
                    if (method2 == null) {
                        method2 = ((Class) ReflectionCache.loadClass(-1 - Process.getGidForName(""),
                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                (ViewConfiguration.getTapTimeout() >> 16) + 41))
                                .getMethod("g", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method2);
                    }
                    ((Method) method2).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw thrown;
                }

                int counter = decodeCounter + 79;
                decodeParity = counter % 128;
                if (counter % 2 == 0) {
                    int unusedQuotient = 2 / 3;
                }
            }

            // Second pass: the cursor is reset to 0 and each long is narrowed to a char, keeping
            // its low 16 bits.
            char[] chars = new char[length];
            index.value = 0;
            while (index.value < length) {
                int counter = decodeParity + 33;
                decodeCounter = counter % 128;
                if (counter % 2 != 0) {
                    chars[index.value] = (char) (int) longs[index.value];
                    try {
                        Object[] args = new Object[2];
                        args[1] = index;
                        args[0] = index;
                        Object method3 = ReflectionCache.cache.get(-1520726776);
                        if (method3 == null) {
                            method3 = ((Class) ReflectionCache.loadClass(Process.getThreadPriority(0) + 20 >> 6,
                                    (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                    .getMethod("g", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method3);
                        }
                        ((Method) method3).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }

                        throw thrown;
                    }
                    throw null;
                }

                // Each position is narrowed the same way, then the cursor is advanced through
                // helper g as in the first pass.
                chars[index.value] = (char) (int) longs[index.value];
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method3 = ReflectionCache.cache.get(-1520726776);
                    if (method3 == null) {
                        method3 = ((Class) ReflectionCache.loadClass(Process.myPid() >> 22,
                                (char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                .getMethod("g", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method3);
                    }
                    ((Method) method3).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw thrown;
                }
            }

            // Each char comes from one long, so the string's length equals the length argument.
            results[0] = new String(chars);
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective helpers leave through rethrow without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }


    /**
     * All four values are kept in final fields so the follow-up runnable can read them through
     * this task.
     */
    PreviousUserEntryRemoveTask(AdQualityManager outer, boolean explicitChange, String previousUserId, boolean foreground) {
        this.outer = outer;
        this.explicitChange = explicitChange;
        this.previousUserId = previousUserId;
        this.foreground = foreground;
    }

    @Override
    public final void doWork() {
        KeyValueStore store = AdQualityManager.getKeyValueCache(this.outer);
        // seed, length and offset come from platform calls on constant arguments; together they
        // pick the slice of encodedChars and the seed passed to helper e.
        char seed = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        float complexToFloat = TypedValue.complexToFloat(0);
        int length = 14 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int offset = 48 - AndroidCharacter.getMirror('0');
        Object[] strings = new Object[1];
        decodeChars(seed, length, offset, strings);
        // Interned so the key passed to remove is the shared instance of that string.
        String key = ((String) strings[0]).intern();
        // StoredEntryRemovedRunnable receives this task and so can reach outer, explicitChange, previousUserId and foreground.
        store.remove(key, new StoredEntryRemovedRunnable(this));
        // Only seedIndex is written here; the task's effect ends with the remove call above.
        int counter = tempIndex + 5;
        seedIndex = counter % 128;
        int parity = counter % 2;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
