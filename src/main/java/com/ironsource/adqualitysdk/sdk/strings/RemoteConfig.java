/*
 * Holds a JSON configuration object parsed from a response body, plus a defaults object, and
 * answers typed lookups against it with fixed fallback values. Every lookup key is built at run
 * time by decodeKeyed or decodeMasked, which rebuild strings from static character tables through
 * helper methods found by reflection and cached by integer id in ReflectionCache.cache. loadConfig
 * passes the value returned by the request sender to parseConfig at once, and the callback passes
 * any body it receives to parseConfig as well; each successful parse replaces the whole config.
 * The static counters flowState, flowToggle, decodeState and decodeToggle are shared by all
 * instances, and most methods advance them modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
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
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Instances start with an empty config, so every getter returns its fallback until a valid body is
 * parsed. The constructor is package-private, so only code in this package creates instances.
 */
public final class RemoteConfig {

    /**
     * Character table read by decodeMasked; when it is non-null, each entry is first mapped
     * through a reflective helper before any characters are sliced out.
     */
    private static char[] maskedChars;

    /**
     * Class-wide key passed to the combining helper in decodeKeyed, together with the mapped
     * character, its index and the per-call seed.
     */
    private static long keyedSeed;

    /**
     * Character table read by decodeKeyed; a call with a given offset and length reads entries
     * offset through offset + length - 1.
     */
    private static char[] keyedChars;

    /**
     * Fixed-size list from Arrays.asList holding three decoded entries; it is the base list that
     * readKeyList hands to JsonMerger.addArrayStrings.
     */
    private final List<String> primaryKeys;

    /**
     * Mutable list, empty at construction; getSecondaryList passes this same object to
     * JsonMerger.addArrayStrings on every call.
     */
    private final List<String> secondaryKeys;

    /**
     * Four decoded keys; the constructor gives each one a decoded default value in defaults.
     */
    private final List<String> fallbackKeys;

    /**
     * keyAlpha through keyEta are each decoded once in the constructor, by decodeKeyed or by
     * decodeMasked, and interned.
     */
    private final String keyAlpha;

    private final String keyBeta;

    private final String keyGamma;

    private final String keyDelta;

    private final String keyEpsilon;

    private final String keyZeta;

    private final String keyEta;

    /**
     * Set to 7 in the constructor, the same number getMaxAttempts uses as its fallback.
     */
    private final int primaryLimit;

    /**
     * Set to 2 in the constructor, the same number getRetries uses as its fallback.
     */
    private final int secondaryLimit;

    /**
     * decodeState and decodeToggle are advanced only inside the two decoders; each update takes a
     * sum modulo 128, so from a non-negative start they stay in 0..127.
     */
    private static int decodeState;

    private static int decodeToggle = 1;

    /**
     * flowState and flowToggle are advanced by the getters, dispatch and the parse path in the
     * same modulo-128 way.
     */
    private static int flowState;

    private static int flowToggle;

    /**
     * Starts as an empty object; only parseConfig replaces it, and only when a non-empty body
     * parses as JSON.
     */
    private JSONObject config;

    /**
     * Filled in the constructor. dispatch returns it when config has no nested object under the
     * decoded key.
     */
    private JSONObject defaults;

