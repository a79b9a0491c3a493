/*
 * Assembles a JSON payload for an ad unit and decodes the key and log strings it needs.
 * buildJsonPayload may add up to two boolean entries, then adds value under a decoded key, and
 * finally merges in manager.toJson() and the JSONObject that AdUnitManager.dispatch returns for
 * the manager. decodeString turns stored input into text in four steps: it reads the input
 * backwards, shifts each element by offset, looks it up in a reflectively remapped copy of
 * charTable, and subtracts a value derived from charOffsetKey. initStatics, run from the static
 * initializer, sets that table, that key and the two flags that choose the input source.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonPayloadBuilder {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    /**
     * Passed through a reflectively resolved method to get the amount subtracted from every
     * decoded char.
     */
    private static int charOffsetKey;
    /**
     * Together with useByteInput, chooses decodeString's input: bytes are checked first, then
     * chars, and the int codes are used only when both flags are false.
     */
    private static boolean useCharInput;
    /**
     * Read only through a fresh remapped copy, so decodeString never alters it.
     */
    private static char[] charTable;
    private static boolean useByteInput;
    private static int flowCounter;

    /**
     * Returns a new JSONObject even when a put fails. A JSONException is logged and the merges
     * still run, so the payload can lack the entries after the failed put. The declared reflection
     * exceptions include those from the identityHashCode lookup, whose result only feeds the hash
     * argument of dispatch.
     */
    public static JSONObject buildJsonPayload(String value, AdUnitManager manager, boolean flagged, AdConfig config) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        JSONObject jSONObject = new JSONObject();
        try {
            if (flagged) {
                int step = flowCounter + 115;
                flowSeed = step % 128;
                int parity = step % 2;
                Object[] keyOut = new Object[1];
                decodeString(null, null, -16777089 - Color.rgb(0, 0, 0), "", keyOut);
                jSONObject.put(((String) keyOut[0]).intern(), true);
            }
            if (config.isFlagB()) {
                int step = flowCounter + 83;
                flowSeed = step % 128;
                int parity = step % 2;
                String key;
                // The key for this entry is decoded with an offset chosen by the parity of the
                // updated counter; in both cases the entry is set to true.
                if (parity == 0) {
                    Object[] keyOut = new Object[1];
                    decodeString(null, null, 38 >> ViewConfiguration.getKeyRepeatTimeout() / 111, "", keyOut);
                    key = ((String) keyOut[0]).intern();
                } else {
                    Object[] keyOut = new Object[1];
                    decodeString(null, null, 127 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "", keyOut);
                    key = ((String) keyOut[0]).intern();
                }
                jSONObject.put(key, true);
            }
            Object[] keyOut = new Object[1];
            decodeString(null, null, (ViewConfiguration.getTouchSlop() >> 8) + 127, "", keyOut);
            jSONObject.put(((String) keyOut[0]).intern(), value);
        } catch (JSONException e) {
            Object[] tagOut = new Object[1];
            decodeString(null, null, 127 - View.MeasureSpec.makeMeasureSpec(0, 0), "", tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString(null, null, Gravity.getAbsoluteGravity(0, 0) + 127, "", messageOut);
            AdQualityLogger.logErrorQuietWithThrowable(tag, ((String) messageOut[0]).intern(), e);
        }
        // The manager's JSON and the dispatch result are combined into the payload after the local
        // keys are written.
        JsonMerger.merge(jSONObject, manager.toJson());
        JsonMerger.merge(jSONObject, (JSONObject) AdUnitManager.dispatch(new Object[]{manager}, -1400020414, 1400020414, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, manager)).intValue()));
        return jSONObject;
    }

    /**
     * Writes the decoded string to out[0]. Output position i takes input element length-1-i, so
     * the text is reversed: chars "ab" put the entry for 'b' first. The byte path adds offset
     * before the table lookup, while the char and int paths subtract it. A null input on the
     * chosen path or an index outside the table ends in an exception that sneakyThrow rethrows
     * unchanged.
     */
    private static void decodeString(int[] codes, String charText, int offset, String byteText, Object[] out) {
        try {
            // ISO-8859-1 maps each char below 256 to one byte. Java bytes are signed, so chars
            // from 128 up become negative and depend on the added offset to reach a valid table
            // index.
            byte[] bytes = byteText != null ? byteText.getBytes("ISO-8859-1") : null;
            char[] chars;
            if (charText != null) {
                int step = decodeSeed + 53;
                decodeCounter = step % 128;
                int parity = step % 2;
                chars = charText.toCharArray();
            } else {
                chars = null;
            }
            DecodeState3 state = new DecodeState3();
            char[] table = charTable;
            // Every table entry is remapped through a reflectively resolved method
            if (table != null) {
                int length = table.length;
                char[] mapped = new char[length];
                for (int position = 0; position < length; position++) {
                    try {
                        Object[] args = {(int) table[position]};
                        Object method = ReflectionCache.cache.get(-881218600);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                    MotionEvent.axisFromString("") + 42)).getMethod("", int.class);
                            ReflectionCache.cache.put(-881218600, method);
                        }
                        mapped[position] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                // Only the local variable changes, so charTable keeps its stored entries and every
                // call remaps them again.
                table = mapped;
            }
            int offsetValue;
            try {
                // Looked up once per cache key in the shared ReflectionCache; the result applies
                // to every char of this call.
                Object[] args = {charOffsetKey};
                Object method = ReflectionCache.cache.get(-881129227);
                if (method == null) {
                    method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                            (ViewConfiguration.getScrollBarSize() >> 8) + 41)).getMethod("", int.class);
                    ReflectionCache.cache.put(-881129227, method);
                }
                offsetValue = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // Checked before useCharInput, so when both flags are true the byte input is used and
            // charText and codes are ignored.
            if (useByteInput) {
                int step = decodeCounter + 121;
                decodeSeed = step % 128;
                char[] result;
                // The starting index depends on the parity of the counter; starting at 1 leaves
                // result[0] as the zero char.
                if (step % 2 == 0) {
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.index = 1;
                } else {
                    state.length = bytes.length;
                    result = new char[state.length];
                    state.index = 0;
                }
                while (state.index < state.length) {
                    int loopStep = decodeCounter + 81;
                    decodeSeed = loopStep % 128;
                    int loopParity = loopStep % 2;
                    result[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - offsetValue);
                    // The resolved method advances the state's index
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-914506731);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0') + 1,
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), View.getDefaultSize(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-914506731, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    int tailStep = decodeSeed + 45;
                    decodeCounter = tailStep % 128;
                    int tailParity = tailStep % 2;
                }
                out[0] = new String(result);
                return;
            }
            // Applies the same reversed lookup to the chars of charText, but subtracts offset
            // where the byte path adds it.
            if (useCharInput) {
                state.length = chars.length;
                char[] result = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    result[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - offsetValue);
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-914506731);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.red(0), (char) TextUtils.getOffsetBefore("", 0),
                                    40 - TextUtils.lastIndexOf("", '0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-914506731, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                }
                out[0] = new String(result);
                return;
            }
            // Fallback over the int codes, where the index is advanced directly instead of through
            // the reflected method.
            state.length = codes.length;
            char[] result = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                result[state.index] = (char) (table[codes[state.length - 1 - state.index] - offset] - offsetValue);
                state.index++;
            }
            out[0] = new String(result);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static {
        // initStatics runs first, so the table, key and flags are set before any decodeString call
        // made while building a payload.
        initStatics();
        android.os.Process.getElapsedCpuTime();
        TextUtils.indexOf("", "", 0);
        int step = flowSeed + 109;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Sets both input flags to true, an empty char table, and the key fed to the offset method.
     */
    static void initStatics() {
        useCharInput = true;
        charTable = new char[]{};
        useByteInput = true;
        charOffsetKey = 881237891;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
