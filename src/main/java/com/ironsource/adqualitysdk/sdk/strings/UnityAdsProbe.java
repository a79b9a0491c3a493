/*
 * Supplies the Unity Ads entries of a StringSource: the SDK class name and class, a name pair, a
 * display name and a bridge. Every text value comes from a private decoder that fills slot 0 of a
 * one-element array, and the caller interns the result. Each decoder resolves its per-character
 * helper methods through ReflectionCache on first use and stores them under fixed int keys, so
 * later calls reuse the same Method. The nested fallback probe asks SupportChecker to run a fresh
 * UnityAdsProbe. Its class name and class are given only when that check reports false, and null
 * otherwise, with AdUnitActivity as its class.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

import java.lang.reflect.Method;

/**
 * All static fields below are shared by every instance and updated without synchronization; the
 * parity of counter also chooses the decode start in dispatch, so call order between methods
 * changes which branch runs.
 */
public final class UnityAdsProbe implements StringSource {

    /**
     * Produces the decoded SDK class name for getSdkClassName; args[0] must be an UnityAdsProbe or
     * the cast throws ClassCastException, and the three int parameters are not read.
     */
    public static Object dispatch(Object[] args, int number, int number1, int delta) {
        UnityAdsProbe deviceInfoProviderVar = (UnityAdsProbe) args[0];
        // For example counter 0 gives i = 61 and cursor 61; 61 is odd, so start is the double-tap
        // timeout shifted right by 16, which is 0 for any timeout below 65536.
        int i = counter + 61;
        cursor = i % 128;
        Object result;
        if (i % 2 == 0) {
            int start = ViewConfiguration.getDoubleTapTimeout() % 58;
            Object[] objArr2 = new Object[1];
            decodeText("", start, objArr2);
            result = objArr2[0];
        } else {
            int start = ViewConfiguration.getDoubleTapTimeout() >> 16;
            Object[] objArr3 = new Object[1];
            decodeText("", start, objArr3);
            result = objArr3[0];
        }
        // intern returns the canonical instance, so equal decoded names compare equal with == as
        // well as equals.
        return ((String) result).intern();
    }

    /**
     * Branch counters for decodeText: each call sets indexA to (indexB + 25) mod 128 and, for
     * non-null input, indexB to that value plus 115, mod 128.
     */
    private static int indexA;
    private static int indexB = 1;

