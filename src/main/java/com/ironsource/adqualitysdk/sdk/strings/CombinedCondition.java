/*
 * Evaluates two child nodes as a logical AND and produces the node's label text on demand.
 * resolveNode checks the second child first and only then the first, wrapping the combined boolean
 * in a Result. getLabel passes fixed char strings, a key mask and a table offset into decode.
 * decode runs a per-char mixing loop through four helper methods that it finds by reflection and
 * caches in ReflectionCache.cache. All the counters and keys are static, so every instance reads
 * and writes the same copies.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A condition that holds only when both child nodes match, using the same scope and request for
 * each.
 */
public final class CombinedCondition extends BinaryResolver {
    /**
     * rotationSeed and rotationIndex are rewritten from each other modulo 128 throughout decode,
     * so after their first update they stay within 0..127.
     */
    private static int rotationSeed = 1;
    private static int counterA = 1;
    /**
     * keyChar, keyLong and keyInt are each XORed with the same 64-bit constant inside decode's
     * output step, so their stored values are never used directly.
     */
    private static char keyChar = '\u0fdf';
    private static long keyLong = 1069180598616781560L;
    private static int counterB;
    private static int keyInt = -179637512;
    private static int rotationIndex;

    /**
     * The order of the two children matters, because resolveNode evaluates getSecond before
     * getFirst.
     */
    public CombinedCondition(ResolvableNode resolvableNode, ResolvableNode resolvableNode2, Settings settings) {
        super(resolvableNode, resolvableNode2, settings);
    }

    /**
     * Any exception from the second child's resolveChain propagates before the first child is
     * touched, and the Result is true only when both chains give true.
     */
    @Override
    public final Result resolveNode(Scope scope, BridgeRequest bridgeRequest) {
        // The && stops early, so getFirst's check is not run at all when getSecond's check does
        // not match.
        return new Result(this.getSecond().resolveChain(scope, bridgeRequest).asBoolean() && this.getFirst().resolveChain(scope, bridgeRequest).asBoolean());
    }