    static {
        flowToggle = 1;
        // Must run before anything decodes, because both decoders read the tables it sets.
        initTables();
        KeyEvent.getMaxKeyCode();
        Color.argb(0, 0, 0, 0);
        MotionEvent.axisFromString("");
        View.MeasureSpec.makeMeasureSpec(0, 0);
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getJumpTapTimeout();
        // flowState is still 0 at this point, so step is 103 and flowToggle becomes 103.
        int step = flowState + 103;
        flowToggle = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Returns either the keyed config section (or the defaults) or the key list, depending on the mixed arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        int notSecond = ~second;
        int notThird = ~third;
        int either = notSecond | notThird;
        Object value;
        // Worked bit by bit, the terms cancel for every combination of bits in first, second and
        // third, leaving first + second, so third never affects the branch. getConfigObject passes
        // -1946404590 and 1946404591, which sum to 1, and takes the config branch. getKeyList
        // passes 1491293728 and -1491293728, which sum to 0, and goes to readKeyList.
        if (first * 51 + second * -49 + (first | third) * -50 + (~(~first | notSecond | third) | ~(either | first)) * 50
                + (~(first | notThird) | (~(notSecond | first) | ~either)) * 50 != 1) {
            value = readKeyList(args);
        } else {
            // args[0] must be a RemoteConfig; any other type throws ClassCastException.
            RemoteConfig target = (RemoteConfig) args[0];
            int step = flowState + 51;
            flowToggle = step % 128;
            int parity = step % 2;
            JSONObject section = target.config;
            char seed = (char) (KeyEvent.getMaxKeyCode() >> 16);
            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 4;
            int offset = 86 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            Object[] out = new Object[1];
            // The nested-section key is decoded from keyedChars. The seed, length and offset each
            // combine a literal with the result of a platform call.
            decodeKeyed(seed, length, offset, out);
            // optJSONObject returns null when the key is absent or maps to something other than an
            // object; in both cases defaults is returned instead.
            JSONObject nested = section.optJSONObject(((String) out[0]).intern());
            if (nested == null) {
                value = target.defaults;
                int nextStep = flowState + 85;
                flowToggle = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                value = nested;
            }
        }
        return value;
    }

    /**
     * Static bridge that lets the anonymous callback in loadConfig reach the private parseConfig
     * of the instance it captured.
     */
    static void onConfigReceived(RemoteConfig target, String body) {
        int step = flowState + 103;
        flowToggle = step % 128;
        int parity = step % 2;
        target.parseConfig(body);
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        int nextStep = flowToggle + 125;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
    }

    /**
     * All key lists and single keys are decoded before config and defaults are created. That order
     * matters, because defaults is filled by iterating fallbackKeys, which must already be set.
     */
    RemoteConfig() {
        super();

        char primarySeed = (char) (29467 - (ViewConfiguration.getTapTimeout() >> 16));
        float maxVolume = AudioTrack.getMaxVolume();
        // Several lengths and offsets use the sign of a platform value. Here primaryLength is 21
        // minus the sign of the maximum volume, so it is 20 when that volume is positive.
        int primaryLength = 21 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        int primaryOffset = KeyEvent.normalizeMetaState(0);
        String[] primary = new String[3];
        Object[] primaryOut = new Object[1];
        decodeKeyed(primarySeed, primaryLength, primaryOffset, primaryOut);
        primary[0] = ((String) primaryOut[0]).intern();
        Object[] primaryMaskedOut = new Object[1];
        decodeMasked("", true, new int[]{}, primaryMaskedOut);
        primary[1] = ((String) primaryMaskedOut[0]).intern();
        primary[2] = "";
        // Arrays.asList wraps the array as a fixed-size list, so primaryKeys cannot grow or
        // shrink, and setting an element writes through to primary.
        this.primaryKeys = Arrays.asList(primary);
        this.primaryLimit = 7;
        this.secondaryKeys = new ArrayList<String>();
        this.secondaryLimit = 2;

        String[] fallback = new String[4];
        Object[] fallbackFirstOut = new Object[1];
        // A null mask leaves decodeMasked's flags null, so the per-character unmasking stage is
        // skipped for this entry.
        decodeMasked(null, true, new int[]{}, fallbackFirstOut);
        fallback[0] = ((String) fallbackFirstOut[0]).intern();
        Object[] fallbackSecondOut = new Object[1];
        decodeMasked("", true, new int[]{}, fallbackSecondOut);
        fallback[1] = ((String) fallbackSecondOut[0]).intern();
        char fallbackSeed = (char) (47050 - TextUtils.getOffsetBefore("", 0));
        int fallbackLength = 44 - (KeyEvent.getMaxKeyCode() >> 16);
        int fallbackOffset = Color.alpha(0) + 20;
        Object[] fallbackThirdOut = new Object[1];
        decodeKeyed(fallbackSeed, fallbackLength, fallbackOffset, fallbackThirdOut);
        fallback[2] = ((String) fallbackThirdOut[0]).intern();
        Object[] fallbackFourthOut = new Object[1];
        decodeMasked("", false, new int[]{}, fallbackFourthOut);
        fallback[3] = ((String) fallbackFourthOut[0]).intern();
        this.fallbackKeys = Arrays.asList(fallback);

        char alphaSeed = (char) (20123 - KeyEvent.getDeadChar(0, 0));
        int alphaLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
        int alphaOffset = 64 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] alphaOut = new Object[1];
        decodeKeyed(alphaSeed, alphaLength, alphaOffset, alphaOut);
        this.keyAlpha = ((String) alphaOut[0]).intern();

