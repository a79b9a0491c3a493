package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public final class AdConfig {
    private static int sequenceA;
    private static int sequenceB = 1;
    private static int stepIndex = 1;
    private static int lastStepIndex;
    private static char xorSeed = '\u8ece';
    private static char[] keyTable = {'\ubb12', '\ubb08', '\ubb2f', '\ubb19', '\ubb03', '\ubb2d', '\ubb18', '\ubb04',
            '\ubb2c'};
    private boolean enabled;
    private boolean flagA;
    private boolean flagB;
    private Map<String, String> extraParams;
    private ISAdQualityDeviceIdType deviceIdType;
    private String userId;
    private Boolean userConsent;
    private String key;
    private String label;

    private String text;

    // Routes to one of the flag setters depending on the arithmetic of the given keys.
    public static Object dispatch(Object[] args, int i, int i1, int i2) {
        int i3 = ~i2;
        int i4 = ~i1;
        return i * 860 + i1 * -858 + (i | i2) * -859 + (~(i2 | (~i | i4)) | ~(i3 | i)) * 859
                + (~(i | i4) | ~(i4 | i3)) * 859 != 1 ? applyFlagB(args) : applyFlagA(args);
    }

    public AdConfig(){
        this.text = "";
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] output = new Object[1];
        decode((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 7, (byte) (124 + View.getDefaultSize(0, 0)), "\u0006\u0000\u0007\u0004\u0006\u0001\u364a", output);
        this.key = ((String) output[0]).intern();
        this.enabled = true;
        this.label = "";
        this.flagA = false;
        this.flagB = false;
    }

    public final String getText() {
        int i = stepIndex;
        lastStepIndex = (i + 33) % 128;
        if ((i + 33) % 2 != 0) {
            String str = this.text;
            int i3 = 50 / 0;
            return str;
        }
        String str2 = this.text;
        lastStepIndex = (i + 115) % 128;
        int i4 = (i + 115) % 2;
        return str2;
    }

    public final void setText(String str) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 89) % 128;
        int i3 = (i2 + 89) % 2;
        this.text = str;
        if (i3 != 0) {
            int i4 = 38 / 0;
        }
        stepIndex = (lastStepIndex + 5) % 128;
        if ((lastStepIndex + 5) % 2 == 0) {
            throw null;
        }
    }

    public final synchronized String getKey() {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 83) % 128;
        if ((i2 + 83) % 2 != 0) {
            try {
                ((Object) null).hashCode();
                throw null;
            } finally {
            }
        } else {
            return this.key;
        }
    }

    public final synchronized void setKey(String str) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 55) % 128;
        int i3 = (i2 + 55) % 2;
        this.key = str;
        lastStepIndex = (i2 + 43) % 128;
        if ((i2 + 43) % 2 != 0) {
            throw null;
        }
    }

    public final boolean isEnabled() {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 51) % 128;
        if ((i2 + 51) % 2 == 0) {
            return this.enabled;
        }
        throw null;
    }

    public final void setEnabled(boolean z) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 9) % 128;
        int i3 = (i2 + 9) % 2;
        this.enabled = z;
        lastStepIndex = (i2 + 19) % 128;
        int i4 = (i2 + 19) % 2;
    }

    public final String getLabel() {
        int i2 = lastStepIndex;
        stepIndex = (i2 + 79) % 128;
        int i3 = (i2 + 79) % 2;
        String str = this.label;
        stepIndex = (i2 + 37) % 128;
        int i4 = (i2 + 37) % 2;
        return str;
    }

    public final void setLabel(String str) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 85) % 128;
        int i3 = (i2 + 85) % 2;
        this.label = str;
        stepIndex = (lastStepIndex + 113) % 128;
        int i4 = (lastStepIndex + 113) % 2;
    }

    public final boolean isFlagA() {
        int i2 = lastStepIndex;
        stepIndex = (i2 + 1) % 128;
        int i3 = (i2 + 1) % 2;
        boolean z = this.flagA;
        lastStepIndex = (stepIndex + 39) % 128;
        int i4 = (stepIndex + 39) % 2;
        return z;
    }

    private static Object applyFlagA(Object[] args) {
        AdConfig config = (AdConfig) args[0];
        boolean booleanValue = (Boolean) args[1];
        int i1 = stepIndex + 101;
        lastStepIndex = i1 % 128;
        int i2 = i1 % 2;
        config.flagA = booleanValue;
        if (i2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return null;
    }

    private static Object applyFlagB(Object[] args) {
        AdConfig config = (AdConfig) args[0];
        int i1 = lastStepIndex;
        int i2 = i1 + 91;
        stepIndex = i2 % 128;
        if (i2 % 2 == 0) {
            config.flagB = false;
        } else {
            config.flagB = true;
        }
        i1 += 11;
        stepIndex = i1 % 128;
        if (i1 % 2 == 0) {
            int i3 = 39 / 0;
        }
        return null;
    }

    // Decodes an obfuscated string: a digraph substitution over the key table, then a fixed XOR.
    private static void decode(int dataLen, byte shift, String srcData, Object[] output) {
        try {
            int seed = sequenceA + 75;
            int seedIndex = seed % 128;
            sequenceB = seedIndex;
            if (seed % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object data;
            if (srcData != null) {
                seedIndex += 81;
                sequenceA = seedIndex % 128;
                int parity = seedIndex % 2;
                data = srcData.toCharArray();
            } else {
                data = srcData;
            }
            char[] source = (char[]) data;
            DecodeState4 decodeState = new DecodeState4();
            char[] charTable = keyTable;
            Throwable failure;
            decoding: {
                if (charTable != null) {
                    int charTableLen = charTable.length;
                    char[] mappedTable = new char[charTableLen];
                    for (int charTableIdx = 0; charTableIdx < charTableLen; charTableIdx++) {
                        char tableChar = charTable[charTableIdx];
                        char mapped;
                        try {
                            Object[] args = {(int) tableChar};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (TextUtils.indexOf("", '0') + 1), View.MeasureSpec.getMode(0) + 41))
                                        .getMethod("a", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decoding;
                        }
                        mappedTable[charTableIdx] = mapped;
                    }
                    charTable = mappedTable;
                }
                char seedChar = xorSeed;
                char alphabetSize;
                try {
                    Object[] args = {(int) seedChar};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(-1
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                (char) KeyEvent.keyCodeFromString(""), 41 - Color.alpha(0))).getMethod("a", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    alphabetSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decoding;
                }
                char[] dstBytes = new char[dataLen];
                int srcLen;
                if (dataLen % 2 != 0) {
                    int step = sequenceA + 63;
                    sequenceB = step % 128;
                    if (step % 2 == 0) {
                        srcLen = dataLen + 46;
                        dstBytes[srcLen] = (char) (source[srcLen] << shift);
                    } else {
                        srcLen = dataLen - 1;
                        dstBytes[srcLen] = (char) (source[srcLen] - shift);
                    }
                } else {
                    srcLen = dataLen;
                }
                if (srcLen > 1) {
                    decodeState.bytePos = 0;
                    while (decodeState.bytePos < srcLen) {
                        decodeState.firstChar = source[decodeState.bytePos];
                        decodeState.secondChar = source[decodeState.bytePos + 1];
                        if (decodeState.firstChar == decodeState.secondChar) {
                            int step = sequenceB + 109;
                            sequenceA = step % 128;
                            if (step % 2 != 0) {
                                dstBytes[decodeState.bytePos] = (char) (decodeState.firstChar >>> shift);
                                dstBytes[decodeState.bytePos % 1] = (char) (decodeState.secondChar >> shift);
                            } else {
                                dstBytes[decodeState.bytePos] = (char) (decodeState.firstChar - shift);
                                dstBytes[decodeState.bytePos + 1] = (char) (decodeState.secondChar - shift);
                            }
                        } else {
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = decodeState;
                                args[11] = (int) alphabetSize;
                                args[10] = decodeState;
                                args[9] = decodeState;
                                args[8] = (int) alphabetSize;
                                args[7] = decodeState;
                                args[6] = decodeState;
                                args[5] = (int) alphabetSize;
                                args[4] = decodeState;
                                args[3] = decodeState;
                                args[2] = (int) alphabetSize;
                                args[1] = decodeState;
                                args[0] = decodeState;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    int firstArg = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                    char secondArg = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class cipherClass = (Class) ReflectionCache.loadClass(firstArg, secondArg,
                                            42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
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
                                    method = cipherClass.getMethod("b", parameterTypes);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decoding;
                            }
                            if (column == decodeState.secondColumn) {
                                int shiftedIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState;
                                    args[9] = (int) alphabetSize;
                                    args[8] = decodeState;
                                    args[7] = (int) alphabetSize;
                                    args[6] = (int) alphabetSize;
                                    args[5] = decodeState;
                                    args[4] = decodeState;
                                    args[3] = (int) alphabetSize;
                                    args[2] = (int) alphabetSize;
                                    args[1] = decodeState;
                                    args[0] = decodeState;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class cipherClass = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0),
                                                (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                                KeyEvent.normalizeMetaState(0) + 41);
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
                                        method = cipherClass.getMethod("c", parameterTypes);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    shiftedIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decoding;
                                }
                                int secondIndex = decodeState.secondRow * alphabetSize + decodeState.secondColumn;
                                dstBytes[decodeState.bytePos] = charTable[shiftedIndex];
                                dstBytes[decodeState.bytePos + 1] = charTable[secondIndex];
                                int step = sequenceB + 39;
                                sequenceA = step % 128;
                                int parity = step % 2;
                            } else if (decodeState.firstRow == decodeState.secondRow) {
                                decodeState.firstColumn = (decodeState.firstColumn + alphabetSize - 1) % alphabetSize;
                                decodeState.secondColumn = (decodeState.secondColumn + alphabetSize - 1) % alphabetSize;
                                int firstIndex = decodeState.firstRow * alphabetSize + decodeState.firstColumn;
                                int secondIndex = decodeState.secondRow * alphabetSize + decodeState.secondColumn;
                                dstBytes[decodeState.bytePos] = charTable[firstIndex];
                                dstBytes[decodeState.bytePos + 1] = charTable[secondIndex];
                            } else {
                                int firstIndex = decodeState.firstRow * alphabetSize + decodeState.secondColumn;
                                int secondIndex = decodeState.secondRow * alphabetSize + decodeState.firstColumn;
                                dstBytes[decodeState.bytePos] = charTable[firstIndex];
                                dstBytes[decodeState.bytePos + 1] = charTable[secondIndex];
                            }
                        }
                        decodeState.bytePos += 2;
                    }
                }
                int xIndex = 0;
                while (xIndex < dataLen) {
                    dstBytes[xIndex] ^= 0x359a;
                    xIndex++;
                    int step = sequenceA + 119;
                    sequenceB = step % 128;
                    int parity = step % 2;
                }
                output[0] = new String(dstBytes);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final void updateFlagB() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this}, -1846721475, 1846721475,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final void setFlagA(boolean z) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, Boolean.valueOf(z)}, -590731420, 590731421,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /** The user id the app set, or null. */
    public final synchronized String getUserId() {
        return userId;
    }

    public final synchronized void setUserId(String id) {
        userId = id;
    }

    /** The consent the app gave, or null when it gave none. */
    public final synchronized Boolean getUserConsent() {
        return userConsent;
    }

    public final synchronized void setUserConsent(boolean consent) {
        userConsent = consent;
    }

    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 111) % 128;
        int i3 = (i2 + 111) % 2;
        ISAdQualityDeviceIdType iSAdQualityDeviceIdType = this.deviceIdType;
        lastStepIndex = (i2 + 7) % 128;
        if (((i2 + 7) % 2) != 0) {
            throw null;
        }
        return iSAdQualityDeviceIdType;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType iSAdQualityDeviceIdType) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 53) % 128;
        int i3 = (i2 + 53) % 2;
        this.deviceIdType = iSAdQualityDeviceIdType;
        stepIndex = (lastStepIndex + 107) % 128;
        int i4 = (lastStepIndex + 107) % 2;
    }

    public final Map<String, String> getExtraParams() {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 25) % 128;
        int i3 = (i2 + 25) % 2;
        Map<String, String> map = this.extraParams;
        lastStepIndex = (i2 + 105) % 128;
        int i4 = (i2 + 105) % 2;
        return map;
    }

    public final void setExtraParams(Map<String, String> map) {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 1) % 128;
        int i3 = (i2 + 1) % 2;
        this.extraParams = map;
        if (i3 != 0) {
            throw null;
        }
    }

    public final boolean isFlagB() {
        int i2 = stepIndex;
        lastStepIndex = (i2 + 89) % 128;
        if (((i2 + 89) % 2) != 0) {
            try {
                ((Object) null).hashCode();
                throw null;
            } finally {
            }
        } else {
            return this.flagB;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