    /**
     * The label is rebuilt by decode on every call rather than stored, and it is interned so equal
     * labels share one String instance.
     */
    @Override
    public final String getLabel() {
        // counterA is private and never assigned in this class, so it stays 1: n2 is 70, counterB
        // becomes 70 and n3 is 0, which selects the else branch.
        int n2 = counterA + 69;
        counterB = n2 % 128;
        int n3 = n2 % 2;
        // Only the sign of the zoom controls timeout (-1, 0 or 1) is used, and it is folded into
        // the key mask.
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object decoded;
        if (n3 != 0) {
            char mask = (char) (59091 % (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = elapsedRealtime < 1L ? -1 : elapsedRealtime == 1L ? 0 : 1;
            Object[] arrobject = new Object[1];
            decode(mask, "\0\0\0\0", "\ue57a\ucf0e", offset, "\u2d1d\u5c9a\ud46a\u33e6", arrobject);
            decoded = arrobject[0];
        } else {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            // The offset is 1 minus the sign of the elapsed time since boot, so any positive
            // elapsed time gives 0 and leaves table index 2 unchanged in decode.
            int offset = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
            Object[] arrobject = new Object[1];
            // The mask is 59091 plus the timeout's sign; for example, a positive timeout gives
            // 59092, which decode XORs into the first key char.
            decode((char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 59091), "\0\0\0\0",
                    "\ue57a\ucf0e", offset, "\u2d1d\u5c9a\ud46a\u33e6", arrobject);
            decoded = arrobject[0];
        }
        String string = ((String) decoded).intern();
        // With counterA at 1, n4 is 100, which is even, so the string is returned.
        int n4 = counterA + 99;
        counterB = n4 % 128;
        if (n4 % 2 != 0) {
            throw null;
        }
        return string;
    }

    // Decodes an obfuscated string; the result is written to result[0].
    private static void decode(char keyMask, String table, String data, int tableOffset, String key, Object[] result) {
        // A StreamState cursor walks the data chars in order. For each position, helpers q and r
        // supply two indexes, helper s mixes a key product into state, and helper p derives a
        // replacement table char. The output char is then the updated key char XORed with the data
        // char and the static keys. keyCopy and tableCopy are private copies, so each call starts
        // from the same inputs.
        try {
            int n2 = rotationSeed + 45;
            rotationIndex = n2 % 128;
            int n3 = n2 % 2;
            // A null key, table or data string reaches a .length access below and fails with a
            // NullPointerException, which sneakyThrow passes on unchanged.
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] dataChars;
            if (data != null) {
                int n4 = rotationIndex + 97;
                rotationSeed = n4 % 128;
                if (n4 % 2 == 0) {
                    dataChars = data.toCharArray();
                    int n5 = 36 / 0;
                } else {
                    dataChars = data.toCharArray();
                }
            } else {
                dataChars = null;
            }
            char[] tableChars = table != null ? table.toCharArray() : null;
            StreamState state = new StreamState();
            // The key needs at least 4 chars because keyCopy[position % 4] is read, and the table
            // needs at least 3 because index 2 is adjusted; getLabel passes 4 of each.
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // Only the first key char takes the mask and only table index 2 takes the offset; the
            // other chars start exactly as given.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableOffset;
            // The output holds exactly one char per data char, so the 2-char data from getLabel
            // yields a 2-char string.
            int length = dataChars.length;
            char[] output = new char[length];
            state.position = 0;
            int n4 = rotationSeed + 103;
            rotationIndex = n4 % 128;
            int n5 = n4 % 2;
            // state.position is advanced only at the end of each pass, so every helper call in a
            // pass sees the same index.
            while (state.position < length) {
                int n6 = rotationIndex + 107;
                rotationSeed = n6 % 128;
                int n7 = n6 % 2;
                int primaryIndex;
                int secondaryIndex;
                try {
                    Object[] args = {state};
                    // Each Method is looked up once and then kept in ReflectionCache.cache under
                    // a fixed int key. Later chars and later calls skip the lookup.
                    Object method = ReflectionCache.cache.get(-2099713118);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0), (char) Drawable.resolveOpacity(0, 0),
                                TextUtils.getOffsetBefore("", 0) + 41)).getMethod("q", Object.class);
                        ReflectionCache.cache.put(-2099713118, method);
                    }
                    // primaryIndex indexes tableCopy, and secondaryIndex indexes both keyCopy and
                    // tableCopy, so the values returned must fall within those arrays (0..3 for
                    // getLabel's inputs).
                    primaryIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {state};
                    Object method2 = ReflectionCache.cache.get(-1888362205);
                    if (method2 == null) {
                        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method2 = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                41 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("r", Object.class);
                        ReflectionCache.cache.put(-1888362205, method2);
                    }
                    secondaryIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // The key char at position % 4 is scaled by 32718 (a key char of 2 gives 65436)
                // and passed to helper s together with the table char; state is the only argument
                // through which s can pass anything back.
                int product = keyCopy[state.position % 4] * 32718;
                char tableChar = tableCopy[primaryIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) tableChar;
                    args[1] = product;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1613970820);
                    if (method == null) {
                        Class helperClass = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 1,
                                (char) TextUtils.indexOf("", "", 0), 41 - KeyEvent.getDeadChar(0, 0));
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helperClass.getMethod("s", parameterTypes);
                        ReflectionCache.cache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                // Helper p's result overwrites tableCopy[secondaryIndex], so the table changes as
                // decoding proceeds and each later char depends on the earlier ones.
                int product2 = keyCopy[secondaryIndex] * 32718;
                char tableChar2 = tableCopy[primaryIndex];
                char mixed;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) tableChar2;
                    args[0] = product2;
                    Object method = ReflectionCache.cache.get(2005388625);
                    if (method == null) {
                        int axis = MotionEvent.axisFromString("") + 1;
                        long uptimeMillis = SystemClock.uptimeMillis();
                        Class helperClass = (Class) ReflectionCache.loadClass(axis,
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                TextUtils.indexOf("", '0') + 42);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod("p", parameterTypes);
                        ReflectionCache.cache.put(2005388625, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable throwable) {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                tableCopy[secondaryIndex] = mixed;
                // The key char is replaced by state.current before the XOR below, so the output
                // uses the updated value rather than the original key.
                keyCopy[secondaryIndex] = state.current;
                int position = state.position;
                char encoded = dataChars[state.position];
                // The expression is evaluated as a long, and the outer cast keeps only its low 16
                // bits as the output char.
                output[position] = (char) (int) (keyCopy[secondaryIndex] ^ encoded ^ (keyLong ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                state.position++;
            }
            result[0] = new String(output);
        } catch (Throwable throwable) {
            // Every throwable, checked or not, leaves decode unchanged through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...) as a
        // terminating statement.
        throw (T) thrown;
    }
}
