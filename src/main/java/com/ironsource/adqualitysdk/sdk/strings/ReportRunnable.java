/*
 * Turns a failed network response into a failure callback. doWork builds the message by decoding a
 * packed int array through decodeString, appends the request id and hands both to the listener.
 * decodeString runs a sixteen-round block loop over pairs of ints, using a key schedule derived
 * from keyData and round helpers looked up by reflection and cached in ReflectionCache. The static
 * counters are shared across all instances and calls, and doWork and decodeString each advance
 * them on every run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Holds the three collaborators given at construction; doWork needs listener to be non-null, while
 * response may be null.
 */
final class ReportRunnable extends ReportingRunnable {
    /**
     * stateA and stateB feed each other modulo 128 inside decodeString; the parity of stateB + 79
     * picks the round branch there.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * counterIndex and pendingCount form the same kind of pair for doWork, so concurrent calls
     * race on them.
     */
    private static int counterIndex = 1;
    private static int pendingCount;
    /**
     * Key words read by decodeString; after mapping, decodeString reads entries 0 to 17, so there
     * must be at least 18.
     */
    private static int[] keyData = {};
    private ResponseListener listener;
    private SessionRequestTask owner;
    private NetworkResponse response;

    ReportRunnable(SessionRequestTask task, NetworkResponse res, ResponseListener lis) {
        this.owner = task;
        this.response = res;
        this.listener = lis;
    }

    @Override
    public final void doWork() throws Exception {
        // The request id is appended to the message, with -1 standing in when there is no
        // response.
        int errorNum;
        if (this.response != null) {
            errorNum = this.response.getRequest().getId();
            // For example, with counterIndex at its initial 1, pendingCount becomes (1 + 107) %
            // 128 = 108.
            int next = counterIndex + 107;
            pendingCount = next % 128;
        } else {
            errorNum = -1;
        }
        StringBuilder builder = new StringBuilder();
        int[] encoded = {};
        // View.combineMeasuredStates(0, 0) yields 0, so 69 characters are taken from the decoded
        // buffer.
        int length = View.combineMeasuredStates(0, 0) + 69;
        Object[] out = new Object[1];
        decodeString(encoded, length, out);
        // The decoded text is interned and then followed by the id, so a response whose request id
        // is 7 gives the decoded text with "7" appended.
        this.listener.onFailure(this.response, builder.append(((String) out[0]).intern()).append(errorNum).toString());
        // With no response, pendingCount keeps its prior value; from the initial 0 this gives tail
        // 5 and counterIndex 5.
        int tail = pendingCount + 5;
        counterIndex = tail % 128;
        if (tail % 2 == 0) {
            int crash = 81 / 0;
        }
    }

