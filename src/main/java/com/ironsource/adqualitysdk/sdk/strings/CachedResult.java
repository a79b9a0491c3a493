/*
 * Builds a named script entry from a JSON object and runs it later against a request. The
 * constructor URL-encodes the name and reads a list of parameter names and a script string from
 * the JSON, using keys produced by decode. It then tokenizes and parses the script into a
 * BaseHandler. evaluate binds the caller's action values to those parameter names by position in a
 * new Scope over the caller's root, and hands that scope and the request to the handler. Error
 * messages are also built by decode, which maps character pairs through a table and a key and then
 * XORs every character.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class CachedResult {
    /**
     * Shared static counters read and rewritten by decode; each new value is taken modulo 128, so
     * it stays within 0 to 127.
     */
    private static int decodeFlowA;
    private static int decodeFlowB = 1;
    private static int flowA;
    /**
     * Key character passed through the reflected converter in decode; the converted value is both
     * the row width and the column modulus for table lookups.
     */
    private static char decodeKey;
    /**
     * Table that decode indexes by row times key plus column; each decode call builds a converted
     * copy, and initDecodeTable assigns it.
     */
    private static char[] table;
    private static int flowB;
    /**
     * URL-encoded form of the constructor's name argument, not its tag argument; getTag returns it
     * and log messages include it.
     */
    private String tag;
    /**
     * Parameter names, each URL-encoded, in the order evaluate pairs them with action values.
     */
    private String[] names;
    /**
     * Parsed script; stays null when tokenizing or parsing throws, which makes evaluate log an
     * error and return null.
     */
    private BaseHandler handler;

    static {
        flowB = 1;
        // Must run before any decode call, because decode reads decodeKey and table and both the
        // constructor and evaluate depend on it.
        initDecodeTable();
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMinVolume();
        ViewConfiguration.getEdgeSlop();
        AudioTrack.getMaxVolume();
        int seed = flowA + 53;
        flowB = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the encoded name stored by the constructor, advancing the shared counters on the
     * way.
     */
    public final String getTag() {
        int step = flowB + 47;
        int flow = flowA = step % 128;
        int parity = step % 2;
        String value = tag;
        int next = flow + 113;
        flowB = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return value;
    }


    /**
     * Failures while tokenizing or parsing the script are logged and leave handler null instead of
     * propagating; the tag argument is only passed on to the tokenizer, parser and logger.
     */
    public CachedResult(String tag, String name, JSONObject result) {
        this.tag = UrlCodec.encode(name);
        // The length and shift passed to decode are computed from platform call results plus
        // constants, and decode writes its string into key[0].
        int keyLength = ImageFormat.getBitsPerPixel(0) + 5;
        byte keyOffset = (byte) (61 - MotionEvent.axisFromString(""));
        Object[] key = new Object[1];
        decode(keyLength, keyOffset, "", key);
        // JsonMerger.dispatch receives the array found under the decoded key and a factory that
        // URL-encodes each item; its result is cast to a list of strings, and the three int
        // arguments are passed as given.
        List<String> names = (List<String>) JsonMerger.dispatch(new Object[]{result.optJSONArray(((String) key[0]).intern()), new JsonMerger.ArrayItemFactory() {
            @Override
            public final Object create(JSONArray array, int index) {
                return UrlCodec.encode(array.optString(index));
            }
        }}, -1474567827, 1474567827, (int) System.currentTimeMillis());
        // Copies the list into an array of exactly its size, so names stays fixed after
        // construction.
        this.names = new String[names.size()];
        names.toArray(this.names);
        try {
            int eventsLength = 4 - TextUtils.indexOf("", "");
            byte eventsOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 22);
            Object[] eventsKey = new Object[1];
            decode(eventsLength, eventsOffset, "", eventsKey);
            // The script is read with optString under a second decoded key, tokenized with the tag
            // and name, then parsed; a Throwable from either step falls into the catch below.
            List<ScriptToken> events = ScriptTokenizer.tokenize(tag, name, result.optString(((String) eventsKey[0]).intern()));
            this.handler = new ScriptParser(tag, name).parse(events);
            return;
        } catch (Throwable t) {
            StringBuilder builder = new StringBuilder();
            int messageLength = (byte) KeyEvent.getModifierMetaStateMask() + 22;
            byte messageOffset = (byte) (87 - ImageFormat.getBitsPerPixel(0));
            Object[] message = new Object[1];
            decode(messageLength, messageOffset,
                    "",
                    message);
            // The logged message is the decoded text followed by the encoded name, and the caught
            // throwable is handed to the logger.
            AdQualityLogger.logError(tag, builder.append(((String) message[0]).intern()).append(this.tag).toString(), t);
            return;
        }
    }

    /**
     * The caller's scope contributes only its root; the local variables come solely from zipping
     * names with actionValues.
     */
    public final Result evaluate(Scope scope, BridgeRequest request, List<Object> actionValues) {
        // zipToMap returns null when the counts differ, and that null map is what the new Scope
        // then receives.
        scope = new Scope(zipToMap(request, actionValues, Arrays.asList(names)), scope.getRoot());
        BaseHandler current = handler;
        if (current != null) {
            int step = flowB + 67;
            flowA = step % 128;
            int parity = step % 2;
            Result evaluated = current.handle(scope, request);
            int next = flowB + 85;
            flowA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return evaluated;
        }
        // Reached only when parsing failed. The message is a decoded prefix, the encoded name,
        // then a decoded suffix, logged under the request's tag with no throwable.
        String requestName = request.getTag();
        StringBuilder builder = new StringBuilder();
        int prefixLength = KeyEvent.normalizeMetaState(0) + 7;
        byte prefixOffset = (byte) (ImageFormat.getBitsPerPixel(0) + 77);
        Object[] prefix = new Object[1];
        decode(prefixLength, prefixOffset, "", prefix);
        StringBuilder withTag = builder.append(((String) prefix[0]).intern()).append(tag);
        int suffixLength = 14 - TextUtils.getOffsetBefore("", 0);
        byte suffixOffset = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 123);
        Object[] suffix = new Object[1];
        decode(suffixLength, suffixOffset, "", suffix);
        AdQualityLogger.logError(requestName, withTag.append(((String) suffix[0]).intern()).toString(), null);
        return null;
    }

    // Pairs each name with the value at the same position; returns null when the counts differ.
    private Map<String, Object> zipToMap(BridgeRequest request, List<Object> values, List<String> names) {
        int step = flowB + 33;
        flowA = step % 128;
        int parity = step % 2;
        int valueCount = values.size();
        int nameCount = names.size();
        int i = 0;
        // Example: three names and two values log the encoded name, decoded text, 3, more decoded
        // text and 2, then return null.
        if (valueCount != nameCount) {
            String requestName = request.getTag();
            StringBuilder builder = new StringBuilder().append(tag);
            int firstLength = Drawable.resolveOpacity(0, 0) + 17;
            byte firstOffset = (byte) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            Object[] first = new Object[1];
            decode(firstLength, firstOffset, "", first);
            StringBuilder withNames = builder.append(((String) first[0]).intern()).append(names.size());
            int secondLength = View.getDefaultSize(0, 0) + 24;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The sign of the packed group position, as -1, 0 or 1, is added to the constant to
            // form the shift.
            byte secondOffset = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 61);
            Object[] second = new Object[1];
            decode(secondLength, secondOffset,
                    "",
                    second);
            AdQualityLogger.logError(requestName, withNames.append(((String) second[0]).intern()).append(values.size()).toString(), null);
            return null;
        }
        // If a name appears twice, the later value overwrites the earlier one, since a HashMap
        // keeps one value per key.
        Map<String, Object> result = new HashMap<>();
        int next = flowB + 125;
        flowA = next % 128;
        int nextParity = next % 2;
        while (i < values.size()) {
            int tick = flowB + 19;
            flowA = tick % 128;
            if (tick % 2 != 0) {
                result.put(names.get(i), values.get(i));
                i += 55;
                continue;
            }
            result.put(names.get(i), values.get(i));
            i++;
        }
        return result;
    }

    // Decodes an obfuscated string into out[0].
    private static void decode(int size, byte shift, String str, Object[] out) {
        // Every failure, including exceptions raised inside the reflected calls, leaves through
        // sneakyThrow as an undeclared throwable.
        try {
            int step = decodeFlowB + 15;
            int flow = decodeFlowA = step % 128;
            int parity = step % 2;
            Object source;
            // The encoded text becomes a char array; a null str leaves input null.
            if (str != null) {
                int next = flow + 1;
                decodeFlowB = next % 128;
                int nextParity = next % 2;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] input = (char[]) source;
            DecodeState4 state = new DecodeState4();
            char[] alphabet = table;
            Throwable failure;
            decoding: {
                // When a table is set, each of its characters is passed through a converter Method
                // found by reflection. That Method is cached in ReflectionCache under a fixed key,
                // so the lookup happens once. The results form the alphabet for this call only;
                // the shared table is not replaced.
                if (alphabet != null) {
                    int next = decodeFlowB + 27;
                    decodeFlowA = next % 128;
                    int nextParity = next % 2;
                    int length = alphabet.length;
                    char[] mapped = new char[length];
                    for (int index = 0; index < length; index++) {
                        char original = alphabet[index];
                        char converted;
                        try {
                            Object[] args = {(int) original};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                                        (char) TextUtils.getOffsetBefore("", 0),
                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        mapped[index] = converted;
                    }
                    alphabet = mapped;
                }
                // The key goes through the same cached converter, so it shares the Method instance
                // stored by the table loop when that loop ran.
                char key = decodeKey;
                char keyValue;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) KeyEvent.keyCodeFromString(""),
                                View.resolveSizeAndState(0, 0, 0) + 41)).getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break decoding;
                }
                // An odd size leaves the last character unpaired, and it is simply shifted down by
                // shift. Example: size 5 decodes pairs at 0-1 and 2-3 and shifts character 4.
                char[] output = new char[size];
                int pairLength;
                if (size % 2 != 0) {
                    pairLength = size - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = size;
                }
                // The loop walks the input two characters at a time, with the position held in
                // state so that the reflected helpers can see it.
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.charA = input[state.position];
                        state.charB = input[state.position + 1];
                        // A pair of identical characters skips the table entirely and each
                        // character is shifted down by shift.
                        if (state.charA == state.charB) {
                            output[state.position] = (char) (state.charA - shift);
                            output[state.position + 1] = (char) (state.charB - shift);
                        } else {
                            int first;
                            // The first reflected helper receives state and keyValue several
                            // times; state is shared with it, and its return value is compared
                            // with colB to choose among the three lookup branches.
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) keyValue;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) keyValue;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) keyValue;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) keyValue;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                            (char) View.combineMeasuredStates(0, 0), 41 - TextUtils.indexOf("", "", 0));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    // The parameter types must match the order built in args
                                    // exactly, or getMethod or invoke fails and decoding stops
                                    // through the failure path.
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                first = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            if (first == state.colB) {
                                int second;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) keyValue;
                                    args[8] = state;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                                (char) View.resolveSize(0, 0),
                                                41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = owner.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    second = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decoding;
                                }
                                // In this branch the first character comes from the second
                                // helper's index and the second from rowB times keyValue plus
                                // colB. Example: keyValue 5, rowB 2 and colB 3 give index 13.
                                int target = state.rowB * keyValue + state.colB;
                                output[state.position] = alphabet[second];
                                output[state.position + 1] = alphabet[target];
                                int tick = decodeFlowA + 83;
                                decodeFlowB = tick % 128;
                                int tickParity = tick % 2;
                            } else if (state.rowA == state.rowB) {
                                // When both characters share a row, both columns move one step
                                // left with wrap-around, because keyValue - 1 is added before the
                                // modulo. Example: keyValue 5 turns colA 0 into 4 and colB 3 into
                                // 2.
                                state.colA = (state.colA + keyValue - 1) % keyValue;
                                state.colB = (state.colB + keyValue - 1) % keyValue;
                                int targetA = state.rowA * keyValue + state.colA;
                                int targetB = state.rowB * keyValue + state.colB;
                                output[state.position] = alphabet[targetA];
                                output[state.position + 1] = alphabet[targetB];
                            } else {
                                // When the rows differ, each output keeps its own row and takes
                                // the other character's column. Example: keyValue 5, rowA 1 with
                                // colA 2, and rowB 3 with colB 4 give indices 9 and 17.
                                int targetA = state.rowA * keyValue + state.colB;
                                int targetB = state.rowB * keyValue + state.colA;
                                output[state.position] = alphabet[targetA];
                                output[state.position + 1] = alphabet[targetB];
                            }
                        }
                        state.position += 2;
                    }
                }
                // Every output character, both shifted and looked-up ones, is XORed with the same
                // constant before the string is built.
                for (int index = 0; index < size; index++) {
                    output[index] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            // Method.invoke wraps an exception from the invoked method in an
            // InvocationTargetException, so the cause is thrown when present to expose the
            // underlying error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Assigns the key and table that decode reads; the static initializer calls it before any
     * instance exists.
     */
    static void initDecodeTable() {
        decodeKey = '\u8ec8';
        table = new char[]{};
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is unchecked and erased, so the throwable propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