        char betaSeed = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
        int betaLength = 4 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        int betaOffset = 67 - View.getDefaultSize(0, 0);
        Object[] betaOut = new Object[1];
        decodeKeyed(betaSeed, betaLength, betaOffset, betaOut);
        this.keyBeta = ((String) betaOut[0]).intern();

        Object[] gammaOut = new Object[1];
        decodeMasked("", false, new int[]{}, gammaOut);
        this.keyGamma = ((String) gammaOut[0]).intern();

        char deltaSeed = (char) (8791 - android.os.Process.getGidForName(""));
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        // deltaLength is 4 minus the sign of the packed position: 4 when that position is 0 and 5
        // when it is negative.
        int deltaLength = 4 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int deltaOffset = (android.os.Process.myTid() >> 22) + 71;
        Object[] deltaOut = new Object[1];
        decodeKeyed(deltaSeed, deltaLength, deltaOffset, deltaOut);
        this.keyDelta = ((String) deltaOut[0]).intern();

        Object[] epsilonOut = new Object[1];
        decodeMasked("", true, new int[]{}, epsilonOut);
        this.keyEpsilon = ((String) epsilonOut[0]).intern();

        char zetaSeed = (char) (26188 - View.resolveSizeAndState(0, 0, 0));
        float complexValue = TypedValue.complexToFloat(0);
        int zetaLength = 3 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
        int zetaOffset = KeyEvent.keyCodeFromString("") + 75;
        Object[] zetaOut = new Object[1];
        decodeKeyed(zetaSeed, zetaLength, zetaOffset, zetaOut);
        this.keyZeta = ((String) zetaOut[0]).intern();

        Object[] etaOut = new Object[1];
        decodeMasked("", false, new int[]{}, etaOut);
        this.keyEta = ((String) etaOut[0]).intern();

        this.config = new JSONObject();
        this.defaults = new JSONObject();

