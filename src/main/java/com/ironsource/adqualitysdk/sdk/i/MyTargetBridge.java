/*
 * Exposes a fixed set of myTarget SDK classes, the SDK version string and a reward-type lookup to
 * the script layer that ScriptBridge defines. Every name that scripts use is rebuilt at runtime by
 * the private decoders a and b rather than written literally. findClass matches a requested name
 * in two stages: a switch on its hash code, then an exact equals check against the decoded string.
 * computeSdkVersion reads a static field of MyTargetVersion and falls back to the registry's
 * ObjectWalker. createFunctions goes through ﻛ and ﻐ to build a one-entry function map. Most
 * methods also update the static counters ﻐ/ﻛ or $10/$11, always modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.strings.MyTargetGetRewardTypeFunction;
import com.ironsource.adqualitysdk.sdk.strings.ObjectWalker;
import com.ironsource.adqualitysdk.sdk.strings.ScriptBridge;
import com.ironsource.adqualitysdk.sdk.strings.ServiceRegistry;

import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;
import com.my.target.ads.BaseInterstitialAd;
import com.my.target.ads.InterstitialAd;
import com.my.target.ads.MyTargetView;
import com.my.target.ads.Reward;
import com.my.target.ads.RewardedAd;
import com.my.target.common.BaseAd;
import com.my.target.common.CustomParams;
import com.my.target.common.MyTargetActivity;
import com.my.target.common.MyTargetConfig;
import com.my.target.common.MyTargetManager;
import com.my.target.common.MyTargetVersion;
import com.my.target.common.models.AudioData;
import com.my.target.common.models.ImageData;
import com.my.target.common.models.VideoData;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * All state is static, so every bridge instance shares the counters and the decoding inputs ﾇ and
 * ｋ set by the static initializer.
 */
public final class MyTargetBridge extends ScriptBridge {
    /**
     * Counter pair touched only by the decoders a and b; each update adds a constant to one of the
     * pair and stores the sum modulo 128 in the other.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Counter pair shared with the non-decoding methods, updated the same way by adding a constant
     * and keeping the remainder modulo 128, so each value stays in 0..127.
     */
    static int ﻐ;
    /**
     * Character table that b copies from and remaps; assigned only in ｋ().
     */
    private static char[] ｋ;
    /**
     * 64-bit value combined by XOR into every value produced in a; assigned only in ｋ().
     */
    private static long ﾇ;
    static int ﻛ;

