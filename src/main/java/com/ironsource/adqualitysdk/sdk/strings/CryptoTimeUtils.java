/*
 * Provides a wall-clock read, an uptime read, a launcher that runs an AsyncTask on the shared
 * thread pool, a duplicate-free list merge, and decryption of a Base64 payload with a
 * password-derived key. decryptAes drives the main path: it skips a 16-byte header, turns the hex
 * IV and salt into bytes with hexToBytes, and gets the cipher transformation, key-factory
 * algorithm, provider, charset and error texts from decodeString, which rebuilds each string from
 * keyMask as set by init. The counter pairs flowSeed/flowCounter and decodeSeed/decodeCounter are
 * shared by the methods, stay in 0..127, and steer some branches by their parity.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public class CryptoTimeUtils {
    private static int decodeCounter;
    private static int decodeSeed = 1;
    private static int flowSeed = 1;
    /**
     * Set by init from the static initializer. decodeString XORs it with a fixed constant to key
     * DecodeState2.decodeChars, and also passes it unchanged as the third argument of the
     * per-character method, so it must be assigned before any string is decoded.
     */
    private static long keyMask;
    private static int flowCounter;

    public static long getCalendarTimeMillis() {
        int step = flowSeed + 35;
        flowCounter = step % 128;
        int parity = step % 2;
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        int nextStep = flowCounter + 15;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
        return timeInMillis;
    }

    /**
     * Returns milliseconds since boot, including deep sleep, from SystemClock.elapsedRealtime,
     * which clock adjustments do not change. The branches before and after the read depend on the
     * parity of the shared counters.
     */
    public static long getElapsedRealtime() {
        int step = flowCounter + 5;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            SystemClock.elapsedRealtime();
            throw null;
        }
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int nextStep = flowSeed + 67;
        flowCounter = nextStep % 128;
        if (nextStep % 2 != 0) {
            int quotient = 67 / 0;
        }
        return elapsedRealtime;
    }

    /**
     * Packs the task and its params into one array for dispatch, which ignores its three int
     * arguments and hands the array to executeTaskOnPool.
     */
    public static void executeOnThreadPool(AsyncTask<Object, Object, Object> asyncTask, Object... params) {
        dispatch(new Object[]{asyncTask, params}, -1741657007, 1741657007, (int) System.currentTimeMillis());
    }

    /**
     * Converts hex text to bytes two digits at a time, high nibble first, so "1aff" gives {0x1a,
     * 0xff}. With an odd length the last pair reads past the end and throws
     * StringIndexOutOfBoundsException. A non-hex character yields -1 from Character.digit, which
     * is added into the byte value.
     */
    private static byte[] hexToBytes(String hex) {
        int step = flowCounter + 77;
        flowSeed = step % 128;
        int parity = step % 2;
        int length = hex.length();
        byte[] bytes = new byte[length / 2];
        int position = 0;
        while (position < length) {
            bytes[position / 2] = (byte) ((Character.digit(hex.charAt(position), 16) << 4) + Character.digit(hex.charAt(position + 1), 16));
            position += 2;
            int loopStep = flowCounter + 49;
            flowSeed = loopStep % 128;
            int loopParity = loopStep % 2;
        }
        int tailStep = flowCounter + 1;
        flowSeed = tailStep % 128;
        int tailParity = tailStep % 2;
        return bytes;
    }

    /**
     * Returns the union of both lists, with duplicates removed by equals and hashCode. Because a
     * HashSet is used, the input order is lost: [a, b, a] and [b, c] give a, b and c in hash
     * order. A null other only deduplicates list, while a null list makes the HashSet constructor
     * throw NullPointerException.
     */
    public static List mergeDistinct(List list, List other) {
        Set set = new HashSet<>(list);
        if (other != null) {
            int step = flowSeed + 69;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                set.addAll(other);
                throw null;
            }
            set.addAll(other);
            int nextStep = flowSeed + 43;
            flowCounter = nextStep % 128;
            int parity = nextStep % 2;
        }
        return new ArrayList<>(set);
    }

    /**
     * Decodes text into out[0], which serves as a one-slot return holder. The chars first go
     * through DecodeState2.decodeChars with a key built from keyMask and the given shift. Each
     * char after a four-char prefix is then rewritten in place by a reflectively resolved static
     * method, and the prefix is left out of the result. Any failure is rethrown unchanged through
     * sneakyThrow.
     */
    private static void decodeString(String text, int shift, Object[] out) {
        try {
            Object source = text;
            if (text != null) {
                int step = decodeCounter + 85;
                decodeSeed = step % 128;
                int parity = step % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            DecodeState2 state = new DecodeState2();
            char[] decoded = DecodeState2.decodeChars(keyMask ^ 0xd9054af8bfb68abL, chars, shift);
            state.pos = 4;
            int step = decodeSeed + 15;
            decodeCounter = step % 128;
            int parity = step % 2;
            // The first four chars are a prefix; the rest are decoded one by one
            while (state.pos < decoded.length) {
                int loopStep = decodeCounter + 31;
                decodeSeed = loopStep % 128;
                int loopParity = loopStep % 2;
                state.index = state.pos - 4;
                int position = state.pos;
                // Each payload char is XORed with the prefix char at the same position modulo 4,
                // so position 6 uses prefix char 2. The method receives that value, the payload
                // index pos - 4 and keyMask, and returns the final char.
                long mixed = decoded[state.pos] ^ decoded[state.pos % 4];
                long index = state.index;
                long mask = keyMask;
                try {
                    Object[] args = new Object[3];
                    args[2] = mask;
                    args[1] = index;
                    args[0] = mixed;
                    // The Method is resolved once and kept in the shared ReflectionCache under a
                    // fixed key, so later chars and later strings skip the class load and the
                    // lookup.
                    Object method = ReflectionCache.cache.get(-95847284);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                (char) (-1 - TextUtils.indexOf("", '0')),
                                (ViewConfiguration.getTouchSlop() >> 8) + 41);
                        method = type.getMethod("", Long.TYPE, Long.TYPE, Long.TYPE);
                        ReflectionCache.cache.put(-95847284, method);
                    }
                    decoded[position] = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    // Reflection wraps the callee's exception in InvocationTargetException;
                    // rethrowing its cause passes the underlying error to the outer catch.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
                // The resolved method advances the state's position
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-490860009);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-490860009, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            // Builds the string from the chars after the prefix, so a decoded array of exactly
            // four chars gives an empty string.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the decrypted text, or whatever was appended before a failure. Two labeled blocks
     * steer control: break failed jumps to the reporting code after the inner block with failure
     * set, and break done skips straight to building the result. Failures in decoding and
     * decrypting go to ErrorReporter rather than to the caller.
     */
    public static String decryptAes(String encoded, String password, String ivHex, String saltHex) {
        StringBuilder sb = new StringBuilder();
        done:
        {
            Throwable failure;
            failed:
            {
                byte[] cipherText;
                InputStream inputStream;
                try {
                    // Base64 flag 0 is DEFAULT. Only bytes from offset 16 on reach the cipher, so
                    // a decoded length under 16 makes copyOfRange throw, and the method takes the
                    // break failed path.
                    byte[] decode = Base64.decode(encoded.getBytes(), 0);
                    cipherText = Arrays.copyOfRange(decode, 16, decode.length);
                    // Initialised before the decryption try so that the catch can tell whether a
                    // stream was opened and must be closed.
                    inputStream = null;
                } catch (Throwable th) {
                    failure = th;
                    break failed;
                }
                try {
                    byte[] iv = hexToBytes(ivHex);
                    byte[] salt = hexToBytes(saltHex);
                    int capsMode = TextUtils.getCapsMode("", 0, 0);
                    Object[] transformationOut = new Object[1];
                    decodeString("", capsMode, transformationOut);
                    Cipher cipher = Cipher.getInstance(((String) transformationOut[0]).intern());
                    // The key is derived from the password and salt with one iteration and a
                    // 256-bit length, using the factory algorithm and provider decoded next.
                    PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), salt, 1, 256);
                    Object[] algorithmOut = new Object[1];
                    decodeString("", TextUtils.lastIndexOf("", '0') + 1, algorithmOut);
                    String algorithm = ((String) algorithmOut[0]).intern();
                    Object[] providerOut = new Object[1];
                    decodeString("", -1 - TextUtils.lastIndexOf("", '0'), providerOut);
                    SecretKey key = SecretKeyFactory.getInstance(algorithm, ((String) providerOut[0]).intern()).generateSecret(keySpec);
                    int blockSize = cipher.getBlockSize();
                    // Mode 2 is Cipher.DECRYPT_MODE. The IV spec takes only the first blockSize
                    // bytes of iv, so iv must hold at least one full block.
                    cipher.init(2, key, new IvParameterSpec(iv, 0, blockSize));
                    inputStream = new CipherInputStream(new ByteArrayInputStream(cipherText), cipher);
                    AndroidCharacter.getMirror('0');
                    byte[] buffer = new byte[8192];
                    // Reads the decrypted stream in 8192-byte chunks until read returns -1. Each
                    // chunk becomes text with a charset name that is decoded again on every pass.
                    for (int read = inputStream.read(buffer); read >= 0; read = inputStream.read(buffer)) {
                        Object[] charsetOut = new Object[1];
                        decodeString("", ViewConfiguration.getLongPressTimeout() >> 16, charsetOut);
                        String charset = ((String) charsetOut[0]).intern();
                        sb.append(new String(buffer, 0, read, charset));
                    }
                } catch (Throwable th) {
                    // An error during decryption is reported with a decoded tag and message. If
                    // reporting itself throws, the stream is closed here, and that error becomes
                    // failure for the reporting block after the labeled section.
                    try {
                        Object[] tagOut = new Object[1];
                        decodeString("", TextUtils.indexOf("", '0', 0, 0) + 1, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        Object[] messageOut = new Object[1];
                        decodeString("", TextUtils.indexOf("", ""), messageOut);
                        ErrorReporter.reportError(tag, ((String) messageOut[0]).intern(), th, false);
                    } catch (Throwable reportFailure) {
                        if (inputStream != null) {
                            try {
                                inputStream.close();
                                int step = flowCounter + 21;
                                flowSeed = step % 128;
                                int parity = step % 2;
                            } catch (Throwable ignored) {
                            }
                        }
                        failure = reportFailure;
                        break failed;
                    }
                    // When the error came before the stream was created there is nothing to close,
                    // so control goes straight to the result.
                    if (inputStream == null) {
                        break done;
                    }
                }
                try {
                    inputStream.close();
                } catch (Throwable ignored) {
                }
                break done;
            }
            // Reached only through break failed, when either the Base64 or header step threw or
            // reporting a decryption error threw. The failure is then reported with a second
            // decoded tag and message.
            Object[] tagOut = new Object[1];
            decodeString("", ViewConfiguration.getTapTimeout() >> 16, tagOut);
            String tag = ((String) tagOut[0]).intern();
            Object[] messageOut = new Object[1];
            decodeString("", ViewConfiguration.getLongPressTimeout() >> 16, messageOut);
            ErrorReporter.reportError(tag, ((String) messageOut[0]).intern(), failure, false);
        }
        String result = sb.toString();
        int step = flowCounter + 1;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int quotient = 48 / 0;
        }
        return result;
    }

    static void init() {
        keyMask = -7519684745795567357L;
    }

    /**
     * Only objArr is used; token, tokenComplement and hash do not affect the call.
     */
    public static Object dispatch(Object[] objArr, int token, int tokenComplement, int hash) {
        return executeTaskOnPool(objArr);
    }

    /**
     * Expects objArr[0] to be the AsyncTask and objArr[1] its params array. THREAD_POOL_EXECUTOR
     * lets tasks run in parallel, unlike the serial default behind AsyncTask.execute.
     */
    private static Object executeTaskOnPool(Object[] objArr) {
        AsyncTask task = (AsyncTask) objArr[0];
        Object[] params = (Object[]) objArr[1];
        int step = flowCounter + 49;
        flowSeed = step % 128;
        int parity = step % 2;
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        return null;
    }

    static {
        // init runs first, so keyMask holds its value for every later decode in this class.
        init();
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollDefaultDelay();
        int step = flowSeed + 13;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
