/*
 * Implements StringSource for the Inneractive SDK. getSdkClassName, getCredentials, createBridge
 * and getDisplayName each build their text with decode and intern it, and getSdkClass returns the
 * InneractiveAdManager class through getTargetClass. decode copies the key and table text, folds
 * in the seed and shift, then walks the input one char at a time, calling four static helpers
 * found by reflection and cached in ReflectionCache.cache under fixed integer keys. The public
 * methods also advance the static counters stateIndex and stateSeed, and decode advances
 * callIndex, each kept in 0..127 by % 128. Helper failures are unwrapped to their cause and
 * rethrown unchecked through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.inneractive.sdk.external.InneractiveAdManager;

import java.lang.reflect.Method;

/**
 * All state is static, so the counters and masked constants are shared by every instance and
 * advance across all calls, whichever probe object makes them.
 */
public final class InneractiveProbe implements StringSource {
    private static int stateIndex;
    /**
     * xorChar, xorLong and xorInt are each XORed with the same long mask in decode's output step,
     * and the three results are XORed into every output char along with the key char and the input
     * char.
     */
    private static char xorChar = '\uf2f8';
    private static long xorLong = 1069180598616781560L;
    private static int stateSeed = 1;
    private static int callIndex;
    private static int callSeed = 1;
    private static int xorInt = 1892332350;

    /**
     * Ignores its three int arguments and delegates to loadTargetClass, so args[0] must be an
     * InneractiveProbe.
     */
    public static Object getTargetClass(Object[] args, int first, int second, int third) {
        return loadTargetClass(args);
    }

    @Override
    public final String getSdkClassName() {
        // The counters are stepped before decoding: stateIndex gets (stateSeed + 111) % 128, e.g.
        // a stateSeed of 1 gives 112.
        int next = stateSeed + 111;
        stateIndex = next % 128;
        int parity = next % 2;
        // The key and the offset come from platform calls with constant arguments, so each call of
        // this method passes decode the same inputs.
        char key = (char) (21365 - AndroidCharacter.getMirror('0'));
        int offset = -1072125851 - android.os.Process.getGidForName("");
        Object[] result = new Object[1];
        decode(key, "\0\0\0\0",
                "",
                offset, "", result);
        // intern() returns the pooled instance, so repeated calls hand back the same String object
        // rather than a fresh copy each time.
        String title = ((String) result[0]).intern();
        int after = stateSeed + 15;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return title;
    }