    static {
        // ｋ() must run here, before any call to a or b, because a reads ﾇ and b reads the table ｋ.
        ﻛ = 1;
        ｋ();
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.myTid();
        TextUtils.getOffsetBefore("", 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.getGidForName("");
        PointF.length(0.0F, 0.0F);
        // ﻐ is still at its default of 0 here, so step is 15 and ﻛ becomes 15; 15 is odd, so the
        // following branch is not taken.
        int step = ﻐ + 15;
        ﻛ = step % 128;
        if (step % 2 == 0) {
            int junk = 89 / 0;
        }
    }

    // Entry point used through reflection; builds the function map.
    public static Object ﻛ(Object[] args, int key, int negatedKey, int token) {
        // key, negatedKey and token are not used; only args reaches ﻐ, which expects args[0] to be
        // the owning MyTargetBridge.
        return ﻐ(args);
    }

    /**
     * Delegates to the private ﻛ(Reward), which reads reward.type, so a null reward fails with a
     * NullPointerException. For example, with ﻛ at 15 the step is 32, ﻐ becomes 32 and the parity
     * is 0.
     */
    public static String getRewardType(Reward reward) {
        int step = ﻛ + 17;
        ﻐ = step % 128;
        int parity = step % 2;
        String type = ﻛ(reward);
        if (parity != 0) {
            int junk = 19 / 0;
        }
        int exitStep = ﻛ + 121;
        ﻐ = exitStep % 128;
        int exitParity = exitStep % 2;
        return type;
    }

    /**
     * The name is handed unchanged to ScriptBridge, which keeps it.
     */
    public MyTargetBridge(String name) {
        super(name);
    }

    // Decodes an obfuscated string with the given key into out[0].
    private static void a(String encoded, int key, Object[] out) {
        // Two passes over the input. The first turns each char into a long through a reflectively
        // loaded method and masks it with ﾇ. The second narrows each long back to a char through
        // another reflective call. Any failure ends both loops and is rethrown below.
        try {
            // A null input leaves chars null, so chars.length throws a NullPointerException, which
            // the outer catch rethrows.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            // The l instance carries the key in ﾒ and the current position in ﾇ. This method only
            // resets ﾇ to 0, so each loop depends on the reflective call to move the position
            // forward.
            l state = new l();
            state.ﾒ = key;
            int length = chars.length;
            // One long per input char, filled by the first pass and read by the second.
            long[] values = new long[length];
            state.ﾇ = 0;
            int step = $10 + 9;
            $11 = step % 128;
            if (step % 2 == 0) {
            }
            Throwable failure;
            while (true) {
                // The first pass is complete once the position reaches the input length; the
                // position is reset so the second pass starts at index 0.
                if (state.ﾇ >= chars.length) {
                    char[] decoded = new char[length];
                    state.ﾇ = 0;
                    int decodeStep = $11 + 59;
                    $10 = decodeStep % 128;
                    int decodeParity = decodeStep % 2;
                    while (true) {
                        if (state.ﾇ >= chars.length) {
                            // The decoded string is stored in out[0], because the method returns
                            // void.
                            String text = new String(decoded);
                            int finalStep = $11 + 65;
                            $10 = finalStep % 128;
                            if (finalStep % 2 != 0) {
                                throw null;
                            }
                            out[0] = text;
                            return;
                        }
                        // Each masked long is narrowed to a char, keeping only its low 16 bits.
                        decoded[state.ﾇ] = (char) (int) values[state.ﾇ];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The Method is looked up in ReflectionCache.cache under a fixed
                            // integer key. On the first miss it is resolved through
                            // ReflectionCache.loadClass and stored, so later calls skip the
                            // reflective lookup. The same key 1802873829 is also used by the first
                            // pass below, so both passes share one cached Method.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
                                        41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            // The failure is recorded and the inner loop left; the break after it
                            // then leaves the outer loop, so control reaches the unwrapping code.
                            failure = t;
                            break;
                        }
                    }
                    break;
                }
                // The index is captured before the reflective call, because that call may change
                // state.ﾇ before the result is stored.
                int index = state.ﾇ;
                char current = chars[state.ﾇ];
                long transformed;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                (char) (android.os.Process.getGidForName("") + 1),
                                41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    // The reflective method receives the char code and the state object twice, and
                    // must return a Long; any other type fails the cast inside the try.
                    transformed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                // XOR with both ﾇ and the literal constant is the same as XOR with their combined
                // value, since XOR is associative.
                values[index] = transformed ^ (ﾇ ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                                (char) ExpandableListView.getPackedPositionType(0L), Color.alpha(0) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    // A successful advance goes on to the next char. Only a caught failure falls
                    // through to the break below.
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException.
            // Throwing the cause surfaces the original exception, and a failure with no cause is
            // thrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets the checked Throwables above leave this method without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public final String computeSdkVersion() {
        int step = ﻛ + 39;
        ﻐ = step % 128;
        int parity = step % 2;
        String version;
        try {
            Class versionClass = MyTargetVersion.class;
            int key = 55631 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] out = new Object[1];
            a("", key, out);
            // get(null) is valid only because the field is static; the cast requires its value to
            // be a String.
            version = (String) versionClass.getDeclaredField(((String) out[0]).intern()).get(null);
        } catch (Exception ex) {
            try {
                // The registry's ObjectWalker reads the static field without going through
                // getDeclaredField on this class.
                ObjectWalker reader = ServiceRegistry.getInstance().getObjectWalker();
                Class<MyTargetVersion> fallbackClass = MyTargetVersion.class;
                int key = 10127 - AndroidCharacter.getMirror('0');
                Object[] out = new Object[1];
                a("", key, out);
                return reader.readStaticField(fallbackClass, ((String) out[0]).intern());
            } catch (Exception fallbackFailure) {
                return null;
            }
        }
        int exitStep = ﻐ + 119;
        ﻛ = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return version;
    }

    // Resolves a myTarget class from its encoded name.
    @Override
    protected final Class findClass(String name) {
        // Stage one switches on the name's hash code to pick a candidate. Stage two confirms it
        // with equals against the decoded string, so two names with the same hash cannot return
        // the wrong class. A confirmed match sets index, a failed confirmation or an unknown hash
        // sets -1, and the second switch turns the index into a Class or null.
        int hashCode = name.hashCode();
        // 0 survives only through the 2040577055 case, which breaks on a match without assigning,
        // so that name maps to MyTargetConfig.
        int index = 0;
        switch (hashCode) {
            case -2103294848:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    // b decodes the expected name; true asks it to reverse the decoded characters.
                    b("", true, params, out);
                    // intern() returns the canonical copy of the decoded string; equals does the
                    // actual comparison, so the match does not depend on interning.
                    if (name.equals(((String) out[0]).intern())) {
                        index = 9;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1850459313:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1766129765:
                {
                    // a decodes the expected name with a key computed here. The key must be the
                    // one that pairs with the encoded input, or equals fails and the method
                    // returns null.
                    int key = 30671 - View.getDefaultSize(0, 0);
                    Object[] out = new Object[1];
                    a("", key,
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻐ + 49;
                        ﻛ = step % 128;
                        int parity = step % 2;
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -1282477456:
                {
                    int key = (ViewConfiguration.getPressedStateDuration() >> 16) + 28463;
                    Object[] out = new Object[1];
                    a("", key,
                            out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -958537051:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -609786639:
                {
                    int key = 809 - ExpandableListView.getPackedPositionGroup(0L);
                    Object[] out = new Object[1];
                    a("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -498709917:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("",
                            true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻐ + 51;
                        ﻛ = step % 128;
                        index = step % 2 == 0 ? 120 : 12;
                        break;
                    }
                    index = -1;
                    break;
                }
            case -393802555:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", true, params,
                            out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    index = 15;
                    break;
                }
            case 65555862:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("",
                            true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 19;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 320151695:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻐ + 37;
                        ﻛ = step % 128;
                        int parity = step % 2;
                        index = 11;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 421929408:
                {
                    int key = View.resolveSize(0, 0) + 44537;
                    Object[] out = new Object[1];
                    a("",
                            key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻛ + 11;
                        ﻐ = step % 128;
                        int parity = step % 2;
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 448638071:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    // Unlike the other cases, b receives a null pattern here, so its flag-driven
                    // pass is skipped.
                    b(null, true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 16;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 487251537:
                {
                    int key = 4296 - TextUtils.indexOf("", '0', 0);
                    Object[] out = new Object[1];
                    a("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻛ + 25;
                        ﻐ = step % 128;
                        int parity = step % 2;
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 544598087:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("",
                            true, params, out);
                    if (!!name.equals(((String) out[0]).intern())) {
                        int step = ﻐ + 75;
                        ﻛ = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 4;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1125320581:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int key = 28403 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    a("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1146816194:
                {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int key = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4591;
                    Object[] out = new Object[1];
                    a("", key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 17;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1413638316:
                {
                    int key = View.resolveSize(0, 0) + 38501;
                    Object[] out = new Object[1];
                    a("",
                            key, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = ﻐ + 105;
                        ﻛ = step % 128;
                        if (step % 2 == 0) {
                            index = 2;
                            break;
                        }
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955824356:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1982630644:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", true, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 2040577055:
                {
                    int[] params = {};
                    Object[] out = new Object[1];
                    b("", false, params, out);
                    if (name.equals(((String) out[0]).intern())) {
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Stage two: every confirmed index maps to one myTarget class, and nested listener and
        // size types are returned as their own classes.
        switch (index) {
            case 0:
                return MyTargetConfig.class;
            case 1:
                return MyTargetManager.class;
            case 2:
                return MyTargetVersion.class;
            case 3:
            // Indexes 3 and 4 both resolve to MyTargetActivity.
            case 4:
                return MyTargetActivity.class;
            case 5:
                return MyTargetActivity.ActivityEngine.class;
            case 6:
                return BaseAd.class;
            case 7:
                return VideoData.class;
            case 8:
                return ImageData.class;
            case 9:
                return AudioData.class;
            case 10:
                return BaseInterstitialAd.class;
            case 11:
                return InterstitialAd.class;
            case 12:
                return InterstitialAd.InterstitialAdListener.class;
            case 13:
                return Reward.class;
            case 14:
                return RewardedAd.class;
            case 15:
                return RewardedAd.RewardedAdListener.class;
            case 16:
                {
                    // The class literal is captured before the counter update, and that value is
                    // what the method returns.
                    Class<CustomParams> paramsClass = CustomParams.class;
                    int step = ﻛ + 31;
                    ﻐ = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return paramsClass;
                }
            case 17:
                return MyTargetView.class;
            case 18:
                {
                    Class adSizeClass = MyTargetView.AdSize.class;
                    int step = ﻐ + 107;
                    ﻛ = step % 128;
                    int parity = step % 2;
                    return adSizeClass;
                }
            case 19:
                return MyTargetView.MyTargetViewListener.class;
            // -1 and any index without a case give null, so an unknown name makes findClass return
            // null rather than throw.
            default:
                return null;
        }
    }

    /**
     * Builds a fresh HashMap with exactly one entry: a decoded function name mapped to a
     * MyTargetGetRewardTypeFunction bound to the owner. args[0] must be a MyTargetBridge, or the
     * cast throws ClassCastException.
     */
    private static Object ﻐ(Object[] args) {
        MyTargetBridge owner = (MyTargetBridge) args[0];
        Map map = new HashMap<>();
        int key = 28277 - KeyEvent.keyCodeFromString("");
        Object[] out = new Object[1];
        a("", key, out);
        // The key is interned, so lookups in the map by an equal string still match.
        map.put(((String) out[0]).intern(), new MyTargetGetRewardTypeFunction(owner));
        int step = ﻐ + 9;
        ﻛ = step % 128;
        if (step % 2 == 0) {
            int junk = 75 / 0;
        }
        return map;
    }

    /**
     * Reads the public type field of the Reward directly. The counter step only decides the parity
     * branch; the returned value is reward.type unchanged.
     */
    private static String ﻛ(Reward reward) {
        int step = ﻛ + 81;
        ﻐ = step % 128;
        int parity = step % 2;
        String type = reward.type;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return type;
    }

    // Decodes a string from the shared character table into out[0].
    private static void b(String pattern, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = pattern;
            int step = $11 + 123;
            $10 = step % 128;
            if (step % 2 != 0) {
                int junk = 8 / 0;
                if (pattern != null) {
                    source = pattern.getBytes("");
                }
            } else if (pattern != null) {
                source = pattern.getBytes("");
            }
            // The pattern bytes act as one flag per output position. A null pattern leaves flags
            // null, and the chained decode is skipped.
            byte[] flags = (byte[]) source;
            k state = new k();
            int offset = params[0];
            int count = params[1];
            int delta = params[2];
            int rotation = params[3];
            // The local copy is what gets replaced by the remapped array, so the static table ｋ
            // keeps its original contents between calls.
            char[] table = MyTargetBridge.ｋ;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableStep = $11 + 39;
                    $10 = tableStep % 128;
                    int tableParity = tableStep % 2;
                    int length = table.length;
                    char[] mapped = new char[length];
                    // Each table char is passed as an int to a cached reflective method, and the
                    // Character it returns takes the same position in the new array.
                    for (int i = 0; i < length; i++) {
                        char c = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass((packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 1,
                                        (char) View.combineMeasuredStates(0, 0), Color.argb(0, 0, 0, 0) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                        mapped[i] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[count];
                // offset plus count must lie within the table, or System.arraycopy throws
                // IndexOutOfBoundsException, which the outer catch rethrows.
                System.arraycopy(table, offset, chars, 0, count);
                if (flags != null) {
                    int flagStep = $11 + 73;
                    $10 = flagStep % 128;
                    int flagParity = flagStep % 2;
                    char[] decoded = new char[count];
                    state.ﻛ = 0;
                    // previous starts at the null char and then holds each newly decoded char, so
                    // every output depends on the one before it and the pass must run left to
                    // right.
                    char previous = '\0';
                    while (state.ﻛ < count) {
                        int loopStep = $10 + 39;
                        $11 = loopStep % 128;
                        int loopParity = loopStep % 2;
                        // A flag byte of 1 selects the decoder cached under 1862837516; any other
                        // byte value selects the one cached under 230381263. Both take the current
                        // char and the previous output.
                        if (flags[state.ﻛ] == 1) {
                            // The index is taken before the reflective call, because the state
                            // position is only advanced by the separate call further down.
                            int index = state.ﻛ;
                            char current = chars[state.ﻛ];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                            (char) Gravity.getAbsoluteGravity(0, 0),
                                            41 - ExpandableListView.getPackedPositionGroup(0L));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        } else {
                            int index = state.ﻛ;
                            char current = chars[state.ﻛ];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                            (char) KeyEvent.keyCodeFromString(""),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decode;
                            }
                            decoded[index] = charValue;
                        }
                        // The char just written is kept as the chaining input for the next
                        // position.
                        previous = decoded[state.ﻛ];
                        // This cached reflective call receives the state object and is the only
                        // step in the loop that can move state.ﻛ forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decode;
                        }
                    }
                    // From here on, later stages work on the chained output instead of the raw
                    // table slice.
                    chars = decoded;
                }
                int start;
                if (rotation > 0) {
                    int rotateStep = $10 + 51;
                    $11 = rotateStep % 128;
                    // This branch rotates left by rotation. For example, with count 5, rotation 2
                    // and "abcde", split is 3; the copy's first two chars "ab" go to positions 3
                    // and 4, and "cde" moves to positions 0 to 2, giving "cdeab".
                    if (rotateStep % 2 != 0) {
                        char[] copy = new char[count];
                        start = 0;
                        System.arraycopy(chars, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 1, copy, 1, count);
                        System.arraycopy(copy, 1, chars, count << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, count / rotation);
                        start = 0;
                    }
                } else {
                    start = 0;
                }
                // Reversal mirrors index i to count - i - 1, so "cdeab" becomes "baedc". start is
                // 0 on every path, so the whole array is reversed.
                if (reverse) {
                    char[] reversed = new char[count];
                    while (true) {
                        state.ﻛ = start;
                        if (state.ﻛ >= count) {
                            break;
                        }
                        reversed[state.ﻛ] = chars[count - state.ﻛ - 1];
                        start = state.ﻛ + 1;
                    }
                    chars = reversed;
                }
                // Each char is lowered by params[2], the same value as delta; with delta 3, 'd'
                // becomes 'a'. A delta of zero or less leaves the chars unchanged.
                if (delta > 0) {
                    int position = 0;
                    while (true) {
                        state.ﻛ = position;
                        if (state.ﻛ >= count) {
                            break;
                        }
                        chars[state.ﻛ] = (char) (chars[state.ﻛ] - params[2]);
                        position = state.ﻛ + 1;
                    }
                }
                // As in a, the result goes into out[0]; nothing is written there if an earlier
                // stage fails.
                out[0] = new String(chars);
                return;
            }
            // The same unwrapping as in a: the target's own exception is thrown if there is one,
            // otherwise the reflective failure itself.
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
     * Sets the two static inputs that the decoders read; it is called from the static initializer,
     * so both are set before any decode.
     */
    static void ｋ() {
        ﾇ = 8822954166316747237L;
        ｋ = new char[]{};
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        try {
            return (Map) ﻛ(new Object[]{this}, 1284903756, -1284903756,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is not checked at runtime, so the original throwable is
        // thrown unchanged. The RuntimeException return type only lets callers write "throw
        // rethrow(...)"; the method never returns normally.
        throw (T) thrown;
    }
}