    // Decodes an obfuscated string literal into outValues[0]; the per-character steps are resolved by reflection and cached.
    private static void decodeText(String value, int start, Object[] outValues) {
        // Any throwable from the steps below, checked or not, leaves through sneakyThrow with its
        // original type.
        try {
            Object input = value;
            int i2 = indexB + 25;
            int i3 = i2 % 128;
            indexA = i3;
            int i4 = i2 % 2;
            if (value != null) {
                i3 += 115;
                indexB = i3 % 128;
                int i5 = i3 % 2;
                input = value.toCharArray();
            }
            char[] chars = (char[]) input;
            DecodeState2 state = new DecodeState2();
            // unpack receives the seed mixed with a fixed constant, the characters and start; the
            // first four chars of its result act as key material, which is why decoding starts at
            // index 4.
            char[] input2 = DecodeState2.unpack(seed ^ 0xd9054af8bfb68abL, chars, start);
            // Positions 0 to 3 are only read, through pos % 4 in the mix; decoding overwrites
            // positions 4 and up in place.
            state.pos = 4;
            while (state.pos < input2.length) {
                // offset is the output index, pos minus the four-char prefix; for example pos 6
                // gives offset 2 and mixes input2[6] with input2[2].
                state.offset = state.pos - 4;
                int posIdx = state.pos;
                long mixed = input2[state.pos] ^ input2[state.pos % 4];
                long offset = state.offset;
                long key = seed;
                Throwable failure;
                decode: {
                    char charValue;
                    try {
                        Object[] objArr = new Object[3];
                        objArr[2] = key;
                        objArr[1] = offset;
                        objArr[0] = mixed;
                        // The helper taking (mixed, offset, seed) as three longs is looked up only
                        // on a cache miss, then stored, so later iterations and later calls skip
                        // the reflective lookup.
                        Object obj = ReflectionCache.cache.get(-95847284);
                        if (obj == null) {
                            Class cls = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (ViewConfiguration.getPressedStateDuration() >> 16) + 41);
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            obj = cls.getMethod("", types);
                            ReflectionCache.cache.put(-95847284, obj);
                        }
                        // The helper returns a boxed Character, which is unboxed here; a helper
                        // returning null would make the unboxing throw NullPointerException.
                        charValue = (Character) ((Method) obj).invoke(null, objArr);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    // Because pos % 4 is always below 4, later positions only ever mix with the
                    // untouched prefix, never with chars already decoded in this loop.
                    input2[posIdx] = charValue;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = state;
                        objArr[0] = state;
                        // Nothing else in the loop changes state.pos, so the loop ends only when
                        // this helper, given the state object twice, moves pos to the array
                        // length, or when a call fails.
                        Object obj = ReflectionCache.cache.get(-490860009);
                        if (obj == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            obj = ((Class) ReflectionCache.loadClass((threadTime < -1L ? -1
                                    : threadTime == -1L ? 0 : 1) - 1,
                                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                    89 - AndroidCharacter.getMirror('0'))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, obj);
                        }
                        ((Method) obj).invoke(null, objArr);
                        // continue skips the failure handling below; it is reached only when both
                        // reflective calls for this position succeed.
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // Method.invoke wraps the helper's own exception in an InvocationTargetException,
                // so the cause is rethrown when present and the failure itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result drops the four-char prefix, so its length is input2.length minus 4.
            outValues[0] = new String(input2, 4, input2.length - 4);
        } catch (Throwable error) {
            // sneakyThrow never returns normally; the throw keyword only lets this catch block end
            // without a value.
            throw sneakyThrow(error);
        }
    }

    /**
     * Key mixed into unpack and passed to every per-character helper call, so a different value
     * changes every decoded string.
     */
    private static long seed = -2688111662208409291L;
    private static int cursor = 1;
    private static int counter;

    @Override
    public final String getSdkClassName() {
        try {
            return (String) dispatch(new Object[]{this}, 1641244897, -1641244897,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Class getSdkClass() {
        // Returns the UnityServices class object, the same one UnityAdsBridge maps the name
        // UnityServices to; the arithmetic around it updates cursor.
        int current = counter;
        int paramMethodIndex = current + 21;
        cursor = paramMethodIndex % 128;
        int i2 = paramMethodIndex % 2;
        Class<UnityServices> serviceClass = UnityServices.class;
        int i3 = current + 87;
        cursor = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 48 / 0;
        }
        return serviceClass;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // Color.alpha(0) is 0, so the first part is decoded from start 0; the second uses the
        // maximum drawing cache size shifted right by 24.
        int alpha = Color.alpha(0);
        Object[] objArr = new Object[1];
        decodeText("", alpha, objArr);
        String strLocalVar = ((String) objArr[0]).intern();
        int start = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
        // Each decode fills its own one-element array, so the two parts cannot overwrite each
        // other before the pair is built.
        Object[] objArr2 = new Object[1];
        decodeText("", start, objArr2);
        String strLocalVar2 = ((String) objArr2[0]).intern();
        Request.NamePair pair = new Request.NamePair(strLocalVar, strLocalVar2);
        // counter becomes (cursor + 117) mod 128; with cursor 1 that is 118, which is even, so the
        // pair is returned.
        int i = cursor + 117;
        counter = i % 128;
        if (i % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return pair;
    }

    @Override
    public final ScriptBridge createBridge() {
        long uptimeMillis = SystemClock.uptimeMillis();
        // start is 1 minus the sign of uptime: 0 once uptime is positive, 1 only when it reads
        // exactly 0.
        int start = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeText("", start, objArr);
        String strIntern = ((String) objArr[0]).intern();
        // The decoded tag is handed to a plain UnityAdsBridge, which answers the UnityServices
        // version and class lookups.
        UnityAdsBridge timeValue = new UnityAdsBridge(strIntern);
        int i = counter + 97;
        cursor = i % 128;
        int i3 = i % 2;
        return timeValue;
    }

    @Override
    public final String getDisplayName() {
        int i = counter + 3;
        cursor = i % 128;
        int i1 = i % 2;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // Same start rule as createBridge, driven by elapsedRealtime: a positive reading gives
        // start 0.
        int start = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decodeText("", start, objArr);
        String strIntern = ((String) objArr[0]).intern();
        int i2 = counter + 111;
        cursor = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return strIntern;
    }

    // Rethrows any throwable without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast performs no check at run time and a checked throwable escapes
        // without a throws clause on the callers.
        throw (T) thrown;
    }

    /**
     * Second source for Unity Ads; its bridge is the TimeValueDetail subtype, and its display name
     * goes through invokeFallback.
     */
    public static final class UnityAdsFallbackProbe implements StringSource {
        private static int flagIndexA;
        private static int flagIndexB = 1;
        private static int stateCursor = 1;
        private static int stateCounter;
        /**
         * Source characters for decodeFlagged; each call maps every entry into a fresh local copy,
         * so this field itself is never changed.
         */
        private static char[] charTable = {};

        /**
         * Forwards the array to invokeFallback, which reads args[0] as the probe; the three int
         * parameters are not read.
         */
        public static Object dispatchFallback(Object[] objArr, int number, int paramInt1, int paramInt2) {
            return invokeFallback(objArr);
        }

        @Override
        public final String getSdkClassName() {
            // The decoded name is returned only when isAvailable reports false; when it reports
            // true the method falls through to null.
            int i = stateCounter + 35;
            stateCursor = i % 128;
            int[] args;
            Object[] objArr;
            if (i % 2 == 0) {
                boolean available = isAvailable();
                int i2 = 67 / 0;
                if (!available) {
                    args = new int[0];
                    objArr = new Object[1];
                    decodeFlagged("", false, args, objArr);
                    return ((String) objArr[0]).intern();
                }
            } else if (!isAvailable()) {
                args = new int[0];
                objArr = new Object[1];
                decodeFlagged("", false, args, objArr);
                return ((String) objArr[0]).intern();
            }
            int i2 = stateCursor + 1;
            int i3 = stateCounter = i2 % 128;
            int i4 = i2 % 2;
            int i5 = i3 + 59;
            stateCursor = i5 % 128;
            int i6 = i5 % 2;
            return null;
        }

        @Override
        public final Class getSdkClass() {
            // AdUnitActivity is returned only when the probe fails; a successful probe leads to
            // null.
            if (!isAvailable()) {
                return AdUnitActivity.class;
            }
            int current = stateCounter;
            int i = current + 31;
            stateCursor = i % 128;
            if (i % 2 == 0) {
                int i2 = 98 / 0;
            }
            current += 59;
            stateCursor = current % 128;
            if (current % 2 == 0) {
                int i2 = 42 / 0;
            }
            return null;
        }

        @Override
        public final Request.NamePair getCredentials() {
            // Unlike the class getters, this does not consult isAvailable; the two parts differ
            // only in the reverse flag passed to decodeFlagged.
            Object[] objArr = new Object[1];
            decodeFlagged("", false, new int[0], objArr);
            String strLocalVar = ((String) objArr[0]).intern();
            Object[] objArr2 = new Object[1];
            decodeFlagged("", true, new int[0], objArr2);
            String strLocalVar2 = ((String) objArr2[0]).intern();
            Request.NamePair pair = new Request.NamePair(strLocalVar, strLocalVar2);
            int i = stateCounter + 103;
            stateCursor = i % 128;
            int i2 = i % 2;
            return pair;
        }

        @Override
        public final ScriptBridge createBridge() {
            Object[] objArr = new Object[1];
            // The tag is decoded with reverse set and given to TimeValueDetail, which behaves as
            // UnityAdsBridge.
            decodeFlagged("", true, new int[0], objArr);
            String strLocalVar = ((String) objArr[0]).intern();
            UnityAdsBridge.TimeValueDetail detail = new UnityAdsBridge.TimeValueDetail(strLocalVar);
            int i = stateCounter + 99;
            stateCursor = i % 128;
            int i2 = i % 2;
            return detail;
        }

        private static Object invokeFallback(Object[] args) {
            UnityAdsFallbackProbe provider = (UnityAdsFallbackProbe) args[0];
            // Parity of stateCounter + 101 picks the reverse flag: even decodes forward, odd
            // reversed; stateCounter 0 gives 101, odd, so reverse is true and stateCursor becomes
            // 101.
            int i2 = stateCounter + 101;
            stateCursor = i2 % 128;
            Object result;
            if (i2 % 2 == 0) {
                Object[] objArr2 = new Object[1];
                decodeFlagged("", false, new int[0], objArr2);
                result = objArr2[0];
            } else {
                Object[] objArr3 = new Object[1];
                decodeFlagged("", true, new int[0], objArr3);
                result = objArr3[0];
            }
            String strLocalVar = ((String) result).intern();
            int i3 = stateCounter + 87;
            stateCursor = i3 % 128;
            if (i3 % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return strLocalVar;
        }

        private static boolean isAvailable() {
            // A new UnityAdsProbe is built for every check, so each call reruns
            // SupportChecker.runProbe instead of reusing an earlier answer.
            boolean zRunProbe = SupportChecker.runProbe(new UnityAdsProbe());
            int i = stateCursor + 23;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return zRunProbe;
        }

        // Rebuilds a string from the character table: optional per-character flag decoding,
        // rotation, reversal and a constant shift, each driven by the entries of args.
        private static void decodeFlagged(String str, boolean reverse, int[] args, Object[] outValues) {
            // args must hold at least four entries, read as start, length, rotation and delta; the
            // length also sizes every working array below.
            try {
                // The bytes of str serve as per-character flags: a byte of 1 selects one helper
                // and any other value the other; a null str skips this pass.
                byte[] bytes2 = (byte[]) (str != null ? str.getBytes("") : str);
                ArrayDecodeState state = new ArrayDecodeState();
                int start = args[0];
                int nullibus2 = args[1];
                int rotation = args[2];
                int delta = args[3];
                char[] table = charTable;
                Throwable failure;
                decode: {
                    if (table != null) {
                        int i = flagIndexB + 69;
                        flagIndexA = i % 128;
                        int i1 = i % 2;
                        int tableLength = table.length;
                        char[] newTable = new char[tableLength];
                        // Each entry goes through the single-int helper cached under -881337764,
                        // so newTable has exactly the length of the table it replaces.
                        for (int i2 = 0; i2 < tableLength; i2++) {
                            char entry = table[i2];
                            char charValue;
                            try {
                                Object[] objArr = {(int) entry};
                                Object obj = ReflectionCache.cache.get(-881337764);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) (android.os.Process.myPid() >> 22),
                                            (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881337764, obj);
                                }
                                charValue = (Character) ((Method) obj).invoke(null, objArr);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            newTable[i2] = charValue;
                        }
                        int i4 = flagIndexB + 9;
                        flagIndexA = i4 % 128;
                        int i5 = i4 % 2;
                        table = newTable;
                    }
                    char[] decoded = new char[nullibus2];
                    // System.arraycopy throws IndexOutOfBoundsException unless start plus
                    // nullibus2 fits within the table.
                    System.arraycopy(table, start, decoded, 0, nullibus2);
                    if (bytes2 != null) {
                        char[] filtered = new char[nullibus2];
                        state.index = 0;
                        // previous carries the last output char into the next step, so each char
                        // depends on the one decoded before it; it starts at zero for index 0.
                        char previous = '\0';
                        while (state.index < nullibus2) {
                            // bytes2 is indexed at every output position, so it must be at least
                            // nullibus2 long.
                            if (bytes2[state.index] == 1) {
                                int index = state.index;
                                char current = decoded[state.index];
                                char charValue;
                                try {
                                    Object[] objArr = new Object[2];
                                    objArr[1] = (int) previous;
                                    objArr[0] = (int) current;
                                    Object obj = ReflectionCache.cache.get(1862837516);
                                    if (obj == null) {
                                        int resolveOpacity = Drawable.resolveOpacity(0, 0);
                                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                        Class cls = (Class) ReflectionCache.loadClass(resolveOpacity,
                                                (char) ((zoomControlsTimeout < 0L ? -1
                                                : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                                (ViewConfiguration.getTouchSlop() >> 8) + 41);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        obj = cls.getMethod("", types);
                                        ReflectionCache.cache.put(1862837516, obj);
                                    }
                                    charValue = (Character) ((Method) obj).invoke(null, objArr);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                filtered[index] = charValue;
                            } else {
                                int index = state.index;
                                char current = decoded[state.index];
                                char charValue;
                                try {
                                    Object[] objArr = new Object[2];
                                    objArr[1] = (int) previous;
                                    objArr[0] = (int) current;
                                    Object obj = ReflectionCache.cache.get(230381263);
                                    if (obj == null) {
                                        Class cls = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0),
                                                (char) ExpandableListView.getPackedPositionType(0L),
                                                TextUtils.indexOf("", "") + 41);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        obj = cls.getMethod("", types);
                                        ReflectionCache.cache.put(230381263, obj);
                                    }
                                    charValue = (Character) ((Method) obj).invoke(null, objArr);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                filtered[index] = charValue;
                            }
                            // previous is taken from the output, not from decoded, which chains
                            // the helpers across positions.
                            previous = filtered[state.index];
                            try {
                                Object[] objArr = new Object[2];
                                objArr[1] = state;
                                objArr[0] = state;
                                // Nothing else in this loop advances state.index, so progress
                                // depends on this helper, given the state object twice, moving it.
                                Object obj = ReflectionCache.cache.get(-249786610);
                                if (obj == null) {
                                    obj = ((Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0'),
                                            (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                            (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-249786610, obj);
                                }
                                ((Method) obj).invoke(null, objArr);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                        }
                        decoded = filtered;
                    }
                    // delta rotates left: for example length 5 and delta 2 turn abcde into cdeab;
                    // a delta above the length makes remaining negative and arraycopy throws.
                    if (delta > 0) {
                        char[] rotated = new char[nullibus2];
                        System.arraycopy(decoded, 0, rotated, 0, nullibus2);
                        int remaining = nullibus2 - delta;
                        System.arraycopy(rotated, 0, decoded, remaining, delta);
                        System.arraycopy(rotated, delta, decoded, 0, remaining);
                    }
                    // Reversal runs after rotation, so their order matters: abc with delta 1
                    // becomes bca, then acb.
                    if (reverse) {
                        char[] reversed = new char[nullibus2];
                        state.index = 0;
                        int i5 = flagIndexB + 109;
                        flagIndexA = i5 % 128;
                        int i6 = i5 % 2;
                        while (state.index < nullibus2) {
                            int i7 = flagIndexA + 7;
                            flagIndexB = i7 % 128;
                            int i8 = i7 % 2;
                            reversed[state.index] = decoded[nullibus2 - state.index - 1];
                            state.index++;
                        }
                        decoded = reversed;
                    }
                    // rotation subtracts args[2] from every char, for example d minus 3 gives a; a
                    // char below the shift wraps around within the 16-bit char range.
                    if (rotation > 0) {
                        state.index = 0;
                        while (state.index < nullibus2) {
                            decoded[state.index] = (char) (decoded[state.index] - args[2]);
                            state.index++;
                        }
                    }
                    outValues[0] = new String(decoded);
                    return;
                }
                // As in decodeText, the helper's own exception is unwrapped from the reflective
                // wrapper before it is rethrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable error) {
                throw rethrowUnchecked(error);
            }
        }

        @Override
        public final String getDisplayName() {
            try {
                // Routes through dispatchFallback, so the display name is decoded with the reverse
                // flag that stateCounter parity selects in invokeFallback.
                return (String) dispatchFallback(new Object[]{this}, 917476982, -917476982,
                        ((Integer) Class.forName("").getMethod("", Object.class)
                        .invoke(null, this)).intValue());
            } catch (Throwable error) {
                throw rethrowUnchecked(error);
            }
        }

        // Rethrows any throwable without wrapping it.
        private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
            // The erased cast lets checked throwables escape this probe's methods without a throws
            // clause.
            throw (T) thrown;
        }
    }
}
