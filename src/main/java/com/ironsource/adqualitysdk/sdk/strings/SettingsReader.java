/*
 * Reads tuning values from a JSON configuration held by ConfigBase, each under a key string
 * rebuilt at runtime by decodeString or decodeKey. Each getter pairs the lookup with a default:
 * JSONObject.optInt, optLong and optString return that default when the key is absent or cannot be
 * converted, so a missing field yields the built-in constant. The list getters append a JSON
 * string array, merged by JsonMerger.addArrayStrings, to a list from RemoteConfig. The static
 * counters are shared by every instance and thread, and most calls update them. The static
 * initializer must run initConstants before any decoding, because both decoders read the key
 * constants it sets.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SettingsReader extends ConfigBase {
    /**
     * Step counter for the two decoders; every update reduces it modulo 128, so it stays in
     * 0..127.
     */
    private static int tempStateA;
    private static int tempStateB;
    /**
     * Step counter advanced by the getters and dispatch, together with stateIndexB; also kept in
     * 0..127 by the % 128 reduction.
     */
    private static int stateIndexA;
    /**
     * Set by initConstants; decodeString XORs it, after masking, into every output char.
     */
    private static long keyLongA;
    /**
     * Set by initConstants; decodeString masks it and truncates it to a char before XORing it into
     * each output char.
     */
    private static char keyChar;
    /**
     * Set by initConstants; decodeString masks it and narrows it to int before the XOR.
     */
    private static int keyInt;
    /**
     * Set by initConstants; decodeKey XORs it with a mask before prepare and also passes it raw to
     * the per-char helper.
     */
    private static long keyLongB;
    /**
     * Decoded once in the constructor and interned, so it holds the same String instance as any
     * equal interned key.
     */
    private final String keyName;
    /**
     * Decoded in the constructor from key char 0 and offset 1088802479, the same arguments
     * getStringOrDefault uses for its defaults.
     */
    private final String keyListName;
    /**
     * Default for getTimeoutMillis, set to 120 seconds in milliseconds (120000).
     */
    private final int timeoutMillis;
    /**
     * Set to 9850 in the constructor.
     */
    private final int fallbackValue;
    /**
     * Set to 40 in the constructor.
     */
    private final int retryLimit;
    private static int stateIndexB;

    // Selects the list or the long value by the opaque arithmetic on the three int arguments.
    public static Object dispatch(Object[] args, int opA, int opB, int opC) {
        ConfigBase thiz;
        Object result;
        // The complement of opA is computed once and reused twice in the branch condition.
        int notA = ~opA;
        if (opA * -380 + opB * 382 + (opB | opC | notA) * -381
                + (~(opA | opB) | (~(~opC | opB) | ~(~opB | notA))) * 381
                + ~(notA | opB) * 381 != 1) {
            // This branch returns a List: the RemoteConfig key list with the JSON array entries
            // appended through addAll on that same list object.
            thiz = (SettingsReader) args[0];
            List<String> list = thiz.getRemoteConfig().getAllKeys();
            result = list;
            JSONObject json = thiz.getJsonConfig();
            Object keyObj;
            // getThreadPriority returns a priority in -20..19, so adding 20 gives 0..39 and the
            // shift by 6 gives 0; the key char is therefore 48373.
            char key = (char) (48373 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
            // MeasureSpec.getSize(0) is 0, so the offset is -1128484268.
            int offset = View.MeasureSpec.getSize(0) - 1128484268;
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeString(key, "", "", offset, "",
                    out1);
            keyObj = out2[0];
            // A fresh ArrayList is passed as the collector, and the merged strings are then
            // appended to the RemoteConfig list.
            List<String> merged = JsonMerger.addArrayStrings(json,
                    ((String) keyObj).intern(), new ArrayList());
            list.addAll(merged);
            int localTemp;
            // The counter update happens in both branches; its parity is computed and not used
            // here.
            localTemp = stateIndexB + 65;
            stateIndexA = localTemp % 128;
            int localTemp2 = localTemp % 2;
        } else {
            // This branch returns a boxed long read from the JSON configuration.
            thiz = (SettingsReader) args[0];
            int localTemp;
            Object keyObj;
            localTemp = stateIndexB + 99;
            stateIndexA = localTemp % 128;
            int localTemp2 = localTemp % 2;
            JSONObject json = thiz.getJsonConfig();
            // The seed for decodeKey depends on the counter parity, so the two paths can pass
            // different seeds.
            if (localTemp2 == 0) {
                // Integer division truncates 1 divided by any difference larger than 1 to 0, so
                // typical double-tap timeouts give seed 0.
                int seed = 1 / (ViewConfiguration.getDoubleTapTimeout() - 106);
                Object[] out1 = new Object[1];
                decodeKey("", seed, out1);
                keyObj = out1[0];
            } else {
                // For a timeout below 65536 the shift gives 0, so the seed is 1.
                int seed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                Object[] out1 = new Object[1];
                decodeKey("", seed, out1);
                keyObj = out1[0];
            }
            // optLong returns 0 when the key is missing or its value cannot be read as a number.
            long longValue = json.optLong(((String) keyObj).intern(), 0L);
            int localTemp3;
            localTemp3 = stateIndexA + 75;
            stateIndexB = localTemp3 % 128;
            int localTemp4 = localTemp3 % 2;
            result = longValue;
        }
        return result;
    }



    public SettingsReader(RemoteConfig remoteConfig) {
        // TimeUnit converts 120 seconds to 120000 milliseconds, and the int cast keeps that value
        // exactly.
        this.timeoutMillis = (int) TimeUnit.SECONDS.toMillis(120L);
        this.retryLimit = 40;
        this.fallbackValue = 9850;
        char key = (char) TextUtils.getOffsetAfter("", 0);
        // Key codes are far below 65536, so the shift gives 0 and the offset is 482963441.
        int offset = 482963441 - (KeyEvent.getMaxKeyCode() >> 16);
        Object[] out1;
        Object[] out2 = out1 = new Object[1];
        decodeString(key, "", "", offset, "",
                out1);
        String keyB = (String) out2[0];
        this.keyName = keyB.intern();
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int; adding
        // 16777216 gives key char 0.
        char key2 = (char) (Color.rgb(0, 0, 0) + 16777216);
        // Color.alpha(0) is 0, so the offset stays 1088802479.
        int offset2 = 1088802479 - Color.alpha(0);
        Object[] out3;
        Object[] out4 = out3 = new Object[1];
        decodeString(key2, "", "", offset2, "",
                out3);
        String keyC = (String) out4[0];
        this.keyListName = keyC.intern();
        // The RemoteConfig is handed to ConfigBase only after every final field is assigned; the
        // list getters read it back through getRemoteConfig.
        bindRemoteConfig(remoteConfig);
    }

    public final int getTimeoutMillis() {
        int localTemp;
        localTemp = stateIndexA + 27;
        stateIndexB = localTemp % 128;
        int localTemp2 = localTemp % 2;
        JSONObject json = getJsonConfig();
        // The fling velocity is far below 65536, so the shift gives 0 and the key char is 30378.
        char key = (char) (30378 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the offset is -666022509.
        int offset = Gravity.getAbsoluteGravity(0, 0) - 666022509;
        Object[] out1;
        Object[] out2 = out1 = new Object[1];
        decodeString(key, "", "", offset, "",
                out1);
        String keyName = (String) out2[0];
        // When the key is absent the stored 120000 ms default is returned.
        int value = json.optInt(keyName.intern(), this.timeoutMillis);
        int localTemp3;
        localTemp3 = stateIndexB + 93;
        stateIndexA = localTemp3 % 128;
        int localTemp4 = localTemp3 % 2;
        return value;
    }

    public final int getMaxRetries() {
        JSONObject json;
        Object keyName;
        int localTemp;
        int local;
        // Parity picks the default: odd sums default to 58 and even sums default to 40. For
        // example, a first call with stateIndexA still at its initial 1 gives 64, which is even,
        // so the default is 40.
        localTemp = stateIndexA + 63;
        stateIndexB = localTemp % 128;
        localTemp = localTemp % 2;
        if (localTemp != 0) {
            json = getJsonConfig();
            float vol = AudioTrack.getMinVolume();
            // getMinVolume is 0.0, so the comparison yields -1. Java uses only the low five bits
            // of an int shift distance, so this shifts by 31. The char cast then keeps the low 16
            // bits, which are 0, giving key char 0.
            char key = (char) (13463 << (vol > 1.0F ? 1 : (vol == 1.0F ? 0 : -1)));
            int offset = TextUtils.indexOf("", "", 0, 1) + 1442331336;
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeString(key, "", "", offset, "",
                    out1);
            keyName = out2[0];
            local = 58;
        } else {
            json = getJsonConfig();
            float vol = AudioTrack.getMinVolume();
            // With the minimum volume at 0.0 the sign term is 0, so the key char is 32219. This
            // differs from the other branch, so the two branches can decode different key names.
            char key = (char) (32219 + (vol > 0.0F ? 1 : (vol == 0.0F ? 0 : -1)));
            int offset = TextUtils.indexOf("", "", 0, 0) + 1442331336;
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeString(key, "", "", offset, "",
                    out1);
            keyName = out2[0];
            local = 40;
            int value = json.optInt(((String) keyName).intern(), local);
            int localTemp2;
            localTemp2 = stateIndexA + 47;
            stateIndexB = localTemp2 % 128;
            int localTemp3 = localTemp2 % 2;
            return value;
        }
        int value = json.optInt(((String) keyName).intern(), local);
        int localTemp2;
        localTemp2 = stateIndexA + 47;
        stateIndexB = localTemp2 % 128;
        int localTemp3 = localTemp2 % 2;
        return value;
    }

    // Decodes an obfuscated string and stores it in out[0].
    private static void decodeKey(String key, int seed, Object[] out) {
        try {
            Object dataObj;
            int localTemp;
            int localTemp2;
            int localTemp3;
            localTemp = 2 % 2;
            localTemp2 = tempStateB + 7;
            tempStateA = localTemp2 % 128;
            localTemp3 = localTemp2 % 2;
            // A null key leaves data null, and it is passed to prepare as null.
            if (key != null) {
                int localTemp4;
                localTemp4 = tempStateA + 75;
                tempStateB = localTemp4 % 128;
                int localTemp5 = localTemp4 % 2;
                dataObj = key.toCharArray();
            } else {
                dataObj = key;
            }
            char[] data = (char[]) dataObj;
            DecodeState2 decodeState = new DecodeState2();
            // keyLongB is XORed with this fixed mask before it reaches prepare; the loop below
            // passes keyLongB unmasked.
            long mask = 0xd9054af8bfb68abL;
            long keyVal = keyLongB;
            char[] decoded = DecodeState2.prepare(keyVal ^ mask, data,
                    seed);
            // The first four chars of the prepared array act as a rolling key: each later char is
            // combined with decoded[index % 4]. The loop therefore starts at 4, and the output on
            // the last line of the method skips those four.
            decodeState.index = 4;
            int localTemp8 = tempStateA + 111;
            tempStateB = localTemp8 % 128;
            int localTemp9 = localTemp8 % 2;
            while (decodeState.index < decoded.length) {
                int localTemp6;
                localTemp6 = tempStateA + 103;
                tempStateB = localTemp6 % 128;
                int localTemp7 = localTemp6 % 2;
                // offset is the output position, for example 0 for the char at index 4, and it is
                // passed to the helper as its second argument.
                decodeState.offset = decodeState.index - 4;
                int xor1 = decodeState.index;
                char ch1 = decoded[decodeState.index];
                char ch2 = decoded[decodeState.index % 4];
                long combined = ch1 ^ ch2;
                Throwable thrown;
                long offsetVal = decodeState.offset;
                long keyVal2 = keyLongB;
                Object[] args = new Object[3];
                args[2] = keyVal2;
                args[1] = offsetVal;
                args[0] = combined;
                try {
                    // Each reflected method is resolved once, stored in ReflectionCache under its
                    // int id, and reused by later calls.
                    Method cachedMethod = (Method) ReflectionCache.cache.get(-95847284);
                    if (cachedMethod == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(
                                Color.red(0),
                                (char) KeyEvent.keyCodeFromString(""),
                                41 + (ViewConfiguration.getDoubleTapTimeout() >> 16));
                        cachedMethod = clazz.getMethod("",
                                long.class, long.class, long.class);
                        ReflectionCache.cache.put(-95847284, cachedMethod);
                    }
                    // The returned char replaces the current slot; xor1 holds the index captured
                    // before the second helper runs.
                    char charValue = (Character) cachedMethod.invoke(null, args);
                    decoded[xor1] = charValue;
                    Object[] callArgs = new Object[2];
                    callArgs[1] = decodeState;
                    callArgs[0] = decodeState;
                    Method m = (Method) ReflectionCache.cache.get(-490860009);
                    if (m == null) {
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0);
                        Class c2 = (Class) ReflectionCache.loadClass(
                                length,
                                (char) (android.os.Process.getGidForName("") + 1),
                                (41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)));
                        m = c2.getMethod("",
                                Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, m);
                    }
                    // The loop never increments decodeState.index itself. It ends only if this
                    // helper, which receives decodeState as both arguments, advances the index.
                    m.invoke(null, callArgs);
                } catch (Throwable t) {
                    thrown = t;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            // With a prepared array of length 10, positions 4..9 are rewritten and the result has
            // 6 chars.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            // sneakyThrow lets checked exceptions from reflection leave this method even though it
            // declares none.
            throw sneakyThrow(t);
        }
    }


    public final int getFallbackValue() {
        JSONObject json;
        Object keyName;
        int offset;
        int local;
        local = stateIndexA + 113;
        stateIndexB = local % 128;
        int localTemp = local % 2;
        // Odd sums take the first branch, whose default is 26080; even sums use 9850.
        if (localTemp != 0) {
            json = getJsonConfig();
            float f = TypedValue.complexToFraction(1, 1.0F, 0.0F);
            local = 0 - (f > 0 ? 1 : (f == 0 ? 0 : -1));
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", local, out1);
            keyName = out2[0];
            offset = 26080;
        } else {
            json = getJsonConfig();
            // complexToFraction of data 0 is 0.0, so the sign term is 0 and the seed is 1.
            float f = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            local = 1 + (f > 0 ? 1 : (f == 0 ? 0 : -1));
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", local, out1);
            keyName = out2[0];
            offset = 9850;
        }
        // optInt falls back to the branch's default when the key is absent or its value is not
        // numeric.
        return json.optInt(((String) keyName).intern(), offset);
    }


    public final List<String> getKeyList() {
        List<String> keyList = getRemoteConfig().getAliases();
        JSONObject json = getJsonConfig();
        // Key repeat timeouts are below 65536, so the shift gives 0 and the key char is 59721.
        char key = (char) (59721 + (ViewConfiguration.getKeyRepeatTimeout() >> 16));
        long time = android.os.Process.getElapsedCpuTime();
        // The sign of the elapsed CPU time is added, so a positive time gives -1204252143 and a
        // zero time gives -1204252144.
        int offset = (time < 0 ? -1 : (time == 0 ? 0 : 1)) - 1204252144;
        Object[] out1;
        Object[] out2 = out1 = new Object[1];
        decodeString(key, "", "", offset, "",
                out1);
        String keyName = (String) out2[0];
        List<String> merged = JsonMerger.addArrayStrings(json, keyName.intern(), new ArrayList());
        // The JSON array strings are appended to the alias list returned by RemoteConfig, and that
        // same list object is returned.
        keyList.addAll(merged);
        int localTemp;
        localTemp = stateIndexA + 25;
        stateIndexB = localTemp % 128;
        int localTemp2 = localTemp % 2;
        return keyList;
    }

    public final String getOptionalString() {
        JSONObject json;
        int localTemp;
        JSONObject obj;
        localTemp = stateIndexB + 101;
        stateIndexA = localTemp % 128;
        localTemp = localTemp % 2;
        // Both branches run the same nested lookup and differ only in the seed given to decodeKey.
        if (localTemp == 0) {
            json = getJsonConfig();
            int offset = 1 >>> TextUtils.getOffsetAfter("", 1);
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", offset, out1);
            String key = (String) out2[0];
            // optJSONObject returns null when the key is missing or its value is not an object; in
            // that case control falls through to the decoded fallback at the end of the method.
            obj = json.optJSONObject(key.intern());
            if (obj != null) {
                char ch1 = (char) (37099 - TextUtils.lastIndexOf("", '0', 0));
                int off1 = (ViewConfiguration.getTouchSlop() >> 8) + 1585864008;
                Object[] out3;
                Object[] out4 = out3 = new Object[1];
                decodeString(ch1, "", "", off1, "",
                        out3);
                String k1 = (String) out4[0];
                char ch2 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                // ImageFormat.getBitsPerPixel returns -1 for the unknown format 0, so the offset
                // is 482963441.
                int off2 = ImageFormat.getBitsPerPixel(0) + 482963442;
                Object[] out5;
                Object[] out6 = out5 = new Object[1];
                decodeString(ch2, "", "", off2, "",
                        out5);
                String k2 = (String) out6[0];
                // optString returns the decoded default k2 when the field is missing from the
                // nested object.
                String result = obj.optString(k1.intern(), k2.intern());
                return result;
            }
        } else {
            json = getJsonConfig();
            int y = 1 - TextUtils.getOffsetAfter("", 0);
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", y, out1);
            String key = (String) out2[0];
            obj = json.optJSONObject(key.intern());
            if (obj != null) {
                char ch1 = (char) (37099 - TextUtils.lastIndexOf("", '0', 0));
                int off1 = (ViewConfiguration.getTouchSlop() >> 8) + 1585864008;
                Object[] out3;
                Object[] out4 = out3 = new Object[1];
                decodeString(ch1, "", "", off1, "",
                        out3);
                String k1 = (String) out4[0];
                char ch2 = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
                int off2 = ImageFormat.getBitsPerPixel(0) + 482963442;
                Object[] out5;
                Object[] out6 = out5 = new Object[1];
                decodeString(ch2, "", "", off2, "",
                        out5);
                String k2 = (String) out6[0];
                String result = obj.optString(k1.intern(), k2.intern());
                return result;
            }
        }
        // View.resolveSize(0, 0) returns 0, and makeMeasureSpec(0, 0) is 0, so the fallback
        // decodes with char 0 and offset 482963441.
        char ch1 = (char) View.resolveSize(0, 0);
        int off1 = View.MeasureSpec.makeMeasureSpec(0, 0) + 482963441;
        Object[] out7;
        Object[] out8 = out7 = new Object[1];
        decodeString(ch1, "", "", off1, "",
                out7);
        String k = (String) out8[0];
        int localTemp2;
        localTemp2 = stateIndexB + 43;
        stateIndexA = localTemp2 % 128;
        int localTemp3 = localTemp2 % 2;
        // The fallback is interned like the other returned strings.
        return k.intern();
    }

    public final String getStringOrDefault() {
        JSONObject json;
        int localTemp;
        JSONObject obj;
        localTemp = stateIndexA + 39;
        stateIndexB = localTemp % 128;
        localTemp = localTemp % 2;
        if (localTemp != 0) {
            json = getJsonConfig();
            int offset = 1 % Color.alpha(0);
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", offset, out1);
            String key = (String) out2[0];
            obj = json.optJSONObject(key.intern());
            if (obj != null) {
                // The scroll delay is below 65536, so the shift gives 0 and the key char is 3869.
                char ch1 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3869);
                int off1 = TextUtils.getCapsMode("", 0, 0) - 2007032517;
                Object[] out3;
                Object[] out4 = out3 = new Object[1];
                decodeString(ch1, "", "", off1, "",
                        out3);
                String k1 = (String) out4[0];
                // Color.green(0) is 0, and with the delay shift at 0 the offset is 1088802479: the
                // same arguments the constructor used for keyListName.
                char ch2 = (char) Color.green(0);
                int off2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1088802479;
                Object[] out5;
                Object[] out6 = out5 = new Object[1];
                decodeString(ch2, "", "", off2, "",
                        out5);
                String k2 = (String) out6[0];
                String result = obj.optString(k1.intern(), k2.intern());
                return result;
            }
        } else {
            json = getJsonConfig();
            // Color.alpha(0) is 0, so the seed is 1.
            int z = 1 - Color.alpha(0);
            Object[] out1;
            Object[] out2 = out1 = new Object[1];
            decodeKey("", z, out1);
            String key = (String) out2[0];
            // A missing or non-object value skips the nested lookup and falls through to the
            // fallback decoded after the branches.
            obj = json.optJSONObject(key.intern());
            if (obj != null) {
                char ch1 = (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 3869);
                int off1 = TextUtils.getCapsMode("", 0, 0) - 2007032517;
                Object[] out3;
                Object[] out4 = out3 = new Object[1];
                decodeString(ch1, "", "", off1, "",
                        out3);
                String k1 = (String) out4[0];
                char ch2 = (char) Color.green(0);
                int off2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1088802479;
                Object[] out5;
                Object[] out6 = out5 = new Object[1];
                decodeString(ch2, "", "", off2, "",
                        out5);
                String k2 = (String) out6[0];
                String result = obj.optString(k1.intern(), k2.intern());
                return result;
            }
        }
        // Scroll bar sizes are below 256, so the shift gives char 0; with offset 1088802479 the
        // fallback again uses the keyListName arguments.
        char ch1 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
        int off1 = 1088802479 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        Object[] out7;
        Object[] out8 = out7 = new Object[1];
        decodeString(ch1, "", "", off1, "",
                out7);
        String k = (String) out8[0];
        int localTemp2;
        localTemp2 = stateIndexB + 85;
        stateIndexA = localTemp2 % 128;
        int localTemp3 = localTemp2 % 2;
        if (localTemp3 == 0) {
            throw null;
        }
        return k.intern();
    }



    public final long getLongValue() {
        int localTemp, localTemp2, localTemp3;
        localTemp = 2 % 2;
        localTemp2 = stateIndexA + 21;
        stateIndexB = localTemp2 % 128;
        localTemp3 = localTemp2 % 2;
        JSONObject json = getJsonConfig();
        // PointF.length(0, 0) is 0.0, so the sign term is 0 and the key char is 49144.
        float mag = PointF.length(0.0F, 0.0F);
        char keyChar = (char) (49144 - (mag > 0 ? 1 : (mag == 0 ? 0 : -1)));
        // TextUtils.indexOf on an empty string finds no '0' and returns -1, so the offset is 0.
        int key = TextUtils.indexOf("", '0', 0, 0) + 1;
        Object[] out;
        Object[] args = out = new Object[1];
        decodeString(keyChar, "", "", key, "", out);
        String keyStr = (String) args[0];
        // Returns 0 when the key is absent or its value is not numeric.
        long value = json.optLong(keyStr.intern(), 0L);
        int localTemp4, localTemp5;
        localTemp4 = stateIndexB + 37;
        stateIndexA = localTemp4 % 128;
        localTemp5 = localTemp4 % 2;
        return value;
    }

    public final long getLongFallback() {
        int localTemp = stateIndexA + 45;
        stateIndexB = localTemp % 128;
        int localTemp2 = localTemp % 2;
        JSONObject json = getJsonConfig();
        // Touch slop values are below 256, so the shift gives 0 and decodeKey receives seed 1.
        int shifted = ViewConfiguration.getTouchSlop() >> 8;
        int index = 1 - shifted;
        Object[] out1;
        Object[] out2 = out1 = new Object[1];
        decodeKey("", index, out1);
        String key = (String) out2[0];
        // optLong with default 0, the same lookup form dispatch uses in its long branch.
        long value = json.optLong(key.intern(), 0L);
        int localTemp3;
        localTemp3 = stateIndexB + 1;
        stateIndexA = localTemp3 % 128;
        int localTemp4 = localTemp3 % 2;
        if (localTemp4 == 0) {
            throw null;
        }
        return value;
    }

    // Decodes an obfuscated string through reflective helper calls and stores it in out[0].
    private static void decodeString(char offset, String data, String key, int seed, String cipher,
                                     Object[] out) {
        try {
            char[] keyArr, dataArr, cipherArr;
            int localTemp;
            int localTemp2;
            int localTemp3;
            localTemp = 2 % 2;
            localTemp2 = tempStateA + 75;
            tempStateB = localTemp2 % 128;
            localTemp3 = localTemp2 % 2;
            if (cipher != null) {
                cipherArr = cipher.toCharArray();
                int localTemp4;
                localTemp4 = tempStateB + 35;
                tempStateA = localTemp4 % 128;
                int localTemp5 = localTemp4 % 2;
            } else {
                cipherArr = null;
            }
            char[] cipherRef = cipherArr;
            if (key != null) {
                char[] keyRef = key.toCharArray();
                int localTemp4;
                localTemp4 = tempStateA + 125;
                tempStateB = localTemp4 % 128;
                int localTemp5 = localTemp4 % 2;
                keyArr = keyRef;
            } else {
                keyArr = null;
            }
            if (data != null) {
                int localTemp4 = tempStateB + 123;
                tempStateA = localTemp4 % 128;
                if (localTemp4 % 2 != 0) {
                    data.toCharArray();
                    throw null;
                }
                dataArr = data.toCharArray();
            } else {
                dataArr = null;
            }
            CharState cipherState = new CharState();
            // The cipher must hold at least one char and the data at least three, because the next
            // steps write cipherCopy[0] and dataCopy[2].
            int cipherLength = cipherRef.length;
            char[] cipherCopy = new char[cipherLength];
            int dataLength = dataArr.length;
            char[] dataCopy = new char[dataLength];
            System.arraycopy(cipherRef, 0, cipherCopy, 0, cipherLength);
            System.arraycopy(dataArr, 0, dataCopy, 0, dataLength);
            // The offset argument is XORed into the first cipher char, and the seed is added to
            // the third data char, before the loop starts.
            cipherCopy[0] = (char) (cipherCopy[0] ^ offset);
            dataCopy[2] = (char) (dataCopy[2] + (char) seed);
            // The output has one char per key char, so an empty key yields an empty string and
            // runs no helper calls.
            int keyLength = keyArr.length;
            char[] result = new char[keyLength];
            cipherState.index = 0;
            while (cipherState.index < keyLength) {
                int intValue;
                int intValue1;
                char dataVal;
                try {
                    Object[] args = new Object[]{cipherState};
                    Object method = ReflectionCache.cache.get(-2099713118);
                    if (method == null) {
                        Class clazz = (Class) ReflectionCache.loadClass(
                                ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                        Class[] params = new Class[]{Object.class};
                        method = clazz.getMethod("", params);
                        ReflectionCache.cache.put(-2099713118, method);
                    }
                    // The first helper returns an index into dataCopy and the second an index into
                    // cipherCopy; both are derived from cipherState.
                    intValue = (Integer) ((Method) method).invoke(null, args);
                    args = new Object[]{cipherState};
                    method = ReflectionCache.cache.get(-1888362205);
                    if (method == null) {
                        long group = ExpandableListView.getPackedPositionForGroup(0);
                        int packedGroup = group < 0 ? -1 : (group == 0 ? 0 : 1);
                        char zeroChar = (char) View.combineMeasuredStates(0, 0);
                        float zeroF = TypedValue.complexToFloat(0);
                        int adjusted = 41 + (zeroF > 0 ? 1 : (zeroF == 0 ? 0 : -1));
                        Class clazz = (Class) ReflectionCache.loadClass(packedGroup, zeroChar, adjusted);
                        Class[] params = new Class[]{Object.class};
                        method = clazz.getMethod("", params);
                        ReflectionCache.cache.put(-1888362205, method);
                    }
                    intValue1 = (Integer) ((Method) method).invoke(null, args);
                    // The multiplication by 32718 is done in int arithmetic, and the product goes
                    // to the third helper, which updates cipherState.value.
                    int value = cipherCopy[cipherState.index % 4] * 32718;
                    char dataChar = dataCopy[intValue];
                    args = new Object[]{cipherState, value, (int) dataChar};
                    method = ReflectionCache.cache.get(1613970820);
                    if (method == null) {
                        int indexVal = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                        char absChar = (char) KeyEvent.normalizeMetaState(0);
                        float negF = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class clazz = (Class) ReflectionCache.loadClass(
                                indexVal,
                                absChar,
                                41 - (negF > 0 ? 1 : (negF == 0 ? 0 : -1)));
                        Class[] params = new Class[]{Object.class, int.class, int.class};
                        method = clazz.getMethod("", params);
                        ReflectionCache.cache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                    // The fourth helper combines the scaled cipher char at intValue1 with the data
                    // char at intValue and returns a new data char.
                    int value2 = cipherCopy[intValue1] * 32718;
                    char combined = dataCopy[intValue];
                    args = new Object[]{value2, (int) combined};
                    method = ReflectionCache.cache.get(2005388625);
                    if (method == null) {
                        int dim = View.MeasureSpec.makeMeasureSpec(0, 0);
                        int modeVal = View.MeasureSpec.getMode(0);
                        int opacityVal = Drawable.resolveOpacity(0, 0);
                        int indexVal = 41 + opacityVal;
                        Class clazz = (Class) ReflectionCache.loadClass(dim, (char) modeVal, indexVal);
                        Class[] params = new Class[]{int.class, int.class};
                        method = clazz.getMethod("", params);
                        ReflectionCache.cache.put(2005388625, method);
                    }
                    dataVal = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable thrown = e;
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
                // Both arrays are updated in place at intValue1, so later iterations see the new
                // data and cipher chars.
                dataCopy[intValue1] = dataVal;
                cipherCopy[intValue1] = cipherState.value;
                int pos = cipherState.index;
                char keyAt = keyArr[cipherState.index];
                // Each output char is the updated cipher char XOR the key char XOR the three
                // masked static constants; the outer char cast keeps only the low 16 bits.
                result[pos] = (char) (int) (cipherCopy[intValue1] ^ keyAt ^ (keyLongA ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
                cipherState.index++;
            }
            String resultStr = new String(result);
            int localTemp4;
            localTemp4 = tempStateA + 75;
            tempStateB = localTemp4 % 128;
            if (localTemp4 % 2 == 0) {
                int localTemp5 = 17 / 0;
                out[0] = resultStr;
                return;
            }
            // The string is delivered through out[0], the same way as in decodeKey.
            out[0] = resultStr;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Must run before any decoding, since decodeString and decodeKey read these four constants on
     * every char.
     */
    static void initConstants() {
        keyInt = -179637512;
        keyLongA = 1069180598616781560L;
        keyChar = '\u895c';
        keyLongB = 900408991141824672L;
    }

    static {
        // Initial counter values; stateIndexA = 1 is the value the first getter call will see.
        tempStateA = 0;
        tempStateB = 1;
        stateIndexA = 1;
        stateIndexB = 0;
        // The key constants are set before the class is usable, so every later decode sees them.
        initConstants();
        // These calls only touch framework classes; their results are discarded.
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        Color.green(0);
        TextUtils.getCapsMode("", 0, 0);
        // With stateIndexA at 1 the sum is 30, which is even, so the throw is skipped and
        // stateIndexB ends at 30.
        int localTemp = stateIndexA + 29;
        stateIndexB = localTemp % 128;
        int localTemp2 = localTemp % 2;
        if (localTemp2 != 0) {
            throw null;
        }
    }

    public final long getLongReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[]{this};
        // Unlike the decoders, this class and method are looked up by name on every call, without
        // ReflectionCache.
        Class clazz = Class.forName("");
        Class[] params = new Class[]{Object.class};
        Method method = clazz.getMethod("", params);
        Object resultObj = method.invoke(null, args);
        args = new Object[]{this};
        // The Integer returned by the reflected method becomes dispatch's third operand, so it
        // takes part in choosing the branch.
        int packed = (Integer) resultObj;
        // The cast to Long requires dispatch to take its long branch; a List result would raise
        // ClassCastException.
        long value = (Long) dispatch(args, -747325007, 747325008, packed);
        return value;
    }

    public final List<String> getListReflective() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object[] args = new Object[]{this};
        Class clazz = Class.forName("");
        Class[] params = new Class[]{Object.class};
        Method method = clazz.getMethod("", params);
        Object resultObj = method.invoke(null, args);
        int packed = (Integer) resultObj;
        Object[] vargs = new Object[]{this};
        // The cast to List expects dispatch's list branch. Generic erasure defers any type
        // mismatch to where the elements are later used.
        List<String> list = (List<String>) dispatch(vargs, -215474949, 215474949, packed);
        return list;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

}
