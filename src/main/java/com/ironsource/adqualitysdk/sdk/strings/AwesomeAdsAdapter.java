package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import tv.superawesome.sdk.publisher.AwesomeAds;

public final class AwesomeAdsAdapter implements StringSource {
    @Override
    public final Class getSdkClass() {
        int step = counter + 53;
        slot = step % 128;
        int parity = step % 2;
        Class<AwesomeAds> cls = AwesomeAds.class;
        if (parity == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return cls;
    }

    @Override
    public final String getSdkClassName() {
        int step = slot + 9;
        counter = step % 128;
        int parity = step % 2;
        char keyChar = (char) (9194 - Color.argb(0, 0, 0, 0));
        int offset = View.getDefaultSize(0, 0);
        Object[] result = new Object[1];
        decryptString(keyChar, "\u0000\u0000\u0000\u0000", "", offset, "", result);
        String title = ((String) result[0]).intern();
        int nextStep = counter + 13;
        slot = nextStep % 128;
        int nextParity = nextStep % 2;
        return title;
    }

    public static Object createAdapterKey(Object[] args, int salt, int negatedSalt, int hash) {
        AwesomeAdsAdapter adapter = (AwesomeAdsAdapter) args[0];
        char firstKeyChar = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int firstOffset = -907946029 - Color.rgb(0, 0, 0);
        Object[] firstResult = new Object[1];
        decryptString(firstKeyChar, "\u0000\u0000\u0000\u0000", "", firstOffset, "", firstResult);
        String first = ((String) firstResult[0]).intern();
        char secondKeyChar = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 12121);
        int secondOffset = Gravity.getAbsoluteGravity(0, 0) + 1161142371;
        Object[] secondResult = new Object[1];
        decryptString(secondKeyChar, "\u0000\u0000\u0000\u0000", "", secondOffset, "", secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.DefaultToken token = new Request.DefaultToken(first, second);
        int step = counter + 5;
        slot = step % 128;
        int parity = step % 2;
        return token;
    }

    private static void decryptString(char keyChar, String keyText, String data, int offset, String stateText, Object[] result) {
        try {
            Object stateChars;
            if (stateText != null) {
                stateChars = stateText.toCharArray();
                int step = index + 95;
                nextIndex = step % 128;
                int parity = step % 2;
            } else {
                stateChars = stateText;
            }
            char[] stateArray = (char[]) stateChars;
            Object dataChars;
            if (data != null) {
                int step = index + 1;
                nextIndex = step % 128;
                if (step % 2 != 0) {
                    dataChars = data.toCharArray();
                    int crash = 3 / 0;
                } else {
                    dataChars = data.toCharArray();
                }
            } else {
                dataChars = data;
            }
            char[] dataArray = (char[]) dataChars;
            char[] keyArray = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            CipherState state = new CipherState();
            int stateLength = stateArray.length;
            char[] stateCopy = new char[stateLength];
            int keyLength = keyArray.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(stateArray, 0, stateCopy, 0, stateLength);
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            stateCopy[0] ^= keyChar;
            keyCopy[2] += (char) offset;
            int dataLength = dataArray.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = index + 115;
                nextIndex = step % 128;
                int parity = step % 2;
                Throwable failure;
                attempt: {
                    int keyIndex;
                    int stateIndex;
                    try {
                        Object[] callArgs = {state};
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1;
                            char classKey = (char) Color.alpha(0);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        keyIndex = (Integer) ((Method) method).invoke(null, callArgs);
                        Object[] nextArgs = {state};
                        Object nextMethod = ReflectionCache.cache.get(-1888362205);
                        if (nextMethod == null) {
                            nextMethod = ((Class) ReflectionCache.loadClass(-1 - ImageFormat.getBitsPerPixel(0), (char) View.resolveSize(0, 0),
                                    41 - View.getDefaultSize(0, 0))).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, nextMethod);
                        }
                        stateIndex = (Integer) ((Method) nextMethod).invoke(null, nextArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break attempt;
                    }
                    int mixed = stateCopy[state.index % 4] * 32718;
                    char keyValue = keyCopy[keyIndex];
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = (int) keyValue;
                        callArgs[1] = mixed;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            int resolveOpacity = Drawable.resolveOpacity(0, 0);
                            char classKey = (char) (-1 - MotionEvent.axisFromString(""));
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            Class owner = (Class) ReflectionCache.loadClass(resolveOpacity, classKey,
                                    41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1));
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break attempt;
                    }
                    int mixedState = stateCopy[stateIndex] * 32718;
                    char currentKey = keyCopy[keyIndex];
                    char nextKey;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = (int) currentKey;
                        callArgs[0] = mixedState;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            int classIndex = KeyEvent.getMaxKeyCode() >> 16;
                            char classKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class owner = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        nextKey = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break attempt;
                    }
                    keyCopy[stateIndex] = nextKey;
                    stateCopy[stateIndex] = state.carry;
                    int position = state.index;
                    char dataChar = dataArray[state.index];
                    output[position] = (char) (int) (stateCopy[stateIndex] ^ dataChar ^ (seed ^ 0xed67e16f54af2f8L)
                            ^ (int) (key ^ 0xed67e16f54af2f8L) ^ (char) (int) (mask ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ScriptBridge createBridge() {
        char keyChar = (char) (-1 - MotionEvent.axisFromString(""));
        int offset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] result = new Object[1];
        decryptString(keyChar, "\u0000\u0000\u0000\u0000", "", offset, "", result);
        String value = ((String) result[0]).intern();
        AwesomeAdsBridge info = new AwesomeAdsBridge(value);
        int step = counter + 95;
        slot = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return info;
    }

    @Override
    public final Request.DefaultToken getCredentials() {
        try {
            return (Request.DefaultToken) createAdapterKey(new Object[]{this}, 2047070414, -2047070414, ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final String getDisplayName() {
        int step = slot + 9;
        counter = step % 128;
        int parity = step % 2;
        char keyChar = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        int offset = Color.alpha(0);
        Object[] result = new Object[1];
        decryptString(keyChar, "\u0000\u0000\u0000\u0000", "", offset, "", result);
        String description = ((String) result[0]).intern();
        int nextStep = counter + 67;
        slot = nextStep % 128;
        int nextParity = nextStep % 2;
        return description;
    }

    // Throws the given throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int index = 1;
    private static int nextIndex;
    private static char mask = '\ud2cd';
    private static long seed = 1069180598616781560L;
    private static int counter = 0;
    private static int key = -179637512;
    private static int slot = 1;
}
