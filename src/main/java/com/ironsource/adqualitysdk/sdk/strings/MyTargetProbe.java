/*
 * Supplies the facts a StringSource gives about one ad SDK: the MyTargetManager class, a bridge, a
 * credential token, a display name and a class name. Every string is kept encoded and is decoded
 * on each request by decryptString. decryptString unpacks the text with a static key, then turns
 * each char after the first four through two reflective helpers taken from ReflectionCache. The
 * static counters index, nextIndex, slot and counter are shared by all methods and are stepped on
 * every call. The % 128 updates keep each of them in 0..127.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.i.MyTargetBridge;
import com.my.target.common.MyTargetManager;

import java.lang.reflect.Method;

public final class MyTargetProbe implements StringSource {

    @Override
    public final Class getSdkClass() {
        int current = counter;
        int step = current + 67;
        slot = step % 128;
        int parity = step % 2;
        Class<MyTargetManager> cls = MyTargetManager.class;
        int nextStep = current + 39;
        slot = nextStep % 128;
        if (nextStep % 2 != 0) {
            throw null;
        }
        return cls;
    }

    /**
     * Puts the decoded text in result[0] instead of returning it. The offset goes to
     * DecodeState2.unpack together with key XOR a fixed mask.
     */
    private static void decryptString(String data, int offset, Object[] result) {
        try {
            Object chars = data;
            int step = index + 33;
            int mixed = step % 128;
            nextIndex = mixed;
            int parity = step % 2;
            if (data != null) {
                mixed += 93;
                index = mixed % 128;
                int nextParity = mixed % 2;
                // A null data skips the conversion, so chars stays null when it is cast.
                chars = data.toCharArray();
            }
            char[] dataArray = (char[]) chars;
            DecodeState2 state = new DecodeState2();
            char[] buffer = DecodeState2.unpack(key ^ 0xd9054af8bfb68abL, dataArray, offset);
            // Decoding starts at position 4 because the first four unpacked chars are only read as
            // XOR material.
            state.position = 4;
            while (state.position < buffer.length) {
                int loopStep = index + 109;
                nextIndex = loopStep % 128;
                int loopParity = loopStep % 2;
                state.offset = state.position - 4;
                int position = state.position;
                // Each char is XORed with one of the four leading chars, cycling by position % 4;
                // for example, position 9 uses buffer[1].
                long value = buffer[state.position] ^ buffer[state.position % 4];
                long distance = state.offset;
                long keyValue = key;
                Throwable failure;
                attempt: {
                    char decoded;
                    try {
                        Object[] callArgs = new Object[3];
                        callArgs[2] = keyValue;
                        callArgs[1] = distance;
                        callArgs[0] = value;
                        // The char-producing method is resolved once and cached under a fixed id.
                        // NotEqualExpression uses the same id, so whichever class resolves it
                        // first fills the entry for both.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                    (char) KeyEvent.getDeadChar(0, 0), 89 - AndroidCharacter.getMirror('0'));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = owner.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable error) {
                        failure = error;
                        break attempt;
                    }
                    // The decoded char is written back in place, so later steps read the updated
                    // buffer.
                    buffer[position] = decoded;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = state;
                        callArgs[0] = state;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) (-16777216 - Color.rgb(0, 0, 0)),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, callArgs);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // Reflective failures arrive wrapped, so the underlying cause is thrown when there
                // is one and callers see the original error.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The four key chars are dropped, so a 10-char buffer gives a 6-char string.
            result[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final ScriptBridge createBridge() {
        // The offset is built from a ViewConfiguration value. The decoded text is interned and
        // becomes the MyTargetBridge's only argument.
        int fadingEdgeLength = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] result = new Object[1];
        decryptString("", fadingEdgeLength, result);
        String value = ((String) result[0]).intern();
        MyTargetBridge resolver = new MyTargetBridge(value);
        int step = counter + 1;
        slot = step % 128;
        int parity = step % 2;
        return resolver;
    }

    @Override
    public final Request.DefaultToken getCredentials() {
        try {
            // Gets an int by reflection on this probe and forwards it, with this as the only
            // element of args, to createAdapterKey. Any failure is rethrown unchanged.
            return (Request.DefaultToken) createAdapterKey(new Object[]{this}, 1865211761, -1865211761, ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the token from two strings decoded at different offsets. args must hold a
     * MyTargetProbe at index 0, or the cast fails.
     */
    public static Object createAdapterKey(Object[] args, int salt, int negatedSalt, int hash) {
        MyTargetProbe adapter = (MyTargetProbe) args[0];
        int firstOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 1;
        Object[] firstResult = new Object[1];
        decryptString("", firstOffset, firstResult);
        String first = ((String) firstResult[0]).intern();
        int secondOffset = -TextUtils.lastIndexOf("", '0');
        Object[] secondResult = new Object[1];
        decryptString("", secondOffset, secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.DefaultToken token = new Request.DefaultToken(first, second);
        int step = slot + 105;
        counter = step % 128;
        int parity = step % 2;
        return token;
    }

    @Override
    public final String getDisplayName() {
        int step = counter + 95;
        slot = step % 128;
        int parity = step % 2;
        int capsMode = TextUtils.getCapsMode("", 0, 0);
        Object decrypted;
        // The parity of the stepped counter picks the offset: odd gives 0 - capsMode and even
        // gives 1 - capsMode. The same input is therefore decoded at one of two offsets one apart.
        if (parity != 0) {
            Object[] result = new Object[1];
            decryptString("", 0 - capsMode, result);
            decrypted = result[0];
        } else {
            Object[] result = new Object[1];
            decryptString("", 1 - capsMode, result);
            decrypted = result[0];
        }
        return ((String) decrypted).intern();
    }

    @Override
    public final String getSdkClassName() {
        int step = slot + 121;
        counter = step % 128;
        int parity = step % 2;
        // The offset comes from a TextUtils lookup on an empty string, and the decoded name is
        // interned before it is returned.
        int lastIndexOf = -TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] result = new Object[1];
        decryptString("", lastIndexOf, result);
        String title = ((String) result[0]).intern();
        int nextStep = slot + 21;
        counter = nextStep % 128;
        if (nextStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return title;
    }

    // Throws the given throwable without wrapping it or declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static int index = 1;
    private static int nextIndex;
    /**
     * key feeds both the unpack mask and every per-char call, so changing it changes every string
     * this class decodes.
     */
    private static long key = -1314514982968147486L;
    private static int slot = 0;
    private static int counter = 1;
}
