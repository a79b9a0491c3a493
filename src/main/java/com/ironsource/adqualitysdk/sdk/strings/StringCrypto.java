/*
 * Derives a symmetric key from a salt and a three-part password, then uses it to encrypt and
 * decrypt strings through one shared pair of Cipher objects with a fixed IV. Algorithm names, the
 * charset, a plaintext prefix and error texts are not literals here; each is computed at run time
 * by decodeString or unscrambleString, which always deliver their result through a one-element
 * Object array. The constructor must finish building secretKey before initCiphers runs, because
 * initCiphers reads it. The encrypt path prepends the prefix, encodes with the charset, ciphers
 * and Base64-encodes. The decrypt path reverses those steps, requires the prefix at position zero
 * and strips it, and any cipher failure re-initializes both ciphers before throwing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each instance owns its key and two ciphers; encrypt and decrypt are synchronized on the instance
 * because both reuse the same Cipher objects, which cannot be shared across threads during an
 * operation.
 */
public final class StringCrypto {

    /**
     * Checked exception thrown by decrypt when input cannot be deciphered or lacks the expected
     * prefix; as a non-static inner class it can only be created with an enclosing StringCrypto
     * instance.
     */
    public final class CipherException extends Exception {
        public CipherException(String message) {
            super(message);
        }
    }

    private static int flowStateA;
    private static int flowStateB = 1;
    /**
     * Shared source table that unscrambleString slices by layout offset and length; set by
     * initStatics.
     */
    private static char[] tableChars;
    private static int maskInt;
    private static char maskChar;
    private static int flowSeed = 1;
    private static long maskLong;
    /**
     * IV shared by both ciphers of every instance; assigned once during class initialization.
     */
    private static final byte[] ivBytes;
    private static int flowStateC;

    /**
     * Both ciphers are built together in initCiphers and rebuilt there after a failed operation.
     */
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    /**
     * Raw derived key bytes wrapped with an algorithm name; set once in the constructor and read
     * by every initCiphers call.
     */
    private SecretKey secretKey;

    static {
        // Runs first in class initialization, so the mask values and table are set before any
        // constructor or decode call reads them.
        initStatics();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getDoubleTapTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", '0', 0);
        // Because every instance uses this same IV, text encrypted by one instance decrypts with
        // any other instance built from the same salt and password parts.
        ivBytes = new byte[]{};
        int i = flowSeed + 101;
        flowStateC = i % 128;
        int i2 = i % 2;
    }

    /**
     * Sets the three mask values XORed into every decodeString output character and the table read
     * by unscrambleString; both routines depend on this having run.
     */
    static void initStatics() {
        maskInt = -179637512;
        maskLong = 1069180598616781560L;
        maskChar = 56863;
        tableChars = new char[]{};
    }

