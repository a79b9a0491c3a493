/*
 * Implements StringSource for the ironSource mediation SDK: the class name, credentials, display
 * name and bridge tag are strings built by decode, and getSdkClass returns IronSource.class
 * through getTargetClass. decode turns the input into a char array with DecodeState2.transform,
 * using a masked key and the shift, then rewrites each char from index 4 on through a helper found
 * by reflection, and returns the chars after the first four. The static counters stateIndex,
 * stateSeed, callIndex and callSeed move on each call and stay in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.mediationsdk.IronSource;

import java.lang.reflect.Method;

public final class IronSourceProbe implements StringSource {
    private static int callIndex;
    private static long xorLong = -7844927061456295680L;
    private static int stateIndex;
    private static int stateSeed = 1;
    private static int callSeed = 1;

    /**
     * Ignores the int arguments; args[0] must be an IronSourceProbe or the cast throws
     * ClassCastException. E.g. stateIndex 0 gives stateSeed 81, then stateIndex (81 + 33) % 128 =
     * 114.
     */
    public static Object getTargetClass(Object[] args, int first, int second, int third) {
        IronSourceProbe provider = (IronSourceProbe) args[0];
        int next = stateIndex + 81;
        int seed = stateSeed = next % 128;
        int parity = next % 2;
        int after = seed + 33;
        stateIndex = after % 128;
        int afterParity = after % 2;
        return IronSource.class;
    }

    @Override
    public final String getSdkClassName() {
        int next = stateSeed + 79;
        stateIndex = next % 128;
        int parity = next % 2;
        // Color.argb with all components 0 packs to 0, so offset here is 1.
        int offset = Color.argb(0, 0, 0, 0) + 1;
        Object[] result = new Object[1];
        decode("",
                offset, result);
        String title = ((String) result[0]).intern();
        int after = stateIndex + 89;
        stateSeed = after % 128;
        int afterParity = after % 2;
        return title;
    }

    @Override
    public final Request.NamePair getCredentials() {
        // The name and the value use separate offsets, so the two decodes yield different strings
        // from the same empty input.
        int nameOffset = -ImageFormat.getBitsPerPixel(0);
        Object[] nameResult = new Object[1];
        decode("",
                nameOffset, nameResult);
        String name = ((String) nameResult[0]).intern();
        int valueOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
        Object[] valueResult = new Object[1];
        decode("", valueOffset, valueResult);
        String value = ((String) valueResult[0]).intern();
        Request.NamePair pair = new Request.NamePair(name, value);
        int next = stateSeed + 85;
        stateIndex = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createBridge() {
        // The decoded tag is passed to the IronSourceBridge constructor.
        int offset = 1 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] result = new Object[1];
        decode("", offset, result);
        String payload = ((String) result[0]).intern();
        IronSourceBridge bridge = new IronSourceBridge(payload);
        int next = stateSeed + 81;
        stateIndex = next % 128;
        int parity = next % 2;
        return bridge;
    }

    @Override
    public final String getDisplayName() {
        int next = stateSeed + 51;
        stateIndex = next % 128;
        int parity = next % 2;
        int offset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] result = new Object[1];
        decode("", offset, result);
        String description = ((String) result[0]).intern();
        int after = stateIndex + 109;
        stateSeed = after % 128;
        int afterParity = after % 2;
        return description;
    }

    // Decodes an obfuscated string through reflectively resolved helpers and stores it in out[0].
    private static void decode(String input, int shift, Object[] out) {
        try {
            // callSeed takes (callIndex + 37) % 128 before decoding, e.g. callIndex 0 gives 37.
            int next = callIndex + 37;
            callSeed = next % 128;
            int parity = next % 2;
            char[] inputArray = (char[]) (input != null ? input.toCharArray() : input);
            DecodeState2 state = new DecodeState2();
            // transform yields the working array; its first four chars act as a key, and every
            // later char is XORed with decoded[index % 4] before the helper call.
            char[] decoded = DecodeState2.transform(xorLong ^ 0xd9054af8bfb68abL, inputArray, shift);
            // Starting at 4 leaves the key chars untouched; a transformed array of exactly four
            // chars gives an empty string, and a shorter one makes the final String constructor
            // throw.
            state.index = 4;
            while (state.index < decoded.length) {
                int step = callSeed + 31;
                callIndex = step % 128;
                int stepParity = step % 2;
                // offset is the char's place in the output, e.g. index 6 gives 2, and it is passed
                // with the mixed char and the unmasked xorLong.
                state.offset = state.index - 4;
                int position = state.index;
                long mixed = decoded[state.index] ^ decoded[state.index % 4];
                long offset = state.offset;
                long key = xorLong;
                Throwable failure;
                invoke: {
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // The helper Method is found once and cached under a fixed key in
                        // ReflectionCache.cache for every later char and call.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1;
                            char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class targetClass = (Class) ReflectionCache.loadClass(classId, classKey,
                                    (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 41);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = targetClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break invoke;
                    }
                    // The result replaces the entry in place, so decoded holds output chars from
                    // index 4 up to the current index.
                    decoded[position] = decodedChar;
                    // The loop never increments state.index itself; progress depends on this
                    // helper, which receives state as both its arguments.
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0), (char) View.MeasureSpec.getMode(0),
                                    41 - (android.os.Process.myPid() >> 22))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable e) {
                        failure = e;
                    }
                }
                // A helper's exception arrives wrapped by Method.invoke, so its cause is thrown
                // when there is one.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key chars are skipped, so the string is the rewritten chars only.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final Class getSdkClass() {
        try {
            return (Class) getTargetClass(new Object[]{this}, 1482839556, -1482839556,
                    ((Integer) Class.forName("").getMethod("", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T lets any Throwable, checked or not, leave decode and getSdkClass without a
        // throws clause.
        throw (T) thrown;
    }
}
