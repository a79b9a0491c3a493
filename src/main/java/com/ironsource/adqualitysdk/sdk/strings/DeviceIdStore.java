package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.UUID;

import org.json.JSONObject;

public final class DeviceIdStore
extends ConfigBase {
    private static int sequenceCounter;
    private static int sequenceIndex = 1;
    private static int accessSeed = 1;
    private static int accessCounter;
    private static char pivot = '\u8ece';
    private static char[] alphabet = {'\u8ece', '\ubb39', '\ubb3e', '\ubb3d', '\u8ec9', '\u8ecc', '\ubb24', '\ubb7a',
            '\u8ecf'};
    private final String uniqueId;

    public DeviceIdStore(RemoteConfig config) {
        StringBuilder builder = new StringBuilder();
        int prefixLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        byte prefixSeed = (byte) (KeyEvent.normalizeMetaState(0) + 24);
        Object[] prefixOut = new Object[1];
        decodeString(prefixLength, prefixSeed, "\u3601", prefixOut);
        StringBuilder prefixed = builder.append(((String) prefixOut[0]).intern());
        String uuid = UUID.randomUUID().toString();
        int stripLength = KeyEvent.keyCodeFromString("") + 1;
        byte stripSeed = (byte) (TextUtils.getTrimmedLength("") + 36);
        Object[] stripOut = new Object[1];
        decodeString(stripLength, stripSeed, "\u35db", stripOut);
        this.uniqueId = prefixed.append(uuid.replace(((String) stripOut[0]).intern(), "")).toString();
        this.bindRemoteConfig(config);
    }

    public final String getStoredId() {
        int next = accessSeed + 85;
        accessCounter = next % 128;
        String storedId;
        if (next % 2 != 0) {
            JSONObject config = this.getJsonConfig();
            int keyLength = 4 >>> TextUtils.indexOf("", 'v');
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte keySeed = (byte) (114 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(keyLength, keySeed, "\u0005\0\u362b", keyOut);
            storedId = config.optString(((String) keyOut[0]).intern(), this.uniqueId);
        } else {
            JSONObject config = this.getJsonConfig();
            int keyLength = 2 - TextUtils.indexOf("", '0');
            long threadTime = SystemClock.currentThreadTimeMillis();
            byte keySeed = (byte) (56 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            Object[] keyOut = new Object[1];
            decodeString(keyLength, keySeed, "\u0005\0\u362b", keyOut);
            storedId = config.optString(((String) keyOut[0]).intern(), this.uniqueId);
        }
        return storedId;
    }

    /*
     * Decodes an obfuscated string into target[0], using a grid built from the alphabet
     * whose row width is derived from the pivot character.
     */
    private static void decodeString(int sDecLen, byte rollingSeed, String stream2, Object[] target) {
        try {
            int step = sequenceIndex + 25;
            sequenceCounter = step % 128;
            int parity = step % 2;
            char[] input = (char[]) (stream2 != null ? stream2.toCharArray() : stream2);
            DecodeState4 state = new DecodeState4();
            char[] table = alphabet;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableStep = sequenceCounter + 77;
                    sequenceIndex = tableStep % 128;
                    int length;
                    char[] mapped;
                    if (tableStep % 2 == 0) {
                        length = table.length;
                        mapped = new char[length];
                    } else {
                        length = table.length;
                        mapped = new char[length];
                    }
                    for (int pos = 0; pos < length; pos++) {
                        int loopStep = sequenceIndex + 73;
                        sequenceCounter = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char raw = table[pos];
                        char converted;
                        try {
                            Object[] args = {(int) raw};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                int start = TextUtils.indexOf("", "", 0);
                                char mode = (char) TextUtils.getCapsMode("", 0, 0);
                                long uptime = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(start, mode,
                                        (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 40))
                                        .getMethod("a", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        mapped[pos] = converted;
                    }
                    table = mapped;
                }
                char key = pivot;
                char width;
                try {
                    Object[] args = {(int) key};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("a", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                char[] output = new char[sDecLen];
                int pairedLength;
                if (sDecLen % 2 != 0) {
                    int oddStep = sequenceCounter + 1;
                    sequenceIndex = oddStep % 128;
                    if (oddStep % 2 == 0) {
                        pairedLength = sDecLen + 58;
                        output[pairedLength] = (char) (input[pairedLength] + rollingSeed);
                    } else {
                        pairedLength = sDecLen - 1;
                        output[pairedLength] = (char) (input[pairedLength] - rollingSeed);
                    }
                } else {
                    pairedLength = sDecLen;
                }
                if (pairedLength > 1) {
                    state.index = 0;
                    while (state.index < pairedLength) {
                        state.charA = input[state.index];
                        state.charB = input[state.index + 1];
                        if (state.charA == state.charB) {
                            output[state.index] = (char) (state.charA - rollingSeed);
                            output[state.index + 1] = (char) (state.charB - rollingSeed);
                        } else {
                            int located;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            41 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = owner.getMethod("b", types);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                located = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            if (located == state.shiftB) {
                                int sameStep = sequenceIndex + 59;
                                sequenceCounter = sameStep % 128;
                                int sameParity = sameStep % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                                (char) KeyEvent.getDeadChar(0, 0), TextUtils.lastIndexOf("", '0') + 42);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = owner.getMethod("c", types);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                int secondIndex = state.col * width + state.shiftB;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else if (state.row == state.col) {
                                state.shiftA = (state.shiftA + width - 1) % width;
                                state.shiftB = (state.shiftB + width - 1) % width;
                                int firstIndex = state.row * width + state.shiftA;
                                int secondIndex = state.col * width + state.shiftB;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            } else {
                                int firstIndex = state.row * width + state.shiftB;
                                int secondIndex = state.col * width + state.shiftA;
                                output[state.index] = table[firstIndex];
                                output[state.index + 1] = table[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                int pos = 0;
                while (pos < sDecLen) {
                    output[pos] ^= 0x359a;
                    pos++;
                    int xorStep = sequenceIndex + 65;
                    sequenceCounter = xorStep % 128;
                    int xorParity = xorStep % 2;
                }
                target[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