    /**
     * Builds the key from the salt and the concatenated password parts; a null part is appended by
     * StringBuilder as the four characters "null", so it still changes the key rather than
     * failing.
     */
    public StringCrypto(byte[] salt, String pepperFirstPart, String pepperSecondPart, String pepperThirdPart) {
        byte[] secretKeyBytes;
        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The nested ternary is a three-way sign of the clock against -1, so for any reading
            // of zero or more the key is 65218 - 1 = 65217; Color.red(0) is 0, leaving the offset
            // at -1042472469.
            char key = (char) (65218 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int offset = Color.red(0) - 1042472469;
            Object[] result = new Object[1];
            decodeString(key, "", "", offset, "", result);
            // If the platform lacks the named key-derivation algorithm, getInstance throws a
            // GeneralSecurityException and control moves to the digest fallback below.
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(((String) result[0]).intern());
            char[] password = new StringBuilder().append(pepperFirstPart).append(pepperSecondPart)
                    .append(pepperThirdPart).toString().toCharArray();
            // The spec asks for 1024 iterations and a 256-bit key, so on success secretKeyBytes is
            // 32 bytes taken from the derived key's raw encoding.
            secretKeyBytes = secretKeyFactory.generateSecret(new PBEKeySpec(password, salt, 1024, 256)).getEncoded();
        } catch (GeneralSecurityException e) {
            int[] layout = {};
            Object[] tagResult = new Object[1];
            unscrambleString("", false, layout, tagResult);
            String tag = ((String) tagResult[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            char key = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            int offset = View.resolveSizeAndState(0, 0, 0) - 1917077179;
            Object[] messageResult = new Object[1];
            decodeString(key, "", "", offset, "", messageResult);
            // The fallback is logged with a tag and message built at run time before the digest
            // path is tried.
            SdkLogger.log(tag, ((String) messageResult[0]).intern());
            // Falls back to a plain digest of the password when key derivation is unavailable
            try {
                char digestKey = (char) (Drawable.resolveOpacity(0, 0) + 32565);
                int digestOffset = -1753900739 + TextUtils.indexOf("", "");
                Object[] digestResult = new Object[1];
                decodeString(digestKey, "", "", digestOffset, "", digestResult);
                MessageDigest messageDigest = MessageDigest.getInstance(((String) digestResult[0]).intern());
                char[] password = new StringBuilder().append(pepperFirstPart).append(pepperSecondPart)
                        .append(pepperThirdPart).toString().toCharArray();
                // Each char is cast to byte, keeping only its low 8 bits; for example 'A' (0x41)
                // stays 0x41 but U+263A feeds only 0x3A, so chars that differ only above the low
                // byte give the same key.
                for (int index = 0; index < password.length; index++) {
                    messageDigest.update((byte) password[index]);
                }
                // Here the key length equals the digest's output length rather than the 256 bits
                // requested above.
                secretKeyBytes = messageDigest.digest();
            } catch (NoSuchAlgorithmException e2) {
                int[] errorLayout = {};
                Object[] errorResult = new Object[1];
                unscrambleString("", false, errorLayout, errorResult);
                String message = ((String) errorResult[0]).intern();
                // When neither derivation nor digest is available the constructor fails with an
                // unchecked exception, so no half-built instance is returned.
                throw new RuntimeException(message, e2);
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is subtracted, so a positive friction gives key 28448.
        char key = (char) (28449 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
        int offset = -119079703 - TextUtils.indexOf("", "", 0, 0);
        Object[] result = new Object[1];
        decodeString(key, "", "", offset, "", result);
        String algorithm = ((String) result[0]).intern();
        // SecretKeySpec only labels the raw bytes with the algorithm name; no further derivation
        // happens.
        secretKey = new SecretKeySpec(secretKeyBytes, algorithm);
        // Must come after secretKey is assigned, since both ciphers are initialized with it.
        initCiphers();
    }

    /**
     * Decodes an obfuscated string and stores it in out[0].
     */
    private static void decodeString(char keyMask, String table, String data, int tableShift, String keyChars,
            Object[] out) {
        // Builds the output one character at a time: working copies of the key and table are
        // perturbed by keyMask and tableShift, then for each position four reflectively loaded
        // static methods compute indexes and a replacement character, and the output char is a key
        // char XORed with the data char and three fixed masks.
        try {
            // A null keyChars or table leaves the array null and the length reads below throw;
            // like every failure here, that goes through rethrow.
            char[] keyArray = (char[]) (keyChars != null ? keyChars.toCharArray() : keyChars);
            Object dataObject;
            if (data != null) {
                int step = flowStateB + 115;
                flowStateA = step % 128;
                if (step % 2 != 0) {
                    dataObject = data.toCharArray();
                    int trap = 28 / 0;
                } else {
                    dataObject = data.toCharArray();
                }
            } else {
                dataObject = data;
            }
            char[] dataArray = (char[]) dataObject;
            Object tableObject;
            if (table != null) {
                tableObject = table.toCharArray();
                int step = flowStateA + 49;
                flowStateB = step % 128;
                int parity = step % 2;
            } else {
                tableObject = table;
            }
            char[] tableArray = (char[]) tableObject;
            StringState state = new StringState();
            int keyLength = keyArray.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableArray.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyArray, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableArray, 0, tableCopy, 0, tableLength);
            // Requires at least one key char and three table chars, otherwise these writes throw
            // ArrayIndexOutOfBoundsException.
            keyCopy[0] ^= keyMask;
            tableCopy[2] += (char) tableShift;
            int dataLength = dataArray.length;
            char[] decoded = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                int step = flowStateB + 87;
                flowStateA = step % 128;
                int parity = step % 2;
                Throwable failure;
                steps: {
                    int firstIndex;
                    int secondIndex;
                    try {
                        Object[] args = {state};
                        // Each Method is looked up once and cached under a fixed int key in
                        // ReflectionCache.cache, so later characters and later calls skip class
                        // loading and getMethod.
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                    (char) TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 41))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // firstIndex and secondIndex come only from the shared state, so they must
                        // fall inside the table and key copies or the reads below throw.
                        firstIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.cache.get(-1888362205);
                        if (method2 == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int classIndex = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            long uptime = SystemClock.uptimeMillis();
                            method2 = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                    42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, method2);
                        }
                        secondIndex = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break steps;
                    }
                    // The key position cycles through the first four key chars, e.g. output index
                    // 6 reads keyCopy[2], so the key needs at least min(dataLength, 4) chars.
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[firstIndex];
                    try {
                        // This call returns nothing, so any effect it has reaches the loop only
                        // through state, whose currentChar is read below.
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            Class stateClass = (Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                    (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    Color.argb(0, 0, 0, 0) + 41);
                            Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = stateClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break steps;
                    }
                    int mixedSecond = keyCopy[secondIndex] * 32718;
                    char tableCharSecond = tableCopy[firstIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) tableCharSecond;
                        args[0] = mixedSecond;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                    (char) TextUtils.getTrimmedLength(""), Gravity.getAbsoluteGravity(0, 0) + 41);
                            Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        // The returned Character is unboxed; a null return would throw
                        // NullPointerException and be caught as failure.
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break steps;
                    }
                    // Table and key copies are rewritten in place, so each output character
                    // depends on every earlier step and characters must be produced strictly in
                    // order.
                    tableCopy[secondIndex] = swapped;
                    keyCopy[secondIndex] = state.currentChar;
                    int position = state.index;
                    char dataChar = dataArray[state.index];
                    // Only the low 16 bits of the combined XOR survive the char cast; the three
                    // mask terms are fixed after initStatics, so they act as one constant for
                    // every character.
                    decoded[position] = (char) (int) (keyCopy[secondIndex] ^ dataChar ^ (maskLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (maskInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (maskChar ^ 0xed67e16f54af2f8L));
                    // The only place the loop index advances on the normal path.
                    state.index++;
                    continue;
                }
                // Method.invoke wraps exceptions from the invoked method in
                // InvocationTargetException, so rethrowing the cause surfaces the original
                // exception instead of the wrapper.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            String decodedString = new String(decoded);
            int step = flowStateA + 35;
            flowStateB = step % 128;
            if (step % 2 == 0) {
                int trap = 91 / 0;
                out[0] = decodedString;
                return;
            }
            out[0] = decodedString;
        } catch (Throwable thrown) {
            // Checked and unchecked failures alike escape undeclared through rethrow.
            throw rethrow(thrown);
        }
    }

    /**
     * Creates both ciphers from transformation names computed at run time and initializes them
     * with secretKey and the shared IV; it is called once from the constructor and again after any
     * failed cipher operation to restore a usable state.
     */
    private void initCiphers() {
        try {
            int[] encryptLayout = {};
            Object[] encryptResult = new Object[1];
            unscrambleString("", false, encryptLayout, encryptResult);
            encryptCipher = Cipher.getInstance(((String) encryptResult[0]).intern());
            // Encrypt and decrypt ciphers share the key and IV, which is what lets decrypt invert
            // encrypt.
            encryptCipher.init(Cipher.ENCRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
            int[] decryptLayout = {};
            Object[] decryptResult = new Object[1];
            unscrambleString("", false, decryptLayout, decryptResult);
            decryptCipher = Cipher.getInstance(((String) decryptResult[0]).intern());
            decryptCipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes));
        } catch (GeneralSecurityException e) {
            char key = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int offset = -2053923002 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result = new Object[1];
            decodeString(key, "", "", offset, "", result);
            String message = ((String) result[0]).intern();
            // A transformation or key the platform rejects becomes an unchecked exception, so
            // callers never see a half-initialized pair.
            throw new RuntimeException(message, e);
        }
        int i = flowSeed + 83;
        flowStateC = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns Base64 of the enciphered bytes of prefix plus input; doFinal resets the cipher to
     * its initialized state, so the same Cipher serves each call.
     */
    public final synchronized String encrypt(final String input) {
        int i = flowSeed + 119;
        flowStateC = i % 128;
        int i3 = i % 2;
        // Null or empty input skips all cipher work.
        if (!TextUtils.isEmpty(input)) {
            try {
                Cipher cipher = encryptCipher;
                StringBuilder builder = new StringBuilder();
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // With a positive timeout the key is 28815, and myTid() >> 22 is 0 for thread ids
                // below 2^22; those match the prefix arguments decrypt uses, so both sides compute
                // the same prefix.
                char prefixKey = (char) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 28814);
                int prefixOffset = android.os.Process.myTid() >> 22;
                Object[] prefixResult = new Object[1];
                decodeString(prefixKey, "", "", prefixOffset, "", prefixResult);
                // The prefix is prepended so decrypt can confirm that a decrypted value came
                // through this method.
                String prefixed = builder.append(((String) prefixResult[0]).intern()).append(input).toString();
                char charsetKey = (char) (TextUtils.getOffsetBefore("", 0) + 9227);
                int charsetOffset = -1932090743 + View.resolveSizeAndState(0, 0, 0);
                Object[] charsetResult = new Object[1];
                decodeString(charsetKey, "", "", charsetOffset, "", charsetResult);
                // Charset arguments resolve to key 9227 and offset -1932090743, since
                // resolveSizeAndState(0, 0, 0) is 0 and getOffsetBefore("", 0) is 0.
                return Base64Codec.encode(cipher.doFinal(prefixed.getBytes(((String) charsetResult[0]).intern())));
            } catch (UnsupportedEncodingException e3) {
                // Both ciphers are rebuilt before throwing so the next call starts from a freshly
                // initialized state.
                initCiphers();
                int[] layout = {};
                Object[] errorResult = new Object[1];
                unscrambleString("", false, layout, errorResult);
                String message = ((String) errorResult[0]).intern();
                throw new RuntimeException(message, e3);
            } catch (GeneralSecurityException e4) {
                initCiphers();
                int[] layout = {};
                Object[] errorResult = new Object[1];
                unscrambleString("", false, layout, errorResult);
                String message = ((String) errorResult[0]).intern();
                throw new RuntimeException(message, e4);
            }
        }
        int i4 = flowStateC + 91;
        flowSeed = i4 % 128;
        if (i4 % 2 != 0) {
            return input;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Inverts encrypt: Base64-decodes, deciphers, turns bytes into text with the same charset,
     * checks the prefix and returns the text after it.
     */
    public final synchronized String decrypt(final String input) throws CipherException {
        // Null or empty input returns before any cipher call.
        if (TextUtils.isEmpty(input)) {
            int i = flowStateC + 29;
            flowSeed = i % 128;
            if (i % 2 != 0) {
                return null;
            }
            try {
                throw null;
            } catch (Throwable th) {
                throw th;
            }
        }
        String plain;
        try {
            // Wrong keys or damaged input surface here as IllegalBlockSizeException or
            // BadPaddingException and are turned into CipherException below.
            byte[] decrypted = decryptCipher.doFinal(Base64Codec.decode(input));
            char charsetKey = (char) (9227 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            // indexOf of a char in an empty string is -1, so the offset is -1932090744 + 1 =
            // -1932090743, the same charset arguments encrypt uses.
            int charsetOffset = -1932090744 - TextUtils.indexOf("", '0', 0, 0);
            Object[] charsetResult = new Object[1];
            decodeString(charsetKey, "", "", charsetOffset, "", charsetResult);
            String charset = ((String) charsetResult[0]).intern();
            String decoded = new String(decrypted, charset);
            char prefixKey = (char) (View.MeasureSpec.getSize(0) + 28815);
            int prefixOffset = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] prefixResult = new Object[1];
            decodeString(prefixKey, "", "", prefixOffset, "", prefixResult);
            // The plaintext must start with the expected prefix
            if (decoded.indexOf(((String) prefixResult[0]).intern()) != 0) {
                StringBuilder builder = new StringBuilder();
                int[] layout = {};
                Object[] messageResult = new Object[1];
                unscrambleString("", true, layout, messageResult);
                String message = builder.append(((String) messageResult[0]).intern()).append(input).toString();
                // A mismatch throws CipherException carrying the offending input; it is caught
                // just below and rethrown with more text.
                throw new CipherException(message);
            }
            char lengthKey = (char) (View.resolveSize(0, 0) + 28815);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) is 0, so the offset is 0 and these arguments match the
            // prefix check above.
            int lengthOffset = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
            Object[] lengthResult = new Object[1];
            decodeString(lengthKey, "", "", lengthOffset, "", lengthResult);
            // Drops as many leading chars as the prefix has, e.g. a 3-char prefix before "hello"
            // yields "hello".
            plain = decoded.substring(((String) lengthResult[0]).intern().length(), decoded.length());
        } catch (CipherException e) {
            // Rebuilds the ciphers before rethrowing; the new message chains the caught message, a
            // fixed text and the input.
            initCiphers();
            StringBuilder builder = new StringBuilder().append(e.getMessage());
            int[] layout = {};
            Object[] messageResult = new Object[1];
            unscrambleString("", true, layout, messageResult);
            String message = builder.append(((String) messageResult[0]).intern()).append(input).toString();
            throw new CipherException(message);
        } catch (IllegalBlockSizeException e2) {
            // Same handling as the prefix failure: reset both ciphers, then report the input in a
            // CipherException.
            initCiphers();
            StringBuilder builder = new StringBuilder().append(e2.getMessage());
            int[] layout = {};
            Object[] messageResult = new Object[1];
            unscrambleString("", true, layout, messageResult);
            String message = builder.append(((String) messageResult[0]).intern()).append(input).toString();
            throw new CipherException(message);
        } catch (BadPaddingException e3) {
            initCiphers();
            StringBuilder builder = new StringBuilder().append(e3.getMessage());
            int[] layout = {};
            Object[] messageResult = new Object[1];
            unscrambleString("", true, layout, messageResult);
            String message = builder.append(((String) messageResult[0]).intern()).append(input).toString();
            throw new CipherException(message);
        } catch (UnsupportedEncodingException e4) {
            // A missing charset is not a cipher fault, so the ciphers are left as they are and the
            // error is unchecked.
            int[] layout = {};
            Object[] messageResult = new Object[1];
            unscrambleString("", false, layout, messageResult);
            String message = ((String) messageResult[0]).intern();
            throw new RuntimeException(message, e4);
        }
        int i = flowSeed + 31;
        flowStateC = i % 128;
        if (i % 2 == 0) {
            return plain;
        }
        try {
            throw null;
        } catch (Throwable th) {
            throw th;
        }
    }

    /**
     * Rebuilds an obfuscated string from the shared character table and stores it in out[0].
     * The layout holds the start offset, length, subtracted value and rotation.
     */
    private static void unscrambleString(String mask, boolean reverse, int[] layout, Object[] out) {
        // Works on a copy of a slice of the shared table: optionally maps every table char through
        // a reflected method, copies layout[1] chars from layout[0], optionally transforms each
        // char using the previous output char, then rotates, optionally reverses and subtracts
        // layout[2].
        try {
            byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("") : mask);
            IndexHolder2 state = new IndexHolder2();
            // layout needs at least four entries, and start plus length must fit the table or the
            // copy below throws.
            int start = layout[0];
            int length = layout[1];
            int shift = layout[2];
            int rotation = layout[3];
            char[] source = tableChars;
            Throwable failure;
            steps: {
                // Mapping runs over the whole table on every call before slicing, so a longer
                // table costs more even for short results.
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int index = 0; index < sourceLength; index++) {
                        char current = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                        TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break steps;
                        }
                        mapped[index] = charValue;
                    }
                    int step = flowStateA + 39;
                    flowStateB = step % 128;
                    int parity = step % 2;
                    source = mapped;
                }
                char[] chars = new char[length];
                // Start and length bounds are checked here by System.arraycopy.
                System.arraycopy(source, start, chars, 0, length);
                // When a mask is given it needs at least length bytes; a byte equal to 1 picks the
                // first reflected function, any other value the second.
                if (maskBytes != null) {
                    char[] result = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (state.index < length) {
                        if (maskBytes[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // The previous output char, starting at '\0', is passed along so
                                // each char depends on the one before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                            (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break steps;
                            }
                            result[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class helperClass = (Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                            (char) TextUtils.getOffsetAfter("", 0), TextUtils.getTrimmedLength("") + 41);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = helperClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break steps;
                            }
                            result[position] = charValue;
                        }
                        previous = result[state.index];
                        // Within this loop only this reflected call receives state, so the loop
                        // ends only if the call moves state.index forward.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int classIndex = Color.rgb(0, 0, 0) + 16777216;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break steps;
                        }
                    }
                    chars = result;
                }
                // Left rotation by layout[3]: for "abcde" and rotation 2, split is 3, "ab" moves
                // to the end and "cde" to the front, giving "cdeab"; a rotation above length gives
                // a negative split and arraycopy throws.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses the rotated chars, e.g. "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    int step = flowStateA + 35;
                    flowStateB = step % 128;
                    int parity = step % 2;
                    while (state.index < length) {
                        int loopStep = flowStateA + 1;
                        flowStateB = loopStep % 128;
                        int loopParity = loopStep % 2;
                        reversed[state.index] = chars[length - state.index - 1];
                        state.index++;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    int next = 0;
                    while (true) {
                        state.index = next;
                        if (state.index >= length) {
                            break;
                        }
                        int step = flowStateB + 29;
                        flowStateA = step % 128;
                        if (step % 2 != 0) {
                            chars[state.index] = (char) (chars[state.index] % layout[2]);
                            next = state.index % 1;
                            continue;
                        }
                        // Subtracts layout[2] from each char, e.g. 'd' (100) with shift 3 becomes
                        // 'a' (97).
                        chars[state.index] = (char) (chars[state.index] - layout[2]);
                        next = state.index + 1;
                    }
                }
                String decodedString = new String(chars);
                int step = flowStateA + 123;
                flowStateB = step % 128;
                int parity = step % 2;
                out[0] = decodedString;
                return;
            }
            // Unwraps the InvocationTargetException from a failed reflective call so the original
            // exception reaches the caller.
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
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked or not, is thrown
        // unchanged; callers write throw rethrow(...) so the compiler sees that path end.
        throw (T) thrown;
    }
}