    /**
     * Writes the result into out[0] rather than returning it. outLength must not exceed twice
     * encoded.length, or new String throws, and that exception passes out through sneakyThrow.
     */
    private static void decodeString(int[] encoded, int outLength, Object[] out) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each int becomes two chars, so the output buffer holds twice as many chars as there
            // are input ints.
            char[] result = new char[encoded.length * 2];
            // key words are mapped through a reflectively resolved helper before use
            int[] keys = keyData;
            // Each key word is passed through a static int-to-int helper; the resolved Method is
            // cached, so lookup happens once per process.
            if (keys != null) {
                int count = keys.length;
                int[] mapped = new int[count];
                for (int n = 0; n < count; n++) {
                    try {
                        Object[] args = {keys[n]};
                        // Both mapping loops share this cache key, so whichever runs first stores
                        // the Method the other reuses.
                        Object method = ReflectionCache.cache.get(-882440031);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                    (android.os.Process.myTid() >> 22) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-882440031, method);
                        }
                        mapped[n] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        // Reflection wraps the callee's exception, so its cause is rethrown to
                        // surface the real failure; lookup errors have no cause and are rethrown
                        // as they are.
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                }
                keys = mapped;
            }
            // keys and source are mapped from the same keyData the same way, so both have this
            // length and the arraycopy below fits.
            int length = keys.length;
            int[] acc = new int[length];
            int[] source = keyData;
            if (source != null) {
                int count = source.length;
                int[] mapped = new int[count];
                for (int n = 0; n < count; n++) {
                    try {
                        Object[] args = {source[n]};
                        Object method = ReflectionCache.cache.get(-882440031);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            method = ((Class) ReflectionCache.loadClass(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                                    (char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", '0') + 42))
                                    .getMethod("", int.class);
                            ReflectionCache.cache.put(-882440031, method);
                        }
                        mapped[n] = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                }
                source = mapped;
            }
            System.arraycopy(source, 0, acc, 0, length);
            // Nothing in this method advances index except through the reflective call at the end
            // of each block, so the loop relies on that call to terminate.
            cipher.index = 0;
            while (cipher.index < encoded.length) {
                int next = stateA + 119;
                stateB = next % 128;
                // Reads encoded[index] and encoded[index + 1], so an odd-length input overruns on
                // the last block.
                block[0] = (char) (encoded[cipher.index] >> 16);
                block[1] = (char) encoded[cipher.index];
                block[2] = (char) (encoded[cipher.index + 1] >> 16);
                block[3] = (char) encoded[cipher.index + 1];
                // Rebuilds each int from its high and low char halves; chars are unsigned, so
                // 0x0001 and 0x0002 give 0x00010002.
                cipher.left = (block[0] << 16) + block[1];
                cipher.right = (block[2] << 16) + block[3];
                BlockCipher.transform(acc);
                next = stateA + 71;
                stateB = next % 128;
                int round = 0;
                // stateB is not changed inside this loop, so flag has one parity for every round
                // of a block. From the initial stateB of 1, flag is 80, which is even, so the XOR
                // path is taken.
                while (round < 16) {
                    int flag = stateB + 79;
                    stateA = flag % 128;
                    // The odd path runs one AND-keyed round and then adds 58, which ends the loop
                    // after that single round.
                    if (flag % 2 != 0) {
                        cipher.left &= acc[round];
                        int mixed = BlockCipher.feistel(cipher.left);
                        int roundValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = cipher;
                            args[2] = cipher;
                            args[1] = mixed;
                            args[0] = cipher;
                            Object method = ReflectionCache.cache.get(574736634);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.getGidForName("") + 1,
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - TextUtils.getOffsetAfter("", 0)))
                                        .getMethod("", Object.class, int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(574736634, method);
                            }
                            roundValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable inner) {
                            Throwable cause = inner.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw inner;
                        }
                        // Standard Feistel exchange: the old right half becomes left, and the
                        // helper's output becomes the new right.
                        cipher.left = cipher.right;
                        cipher.right = roundValue;
                        round += 58;
                        continue;
                    }
                    // Round subkey acc[round] for rounds 0 to 15.
                    cipher.left ^= acc[round];
                    int mixed = BlockCipher.feistel(cipher.left);
                    int roundValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = cipher;
                        args[2] = cipher;
                        args[1] = mixed;
                        args[0] = cipher;
                        Object method = ReflectionCache.cache.get(574736634);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                    (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(574736634, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                    cipher.left = cipher.right;
                    cipher.right = roundValue;
                    round++;
                }
                // Undoes the last round's exchange, then whitens with acc[16] and acc[17], the two
                // words past the sixteen round keys.
                int temp = cipher.left;
                cipher.left = cipher.right;
                cipher.right = temp;
                cipher.right ^= acc[16];
                cipher.left ^= acc[17];
                // An unsigned shift keeps the high half free of sign bits before it is split back
                // into chars.
                block[0] = (char) (cipher.left >>> 16);
                block[1] = (char) cipher.left;
                block[2] = (char) (cipher.right >>> 16);
                block[3] = (char) cipher.right;
                BlockCipher.transform(acc);
                // The four chars of the block are written starting at twice the current index,
                // matching the two ints they came from.
                result[cipher.index * 2] = block[0];
                result[(cipher.index * 2) + 1] = block[1];
                result[(cipher.index * 2) + 2] = block[2];
                result[(cipher.index * 2) + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = cipher;
                    args[0] = cipher;
                    Object method = ReflectionCache.cache.get(-980079902);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Color.green(0), (char) (AndroidCharacter.getMirror('0') - 48),
                                41 - Color.blue(0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(-980079902, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable inner) {
                    Throwable cause = inner.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw inner;
                }
            }
            // Only the first outLength chars are kept, so any trailing chars from the last block
            // are dropped.
            String decoded = new String(result, 0, outLength);
            int tail = stateA + 117;
            stateB = tail % 128;
            if (tail % 2 == 0) {
                int crash = 33 / 0;
            }
            // The caller reads the string back from out[0] and casts it.
            out[0] = decoded;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * E is erased, so the cast never fails and any Throwable escapes unchecked. The
     * RuntimeException return type only lets callers write throw, and the method never returns
     * normally.
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable e) throws E {
        throw (E) e;
    }
}
