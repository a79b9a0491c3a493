/*
 * Represents a class reference by name. Resolving it has the request's ClassProvider load the
 * class given by RegexUtils.trimSuffix, applied to the stored name and a decoded string, and wraps
 * that Class in a Result. A private decoder produces the string by running 16-round Feistel-style
 * passes over packed int pairs. Its 18 subkeys and its round function come from methods that are
 * looked up by reflection and cached in ReflectionCache.cache. Equality and hashing use only the
 * stored name, and the static counters are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class NamedClassRef extends ResolvableNode {
    /**
     * Counters advanced inside decode. Each update keeps them in 0..127 by taking the sum modulo
     * 128.
     */
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    /**
     * Counters updated by resolveNode, toString, equals and hashCode, also reduced modulo 128.
     * Being static, they are shared by all instances.
     */
    private static int indexA;
    private static int indexB = 1;
    /**
     * Eighteen raw key words. decode runs each through the reflective method C before use, giving
     * sixteen round subkeys plus two applied after the last round.
     */
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Holds the name in the form returned by UrlCodec.encode, not as it was passed in.
     */
    private String name;

    public NamedClassRef(String name, Settings settings) {
        super(settings);
        this.name = UrlCodec.encode(name);
    }

    @Override
    public final Result resolveNode(Scope bridgeCallback, BridgeRequest bridgeRequest) {
        ClassProvider provider = bridgeRequest.getProvider();
        String currentName = name;
        // Two 64-bit blocks packed as int pairs, so decoding yields encoded.length * 2 = 8 chars.
        int[] encoded = {376635350, 214125899, -1261399374, -665877906};
        // For any double-tap timeout below 65536 ms the shift gives 0, so length is 6 and six of
        // the eight decoded chars are kept.
        int length = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 6;
        Object[] out = new Object[1];
        decode(encoded, length, out);
        // The decoded string is interned and passed with the stored name to trimSuffix, and
        // loadClassStrict loads the class named by the result.
        Class type = provider.loadClassStrict(RegexUtils.trimSuffix(currentName, ((String) out[0]).intern()));
        Result result = new Result(type);
        int counter = indexA + 83;
        indexB = counter % 128;
        if (counter % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    @Override
    public final String toString() {
        int counter = indexB + 109;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        // Returns the encoded form stored by the constructor.
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        int counter = indexB + 37;
        int state = counter % 128;
        indexA = state;
        if (counter % 2 != 0) {
            throw null;
        }
        // Identical references are equal without comparing names.
        if (this == obj) {
            state += 91;
            indexB = state % 128;
            if (state % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return true;
        }
        // Requires the exact same runtime class, then compares names, with two null names counting
        // as equal.
        if (obj != null && getClass() == obj.getClass()) {
            NamedClassRef namedClassRef = (NamedClassRef) obj;
            String str = name;
            String str2 = namedClassRef.name;
            if (str != null) {
                return str.equals(str2);
            }
            if (str2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = indexB + 79;
        indexA = counter % 128;
        int parity = counter % 2;
        String str = name;
        // A null name hashes to 0, which stays consistent with equals treating two null names as
        // equal.
        if (str != null) {
            int hashCode = str.hashCode();
            int counter2 = indexB + 17;
            indexA = counter2 % 128;
            if (counter2 % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return hashCode;
        }
        return 0;
    }

    // Decodes a block-ciphered string; the first `length` chars go to out[0].
    private static void decode(int[] encoded, int length, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[encoded.length * 2];
            // The first pass decodes the key words through method C. Below, only its length is
            // used, as keyCount for the copy into subkeys.
            int[] keys = cipherKey;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int value;
                        try {
                            Object[] args = {key};
                            // The Method is looked up once under this integer key and reused from
                            // ReflectionCache.cache on later calls and in the second pass.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int start = TextUtils.indexOf("", "", 0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(start,
                                        (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        View.resolveSize(0, 0) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            // A failing lookup or invoke leaves the whole decoding block before
                            // any block is processed, and the throwable is handled after the
                            // block.
                            break decoding;
                        }
                        decodedKeys[i] = value;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // The second pass decodes cipherKey again, into the array that is actually copied
                // into subkeys.
                int[] source = cipherKey;
                if (source != null) {
                    int counter = decodeCounterB + 35;
                    decodeCounterA = counter % 128;
                    int sourceLength;
                    int[] decodedSource;
                    if (counter % 2 != 0) {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        decodedSource = new int[sourceLength];
                    }
                    for (int i = 0; i < sourceLength; i++) {
                        int key = source[i];
                        int value;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int deadChar = KeyEvent.getDeadChar(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(deadChar,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedSource[i] = value;
                    }
                    int counter2 = decodeCounterB + 121;
                    decodeCounterA = counter2 % 128;
                    int parity = counter2 % 2;
                    source = decodedSource;
                }
                // Both passes start from cipherKey, so keyCount equals the length of source and
                // all 18 decoded words are copied.
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                cipher.position = 0;
                blocks: while (true) {
                    if (cipher.position < encoded.length) {
                        int counter = decodeCounterA + 15;
                        decodeCounterB = counter % 128;
                        int parity = counter % 2;
                        // Each int is split into a high and a low char and then rejoined. Because
                        // char is unsigned, (hi << 16) + lo restores the same 32 bits, for example
                        // 0x12345678 gives 0x1234 and 0x5678 and comes back unchanged.
                        block[0] = (char) (encoded[cipher.position] >> 16);
                        block[1] = (char) encoded[cipher.position];
                        block[2] = (char) (encoded[cipher.position + 1] >> 16);
                        block[3] = (char) encoded[cipher.position + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];
                        BlockCipher.permuteKeys(subkeys);
                        int round = 0;
                        // In each of the sixteen rounds, left is XORed with that round's subkey
                        // and mixed, then passed with the cipher object to method z. Its result
                        // becomes the new right half, and the old right becomes left.
                        while (round < 16) {
                            cipher.left ^= subkeys[round];
                            int mixed = BlockCipher.mix(cipher.left);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = mixed;
                                args[0] = cipher;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    int fadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    char start = (char) TextUtils.indexOf("", "", 0, 0);
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.loadClass(fadeDuration, start,
                                            (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)
                                            + 41)).getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = value;
                            round++;
                            int roundCounter = decodeCounterA + 91;
                            decodeCounterB = roundCounter % 128;
                            int roundParity = roundCounter % 2;
                        }
                        // After the rounds the halves are swapped back, and subkeys 16 and 17 are
                        // XORed in as a final step.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= subkeys[16];
                        cipher.left ^= subkeys[17];
                        int left = cipher.left;
                        int right = cipher.right;
                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;
                        BlockCipher.permuteKeys(subkeys);
                        // The block at position p fills output[2p..2p+3]. With four ints,
                        // positions 0 and 2 fill chars 0 to 3 and 4 to 7, which covers the whole
                        // array.
                        output[cipher.position * 2] = block[0];
                        output[cipher.position * 2 + 1] = block[1];
                        output[cipher.position * 2 + 2] = block[2];
                        output[cipher.position * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipher;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) (TextUtils.indexOf("", '0', 0) + 1), Color.argb(0, 0, 0, 0) + 41))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Keeps only the first length chars. For the call in resolveNode that is six
                    // of the eight decoded chars.
                    out[0] = new String(output, 0, length);
                    return;
                }
            }
            // Reached only after a key-decoding failure. Method.invoke wraps the target's
            // exceptions in InvocationTargetException, so the underlying cause is thrown when
            // there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves through rethrow unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * The cast to type variable T is unchecked and erased, so the throwable is thrown as is
     * without needing a checked-exception declaration. The RuntimeException return type only lets
     * callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
