/*
 * Produces a Result marked with setBreak from handle, and builds the text for toString by passing
 * encoded literals through decodeString. decodeString copies a key array and a table array,
 * adjusts them with the mask and offset arguments, then walks the data characters one by one. For
 * each character it calls reflective helpers on a shared CharState to choose two indices, update
 * the state and mix a table character, then XORs the data character with the updated key character
 * and a fixed term. Method objects are cached in ReflectionCache.cache so each is looked up once,
 * and helper failures are rethrown unwrapped through sneakyThrow.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class BreakHandler extends BaseHandler {
    /**
     * Every assignment to these counters in this class is taken modulo 128, so a stored value
     * stays within 0 to 127.
     */
    private static int counterAlt;
    private static int sequence = 1;
    private static int counter = 1;
    /**
     * maskChar, keyA and keyB are read only in the final XOR of decodeString, each first XORed
     * with the same 64-bit constant, so together they add a term that is the same for every
     * decoded character.
     */
    private static char maskChar = '\uf2f8';
    private static long keyA = 1069180598616781560L;
    private static int index;
    private static int keyB = -1077268797;

    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        // The Result holds null, and the break flag set next is what marks it.
        Result holder = new Result(null);
        holder.setBreak();
        int next = index + 109;
        counter = next % 128;
        int parity = next % 2;
        return holder;
    }

    @Override
    public final String toString() {
        int next = index + 69;
        counter = next % 128;
        int parity = next % 2;
        // The mask starts from KeyEvent.getDeadChar(0, 0); decodeString XORs it into the first key
        // character only.
        char mask = (char) (KeyEvent.getDeadChar(0, 0) + 38195);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // offset is 1 minus the sign of the zoom controls timeout, so a positive timeout gives 0,
        // zero gives 1 and a negative one gives 2; decodeString adds it to the third table
        // character.
        int offset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] out;
        // out and result alias the same one-slot array, which decodeString fills with the
        // resulting String.
        Object[] result = out = new Object[1];
        decodeString(mask, "\0\0\0\0", "\u6c1a\u5ff2\u982d\u355b\ufca7\u47b5", offset, "\ue0ca\ufc92\u3386\ub495", out);
        // Interning makes repeated toString calls return one shared String instance for equal
        // text.
        String decoded = ((String) result[0]).intern();
        // index is never assigned in this class, so it stays 0, after is 55, which is odd, and the
        // string is returned.
        int after = index + 55;
        counter = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return decoded;
    }

    /**
     * Decodes an obfuscated string literal and stores the result in {@code out[0]}.
     */
    private static void decodeString(char mask, String tableText, String data, int offset, String keyText, Object[] out) {
        try {
            // A null keyText leaves keyChars null, so keyChars.length below throws
            // NullPointerException, which the outer catch rethrows.
            char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object dataValue;
            if (data != null) {
                int step = counterAlt + 113;
                sequence = step % 128;
                int parity = step % 2;
                dataValue = data.toCharArray();
            } else {
                dataValue = data;
            }
            char[] dataChars = (char[]) dataValue;
            Object tableValue;
            if (tableText != null) {
                int step = sequence + 55;
                counterAlt = step % 128;
                if (step % 2 != 0) {
                    tableText.toCharArray();
                    throw null;
                }
                tableValue = tableText.toCharArray();
                int after = counterAlt + 115;
                sequence = after % 128;
                int parity = after % 2;
            } else {
                tableValue = tableText;
            }
            char[] tableChars = (char[]) tableValue;
            CharState state = new CharState();
            // The loop writes into both arrays, so it works on copies sized exactly like the
            // inputs.
            int keyLength = keyChars.length;
            char[] keyBuffer = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableBuffer = new char[tableLength];
            System.arraycopy(keyChars, 0, keyBuffer, 0, keyLength);
            System.arraycopy(tableChars, 0, tableBuffer, 0, tableLength);
            // The table must hold at least three characters, or the adjustment of index 2 throws
            // ArrayIndexOutOfBoundsException.
            keyBuffer[0] ^= mask;
            tableBuffer[2] += (char) offset;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            state.pos = 0;
            // The position lives in the CharState rather than a local so the reflective helpers,
            // which receive only the state, can read it.
            while (state.pos < dataLength) {
                int step = sequence + 35;
                counterAlt = step % 128;
                int parity = step % 2;
                Throwable failure;
                // The labeled block ends in continue on success, so the code after it runs only
                // when a helper call failed and failure is set.
                round: {
                    int indexA;
                    int indexB;
                    try {
                        Object[] args = {state};
                        // A cache miss loads the class and looks the method up once, then stores
                        // it under this key, so later characters skip the reflective lookup.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("q", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // indexA comes from helper q and later selects the table character, so it
                        // must fall within the table length.
                        indexA = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.cache.get(-1888362205);
                        if (method2 == null) {
                            method2 = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                    .getMethod("r", Object.class);
                            ReflectionCache.cache.put(-1888362205, method2);
                        }
                        indexB = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    // The key is read cyclically over its first four characters, so keyText needs
                    // at least four; for example, position 5 reads keyBuffer[1].
                    int scaledKey = keyBuffer[state.pos % 4] * 32718;
                    char tableChar = tableBuffer[indexA];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = scaledKey;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(Color.alpha(0),
                                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    View.getDefaultSize(0, 0) + 41);
                            Class[] paramTypes = new Class[3];
                            paramTypes[0] = Object.class;
                            paramTypes[2] = paramTypes[1] = int.class;
                            method = cls.getMethod("s", paramTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    int scaledKey2 = keyBuffer[indexB] * 32718;
                    char tableChar2 = tableBuffer[indexA];
                    char mixed;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableChar2;
                        args[0] = scaledKey2;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class cls = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    Color.argb(0, 0, 0, 0) + 41);
                            Class[] paramTypes = new Class[2];
                            paramTypes[1] = paramTypes[0] = int.class;
                            method = cls.getMethod("p", paramTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break round;
                    }
                    // Overwriting the table and key slots at indexB makes each later character
                    // depend on the ones before, so characters must be processed strictly in
                    // order.
                    tableBuffer[indexB] = mixed;
                    keyBuffer[indexB] = state.current;
                    int pos = state.pos;
                    char dataChar = dataChars[state.pos];
                    // The long XOR result is cast to char, which keeps only its low 16 bits.
                    decoded[pos] = (char) (int) (keyBuffer[indexB] ^ dataChar ^ (keyA ^ 0xed67e16f54af2f8L)
                            ^ (int) (keyB ^ 0xed67e16f54af2f8L) ^ (char) (int) (maskChar ^ 0xed67e16f54af2f8L));
                    state.pos++;
                    continue;
                }
                // Reflective invoke wraps a helper's exception in another Throwable, so the cause
                // is rethrown when present to surface the helper's own exception.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable thrown) {
            // sneakyThrow lets any Throwable, checked ones included, leave this method without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * T is erased, so the cast is unchecked and the Throwable is thrown as it is; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
