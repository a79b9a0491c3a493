/*
 * Builds the AES tables when the class loads and expands a 16-byte key into a decryption key
 * schedule. The static block finds the S-box by walking the field with generator 3, then inverts
 * it and fills four rotated decryption tables and the round constants. expandKey uses the S-box,
 * the round constants and those tables together. splitBytes does not use the tables; it cuts an
 * int into 2-bit fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

public final class AesCipher {
    private static byte[] sBox = new byte[256];
    static final byte[] invSBox = new byte[256];
    static final int[] td0 = new int[256];
    static final int[] td1 = new int[256];
    static final int[] td2 = new int[256];
    static final int[] td3 = new int[256];
    private static int[] roundConstants = new int[10];

    static {
        // p steps through the field by multiplying with 3, q tracks its inverse
        byte p = 1;
        byte q = 1;
        while (true) {
            // Multiplying by 3 is x*2 xor x, with the 0x11b reduction applied as xor 27 when the
            // top bit falls out. Since 3 generates all 255 nonzero bytes, p visits each of them
            // once.
            p = (byte) (((p & 0x80) != 0 ? 27 : 0) ^ (p << 1 ^ p));
            byte q2 = (byte) (q ^ q << 1);
            byte q4 = (byte) (q2 ^ q2 << 2);
            byte q16 = (byte) (q4 ^ q4 << 4);
            q = (byte) (q16 ^ ((q16 & 0x80) != 0 ? 9 : 0));
            int index = p & 0xff;
            int inverse = q & 0xff;
            // The affine step xors q with its left rotations by 1, 2, 3 and 4 bits and with the
            // constant 0x63.
            sBox[index] = (byte) (q ^ 0x63 ^ (inverse << 1 | inverse >> 7) ^ (inverse << 2 | inverse >> 6)
                    ^ (inverse << 3 | inverse >> 5) ^ (inverse >> 4 | inverse << 4));
            // p comes back to 1 after 255 steps, so the loop stops once every nonzero byte has an
            // entry.
            if (index == 1) {
                break;
            }
        }
        // p never reaches zero and zero has no inverse, so its entry is the affine constant alone,
        // 99.
        sBox[0] = 99;
        for (int value = 0; value < 256; value++) {
            int substituted = sBox[value] & 0xff;
            invSBox[substituted] = (byte) value;
            // Each doubling is reduced by 0x11b whenever the product reaches 256. For example,
            // 0x80 doubles to 0x100, and 0x100 ^ 0x11b = 0x1b.
            int times2 = value << 1;
            if (times2 >= 256) {
                times2 ^= 0x11b;
            }
            int times4 = times2 << 1;
            if (times4 >= 256) {
                times4 ^= 0x11b;
            }
            int times8 = times4 << 1;
            if (times8 >= 256) {
                times8 ^= 0x11b;
            }
            int times9 = times8 ^ value;
            // From high byte to low, the column holds 14, 9, 13 and 11 times value. Indexing by
            // the S-box output makes td0[x] the inverse-mix column of the byte that x came from.
            int column = (times2 ^ (times4 ^ times8)) << 24 | times9 << 16 | (times9 ^ times4) << 8 | times9 ^ times2;
            td0[substituted] = column;
            // td1 to td3 are td0 rotated by one, two and three bytes, so a single lookup serves
            // each row.
            td1[substituted] = column >>> 8 | column << 24;
            td2[substituted] = column >>> 16 | column << 16;
            td3[substituted] = column << 8 | column >>> 24;
        }
        // Round constants sit in the top byte. They start at 1 and double each round with the same
        // reduction, so entry 8 is 0x1b after 0x80 overflows.
        roundConstants[0] = 16777216;
        int rcon = 1;
        for (int round = 1; round < 10; round++) {
            rcon <<= 1;
            if (rcon >= 256) {
                rcon ^= 0x11b;
            }
            roundConstants[round] = rcon << 24;
        }
    }

    /**
     * Returns four groups, one per byte of value from lowest to highest. Each group holds that
     * byte's 2-bit fields, low bits first, so 0x1B gives {3, 2, 1, 0} as the first group.
     */
    public static byte[][] splitBytes(int value) {
        byte[][] groups = new byte[4][];
        for (int i = 0; i < 4; i++) {
            int part = value >>> (i << 3);
            groups[i] = new byte[]{(byte) (part & 3), (byte) ((part >> 2) & 3), (byte) ((part >> 4) & 3), (byte) ((part >> 6) & 3)};
        }
        return groups;
    }

    // Expands a 16-byte key and returns the round keys in decryption order.
    static int[] expandKey(byte[] key, int rounds) throws IllegalArgumentException {
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        int out = 4;
        // rounds must be at most 10. A new round constant is taken every fourth word and
        // roundConstants has ten entries; rounds 10 gives 44 words and uses indices 0 to 9.
        int wordCount = (rounds + 1) * 4;
        int[] words = new int[wordCount];
        int offset = 0;
        for (int i = 0; i < 4; i++) {
            // key[offset] needs no mask because the shift by 24 pushes its sign-extended bits out
            // of the int.
            words[i] = key[offset] << 24 | (key[offset + 1] & 0xff) << 16 | (key[offset + 2] & 0xff) << 8 | key[offset + 3] & 0xff;
            offset += 4;
        }
        int index = 4;
        int untilRotate = 0;
        int rconIndex = 0;
        while (index < wordCount) {
            int word = words[index - 1];
            // Every fourth word gets the rotate, substitute and round-constant step. The top
            // output byte comes from input byte 1, and the low byte comes from the old top byte.
            if (untilRotate == 0) {
                word = (sBox[word >>> 16 & 0xff] << 24 | (sBox[word >>> 8 & 0xff] & 0xff) << 16
                        | (sBox[word & 0xff] & 0xff) << 8 | sBox[word >>> 24] & 0xff) ^ roundConstants[rconIndex];
                rconIndex++;
                untilRotate = 4;
            }
            words[index] = word ^ words[index - 4];
            index++;
            untilRotate--;
        }
        if (key.length != 16) {
            throw new IllegalArgumentException();
        }
        // The decryption schedule reverses the round keys: first the last round key, then the
        // middle keys passed through inverse mixing, then the original key. With rounds 10, source
        // runs from 36 down to 4 in the loop and ends at 0.
        int[] decryptWords = new int[wordCount];
        int last = rounds * 4;
        decryptWords[0] = words[last];
        decryptWords[1] = words[last + 1];
        decryptWords[2] = words[last + 2];
        decryptWords[3] = words[last + 3];
        int source = last - 4;
        for (int round = 1; round < rounds; round++) {
            int w0 = words[source];
            // td[sBox[b]] yields 14, 9, 13 and 11 times b. Xoring the four lookups therefore
            // applies inverse mixing to the word without a substitution.
            decryptWords[out] = td0[sBox[w0 >>> 24] & 0xff] ^ td1[sBox[w0 >>> 16 & 0xff] & 0xff]
                    ^ td2[sBox[w0 >>> 8 & 0xff] & 0xff] ^ td3[sBox[w0 & 0xff] & 0xff];
            int w1 = words[source + 1];
            decryptWords[out + 1] = td0[sBox[w1 >>> 24] & 0xff] ^ td1[sBox[w1 >>> 16 & 0xff] & 0xff]
                    ^ td2[sBox[w1 >>> 8 & 0xff] & 0xff] ^ td3[sBox[w1 & 0xff] & 0xff];
            int w2 = words[source + 2];
            decryptWords[out + 2] = td0[sBox[w2 >>> 24] & 0xff] ^ td1[sBox[w2 >>> 16 & 0xff] & 0xff]
                    ^ td2[sBox[w2 >>> 8 & 0xff] & 0xff] ^ td3[sBox[w2 & 0xff] & 0xff];
            int w3 = words[source + 3];
            decryptWords[out + 3] = td0[sBox[w3 >>> 24] & 0xff] ^ td1[sBox[w3 >>> 16 & 0xff] & 0xff]
                    ^ td2[sBox[w3 >>> 8 & 0xff] & 0xff] ^ td3[sBox[w3 & 0xff] & 0xff];
            out += 4;
            source -= 4;
        }
        decryptWords[out] = words[source];
        decryptWords[out + 1] = words[source + 1];
        decryptWords[out + 2] = words[source + 2];
        decryptWords[out + 3] = words[source + 3];
        return decryptWords;
    }
}
