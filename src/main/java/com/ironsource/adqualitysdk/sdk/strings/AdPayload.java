/*
 * AdPayload holds an ad's name, meta type, title, URL, tag list and a JSON object of extra string
 * fields, and exposes them through one string-keyed command entry point. execute packs the
 * receiver, method name, argument list and context into an array and hands it to dispatch, which
 * routes on the sum of two integer keys to invokeAction. invokeAction matches the method name by
 * hash, confirms the match against a string built by decodeChars or decodeBytes, turns it into an
 * action number and runs the matching getter, setter, check or serializer. The name read, the meta
 * read and the data-name write are themselves routed back through dispatch with their own key
 * pairs. Four static counters, shared by every instance, are stepped on most calls and kept in
 * 0..127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdPayload extends ReflectArgs implements ConfigDispatcher {
    /**
     * stateB and stateA are stepped only inside decodeChars and decodeBytes. Each update adds a
     * fixed positive offset to the other counter and keeps the remainder modulo 128, so both stay
     * in 0..127 from their starting values of 0 and 1.
     */
    private static int stateB;
    private static int stateA = 1;
    /**
     * flagIndex and modCounter play the same role for the accessors, invokeAction and the static
     * initializer. They are static, so every instance and thread steps the same pair. Starting
     * from 1 and 0 and only ever adding positive offsets before taking the remainder, both stay in
     * 0..127.
     */
    private static int flagIndex = 1;
    /**
     * Set by initStatics and passed as the second argument of the per-character mapper in
     * decodeChars on every iteration.
     */
    private static int hashSeed;
    /**
     * Source table for decodeBytes, set by initStatics. decodeBytes maps it into a fresh array on
     * each call and never writes back into it.
     */
    private static char[] keyChars;
    private static int modCounter;
    /**
     * Read back through getNameOf via dispatch and written by setName. toJson emits it only when
     * meta is also set.
     */
    private String name;
    /**
     * Read through getMeta via dispatch and written by setMeta. Action 2 exposes it as
     * meta.getValue(), and action 3 builds it with MetaType.fromValue.
     */
    private MetaType meta;
    private String title;
    private String url;
    /**
     * Keeps insertion order. Entries added through addTag or addAllTags are never empty and never
     * duplicated. getTags returns this same list, so callers see and can change its live contents.
     */
    private final List<String> tags = new ArrayList<>();
    /**
     * Secondary string fields are stored here under the NAME, TITLE, URL and TAGS keys of
     * JsonKeys. toJson nests the whole object as its string form, not as a child object.
     */
    private final JSONObject data = new JSONObject();

    static {
        // initStatics fills hashSeed and keyChars here, so both are set before any decoder can
        // run.
        initStatics();
        // The results of these framework calls are discarded; none of them is stored in a field.
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getTouchSlop();
        View.getDefaultSize(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getTapTimeout();
        android.os.Process.getGidForName("");
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getScrollBarSize();
        TextUtils.lastIndexOf("", '0', 0);
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getLongPressTimeout();
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        View.MeasureSpec.getSize(0);
        TextUtils.getTrimmedLength("");
        TextUtils.getCapsMode("", 0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        android.os.Process.getGidForName("");
        View.combineMeasuredStates(0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getLongPressTimeout();
        // Worked through from the field initializers: flagIndex is 1, so step is 32 and modCounter
        // becomes 32. Since 32 is even, the block completes and the class finishes loading.
        int step = flagIndex + 31;
        modCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Picks a handler from the arithmetic combination of the three keys.
    public static Object dispatch(Object[] args, int index, int phase, int marker) {
        // Only index and phase decide the route. Expanding the bitwise terms region by region
        // reduces seq to exactly index + phase modulo 2^32, and every term involving marker
        // cancels. So the identity hash that callers pass as marker never changes which handler
        // runs.
        int inverted = ~marker;
        // Worked sums from the callers: 109399945 + (-109399944) = 1 selects invokeAction.
        // -896637401 + 896637403 = 2 selects putDataName. -691750800 + 691750803 = 3 selects
        // getMeta. -1443623732 + 1443623732 = 0 selects getNameOf.
        int seq = index * -559 + phase * 561 + ~(inverted | index) * -560 + ~(marker | (~phase | index)) * -560
                + (~(~index | phase) | ~(phase | inverted)) * 560;
        // Any sum other than 1, 2 or 3 falls through to getNameOf, which expects an AdPayload in
        // args[0].
        return seq != 1 ? seq != 2 ? seq != 3 ? getNameOf(args) : getMeta(args) : putDataName(args) : invokeAction(args);
    }

    /**
     * Backs action 0 and getNameValue. args[0] must be an AdPayload or the cast throws
     * ClassCastException. It returns the raw field, which is null until setName has run.
     */
    private static Object getNameOf(Object[] args) {
        AdPayload instance = (AdPayload) args[0];
        int step = flagIndex + 27;
        int next = modCounter = step % 128;
        int parity = step % 2;
        String result = instance.name;
        int step2 = next + 79;
        flagIndex = step2 % 128;
        if (step2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Stores the first argument of action 1 exactly as given, including null, and steps the shared
     * counters around the write.
     */
    private void setName(String newName) {
        int current = modCounter;
        int step = current + 15;
        flagIndex = step % 128;
        int parity = step % 2;
        name = newName;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        current += 73;
        flagIndex = current % 128;
        if (current % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Backs action 2 and getMetaValue through dispatch sum 3. It returns the stored MetaType,
     * which is null until action 3 has run.
     */
    private static Object getMeta(Object[] args) {
        AdPayload instance = (AdPayload) args[0];
        int step = modCounter + 37;
        flagIndex = step % 128;
        int parity = step % 2;
        MetaType result = instance.meta;
        if (parity == 0) {
            int fault = 84 / 0;
        }
        return result;
    }

    /**
     * Written by action 3 with the MetaType that MetaType.fromValue builds from an integer
     * argument.
     */
    private void setMeta(MetaType newValue) {
        int current = modCounter;
        int step = current + 81;
        flagIndex = step % 128;
        int parity = step % 2;
        meta = newValue;
        int step2 = current + 95;
        flagIndex = step2 % 128;
        if (step2 % 2 == 0) {
            int fault = 89 / 0;
        }
    }

    /**
     * Returns the plain title field, which is separate from the TITLE entry in data. It is null
     * until setTitle runs.
     */
    private String getTitle() {
        int step = modCounter + 115;
        int next = step % 128;
        flagIndex = next;
        String result;
        if (step % 2 == 0) {
            result = title;
            int fault = 64 / 0;
        } else {
            result = title;
        }
        next += 21;
        modCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    /**
     * Stores the first argument of action 5 exactly as given, null included.
     */
    private void setTitle(String newTitle) {
        int step = modCounter + 75;
        int next = flagIndex = step % 128;
        int parity = step % 2;
        title = newTitle;
        int step2 = next + 91;
        modCounter = step2 % 128;
        if (step2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Returns the plain url field. It is null until setUrl runs, and it is independent of the URL
     * entry in data.
     */
    private String getUrl() {
        int step = flagIndex + 83;
        modCounter = step % 128;
        int parity = step % 2;
        String result = url;
        if (parity != 0) {
            int fault = 3 / 0;
        }
        return result;
    }

    /**
     * Stores the first argument of action 7 exactly as given.
     */
    private void setUrl(String newUrl) {
        int step = flagIndex + 85;
        int next = modCounter = step % 128;
        int parity = step % 2;
        url = newUrl;
        int step2 = next + 21;
        flagIndex = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Hands out the live tags list rather than a copy, so changes made by the caller show up in
     * hasContent and toJson.
     */
    private List<String> getTags() {
        int current = flagIndex;
        int step = current + 99;
        modCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        List<String> result = tags;
        current += 41;
        modCounter = current % 128;
        int parity = current % 2;
        return result;
    }

    // Builds a string from the encoded input, then rotates and optionally reverses it.
    private static void decodeChars(int length, boolean reverse, String input, int shift, int base, Object[] output) {
        // decodeChars builds length characters, each one the input character plus base, then
        // replaced by what a reflectively found two-int method returns for it and hashSeed. It
        // then rotates the array left by shift and can reverse it, and stores the String in
        // output[0]. Any failure, including a reflective one, is unwrapped to its cause and
        // rethrown unchecked.
        try {
            // A null input leaves source null. When length > 0 the first read of source then
            // throws, and the outer catch passes that error on through rethrow.
            char[] source = input != null ? input.toCharArray() : null;
            // Cursor carries the running position (pos), the current source character (ch) and the
            // rotation amount (shift). The same object is passed twice to the advancing method.
            Cursor cursor = new Cursor();
            // The output is sized by length, not by the input. The input must therefore hold at
            // least length characters, or indexing it throws.
            char[] result = new char[length];
            cursor.pos = 0;
            Throwable failure;
            // The label lets a failure inside the reversal phase leave the whole loop with failure
            // set, the same way a failure in the main pass does.
            decode: while (true) {
                // This post-processing runs once, after every position has been mapped.
                if (cursor.pos >= length) {
                    // This is a left rotation. With length 5 and shift 2, "abcde" becomes "cdeab".
                    // A shift larger than length makes the copies throw IndexOutOfBoundsException,
                    // which reaches the outer catch.
                    if (shift > 0) {
                        int step = stateB + 29;
                        stateA = step % 128;
                        int parity = step % 2;
                        cursor.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        // The snapshot in copy is needed because both copies write into result;
                        // copying in place would overwrite characters that still have to be moved.
                        System.arraycopy(copy, 0, result, length - cursor.shift, cursor.shift);
                        System.arraycopy(copy, cursor.shift, result, 0, length - cursor.shift);
                        int step2 = stateA + 5;
                        stateB = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    // Reversal runs after rotation, so with shift 2 and reverse set, "abcde" ends
                    // as "baedc".
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.pos = 0;
                        while (cursor.pos < length) {
                            int step = stateA + 35;
                            stateB = step % 128;
                            if (step % 2 != 0) {
                                reversed[cursor.pos] = result[cursor.pos + length >>> 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    // The advancing method is looked up once and kept in
                                    // ReflectionCache.cache under this key. Later iterations and
                                    // later calls reuse it, and the same key is used at both
                                    // reversal sites and in the main pass.
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        int classIndex = -1 - TextUtils.indexOf("", '0', 0);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        method = ((Class) ReflectionCache.loadClass(classIndex,
                                                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                                TextUtils.indexOf("", '0') + 42))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            } else {
                                // This is the mirror mapping: position i takes the character at
                                // length - i - 1, so "abc" becomes "cba".
                                reversed[cursor.pos] = result[length - cursor.pos - 1];
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = cursor;
                                    callArgs[0] = cursor;
                                    Object method = ReflectionCache.cache.get(-67213287);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                                (char) View.combineMeasuredStates(0, 0),
                                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41))
                                                .getMethod("", Object.class, Object.class);
                                        ReflectionCache.cache.put(-67213287, method);
                                    }
                                    ((Method) method).invoke(null, callArgs);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                            }
                        }
                        // The reversed array replaces result, so output[0] below sees the reversed
                        // order.
                        result = reversed;
                    }
                    // Callers read the decoded text from output[0]; the method itself returns
                    // nothing.
                    output[0] = new String(result);
                    return;
                }
                // The source character is recorded on the cursor before it is offset. For example,
                // with base 10, 'A' (65) becomes 75 before mapping, and char arithmetic wraps at
                // 16 bits.
                cursor.ch = source[cursor.pos];
                result[cursor.pos] = (char) (base + cursor.ch);
                int position = cursor.pos;
                char current = result[position];
                // hashSeed is read fresh for each character, so any change to it takes effect on
                // the next position.
                int seed = hashSeed;
                char mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = seed;
                    callArgs[0] = (int) current;
                    // The two-int mapper is resolved once and cached under its own key, separate
                    // from the cursor-advancing method.
                    Object method = ReflectionCache.cache.get(1402987162);
                    if (method == null) {
                        int classIndex = TextUtils.lastIndexOf("", '0') + 1;
                        float distance = PointF.length(0.0F, 0.0F);
                        Class owner = (Class) ReflectionCache.loadClass(classIndex,
                                (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                TextUtils.indexOf("", "", 0) + 41);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        ReflectionCache.cache.put(1402987162, method);
                    }
                    // The reflective result is unboxed as a Character. If the call fails, the loop
                    // ends and the failure is unwrapped below.
                    mapped = (Character) ((Method) method).invoke(null, callArgs);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The mapped character overwrites the offset one at the same position, so after
                // the pass each slot holds only the mapper's output.
                result[position] = mapped;
                try {
                    Object[] callArgs = new Object[2];
                    callArgs[1] = cursor;
                    callArgs[0] = cursor;
                    Object method = ReflectionCache.cache.get(-67213287);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getPressedStateDuration() >> 16;
                        char marker = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        method = ((Class) ReflectionCache.loadClass(classIndex, marker,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-67213287, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                    // The loop repeats only after the advancing call succeeds. Nothing else in the
                    // loop body changes cursor.pos, so that call is what moves the position toward
                    // length.
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                // This point is reached only when the advancing call failed.
                break;
            }
            // A failed Method.invoke wraps the callee's throwable in InvocationTargetException.
            // Its cause is rethrown so callers see the underlying error; lookup errors without a
            // cause are rethrown as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets checked throwables pass out of this method without declaring them.
            throw rethrow(thrown);
        }
    }

    /**
     * Null and empty strings are ignored, and so is a tag already in the list; TextUtils.isEmpty
     * is true for both null and "". Adding "a", "a" and "" in turn leaves ["a"]. The contains
     * check scans the list, so each add costs time linear in the tag count.
     */
    private void addTag(String tag) {
        if (!TextUtils.isEmpty(tag) && !tags.contains(tag)) {
            tags.add(tag);
            int step = modCounter + 67;
            flagIndex = step % 128;
            int parity = step % 2;
        }
        int step = modCounter + 69;
        flagIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Backs action 10. Every element passes through addTag, so the same empty and duplicate
     * filtering applies to bulk input.
     */
    private void addAllTags(List<String> list) {
        int step = flagIndex + 77;
        modCounter = step % 128;
        if (step % 2 != 0) {
            list.iterator();
            ((Object) null).hashCode();
            throw null;
        }
        // A null list throws NullPointerException at iterator(), and invokeAction passes it on
        // unchecked.
        Iterator<String> iterator = list.iterator();
        while (iterator.hasNext()) {
            int inner = flagIndex + 3;
            modCounter = inner % 128;
            int parity = inner % 2;
            addTag(iterator.next());
        }
    }

    /**
     * Reads the NAME entry of data, not the name field. optString returns an empty string rather
     * than null when the key is absent.
     */
    private String getDataName() {
        int step = modCounter + 113;
        flagIndex = step % 128;
        int parity = step % 2;
        JSONObject values = this.data;
        if (parity == 0) {
            values.optString(JsonKeys.NAME);
            throw null;
        }
        return values.optString(JsonKeys.NAME);
    }

    /**
     * Reached through dispatch sum 2 from action 12 and from putDataNameValue. args[0] is the
     * receiver and args[1] the value to store.
     */
    private static Object putDataName(Object[] args) {
        AdPayload instance = (AdPayload) args[0];
        String value = (String) args[1];
        int step = flagIndex + 125;
        modCounter = step % 128;
        int parity = step % 2;
        try {
            // On Android's JSONObject, putting a null value removes the key, so passing null
            // clears any earlier data name.
            instance.data.put(JsonKeys.NAME, value);
        } catch (JSONException e) {
            // A JSONException is swallowed and data is left unchanged. The caller gets null either
            // way, so it cannot tell a failed write from a successful one.
            return null;
        }
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int step2 = modCounter + 49;
        flagIndex = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        // The handler has no result, so the dispatch caller always receives null on this path.
        return null;
    }

    /**
     * Reads the TITLE entry of data. An absent key gives an empty string, which differs from
     * getTitle's null for an unset field.
     */
    private String getDataTitle() {
        int step = modCounter + 99;
        flagIndex = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.TITLE);
        int step2 = flagIndex + 47;
        modCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 27 / 0;
        }
        return result;
    }

    /**
     * Backs action 14. A JSONException ends the method early and leaves data unchanged.
     */
    private void setDataTitle(String value) {
        int step = flagIndex + 123;
        modCounter = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.TITLE, value);
        } catch (JSONException e) {
            return;
        }
        int step2 = flagIndex + 81;
        modCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int fault = 57 / 0;
        }
    }

    /**
     * Declared as Object, but the value is the String that optString returns for the URL key, and
     * it is empty when the key is absent.
     */
    private Object getDataUrl() {
        int step = flagIndex + 17;
        modCounter = step % 128;
        int parity = step % 2;
        String result = data.optString(JsonKeys.URL);
        int step2 = modCounter + 9;
        flagIndex = step2 % 128;
        int parity2 = step2 % 2;
        return result;
    }

    /**
     * Backs action 16. A JSONException leaves data unchanged and skips the counter update that
     * follows.
     */
    private void setDataUrl(String value) {
        int step = modCounter + 117;
        flagIndex = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.URL, value);
        } catch (JSONException e) {
            return;
        }
        if (parity == 0) {
            throw null;
        }
        int step2 = flagIndex + 29;
        modCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the TAGS entry of data as a single string. It is unrelated to the tags list kept by
     * addTag.
     */
    private String getDataTags() {
        int step = modCounter + 63;
        flagIndex = step % 128;
        int parity = step % 2;
        JSONObject values = this.data;
        if (parity == 0) {
            values.optString(JsonKeys.TAGS);
            throw null;
        }
        return values.optString(JsonKeys.TAGS);
    }

    /**
     * Backs action 18. It stores one string under the TAGS key, replacing any earlier value.
     */
    private void setDataTags(String value) {
        int step = modCounter + 95;
        flagIndex = step % 128;
        int parity = step % 2;
        try {
            data.put(JsonKeys.TAGS, value);
        } catch (JSONException e) {
            return;
        }
        int step2 = modCounter + 35;
        flagIndex = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the live data object, so any caller's edits show up in the data getters and in
     * toJson.
     */
    private JSONObject getData() {
        int step = modCounter + 45;
        flagIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return data;
    }

    /**
     * Returns a Boolean that is false only when name, title and url are all null or empty and the
     * tag list is empty. meta and data play no part. For example, a payload with only the tag "x"
     * gives true.
     */
    private Object hasContent() {
        boolean nameEmpty = TextUtils.isEmpty(name);
        boolean result = true;
        // The URL and tag checks run only when both name and title are empty; otherwise the result
        // is already known to be true.
        if (nameEmpty && TextUtils.isEmpty(title)) {
            int step = flagIndex + 53;
            modCounter = step % 128;
            boolean urlEmpty;
            if (step % 2 != 0) {
                urlEmpty = TextUtils.isEmpty(url);
                int fault = 71 / 0;
            } else {
                urlEmpty = TextUtils.isEmpty(url);
            }
            // Every plain field being empty is the only way to get false; each other path returns
            // result, which stays true.
            if (urlEmpty && tags.size() <= 0) {
                return false;
            }
        }
        int step = flagIndex + 63;
        modCounter = step % 128;
        if (step % 2 != 0) {
            int fault = 4 / 5;
        }
        return result;
    }

    /**
     * Builds a fresh JSONObject each call from the current fields, so later changes to the payload
     * do not alter an object already returned.
     */
    private JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            // The name and META entries are written only when name and meta are both non-null.
            // With a name but no meta, neither key appears.
            if (name != null) {
                int current = flagIndex;
                int step = current + 21;
                modCounter = step % 128;
                int parity = step % 2;
                if (meta != null) {
                    current += 73;
                    modCounter = current % 128;
                    int parity2 = current % 2;
                    jsonObject.putOpt(JsonKeys.NAME, name);
                    // META holds the meta's integer value from getValue, not the MetaType object
                    // itself.
                    jsonObject.putOpt(JsonKeys.META, meta.getValue());
                    if (parity2 != 0) {
                        int fault = 63 / 0;
                    }
                }
            }
            // putOpt does nothing for a null value, so an unset title or url leaves its key out
            // entirely rather than writing a JSON null.
            jsonObject.putOpt(JsonKeys.TITLE, title);
            jsonObject.putOpt(JsonKeys.URL, url);
            // TAGS is a JSON array built from the live list, and it is written only when the list
            // has at least one tag.
            if (tags.size() > 0) {
                jsonObject.putOpt(JsonKeys.TAGS, new JSONArray(tags));
            }
            // data is added as its string form only when it holds at least one entry, so an empty
            // data object adds no DATA key.
            if (data.length() > 0) {
                jsonObject.putOpt(JsonKeys.DATA, data.toString());
            }
        } catch (JSONException e) {
        }
        // A JSONException above is swallowed, and whatever was written before it is returned.
        int step = flagIndex + 7;
        modCounter = step % 128;
        int parity = step % 2;
        return jsonObject;
    }

    // Decodes a slice of the key table, chaining each char with the previous one.
    private static void decodeBytes(String value, boolean reverse, int[] keys, Object[] output) {
        // decodeBytes takes a slice of keyChars, mapping each character through a one-int
        // reflective method first. It then chains the slice, position by position, through one of
        // two two-int mappers chosen by the bytes of value, rotates it left, can reverse it, and
        // can subtract a constant from each character. The String ends up in output[0].
        try {
            Object raw = value;
            if (value != null) {
                int step = stateB + 67;
                stateA = step % 128;
                int parity = step % 2;
                // ISO-8859-1 encodes each character as exactly one byte, so byte i lines up with
                // slice position i when choosing a mapper.
                raw = value.getBytes("ISO-8859-1");
            }
            byte[] encryptedData = (byte[]) raw;
            IndexHolder2 cursor = new IndexHolder2();
            // keys must hold at least four entries: slice offset, slice length, a per-character
            // subtrahend and a rotation amount. A shorter array throws
            // ArrayIndexOutOfBoundsException, which rethrow passes on.
            int offset = keys[0];
            int len = keys[1];
            int subtract = keys[2];
            int rotation = keys[3];
            // The mapped copy goes into a new array held only by this call, so keyChars itself
            // keeps its original contents.
            char[] chars = keyChars;
            Throwable failure;
            decode: {
                // A null table skips the mapping, but the slice copy below then throws
                // NullPointerException.
                if (chars != null) {
                    int step = stateA + 87;
                    stateB = step % 128;
                    int length;
                    char[] converted;
                    if (step % 2 != 0) {
                        length = chars.length;
                        converted = new char[length];
                    } else {
                        length = chars.length;
                        converted = new char[length];
                    }
                    // Every table character is mapped, not just the slice. The mapper is resolved
                    // once and cached under its own key.
                    for (int index = 0; index < length; index++) {
                        char c = chars[index];
                        char mapped;
                        try {
                            Object[] callArgs = {(int) c};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        TextUtils.indexOf("", "", 0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = mapped;
                    }
                    chars = converted;
                }
                char[] result = new char[len];
                // The slice must fit within the table: offset + len larger than its length throws
                // IndexOutOfBoundsException.
                System.arraycopy(chars, offset, result, 0, len);
                // With a null value, the chaining pass is skipped and the slice goes straight to
                // rotation.
                if (encryptedData != null) {
                    int step = stateA + 57;
                    stateB = step % 128;
                    char[] decoded;
                    if (step % 2 != 0) {
                        decoded = new char[len];
                        cursor.index = 1;
                    } else {
                        decoded = new char[len];
                        cursor.index = 0;
                    }
                    // previous starts as '\0', so the first mapped character is combined with
                    // zero. Each later one is combined with the output just produced.
                    char previous = '\0';
                    while (cursor.index < len) {
                        int inner = stateB + 79;
                        stateA = inner % 128;
                        // The byte at this position, tested against a value that depends on the
                        // parity of the counter step, decides which of the two cached mappers
                        // handles the character.
                        if (inner % 2 == 0 ? encryptedData[cursor.index] == 0 : encryptedData[cursor.index] == 1) {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char mapped;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                            (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask());
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = mapped;
                        } else {
                            int position = cursor.index;
                            char current = result[cursor.index];
                            char mapped;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class owner = (Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                            (char) (TextUtils.indexOf("", '0', 0) + 1), Color.rgb(0, 0, 0) + 16777257);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                mapped = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = mapped;
                        }
                        // Chaining the output forward makes each decoded character depend on every
                        // earlier one. A change at position 0 therefore alters the whole rest of
                        // the slice.
                        previous = decoded[cursor.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor;
                            callArgs[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                        (char) KeyEvent.normalizeMetaState(0),
                                        TextUtils.lastIndexOf("", '0', 0, 0) + 42))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                    result = decoded;
                }
                int start;
                // Left rotation by rotation: with len 4 and rotation 1, "abcd" becomes "bcda". A
                // rotation larger than len makes the copies throw.
                if (rotation > 0) {
                    char[] copy = new char[len];
                    start = 0;
                    System.arraycopy(result, 0, copy, 0, len);
                    int split = len - rotation;
                    System.arraycopy(copy, 0, result, split, rotation);
                    System.arraycopy(copy, rotation, result, 0, split);
                } else {
                    start = 0;
                }
                // In the mirror branch, each pass writes position i from len - i - 1 and then
                // moves start forward by one, so "abc" becomes "cba".
                if (reverse) {
                    char[] reversed = new char[len];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= len) {
                            break;
                        }
                        int step = stateA + 39;
                        stateB = step % 128;
                        if (step % 2 != 0) {
                            reversed[cursor.index] = result[len - cursor.index >> 1];
                            start = cursor.index;
                            continue;
                        }
                        reversed[cursor.index] = result[len - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    result = reversed;
                }
                // Only a positive keys[2] triggers this pass. Each character is lowered by that
                // amount, so with 2, 'e' (101) becomes 'c' (99), and a result below zero wraps at
                // 16 bits.
                if (subtract > 0) {
                    int step = stateB + 97;
                    stateA = step % 128;
                    int parity = step % 2;
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= len) {
                            break;
                        }
                        result[cursor.index] = (char) (result[cursor.index] - keys[2]);
                        position = cursor.index + 1;
                    }
                }
                // Callers read the decoded text from output[0]; nothing is returned directly.
                output[0] = new String(result);
                return;
            }
            // As in decodeChars, a failure from Method.invoke is unwrapped to its cause before
            // being rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reached through dispatch sum 1 from execute. It maps the method name to an action number in
     * two steps, a hash switch and then an exact string comparison, and runs that action on the
     * receiver. Setters and no-ops return null; getters return their value.
     */
    private static Object invokeAction(Object[] ctx) {
        try {
            // ctx is laid out as execute builds it: receiver, method name, argument list, then the
            // CallContext.
            AdPayload instance = (AdPayload) ctx[0];
            String methodName = (String) ctx[1];
            List args = (List) ctx[2];
            // 3 is the default action. The case for hash -772930430 keeps it on a match, so that
            // name reaches setMeta.
            int action = 3;
            CallContext callContext = (CallContext) ctx[3];
            int step = flagIndex + 83;
            modCounter = step % 128;
            int parity = step % 2;
            // The hash switch only narrows the candidates. A name that shares a hash with a known
            // one but differs in text fails the equals check and gets -1.
            switch (methodName.hashCode()) {
                case -2118395364: {
                    int decodedLength = TextUtils.getTrimmedLength("") + 15;
                    int shift = 15 - TextUtils.indexOf("", "", 0);
                    int base = Color.green(0) + 141;
                    Object[] decoded = new Object[1];
                    // The decoder's length, shift and base arguments come from framework calls
                    // evaluated here at run time. The decoded text is the name this branch
                    // accepts.
                    decodeChars(decodedLength, false, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 0;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1836320845: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", true, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = modCounter + 95;
                        flagIndex = inner % 128;
                        int innerParity = inner % 2;
                        action = 9;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1700761801: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 4;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1409157227: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 8;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1296571754: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 16;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1247838300: {
                    int decodedLength = (ViewConfiguration.getTapTimeout() >> 16) + 23;
                    int shift = (ViewConfiguration.getPressedStateDuration() >> 16) + 1;
                    int base = View.MeasureSpec.getMode(0) + 143;
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, true, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 19;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1207642840: {
                    int decodedLength = 15 - Drawable.resolveOpacity(0, 0);
                    int shift = TextUtils.lastIndexOf("", '0') + 9;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    int base = 143 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, false, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = flagIndex + 55;
                        modCounter = inner % 128;
                        int innerParity = inner % 2;
                        action = 1;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -1091371232: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes(null, true, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = modCounter + 111;
                        flagIndex = inner % 128;
                        action = inner % 2 == 0 ? 75 : 10;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -869156349: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 21;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -772930430: {
                    int decodedLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 19;
                    int shift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                    int base = (ViewConfiguration.getScrollBarSize() >> 8) + 142;
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, true, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        // On a match, action keeps its default of 3 rather than being set here.
                        break;
                    }
                    action = -1;
                    break;
                }
                case -407028174: {
                    int decodedLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 16;
                    int shift = 3 - TextUtils.getOffsetBefore("", 0);
                    int base = MotionEvent.axisFromString("") + 143;
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, true, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 13;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -356418934: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", true, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 15;
                        break;
                    }
                    action = -1;
                    break;
                }
                case -140869031: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", true, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = flagIndex + 81;
                        modCounter = inner % 128;
                        if (inner % 2 != 0) {
                            action = 12;
                            break;
                        }
                        action = 17;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 205499235: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", true, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 12;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 236043435: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 5;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 770797430: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 2;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 779164621: {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int decodedLength = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 18;
                    int shift = TextUtils.lastIndexOf("", '0', 0, 0) + 8;
                    int base = 143 - View.MeasureSpec.getSize(0);
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, true, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 18;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1308044955: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = modCounter + 23;
                        flagIndex = inner % 128;
                        action = inner % 2 == 0 ? 94 : 7;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1396624783: {
                    int decodedLength = TextUtils.indexOf("", '0') + 12;
                    int shift = 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int base = 140 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, false, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = modCounter + 39;
                        flagIndex = inner % 128;
                        int innerParity = inner % 2;
                        action = 6;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1924460979: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 20;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 1964255575: {
                    int decodedLength = 21 - TextUtils.indexOf("", "", 0);
                    int shift = TextUtils.lastIndexOf("", '0') + 10;
                    int base = TextUtils.getOffsetAfter("", 0) + 142;
                    Object[] decoded = new Object[1];
                    decodeChars(decodedLength, true, "", shift, base, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        action = 11;
                        break;
                    }
                    action = -1;
                    break;
                }
                case 2056496294: {
                    int[] keys = {};
                    Object[] decoded = new Object[1];
                    decodeBytes("", false, keys, decoded);
                    if (methodName.equals(((String) decoded[0]).intern())) {
                        int inner = modCounter + 59;
                        flagIndex = inner % 128;
                        if (inner % 2 == 0) {
                            action = 8;
                            break;
                        }
                        action = 14;
                        break;
                    }
                    action = -1;
                    break;
                }
                default:
                    action = -1;
                    break;
            }
            // The action numbers are listed in order: 0 to 3 cover name and meta, 4 to 7 title and
            // url, 8 to 10 tags, 11 to 19 the data object, 20 hasContent and 21 toJson.
            switch (action) {
                // Action 0 reads the name through dispatch sum 0. The identity hash passed as
                // marker does not affect which handler runs.
                case 0:
                    return (String) dispatch(new Object[]{instance}, -1443623732, 1443623732,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, instance)).intValue());
                case 1:
                    // The first element of args is read as a String through getArg and stored as
                    // the name.
                    instance.setName(getArg(args, 0, String.class));
                    break;
                case 2:
                    // Action 2 returns the meta's integer value, or null when no meta is set. Each
                    // read goes through dispatch sum 3.
                    if ((MetaType) dispatch(new Object[]{instance}, -691750800, 691750803,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, instance)).intValue()) != null) {
                        int inner = modCounter + 89;
                        flagIndex = inner % 128;
                        if (inner % 2 == 0) {
                            Integer.valueOf(((MetaType) dispatch(new Object[]{instance}, -691750800, 691750803,
                                    ((Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, instance)).intValue()))
                                    .getValue());
                            ((Object) null).hashCode();
                            throw null;
                        }
                        return ((MetaType) dispatch(new Object[]{instance}, -691750800, 691750803,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, instance)).intValue())).getValue();
                    }
                    return null;
                case 3:
                    // Action 3 reads the first argument as an Integer and converts it with
                    // MetaType.fromValue. A null argument throws at intValue, and invokeAction
                    // passes that on unchecked.
                    instance.setMeta(MetaType.fromValue(getArg(args, 0, Integer.class).intValue()));
                    break;
                case 4:
                    return instance.getTitle();
                case 5:
                    instance.setTitle(getArg(args, 0, String.class));
                    break;
                case 6:
                    return instance.getUrl();
                case 7:
                    instance.setUrl(getArg(args, 0, String.class));
                    break;
                case 8: {
                    // Action 8 returns the live tag list itself.
                    List<String> result = instance.getTags();
                    int inner = flagIndex + 105;
                    modCounter = inner % 128;
                    if (inner % 2 != 0) {
                        throw null;
                    }
                    return result;
                }
                case 9:
                    // Action 9 adds one tag, with addTag's filtering of empty and duplicate
                    // values.
                    instance.addTag(getArg(args, 0, String.class));
                    break;
                case 10:
                    instance.addAllTags(getArg(args, 0, List.class));
                    break;
                case 11:
                    return instance.getDataName();
                case 12:
                    // Action 12 writes the data name through dispatch sum 2 and returns null like
                    // every other setter.
                    dispatch(new Object[]{instance, getArg(args, 0, String.class)}, -896637401, 896637403,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, instance)).intValue());
                    break;
                case 13:
                    return instance.getDataTitle();
                case 14:
                    instance.setDataTitle(getArg(args, 0, String.class));
                    break;
                case 15:
                    return instance.getDataUrl();
                case 16:
                    instance.setDataUrl(getArg(args, 0, String.class));
                    break;
                case 17:
                    return instance.getDataTags();
                case 18:
                    instance.setDataTags(getArg(args, 0, String.class));
                    break;
                case 19:
                    return instance.getData();
                case 20:
                    // Action 20 returns hasContent's Boolean.
                    return instance.hasContent();
                case 21:
                    // Action 21 returns a newly built JSON snapshot.
                    return instance.toJson();
                // -1 and any other unlisted number land here and end with a null result.
                default:
                    break;
            }
            // Every setter breaks to this point, so a write through execute always returns null.
            return null;
        } catch (Throwable thrown) {
            // Reflection and argument errors leave as unchecked throws even though they are not
            // declared.
            throw rethrow(thrown);
        }
    }

    /**
     * Called once from the static initializer. It sets the seed decodeChars uses and the table
     * decodeBytes slices.
     */
    static void initStatics() {
        hashSeed = -388451075;
        keyChars = new char[]{};
    }

    @Override
    public final Object execute(String methodName, List<Object> args, CallContext ctx) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The key pair sums to 1, so every call goes to invokeAction. The identity hash is
        // obtained reflectively and passed as marker, which never affects the route.
        return dispatch(new Object[]{this, methodName, args, ctx}, 109399945, -109399944,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Private shortcut for the data-name write, using the same dispatch sum 2 as action 12.
     */
    private void putDataNameValue(String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, value}, -896637401, 896637403,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Private shortcut for reading meta through dispatch sum 3; it returns null when no meta is
     * set.
     */
    private MetaType getMetaValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (MetaType) dispatch(new Object[]{this}, -691750800, 691750803,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Private shortcut for reading name through dispatch sum 0.
     */
    private String getNameValue() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (String) dispatch(new Object[]{this}, -1443623732, 1443623732,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at each call site, so a checked Throwable leaves the method without being
        // declared. Callers write throw rethrow(...) so that their catch blocks end in a throw
        // statement.
        throw (T) thrown;
    }
}