    /**
     * args[0] is cast to InneractiveProbe, so any other type fails with ClassCastException before
     * the counters move; the result is always the InneractiveAdManager class object.
     */
    private static Object loadTargetClass(Object[] args) {
        InneractiveProbe provider = (InneractiveProbe) args[0];
        int next = stateIndex + 97;
        // stateSeed and the local seed both take the new value, which then feeds stateIndex: e.g.
        // stateIndex 0 gives 97, then stateIndex becomes (97 + 99) % 128 = 68.
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        Class<InneractiveAdManager> targetClass = InneractiveAdManager.class;
        int after = seed + 99;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return targetClass;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // The name and the value come from two separate decodes, each with its own key and offset,
        // so the pair holds two distinct strings.
        char nameKey = (char) Color.green(0);
        int nameOffset = -1 - ImageFormat.getBitsPerPixel(0);
        Object[] nameResult = new Object[1];
        decode(nameKey, "\0\0\0\0",
                "",
                nameOffset, "", nameResult);
        String name = ((String) nameResult[0]).intern();
        char valueKey = (char) (51039 - View.combineMeasuredStates(0, 0));
        int valueOffset = -2040265741 - ImageFormat.getBitsPerPixel(0);
        Object[] valueResult = new Object[1];
        decode(valueKey, "\0\0\0\0", "", valueOffset, "", valueResult);
        String value = ((String) valueResult[0]).intern();
        // The counters advance only after both decodes succeed, since a failing decode throws out
        // of this method first.
        Request.NamePair pair = new Request.NamePair(name, value);
        int next = stateSeed + 55;
        stateIndex = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createBridge() {
        // The decoded and interned string becomes the tag passed to the InneractiveMediationBridge
        // constructor.
        char key = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int offset = TextUtils.getOffsetAfter("", 0) + 1334366086;
        Object[] result = new Object[1];
        decode(key, "\0\0\0\0", "", offset,
                "", result);
        String payload = ((String) result[0]).intern();
        InneractiveMediationBridge bridge = new InneractiveMediationBridge(payload);
        int next = stateSeed + 77;
        stateIndex = next % 128;
        int parity = next % 2;
        return bridge;
    }

    @Override
    public final String getDisplayName() {
        // Here stateIndex feeds stateSeed, the reverse of getSdkClassName, so the two counters
        // swap roles from method to method.
        int next = stateIndex + 27;
        stateSeed = next % 128;
        int parity = next % 2;
        char key = (char) TextUtils.getOffsetAfter("", 0);
        int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 1334366086;
        Object[] result = new Object[1];
        decode(key, "\0\0\0\0", "", offset,
                "", result);
        String description = ((String) result[0]).intern();
        int after = stateSeed + 19;
        stateIndex = after % 128;
        if (after % 2 != 0) {
            int unused = 20 / 0;
        }
        return description;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decode(char seed, String table, String input, int shift, String keyText, Object[] out) {
        // A null key, table or input text passes through as null and fails at the first .length
        // with NullPointerException; the key text needs at least one char and the table at least
        // three, since key[0] and table[2] are changed below.
        try {
            Object keySource;
            if (keyText != null) {
                int next = callSeed + 21;
                callIndex = next % 128;
                int parity = next % 2;
                keySource = keyText.toCharArray();
                int after = callSeed + 71;
                callIndex = after % 128;
                int afterParity = after % 2;
            } else {
                keySource = keyText;
            }
            char[] keyArray = (char[]) keySource;
            char[] inputArray = (char[]) (input != null ? input.toCharArray() : input);
            Object tableSource;
            if (table != null) {
                int next = callSeed + 61;
                callIndex = next % 128;
                int parity = next % 2;
                tableSource = table.toCharArray();
            } else {
                tableSource = table;
            }
            char[] tableArray = (char[]) tableSource;
            // state is handed to every helper; the loop reads state.value as its position and
            // state.carry as the next key char.
            CursorState state = new CursorState();
            int keyLength = keyArray.length;
            // Working copies are needed because the loop overwrites entries of both the key and
            // the table as it goes.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableArray.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableArray, 0, tableCopy, 0, tableLength);
            // Only the copies change: key[0] is XORed with seed and table[2] grows by the low 16
            // bits of shift, e.g. a shift of 65537 adds 1.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) shift;
            int inputLength = inputArray.length;
            char[] output = new char[inputLength];
            state.value = 0;
            // One output char is made per input char; state.value is advanced only at the end of a
            // step that succeeded.
            while (state.value < inputLength) {
                Throwable failure;
                invoke: {
                    int tableIndex;
                    int keyIndex;
                    try {
                        Object[] args = {state};
                        // Each helper Method is looked up once and stored under its fixed key, so
                        // later iterations and later calls reuse it without a new lookup.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int classId = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 42))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // The first two helpers return the table index and the key index for this
                        // step, both computed from the current state.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] secondArgs = {state};
                        Object secondMethod = ReflectionCache.cache.get(-1888362205);
                        if (secondMethod == null) {
                            secondMethod = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    41 - (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, secondMethod);
                        }
                        keyIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The key char at position value % 4 is scaled by 32718 and passed with the
                    // table char and state to a helper whose return value is not kept.
                    int keyValue = keyCopy[state.value % 4] * 32718;
                    char tableValue = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableValue;
                        args[1] = keyValue;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            int classId = android.os.Process.myPid() >> 22;
                            long uptime = SystemClock.uptimeMillis();
                            long uptimeAgain = SystemClock.uptimeMillis();
                            Class targetClass = (Class) ReflectionCache.loadClass(classId,
                                    (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1),
                                    42 - (uptimeAgain < 0L ? -1 : uptimeAgain == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The fourth helper takes the scaled key char at keyIndex and the table char
                    // and returns the char written back into the table.
                    int mixedKey = keyCopy[keyIndex] * 32718;
                    char mixedTable = tableCopy[tableIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) mixedTable;
                        args[0] = mixedKey;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            int classId = -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                            char classKey = (char) KeyEvent.normalizeMetaState(0);
                            float complexValue = TypedValue.complexToFloat(0);
                            Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The table entry at keyIndex takes the returned char and the key entry takes
                    // state.carry; that new key char is then XORed into the output char.
                    tableCopy[keyIndex] = swapped;
                    keyCopy[keyIndex] = state.carry;
                    int position = state.value;
                    char inputChar = inputArray[state.value];
                    output[position] = (char) (int) (keyCopy[keyIndex] ^ inputChar ^ (xorLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (xorInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (xorChar ^ 0xed67e16f54af2f8L));
                    state.value++;
                    continue;
                }
                // Method.invoke wraps a helper's exception in InvocationTargetException, so its
                // cause, when present, is thrown in place of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // out[0] is written only after the loop finishes; on any failure it stays as the
            // caller left it.
            out[0] = new String(output);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Class getSdkClass() {
        // getTargetClass ignores its int arguments; the fourth one comes from a reflective static
        // call made on this probe, and any failure leaves through sneakyThrow.
        try {
            return (Class) getTargetClass(new Object[]{this}, -533947636, 533947636,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