        // Each fallback key gets its own decoded value. JSONObject.put overwrites a repeated key,
        // and a JSONException ends the loop, leaving defaults with only the keys put so far.
        try {
            for (String key : this.fallbackKeys) {
                Object[] defaultOut = new Object[1];
                decodeMasked("", false, new int[]{}, defaultOut);
                this.defaults.put(key, ((String) defaultOut[0]).intern());
            }
        } catch (JSONException e) {
        }
    }

    /**
     * config can be replaced twice: once by the value requestSignature returns and again by any
     * body given to the callback. Whichever valid body is parsed last wins.
     */
    final void loadConfig(DeferredRequestSender requestSender) {
        Object[] primaryArgOut = new Object[1];
        decodeMasked("", true, new int[]{}, primaryArgOut);
        String primaryArg = ((String) primaryArgOut[0]).intern();
        Object[] secondaryArgOut = new Object[1];
        decodeMasked("", false, new int[]{}, secondaryArgOut);
        // The callback captures this instance so that a later response updates the same object.
        final RemoteConfig owner = this;
        parseConfig(requestSender.requestSignature(primaryArg, ((String) secondaryArgOut[0]).intern(), new ResponseCallback() {
            @Override
            public final void onResult(String body) {
                RemoteConfig.onConfigReceived(owner, body);
            }
        }));
        int step = flowState + 95;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so neither touches config. Malformed JSON is
     * caught and the method returns, so a bad body never clears earlier values.
     */
    private void parseConfig(String body) {
        int step = flowState + 67;
        flowToggle = step % 128;
        int parity = step % 2;
        if (!TextUtils.isEmpty(body)) {
            try {
                config = new JSONObject(body);
            } catch (JSONException e) {
                return;
            }
            int nextStep = flowToggle + 81;
            flowState = nextStep % 128;
            int nextParity = nextStep % 2;
        }
    }

    // Decodes a string from the keyed character table through the cached reflective helpers.
    private static void decodeKeyed(char seed, int length, int offset, Object[] result) {
        // Works in two passes. First, for each index, the table character at offset + index is
        // mapped to a Long by one helper, then combined with the index, keyedSeed and seed into
        // values[index] by another. Second, each long is narrowed to a char. Each helper is looked
        // up once by its integer id and reused afterwards.
        try {
            IndexHolder index = new IndexHolder();
            long[] values = new long[length];
            index.value = 0;
            int step = decodeState + 81;
            decodeToggle = step % 128;
            int parity = step % 2;
            Throwable failure;
            decode: while (true) {
                // Nothing in either loop changes index.value except the helper cached under
                // -1520726776, so both loops rely on that call to move forward. A length of 0
                // makes no helper calls.
                if (index.value >= length) {
                    char[] chars = new char[length];
                    index.value = 0;
                    while (index.value < length) {
                        int innerStep = decodeToggle + 115;
                        decodeState = innerStep % 128;
                        int innerParity = innerStep % 2;
                        // The cast keeps only the low 16 bits of the combined long; for example,
                        // 0x10041 becomes 0x0041.
                        chars[index.value] = (char) (int) values[index.value];
                        try {
                            Object[] args = new Object[2];
                            args[1] = index;
                            args[0] = index;
                            Object method = ReflectionCache.cache.get(-1520726776);
                            // On a cache miss, the helper's class comes from
                            // ReflectionCache.loadClass with three arguments computed from
                            // platform calls. The method is then stored under the same id, so
                            // later calls skip the lookup.
                            if (method == null) {
                                int alpha = Color.alpha(0);
                                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(alpha,
                                        (char) (1
                                        - (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
                                        41 - View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        int afterStep = decodeToggle + 15;
                        decodeState = afterStep % 128;
                        int afterParity = afterStep % 2;
                    }
                    result[0] = new String(chars);
                    return;
                }
                // position is saved before the helpers run, so the decoded value lands at the
                // index being processed even after the index advances.
                int position = index.value;
                // An offset + length past the table end throws ArrayIndexOutOfBoundsException,
                // which the outer catch rethrows.
                char encoded = keyedChars[offset + index.value];
                Long mapped;
                try {
                    Object[] args = {(int) encoded};
                    Object method = ReflectionCache.cache.get(-881456928);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0), (char) Color.alpha(0),
                                Color.blue(0) + 41)).getMethod("", int.class);
                        ReflectionCache.cache.put(-881456928, method);
                    }
                    mapped = (Long) ((Method) method).invoke(null, args);
                    mapped.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long indexValue = index.value;
                long key = keyedSeed;
                long decoded;
                try {
                    Object[] args = new Object[4];
                    // Arguments are ordered as mapped character, index, keyedSeed, and seed as an
                    // int, matching the long, long, long, int parameter list looked up below.
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = indexValue;
                    args[0] = mapped;
                    Object method = ReflectionCache.cache.get(1751674375);
                    if (method == null) {
                        float volume = AudioTrack.getMaxVolume();
                        int first = (volume > 0.0F ? 1 : volume == 0.0F ? 0 : -1) - 1;
                        char second = (char) TextUtils.indexOf("", "", 0);
                        float complexValue = TypedValue.complexToFloat(0);
                        Class owner = (Class) ReflectionCache.loadClass(first, second,
                                (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1) + 41);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = owner.getMethod("", types);
                        ReflectionCache.cache.put(1751674375, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                values[position] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = index;
                    args[0] = index;
                    Object method = ReflectionCache.cache.get(-1520726776);
                    if (method == null) {
                        long uptime = SystemClock.uptimeMillis();
                        float friction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.loadClass((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 1,
                                (char) ((friction > 0.0F ? 1 : friction == 0.0F ? 0 : -1) - 1),
                                41 - ExpandableListView.getPackedPositionType(0L)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-1520726776, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException. The cause
            // is rethrown when present; otherwise the reflection failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Passing through rethrow lets checked exceptions leave this method without being
            // declared.
            throw rethrow(thrown);
        }
    }

    private static Object readKeyList(Object[] args) {
        // Both branches decode a key from keyedChars and pass config, that key and primaryKeys to
        // JsonMerger.addArrayStrings. The branch depends on the parity of flowState + 65: with
        // flowState 0, step is 65, which is odd, so the second branch runs with an offset of 64 -
        // Color.blue(0) = 64.
        RemoteConfig target = (RemoteConfig) args[0];
        int step = flowState + 65;
        flowToggle = step % 128;
        JSONObject section;
        Object key;
        if (step % 2 == 0) {
            section = target.config;
            char seed = (char) (TextUtils.getCapsMode("", 0, 0) * 28822);
            int length = 3 >>> Drawable.resolveOpacity(1, 1);
            // Color.blue(1) is the low byte of 1, which is 1, so this offset is 43.
            int offset = 43 / Color.blue(1);
            Object[] out = new Object[1];
            decodeKeyed(seed, length, offset, out);
            key = out[0];
        } else {
            section = target.config;
            char seed = (char) (20123 - TextUtils.getCapsMode("", 0, 0));
            int length = Drawable.resolveOpacity(0, 0) + 3;
            int offset = 64 - Color.blue(0);
            Object[] out = new Object[1];
            decodeKeyed(seed, length, offset, out);
            key = out[0];
        }
        // The decoded key is interned before lookup, and the list returned by addArrayStrings is
        // returned unchanged.
        List<String> list = JsonMerger.addArrayStrings(section, ((String) key).intern(), target.primaryKeys);
        int nextStep = flowToggle + 13;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return list;
    }

    /**
     * optInt returns 7 when the key is absent or its value cannot be read as a number; org.json
     * coerces numeric strings.
     */
    final int getMaxAttempts() {
        int step = flowState + 15;
        flowToggle = step % 128;
        int parity = step % 2;
        JSONObject section = config;
        // TextUtils.lastIndexOf returns -1 for a character not found in "", so seed is -1 - (-1) =
        // 0.
        char seed = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
        int length = 5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1);
        long uptime = SystemClock.uptimeMillis();
        // offset is 66 plus the sign of the uptime, so it is 67 once uptime is positive.
        int offset = (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 66;
        Object[] out = new Object[1];
        decodeKeyed(seed, length, offset, out);
        int value = section.optInt(((String) out[0]).intern(), 7);
        int nextStep = flowToggle + 23;
        flowState = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return value;
    }

    /**
     * Both branches decode the key the same way; only the counter parity differs. The shared
     * secondaryKeys list is the base on every call.
     */
    final List<String> getSecondaryList() {
        int step = flowToggle + 97;
        flowState = step % 128;
        JSONObject section;
        Object key;
        if (step % 2 != 0) {
            section = config;
            Object[] out = new Object[1];
            decodeMasked("", false, new int[]{}, out);
            key = out[0];
        } else {
            section = config;
            Object[] out = new Object[1];
            decodeMasked("", false, new int[]{}, out);
            key = out[0];
        }
        List<String> list = JsonMerger.addArrayStrings(section, ((String) key).intern(), secondaryKeys);
        int nextStep = flowToggle + 37;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return list;
    }

    /**
     * optInt falls back to 2 when the decoded key is missing or not numeric.
     */
    final int getRetries() {
        int step = flowToggle + 67;
        flowState = step % 128;
        int parity = step % 2;
        JSONObject section = config;
        char seed = (char) (8792 - (ViewConfiguration.getTapTimeout() >> 16));
        int length = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = Drawable.resolveOpacity(0, 0) + 71;
        Object[] out = new Object[1];
        decodeKeyed(seed, length, offset, out);
        int value = section.optInt(((String) out[0]).intern(), 2);
        int nextStep = flowToggle + 77;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * A new ArrayList is the base on each call, so results from separate calls never share a list.
     */
    public final List<String> getAliases() {
        JSONObject section = config;
        Object[] out = new Object[1];
        decodeMasked("", true, new int[]{}, out);
        List<String> list = JsonMerger.addArrayStrings(section, ((String) out[0]).intern(), new ArrayList());
        int step = flowState + 111;
        flowToggle = step % 128;
        int parity = step % 2;
        return list;
    }

    public final List<String> getAllKeys() {
        JSONObject section = config;
        // Thread priorities run from -20 to 19, so adding 20 gives 0..39, and shifting right by 6
        // gives 0; the seed is 26188.
        char seed = (char) (26188 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 3;
        // TextUtils.indexOf returns -1 for '0' in "", so offset is 74 - (-1) = 75.
        int offset = 74 - TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeKeyed(seed, length, offset, out);
        // As in getAliases, a fresh ArrayList is the base list on every call.
        List<String> list = JsonMerger.addArrayStrings(section, ((String) out[0]).intern(), new ArrayList());
        int step = flowState + 85;
        flowToggle = step % 128;
        int parity = step % 2;
        return list;
    }

    final int getDelay() {
        // The fallback depends on the parity of flowState + 17. An odd flowState gives an even
        // step and a fallback of 4091; an even flowState, for example 2 giving step 19, takes the
        // second branch with a fallback of 3000.
        int step = flowState + 17;
        flowToggle = step % 128;
        JSONObject section;
        String key;
        int fallback;
        if (step % 2 == 0) {
            section = config;
            char seed = (char) Color.blue(0);
            int length = 3 >>> (byte) KeyEvent.getModifierMetaStateMask();
            long threadTime = SystemClock.currentThreadTimeMillis();
            // For any thread time of 0 or more, the comparison with -1 yields 1, so offset is 30
            // >>> 1 = 15.
            int offset = 30 >>> (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] out = new Object[1];
            decodeKeyed(seed, length, offset, out);
            key = ((String) out[0]).intern();
            fallback = 4091;
        } else {
            section = config;
            char seed = (char) Color.blue(0);
            int length = (byte) KeyEvent.getModifierMetaStateMask() + 5;
            long threadTime = SystemClock.currentThreadTimeMillis();
            // In that same case the sign term is 1, making offset 78.
            int offset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 77;
            Object[] out = new Object[1];
            decodeKeyed(seed, length, offset, out);
            key = ((String) out[0]).intern();
            fallback = 3000;
        }
        int value = section.optInt(key, fallback);
        int nextStep = flowToggle + 23;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    /**
     * optString returns the decoded fallback when the key is absent; other values are returned in
     * their string form.
     */
    public final String getLabel() {
        int step = flowState + 31;
        flowToggle = step % 128;
        int parity = step % 2;
        JSONObject section = config;
        char seed = (char) (64385 - KeyEvent.getDeadChar(0, 0));
        int length = 4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        long cpuTime = android.os.Process.getElapsedCpuTime();
        // offset is 83 minus the sign of elapsed CPU time, so it is 82 once that time is positive.
        int offset = 83 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1);
        Object[] out = new Object[1];
        decodeKeyed(seed, length, offset, out);
        String key = ((String) out[0]).intern();
        Object[] fallbackOut = new Object[1];
        decodeMasked("", true, new int[]{}, fallbackOut);
        String value = section.optString(key, ((String) fallbackOut[0]).intern());
        int nextStep = flowToggle + 93;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    // Decodes a string from the masked character table; params holds start, count, shift and rotation.
    private static void decodeMasked(String mask, boolean reverse, int[] params, Object[] result) {
        // Stages run in a fixed order: map the whole table, slice count chars from start, unmask
        // where flags exist, rotate, reverse, then subtract the shift. Reordering them changes the
        // output.
        try {
            // Encoding the mask as ISO-8859-1 gives one byte per character, read as a per-position
            // flag, so it needs at least count entries. A null mask leaves flags null.
            byte[] flags = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
            Cursor2 cursor = new Cursor2();
            int start = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = maskedChars;
            Throwable failure;
            decode: {
                // When maskedChars is null, the raw slice is used without mapping.
                if (table != null) {
                    int step = decodeState + 79;
                    decodeToggle = step % 128;
                    int length;
                    char[] mapped;
                    int i;
                    if (step % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                        i = 1;
                    } else {
                        length = table.length;
                        mapped = new char[length];
                        i = 0;
                    }
                    for (; i < length; i++) {
                        char encoded = table[i];
                        char value;
                        try {
                            Object[] args = {(int) encoded};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                int first = -1 - android.os.Process.getGidForName("");
                                float distance = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(first, (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                        View.MeasureSpec.makeMeasureSpec(0, 0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = value;
                    }
                    table = mapped;
                }
                // start + count must lie within the table; otherwise System.arraycopy throws an
                // IndexOutOfBoundsException.
                char[] chars = new char[count];
                System.arraycopy(table, start, chars, 0, count);
                if (flags != null) {
                    int step = decodeToggle + 21;
                    decodeState = step % 128;
                    int parity = step % 2;
                    char[] unmasked = new char[count];
                    cursor.position = 0;
                    char previous = '\0';
                    while (cursor.position < count) {
                        int loopStep = decodeState + 97;
                        decodeToggle = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // A flag of 1 selects helper 1862837516, and any other flag selects helper
                        // 230381263. Both receive the current character and the previously
                        // unmasked one, starting from '\0', so each output depends on the one
                        // before it.
                        if (flags[cursor.position] == 1) {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.loadClass(fraction > 0.0F ? 1
                                            : fraction == 0.0F ? 0 : -1,
                                            (char) (TextUtils.indexOf("", '0', 0) + 1),
                                            41 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = value;
                        } else {
                            int position = cursor.position;
                            char current = chars[cursor.position];
                            char value;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                            (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                            41 - TextUtils.getTrimmedLength(""));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                value = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            unmasked[position] = value;
                            int elseStep = decodeToggle + 91;
                            decodeState = elseStep % 128;
                            int elseParity = elseStep % 2;
                        }
                        // previous takes the unmasked value, not the raw input, so the chain
                        // follows decoded output.
                        previous = unmasked[cursor.position];
                        // This helper is the only thing that advances cursor.position, so the
                        // while loop relies on it to finish.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        41 - (ViewConfiguration.getWindowTouchSlop() >> 8)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    chars = unmasked;
                }
                // Rotates left by rotation. With count 5 and rotation 2, copy[0..2) goes to
                // chars[3..5) and copy[2..5) goes to chars[0..3), so "abcde" becomes "cdeab". A
                // rotation above count makes split negative and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    int split = count - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the whole array, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[count];
                    cursor.position = 0;
                    int step = decodeState + 105;
                    decodeToggle = step % 128;
                    int parity = step % 2;
                    while (cursor.position < count) {
                        reversed[cursor.position] = chars[count - cursor.position - 1];
                        cursor.position++;
                    }
                    chars = reversed;
                }
                // Subtracts params[2], the same value as shift, from each character: 'c' (99) with
                // a shift of 2 becomes 'a' (97). Char arithmetic wraps below 0 to high values.
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        cursor.position = next;
                        if (cursor.position >= count) {
                            break;
                        }
                        int step = decodeState + 109;
                        decodeToggle = step % 128;
                        int parity = step % 2;
                        chars[cursor.position] = (char) (chars[cursor.position] - params[2]);
                        next = cursor.position + 1;
                    }
                }
                result[0] = new String(chars);
                return;
            }
            // Same unwrapping as in decodeKeyed: a helper's own exception is preferred over the
            // reflection wrapper.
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
     * The static initializer calls this before any decode; calling it again resets all three
     * tables and the seed.
     */
    static void initTables() {
        keyedChars = new char[]{};
        keyedSeed = -811883044872152427L;
        maskedChars = new char[]{};
    }

    public final JSONObject getConfigObject() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The third argument, the identity hash fetched by reflection, does not affect the branch.
        // The result is either the nested object or defaults, and defaults is never reassigned
        // after the constructor.
        return (JSONObject) dispatch(new Object[]{this}, -1946404590, 1946404591,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    final List<String> getKeyList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        // The first two arguments sum to 0, so dispatch takes the readKeyList path and returns its
        // list.
        return (List) dispatch(new Object[]{this}, 1491293728, -1491293728,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, checked or not, propagates
     * undeclared. The RuntimeException return type lets callers write throw rethrow(x), though the
     * method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
