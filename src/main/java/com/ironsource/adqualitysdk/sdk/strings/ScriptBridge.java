/*
 * Bridges named script calls to Java handlers and resolves type names to classes for scripts. A
 * subclass supplies a map of named ScriptFunction handlers through createFunctions, and
 * registerFunctions stores it and adds three built-in entries: set the name, test the name and
 * resolve a class. execute and invokeCallback pack their arguments into an Object array and hand
 * it to dispatch, which routes it to invokeFunction or deliverEvent. Lookup keys and log text come
 * from the two static decoders, which cache the methods they find reflectively in ReflectionCache.
 * registerFunctions has to run before execute, because invokeFunction reads the stored map without
 * a null check.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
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
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public abstract class ScriptBridge extends ReflectArgs implements ConfigDispatcher {
    /**
     * rotorA and rotorB are written only inside the two decoders; each write is a sum taken mod
     * 128, and the decoders branch on the parity of those sums.
     */
    private static int rotorA;
    private static int rotorB = 1;
    /**
     * counterA and counterB are static, so all instances and threads share them; every write
     * stores a sum mod 128, and several methods branch on whether the sum before the modulo is odd
     * or even.
     */
    private static int counterA = 1;
    /**
     * The four key chars and keyLong are set by initConstants, and decryptName and decryptLabel
     * read them on every call.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static long keyLong;
    private static int counterB;
    /**
     * Stays null until registerFunctions runs, so calling execute earlier throws a
     * NullPointerException from invokeFunction instead of logging.
     */
    private Map<String, ScriptFunction> functions;
    /**
     * Written by setName and by the first built-in handler; hasName tests it, and getVersion
     * prefers it over the computed version.
     */
    private String name;
    /**
     * Memo filled by resolveSdkVersion from computeSdkVersion.
     */
    private String cachedName;
    /**
     * Log tag passed to every SdkLogger.logError call from this class.
     */
    private String tag;

    static {
        // Runs first in the static block because the decoders read the key fields that
        // initConstants assigns.
        initConstants();
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.myTid();
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollFriction();
        TextUtils.indexOf("", '0');
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMaxVolume();
        // counterA starts at 1, so i is 68: counterB becomes 68, and the even sum skips the branch
        // below.
        int i = counterA + 67;
        counterB = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only the tag is set here; functions stays null until registerFunctions is called.
     */
    public ScriptBridge(String str) {
        this.tag = str;
    }

    /**
     * Packs the bridge, result, context, event name and extra arguments for deliverEvent; the
     * first two keys add up to 0, which makes dispatch choose deliverEvent.
     */
    final void invokeCallback(BridgeResult bridgeResult, CallContext callContext, String str, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, bridgeResult, callContext, str, objArr}, 1122271046, -1122271046, ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
    }

    @Override
    public final Object execute(String str, List<Object> list, CallContext callContext) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Object result;
        result = dispatch(new Object[]{this, str, list, callContext}, 1240764578, -1240764577, ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
        return result;
    }

    /**
     * Handler for one named script call; it receives the script's arguments and the caller's
     * context and returns the value given back to the script.
     */
    public interface ScriptFunction {
        Object handle(List<Object> list, CallContext callContext);
    }

    /**
     * Called by resolveSdkVersion whenever the cache is empty or equals the decoded comparison
     * string.
     */
    protected abstract String computeSdkVersion();

    /**
     * The returned map is kept and then written to by registerFunctions, so it must accept put.
     */
    protected abstract Map<String, ScriptFunction> createFunctions();

    /**
     * Fallback used by resolveClass for names that are not primitives, and used directly by
     * loadClass when Prode.isActive() is true.
     */
    protected abstract Class findClass(String str);

    // Selects the target routine from an arithmetic expression over the three keys.
    public static Object dispatch(Object[] objArr, int i, int i2, int i3) {
        // The expression works out to i + i2 whatever i3 holds: checking all eight bit
        // combinations of i, i2 and i3 gives term1 minus term2 plus term3 equal to the bit sum,
        // and the -518 and 519 weights then leave i + i2. A result of 1 selects invokeFunction and
        // any other value selects deliverEvent.
        int mask = ~i | ~i3;
        return i * -518 + i2 * -518 + (~mask | i2) * 519 + (~(mask | i2) | ~(i | i2 | i3)) * -519 + (i | ~(i2 | i3)) * 519
                != 1 ? deliverEvent(objArr) : invokeFunction(objArr);
    }

    /**
     * Expects the array as bridge, function name, argument list and CallContext.
     */
    private static Object invokeFunction(Object[] objArr) {
        ScriptBridge scriptBridge = (ScriptBridge) objArr[0];
        String str = (String) objArr[1];
        List list = (List) objArr[2];
        CallContext callContext = (CallContext) objArr[3];
        int i = counterA + 61;
        counterB = i % 128;
        Exception error;
        // This lookup sits outside the try, so a null functions map is not logged here and
        // propagates to the caller.
        ScriptFunction handler2 = scriptBridge.functions.get(str);
        if (i % 2 == 0) {
            try {
                // A handler that throws ends up at the shared log-and-return-null path below, with
                // the exception attached.
                if (handler2 != null) {
                    return handler2.handle(list, callContext);
                }
                // An unknown name is logged with the name placed between a decoded prefix and
                // suffix and no throwable, and null is returned. Callers therefore cannot tell a
                // missing function from a handler that returned null.
                Object[] prefix = new Object[1];
                decryptName("", android.os.Process.myTid() >> 22, prefix);
                StringBuilder message = new StringBuilder().append(((String) prefix[0]).intern()).append(str);
                Object[] suffix = new Object[1];
                decryptName("", View.MeasureSpec.makeMeasureSpec(0, 0), suffix);
                SdkLogger.logError(scriptBridge.tag, message.append(((String) suffix[0]).intern()).toString(), null);
                int j = counterA + 51;
                counterB = j % 128;
                int k = counterB + 123;
                counterA = k % 128;
                return null;
            } catch (Exception e) {
                error = e;
            }
        } else {
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Exception e) {
                error = e;
            }
        }
        // Reached only when the handler threw; the error is logged with the cause attached, and
        // null is returned.
        Object[] prefix = new Object[1];
        decryptName("", -1 - (byte) KeyEvent.getModifierMetaStateMask(), prefix);
        StringBuilder message = new StringBuilder().append(((String) prefix[0]).intern()).append(str);
        Object[] suffix = new Object[1];
        decryptLabel("", 1 - TextUtils.getOffsetAfter("", 0), suffix);
        SdkLogger.logError(scriptBridge.tag, message.append(((String) suffix[0]).intern()).toString(), error);
        int k = counterB + 123;
        counterA = k % 128;
        return null;
    }

    /**
     * Expects the array as bridge, result, context, event name and extra-argument array; it always
     * returns null.
     */
    private static Object deliverEvent(Object[] objArr) {
        ScriptBridge scriptBridge = (ScriptBridge) objArr[0];
        BridgeResult bridgeResult = (BridgeResult) objArr[1];
        CallContext callContext = (CallContext) objArr[2];
        String str = (String) objArr[3];
        Object[] objArr2 = (Object[]) objArr[4];
        try {
            // The varargs are copied into an ArrayList because Arrays.asList gives a fixed-size
            // list that cannot take the insertion at index 0.
            List<Object> arrayList = new ArrayList<>(Arrays.asList(objArr2));
            // The receiver gets the result first, followed by the extra arguments; for example,
            // arguments (a, b) reach onEvent as [bridgeResult, a, b].
            arrayList.add(0, bridgeResult);
            callContext.onEvent(str, arrayList);
        } catch (Throwable e) {
            Object[] prefix = new Object[1];
            decryptName("", ExpandableListView.getPackedPositionType(0L), prefix);
            SdkLogger.logError(scriptBridge.tag, new StringBuilder().append(((String) prefix[0]).intern()).append(scriptBridge).toString(), e);
            return null;
        }
        int i = counterA + 83;
        counterB = i % 128;
        return null;
    }

    public final boolean hasName() {
        int i = counterB + 107;
        int next = i % 128;
        counterA = next;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Any non-null name counts, an empty string included.
        if (this.name != null) {
            counterB = (next + 49) % 128;
            return true;
        }
        return false;
    }

    /**
     * The base returns false; subclasses may override, because the method is not final.
     */
    public boolean isEnabled() {
        int i = counterA + 125;
        counterB = i % 128;
        return false;
    }

    /**
     * Synchronized on the instance, so concurrent calls neither compute nor assign the cache at
     * the same time.
     */
    public final synchronized String resolveSdkVersion() {
        if (!TextUtils.isEmpty(this.cachedName)) {
            int i = counterB + 81;
            counterA = i % 128;
            Object[] out = new Object[1];
            // The second argument is the number of decoded characters kept, so the length of the
            // comparison string depends on the parity of the counter sum.
            if (i % 2 == 0) {
                decryptLabel("", Color.blue(0) + 59, out);
            } else {
                decryptLabel("", Color.blue(0) + 7, out);
            }
            // A cached value is returned only when it is non-empty and differs from the decoded
            // string; otherwise the version is computed again, and that repeats on every call
            // while computeSdkVersion keeps returning null, empty or that string.
            if (!this.cachedName.equals(((String) out[0]).intern())) {
                return this.cachedName;
            }
        }
        this.cachedName = computeSdkVersion();
        int i = counterA + 109;
        counterB = i % 128;
        return this.cachedName;
    }

    /**
     * Any Throwable while resolving yields null, and this path never logs the failure.
     */
    public final Class loadClass(String str) {
        int i = counterA + 39;
        counterB = i % 128;
        Class result;
        try {
            if (i % 2 != 0) {
                Prode.isActive();
                throw null;
            }
            // When Prode is inactive, primitive names are mapped and other names go to findClass,
            // with logging off; when active, findClass gets the raw name with no primitive
            // mapping.
            if (!Prode.isActive()) {
                return resolveClass(str, false);
            }
            result = findClass(str);
        } catch (Throwable unused) {
            return null;
        }
        int j = counterB + 47;
        counterA = j % 128;
        if (j % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Same resolution as the inactive path of loadClass, but a failure is logged before null is
     * returned.
     */
    public final Class loadClassStrict(String str) {
        int i = counterB + 59;
        counterA = i % 128;
        Class result = resolveClass(str, true);
        int j = counterA + 123;
        counterB = j % 128;
        return result;
    }

    /**
     * Fixed values; the static initializer calls this before anything else, so the decoders never
     * see the fields at their defaults.
     */
    static void initConstants() {
        keyLong = 1157065366062008923L;
        keyCharB = (char) 14058;
        keyCharD = (char) 10499;
        keyCharC = (char) 65347;
        keyCharA = (char) 34124;
    }

    // Maps primitive type names to their classes; other names go through the loader.
    private Class resolveClass(String str, boolean z) {
        Throwable error;
        try {
            Object[] marker = new Object[1];
            decryptName("", ViewConfiguration.getTapTimeout() >> 16, marker);
            // A name containing the decoded marker skips the primitive table and goes to
            // ScriptReflection.loadClass with the same logging flag.
            if (str.contains(((String) marker[0]).intern())) {
                int i = counterB + 79;
                counterA = i % 128;
                if (i % 2 == 0) {
                    Class result = ScriptReflection.loadClass(str, z);
                    int zero = 82 / 0;
                    return result;
                }
                return ScriptReflection.loadClass(str, z);
            }
            int kind = -1;
            Object[] out = new Object[1];
            // Matching on hashCode first and then on equals keeps the cost to one string
            // comparison, and the equals check rejects different names that share a hash.
            switch (str.hashCode()) {
                case -1325958191:
                    decryptLabel("", 6 - KeyEvent.normalizeMetaState(0), out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 2;
                    }
                    break;
                case 104431:
                    decryptLabel("", TextUtils.indexOf("", '0', 0) + 4, out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 0;
                    }
                    break;
                case 3029738:
                    decryptName("", TextUtils.indexOf("", ""), out);
                    if (str.equals(((String) out[0]).intern())) {
                        int i = counterB + 121;
                        counterA = i % 128;
                        kind = i % 2 == 0 ? 2 : 4;
                    }
                    break;
                case 3039496:
                    decryptName("", View.getDefaultSize(0, 0), out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 6;
                    }
                    break;
                case 3052374:
                    decryptLabel("", KeyEvent.keyCodeFromString("") + 4, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int i = counterA + 89;
                        counterB = i % 128;
                        kind = i % 2 != 0 ? 3 : 5;
                    }
                    break;
                case 3327612:
                    decryptLabel("", 4 - View.combineMeasuredStates(0, 0), out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 1;
                    }
                    break;
                case 3625364:
                    decryptName("", -1 - ExpandableListView.getPackedPositionChild(0L), out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 7;
                    }
                    break;
                case 97526364:
                    decryptName("", ViewConfiguration.getPressedStateDuration() >> 16, out);
                    if (str.equals(((String) out[0]).intern())) {
                        int i = counterB + 89;
                        counterA = i % 128;
                        kind = i % 2 != 0 ? 3 : 4;
                    }
                    break;
                case 109413500:
                    decryptName("", ViewConfiguration.getScrollDefaultDelay() >> 16, out);
                    if (str.equals(((String) out[0]).intern())) {
                        kind = 8;
                    }
                    break;
                default:
                    break;
            }
            // kind stays -1 when no name matched, which sends the name to findClass.
            switch (kind) {
                case 0:
                    return int.class;
                case 1:
                    return long.class;
                case 2:
                    return double.class;
                case 3:
                    return float.class;
                case 4:
                    return boolean.class;
                case 5:
                    return char.class;
                case 6:
                    return byte.class;
                case 7:
                    return void.class;
                case 8:
                    return short.class;
                default:
                    return findClass(str);
            }
        } catch (Throwable e) {
            error = e;
        }
        // Any Throwable, whether from decoding, ScriptReflection or findClass, lands here; it is
        // logged only when the strict flag is set, and null comes back either way.
        if (z) {
            Object[] prefix = new Object[1];
            decryptName("", Gravity.getAbsoluteGravity(0, 0), prefix);
            StringBuilder message = new StringBuilder().append(((String) prefix[0]).intern()).append(str);
            float length = PointF.length(0.0F, 0.0F);
            Object[] suffix = new Object[1];
            decryptName("", length > 0.0F ? 1 : length == 0.0F ? 0 : -1, suffix);
            SdkLogger.logError(this.tag, message.append(((String) suffix[0]).intern()).toString(), error);
        }
        return null;
    }

    /**
     * Each call replaces the map with a fresh one from createFunctions and then adds the
     * built-ins, which overwrite any entry the subclass put under the same keys.
     */
    public final void registerFunctions() {
        Map<String, ScriptFunction> map = this.functions = createFunctions();
        // The handlers keep this bridge and act on it, not on the caller's context.
        final ScriptBridge scriptBridge = this;
        Object[] key = new Object[1];
        decryptName("", ViewConfiguration.getTouchSlop() >> 8, key);
        map.put(((String) key[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Stores the first argument as the name and returns the stored value, so the
                // script sees what was actually kept.
                scriptBridge.setName(getArg(list, 0, String.class));
                return scriptBridge.name;
            }
        });
        Object[] key1 = new Object[1];
        decryptName("", KeyEvent.getDeadChar(0, 0), key1);
        this.functions.put(((String) key1[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // The boolean is autoboxed to a Boolean for the script.
                return scriptBridge.hasName();
            }
        });
        Object[] key2 = new Object[1];
        decryptLabel("", 7 - TextUtils.lastIndexOf("", '0', 0), key2);
        this.functions.put(((String) key2[0]).intern(), new ScriptFunction() {
            @Override
            public final Object handle(List<Object> list, CallContext callContext) {
                // Takes the first argument as a String and resolves it without logging; an empty
                // list throws, and invokeFunction logs that and returns null.
                return scriptBridge.resolveClass((String) list.get(0), false);
            }
        });
        int i = counterA + 117;
        counterB = i % 128;
    }

    /**
     * The value is stored as given; null clears the name, so hasName turns false and getVersion
     * falls back to resolveSdkVersion.
     */
    public final void setName(String str) {
        int i = counterA + 25;
        int next = counterB = i % 128;
        this.name = str;
        int j = next + 111;
        counterA = j % 128;
        if (j % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    // Decodes an obfuscated string; the per-character step is resolved reflectively.
    private static void decryptName(String str, int i, Object[] objArr) {
        try {
            char[] charArray;
            if (str != null) {
                int r = rotorA + 111;
                rotorB = r % 128;
                if (r % 2 == 0) {
                    str.toCharArray();
                    throw null;
                }
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            DecodeState2 decodeState2 = new DecodeState2();
            // The key passed in is keyLong mixed with a fixed constant, so it differs from the raw
            // keyLong given to each character step.
            char[] buffer = DecodeState2.prepare(keyLong ^ 0xd9054af8bfb68abL, charArray, i);
            // Decoding starts after four leading characters; these supply the XOR values in the
            // loop and are dropped from the result.
            decodeState2.position = 4;
            // Nothing in the loop body changes position directly, so the loop ends only because
            // the reflective advance call moves it.
            while (decodeState2.position < buffer.length) {
                int r = rotorB + 35;
                rotorA = r % 128;
                decodeState2.offset = decodeState2.position - 4;
                int index = decodeState2.position;
                // Each character is XORed with one of the four leading characters, cycling by
                // position; for example, position 5 uses buffer[1] and position 8 uses buffer[0].
                long mixed = buffer[decodeState2.position] ^ buffer[decodeState2.position % 4];
                long offset = decodeState2.offset;
                long key = keyLong;
                try {
                    Object[] args = new Object[]{mixed, offset, key};
                    // The method is found once and cached under a fixed key, so later characters
                    // and calls reuse it.
                    Object method = ReflectionCache.cache.get(-95847284);
                    if (method == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        int first = 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
                        char second = (char) (-1 - TextUtils.indexOf("", '0'));
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Class type = (Class) ReflectionCache.loadClass(first, second,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                        method = type.getMethod("", long.class, long.class, long.class);
                        ReflectionCache.cache.put(-95847284, method);
                    }
                    buffer[index] = (Character) ((Method) method).invoke(null, args);
                    Object[] stateArgs = new Object[]{decodeState2, decodeState2};
                    Object advance = ReflectionCache.cache.get(-490860009);
                    if (advance == null) {
                        int first = android.os.Process.myTid() >> 22;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float minVolume = AudioTrack.getMinVolume();
                        advance = ((Class) ReflectionCache.loadClass(first,
                                (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, advance);
                    }
                    ((Method) advance).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException; unwrapping
                    // makes the original throwable reach the outer catch.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The result is built from index 4 to the end, leaving out the four leading
            // characters.
            String result = new String(buffer, 4, buffer.length - 4);
            int r = rotorB + 109;
            rotorA = r % 128;
            if (r % 2 != 0) {
                throw null;
            }
            // The decoded text goes back through objArr[0], the caller's one-element out-array.
            objArr[0] = result;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Decodes an obfuscated string two characters at a time over sixteen rounds.
    private static void decryptLabel(String str, int i, Object[] objArr) {
        try {
            char[] charArray;
            if (str != null) {
                int r = rotorB + 81;
                rotorA = r % 128;
                charArray = str.toCharArray();
            } else {
                charArray = null;
            }
            IndexHolder2 indexHolder2 = new IndexHolder2();
            // Characters are read in pairs, so an odd-length input makes the read of index + 1 go
            // out of bounds, and that error is rethrown unchecked.
            char[] cArr = new char[charArray.length];
            indexHolder2.index = 0;
            char[] cArr2 = new char[2];
            while (indexHolder2.index < charArray.length) {
                int r = rotorB + 23;
                rotorA = r % 128;
                // Starts at 58224 and drops by 40503 after each round; after all sixteen rounds it
                // has reached 58224 - 16 * 40503 = -589824.
                int delta = 58224;
                if (r % 2 != 0) {
                    cArr2[1] = charArray[indexHolder2.index];
                    cArr2[0] = charArray[indexHolder2.index / 0];
                } else {
                    cArr2[0] = charArray[indexHolder2.index];
                    cArr2[1] = charArray[indexHolder2.index + 1];
                }
                try {
                    for (int round = 0; round < 16; round++) {
                        int s = rotorB + 73;
                        rotorA = s % 128;
                        // Each round first recomputes the second character from the first, then
                        // recomputes the first from the new second; each half has its own pair of
                        // key chars.
                        char c = cArr2[1];
                        char c2 = cArr2[0];
                        int mixed = c2 + delta ^ (c2 << 4) + (char) (int) (keyCharB ^ 0x27a9b000c0cd3254L);
                        int shifted = c2 >>> 5;
                        char key = keyCharC;
                        Object[] args = new Object[]{(int) c, mixed, shifted, (int) key};
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            Class type = (Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    41 - ExpandableListView.getPackedPositionGroup(0L));
                            method = type.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        char value = (Character) ((Method) method).invoke(null, args);
                        cArr2[1] = value;
                        char c3 = cArr2[0];
                        int mixed1 = value + delta ^ (value << 4) + (char) (int) (keyCharA ^ 0x27a9b000c0cd3254L);
                        int shifted1 = value >>> 5;
                        char key1 = keyCharD;
                        Object[] args1 = new Object[]{(int) c3, mixed1, shifted1, (int) key1};
                        // This uses the same cache key as the first lookup, so once that lookup
                        // has filled the cache, this branch does not run.
                        Object method1 = ReflectionCache.cache.get(-810904765);
                        if (method1 == null) {
                            int capsMode = TextUtils.getCapsMode("", 0, 0);
                            long cpuTime = android.os.Process.getElapsedCpuTime();
                            Class type = (Class) ReflectionCache.loadClass(capsMode,
                                    (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41);
                            method1 = type.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-810904765, method1);
                        }
                        cArr2[0] = (Character) ((Method) method1).invoke(null, args1);
                        delta -= 40503;
                    }
                    // The decoded pair is written back to the positions it was read from, keeping
                    // the output aligned with the input.
                    cArr[indexHolder2.index] = cArr2[0];
                    cArr[indexHolder2.index + 1] = cArr2[1];
                    Object[] holderArgs = new Object[]{indexHolder2, indexHolder2};
                    Object advance = ReflectionCache.cache.get(290860264);
                    if (advance == null) {
                        long packed = ExpandableListView.getPackedPositionForGroup(0);
                        advance = ((Class) ReflectionCache.loadClass(packed < 0L ? -1 : packed == 0L ? 0 : 1,
                                (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(290860264, advance);
                    }
                    ((Method) advance).invoke(null, holderArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i characters are kept, so i is the length of the decoded text; an i
            // larger than the input length throws.
            objArr[0] = new String(cArr, 0, i);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * A set name takes precedence over the computed version; the method is not final, so
     * subclasses can change this.
     */
    public String getVersion() {
        String str = this.name;
        if (str != null) {
            counterA = (counterB + 25) % 128;
            return str;
        }
        String resolved = resolveSdkVersion();
        counterA = (counterB + 91) % 128;
        return resolved;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked throwables pass through
        // undeclared; the declared return type lets callers write throw rethrow(e), which tells
        // the compiler the path ends.
        throw (T) thrown;
    }
}
