/*
 * Supplies a StringSource with credentials, a display name, an SDK class name, the SDK class
 * itself and a bridge object, for two generations of a client class. Every string is produced by
 * one of three private decoders that run a cipher over an encoded text and hand the per-step
 * arithmetic to static methods found by reflection through ReflectionCache and kept in
 * ReflectionCache.cache under fixed integer keys. The base class decodes its credentials and
 * display name with a two-half, sixteen-round block routine. AdsBuildProbe uses a seed-and-table
 * routine, WarrenBuildProbe a seeded stream routine. Static counters stepped modulo 128 carry
 * state between calls, and in several places their parity picks a branch.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.vungle.ads.internal.network.VungleApiClient;

import java.lang.reflect.Method;

/**
 * Base for both probes: it provides the credentials pair and display name, and each subclass
 * provides the SDK class, its decoded name and the bridge.
 */
public abstract class VungleSource implements StringSource {
    /**
     * Counter pair stepped only inside decode; every update stores a value modulo 128, so both
     * stay in 0..127.
     */
    private static int decoderCounterA;
    private static int decoderCounterB = 1;
    private static int flowCounterA = 1;
    /**
     * Key chars for the block rounds: keyA and keyB are XORed with a long constant and cut to 16
     * bits inside the added term, while keyC and keyD go straight to the reflected round helper.
     */
    private static char keyA = '\ua9a2';
    private static char keyB = '\u7fe9';
    private static char keyC = '\ub641';
    private static int flowCounterB;
    private static char keyD = '\u3446';

    /**
     * Builds the pair from two separately decoded strings, the first of length 17 and the second
     * of length 3 under the platform values traced below.
     */
    @Override
    public final Request.NamePair getCredentials() {
        // complexToFraction of data 0 is 0.0, so the sign term is 0 and the first length is 17.
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int firstLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 17;
        Object[] firstResult = new Object[1];
        decode("",
                firstLength, firstResult);
        // intern() returns the pooled canonical String, so repeated calls hand out the same
        // instance.
        String first = ((String) firstResult[0]).intern();
        // A group position packs with a zero type bit, so group 0 gives 0L and the second length
        // is 3 - 0 = 3.
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int secondLength = 3 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        Object[] secondResult = new Object[1];
        decode("", secondLength, secondResult);
        String second = ((String) secondResult[0]).intern();
        Request.NamePair pair = new Request.NamePair(first, second);
        // Writes flowCounterB from flowCounterA; on a first call, with flowCounterA at 1,
        // flowCounterB becomes 6.
        int next = flowCounterA + 5;
        flowCounterB = next % 128;
        int nextParity = next % 2;
        return pair;
    }

    @Override
    public final String getDisplayName() {
        // Steps the counters the other way round from getCredentials: flowCounterA is written from
        // flowCounterB, then flowCounterB from the new flowCounterA, so both methods share one
        // evolving state.
        int next = flowCounterB + 59;
        flowCounterA = next % 128;
        int nextParity = next % 2;
        // getMaxVolume returns 1.0, so the sign term is 1 and the length passed to decode is 6.
        float maxVolume = AudioTrack.getMaxVolume();
        int length = 7 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decode("", length, result);
        String description = ((String) result[0]).intern();
        // On a first call flowCounterA is 59 here, so after is 104, even, and the decoded
        // description is returned.
        int after = flowCounterA + 45;
        flowCounterB = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return description;
    }

    // Decodes the encoded text two chars at a time in 16 rounds and stores the first `length` chars in out[0].
    private static void decode(String encoded, int length, Object[] out) {
        try {
            int step = decoderCounterB + 65;
            decoderCounterA = step % 128;
            int stepParity = step % 2;
            // A null text stays null and fails at source.length; the outer catch rethrows that, so
            // callers must pass a non-null text.
            char[] source = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            IndexHolder2 cursor = new IndexHolder2();
            // The buffer spans the whole source, but only its first length chars become the
            // result, so length must not exceed the encoded length or the String constructor
            // throws StringIndexOutOfBoundsException.
            char[] decoded = new char[source.length];
            cursor.index = 0;
            char[] block = new char[2];
            int loopStep = decoderCounterA + 73;
            decoderCounterB = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each pass decodes one two-char block starting at cursor.index; the index moves only
            // through the reflected call after the rounds, so the text must hold whole pairs.
            while (cursor.index < source.length) {
                int roundStep = decoderCounterA + 21;
                decoderCounterB = roundStep % 128;
                int round;
                // On a first call decoderCounterA is 66 here, so roundStep is 87, odd, and the
                // else branch reads both chars of the block and starts at round 0.
                if (roundStep % 2 == 0) {
                    block[0] = source[cursor.index];
                    block[0] = source[cursor.index % 0];
                    round = 1;
                } else {
                    block[0] = source[cursor.index];
                    block[1] = source[cursor.index + 1];
                    round = 0;
                }
                // sum starts at 58224 and drops by 40503 after each round, going negative in int
                // arithmetic: 17721 after round one, -22782 after round two.
                int sum = 58224;
                while (true) {
                    Throwable failure;
                    // Labelled block: a failing reflected call breaks out with failure set and
                    // reaches the rethrow below, while normal paths leave by continue or break.
                    failed: {
                        if (round < 16) {
                            int innerStep = decoderCounterB + 99;
                            decoderCounterA = innerStep % 128;
                            int innerParity = innerStep % 2;
                            char right = block[1];
                            char left = block[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + k); k is
                            // keyA XOR the long constant, cut to its low 16 bits by the char cast.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
                            int shifted = left >>> 5;
                            char firstKey = keyD;
                            char newRight;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) firstKey;
                                args[2] = shifted;
                                args[1] = mixed;
                                args[0] = (int) right;
                                // The four-int round helper is found once and memoised under this
                                // key; it is called statically with right, mixed, shifted and
                                // keyD, and its Character result becomes the new right half.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0),
                                            (char) TextUtils.getCapsMode("", 0, 0), 41 - TextUtils.indexOf("", "", 0));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helper.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                // Exceptions thrown inside the helper arrive wrapped in
                                // InvocationTargetException; the catch only records them so the
                                // common rethrow path can unwrap them.
                                newRight = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // The new right half is stored before the left is recomputed, so the
                            // second step mixes the updated right value, as in a Feistel round.
                            block[1] = newRight;
                            char leftValue = block[0];
                            // Same shape as the first step, built from the new right half and
                            // keyB's 16-bit term, with keyC as the helper's last argument.
                            int mixedRight = newRight + sum ^ (newRight << 4) + (char) (int) (keyB ^ 0x27a9b000c0cd3254L);
                            int shiftedRight = newRight >>> 5;
                            char secondKey = VungleSource.keyC;
                            char newLeft;
                            try {
                                Object[] args = new Object[4];
                                args[3] = (int) secondKey;
                                args[2] = shiftedRight;
                                args[1] = mixedRight;
                                args[0] = (int) leftValue;
                                // This is the first step's cache key, so after the first lookup
                                // both steps reuse one cached Method.
                                Object method = ReflectionCache.cache.get(-810904765);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", "",
                                            0), (char) (TextUtils.indexOf("", '0', 0) + 1),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41);
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = helper.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-810904765, method);
                                }
                                newLeft = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break failed;
                            }
                            // sum and round advance only after both halves have changed; once
                            // round reaches 16 the block is written out.
                            block[0] = newLeft;
                            sum -= 40503;
                            round++;
                            continue;
                        }
                        // Stores the finished pair into the two output slots at the cursor.
                        decoded[cursor.index] = block[0];
                        decoded[cursor.index + 1] = block[1];
                        try {
                            Object[] args = new Object[2];
                            // The two-arg helper receives the cursor in both slots and is the only
                            // step that moves cursor.index, which lets the outer loop reach the
                            // end.
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(290860264);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) KeyEvent.keyCodeFromString(""), 41 - Color.blue(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(290860264, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Leaves the round loop so the outer loop can start the next block.
                            break;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // When a reflected call failed inside the helper, its own exception is the
                    // cause and is thrown; otherwise the reflection failure itself is thrown.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
            }
            // Truncates to length, e.g. 6 of the decoded chars for getDisplayName.
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Erasure makes the cast to T a no-op, so a checked Throwable escapes without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Probe for the VungleApiClient in the network package; its name and bridge string come from
     * decodeKeyed.
     */
    public static final class AdsBuildProbe extends VungleSource {
        /**
         * keyedCounter pair is stepped by decodeKeyed, stepCounter pair by the overrides;
         * maskChar, maskInt and maskLong are each XORed with one long constant and folded into
         * every output char.
         */
        private static int keyedCounterA;
        private static int keyedCounterB = 1;
        private static char maskChar = '\uf2f8';
        private static int stepCounterB;
        private static int stepCounterA = 1;
        private static int maskInt = -179637512;
        private static long maskLong = -2939029624766403924L;

        @Override
        public final String getSdkClassName() {
            // Both branches pass decodeKeyed the same texts and differ only in how mask and offset
            // are computed.
            int step = stepCounterA + 11;
            stepCounterB = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                char mask = (char) View.MeasureSpec.makeMeasureSpec(1, 1);
                // Java takes int shift distances modulo 32, so >>> 127 shifts by 31 and yields 0
                // for any non-negative slop, giving offset 406022870; the other branch's >> 16
                // also yields 0 for slop below 65536.
                int offset = 406022870 - (ViewConfiguration.getEdgeSlop() >>> 127);
                Object[] result;
                // result and resultAlias name one array, whose slot 0 receives the decoded string.
                Object[] resultAlias = result = new Object[1];
                decodeKeyed(mask, "",
                        "",
                        offset, "", result);
                decoded = resultAlias[0];
            } else {
                char mask = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
                int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 406022870;
                Object[] result;
                Object[] resultAlias = result = new Object[1];
                decodeKeyed(mask, "",
                        "",
                        offset, "", result);
                decoded = resultAlias[0];
            }
            String title = ((String) decoded).intern();
            // On a first call, with stepCounterA at 1, after is 96, even, so the decoded title is
            // returned.
            int after = stepCounterA + 95;
            stepCounterB = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return title;
        }

        @Override
        public final Class getSdkClass() {
            // Reads only stepCounterB: the wrapped step becomes stepCounterA and, plus 25, the new
            // stepCounterB; from stepCounterB 0 the step is 1, odd, and stepCounterB becomes 26.
            int step = stepCounterB + 1;
            int wrapped = step % 128;
            stepCounterA = wrapped;
            if (step % 2 == 0) {
                Class<VungleApiClient> clientClass = VungleApiClient.class;
                throw null;
            }
            // A class literal is resolved at run time, so VungleApiClient must be on the classpath
            // or NoClassDefFoundError is thrown.
            Class<VungleApiClient> clientClass = VungleApiClient.class;
            wrapped += 25;
            stepCounterB = wrapped % 128;
            int wrappedParity = wrapped % 2;
            return clientClass;
        }

        @Override
        public final ScriptBridge createBridge() {
            char mask = (char) (MotionEvent.axisFromString("") + 51197);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // offset is 1 minus the sign of the process CPU time: a positive time gives 0, a zero
            // time gives 1.
            int offset = 1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            Object[] result;
            Object[] resultAlias = result = new Object[1];
            decodeKeyed(mask, "", "", offset, "",
                    result);
            String value = ((String) resultAlias[0]).intern();
            // The decoded string is the only input the bridge receives here.
            VungleBridge config = new VungleBridge(value);
            int after = stepCounterA + 61;
            stepCounterB = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return config;
        }

        // Decodes the payload using a seed and a substitution table that both change per char; result goes to out[0].
        private static void decodeKeyed(char mask, String tableText, String payload, int offset, String seedText, Object[] out) {
            try {
                int step = keyedCounterB + 75;
                keyedCounterA = step % 128;
                if (step % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                // A null seed or payload stays null and fails at its first length read, which the
                // outer catch rethrows.
                char[] seedChars = (char[]) (seedText != null ? seedText.toCharArray() : seedText);
                char[] payloadChars = (char[]) (payload != null ? payload.toCharArray() : payload);
                Object tableValue;
                if (tableText != null) {
                    int tableStep = keyedCounterB + 119;
                    keyedCounterA = tableStep % 128;
                    if (tableStep % 2 != 0) {
                        tableValue = tableText.toCharArray();
                        int trap = 63 / 0;
                    } else {
                        tableValue = tableText.toCharArray();
                    }
                } else {
                    tableValue = tableText;
                }
                char[] tableChars = (char[]) tableValue;
                CipherCursor state = new CipherCursor();
                int seedLength = seedChars.length;
                // seed and table are private copies, so the per-char rewrites below leave the
                // input texts untouched.
                char[] seed = new char[seedLength];
                int tableLength = tableChars.length;
                char[] table = new char[tableLength];
                System.arraycopy(seedChars, 0, seed, 0, seedLength);
                System.arraycopy(tableChars, 0, table, 0, tableLength);
                // seed[index % 4] is read later, so the seed needs at least four chars, and
                // table[2] needs a table of at least three.
                seed[0] ^= mask;
                // The char cast keeps only the offset's low 16 bits, and the char sum wraps modulo
                // 65536.
                table[2] += (char) offset;
                int payloadLength = payloadChars.length;
                char[] decoded = new char[payloadLength];
                state.index = 0;
                // One output char per payload char; state.index moves only at the end of each
                // iteration.
                while (state.index < payloadLength) {
                    Throwable failure;
                    failed: {
                        int first;
                        int second;
                        try {
                            // Two one-arg helpers read state and return the indices first and
                            // second, which must fall inside table and seed.
                            Object[] firstArgs = {state};
                            Object firstMethod = ReflectionCache.cache.get(-2099713118);
                            if (firstMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                firstMethod = ((Class) ReflectionCache.loadClass(1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", Object.class);
                                ReflectionCache.cache.put(-2099713118, firstMethod);
                            }
                            first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                            Object[] secondArgs = {state};
                            Object secondMethod = ReflectionCache.cache.get(-1888362205);
                            if (secondMethod == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                secondMethod = ((Class) ReflectionCache.loadClass(1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                        (char) ExpandableListView.getPackedPositionType(0L), 41 - Color.green(0)))
                                        .getMethod("", Object.class);
                                ReflectionCache.cache.put(-1888362205, secondMethod);
                            }
                            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // seed[index % 4] cycles through the first four seed slots; scaled by
                        // 32718, it goes with table[first] and state to a three-arg helper whose
                        // return value is discarded.
                        int scaled = seed[state.index % 4] * 32718;
                        char tableChar = table[first];
                        try {
                            Object[] args = new Object[3];
                            args[2] = (int) tableChar;
                            args[1] = scaled;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1613970820);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize()
                                        >> 8, (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        KeyEvent.getDeadChar(0, 0) + 41);
                                Class[] parameterTypes = new Class[3];
                                parameterTypes[0] = Object.class;
                                parameterTypes[2] = parameterTypes[1] = int.class;
                                method = helper.getMethod("", parameterTypes);
                                ReflectionCache.cache.put(1613970820, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        // A two-int helper combines seed[second] scaled by 32718 with table[first]
                        // into a char that replaces table[second], so the table changes as
                        // decoding proceeds.
                        int scaledSecond = seed[second] * 32718;
                        char tableCharSecond = table[first];
                        char mixed;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) tableCharSecond;
                            args[0] = scaledSecond;
                            Object method = ReflectionCache.cache.get(2005388625);
                            if (method == null) {
                                int shiftedVelocity = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                char zeroChar = (char) TextUtils.indexOf("", "", 0, 0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class helper = (Class) ReflectionCache.loadClass(shiftedVelocity, zeroChar,
                                        (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = helper.getMethod("", parameterTypes);
                                ReflectionCache.cache.put(2005388625, method);
                            }
                            mixed = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break failed;
                        }
                        table[second] = mixed;
                        // seed[second] takes state.value, so the next line XORs with the freshly
                        // updated seed slot.
                        seed[second] = state.value;
                        // The chain mixes long, int and char terms and is evaluated as a long; the
                        // cast keeps its low 16 bits, and since the three mask terms do not change
                        // in this loop, per-char variation comes from seed[second].
                        decoded[state.index] = (char) (int) (payloadChars[state.index] ^ seed[second] ^ (maskLong ^ 0xed67e16f54af2f8L)
                                ^ (int) (maskInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (maskChar ^ 0xed67e16f54af2f8L));
                        state.index++;
                        continue;
                    }
                    // The helper's own exception, when wrapped, is thrown; otherwise the failure
                    // as caught.
                    Throwable cause = failure.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw failure;
                }
                // Unlike decode, the whole buffer becomes the result, so the output is exactly as
                // long as the payload.
                out[0] = new String(decoded);
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Erasure lets a checked Throwable escape undeclared; the return type exists only so
         * callers can write throw.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Probe for the VungleApiClient in the warren package; its name and bridge string come from
     * decodeStream.
     */
    public static final class WarrenBuildProbe extends VungleSource {
        /**
         * streamCounter pair is stepped by decodeStream, passCounter pair by the overrides;
         * streamKey adjusts each value the stream helper returns.
         */
        private static int streamCounterA;
        private static int streamCounterB = 1;
        private static int passCounterB;
        private static int passCounterA = 1;
        private static long streamKey = -3076408383857342051L;

        @Override
        public final String getSdkClassName() {
            // Parity of the step picks the seed; on a first call it is 6, even, so the else branch
            // runs.
            int step = passCounterA + 5;
            passCounterB = step % 128;
            Object decoded;
            if (step % 2 != 0) {
                // Java takes the shift distance pid * 54 modulo 32.
                int seed = 32432 << android.os.Process.myPid() * 54;
                Object[] result = new Object[1];
                decodeStream("",
                        seed, result);
                decoded = result[0];
            } else {
                // For a pid below 2^22 the shift gives 0 and the seed is 24781.
                int seed = (android.os.Process.myPid() >> 22) + 24781;
                Object[] result = new Object[1];
                decodeStream("",
                        seed, result);
                decoded = result[0];
            }
            return ((String) decoded).intern();
        }

        @Override
        public final Class getSdkClass() {
            // current is read once, so both writes to passCounterA start from it and the second
            // wins: passCounterA ends as (current + 31) % 128.
            int current = passCounterB;
            int step = current + 43;
            passCounterA = step % 128;
            int stepParity = step % 2;
            // The class literal must resolve at run time, so this client class has to be on the
            // classpath.
            Class<com.vungle.warren.VungleApiClient> clientClass = com.vungle.warren.VungleApiClient.class;
            int after = current + 31;
            passCounterA = after % 128;
            int afterParity = after % 2;
            return clientClass;
        }

        @Override
        public final ScriptBridge createBridge() {
            // resolveSize with a zero measure spec (unspecified mode) returns the size 0, so the
            // seed is 30467.
            int seed = View.resolveSize(0, 0) + 30467;
            Object[] result = new Object[1];
            decodeStream("", seed, result);
            String value = ((String) result[0]).intern();
            VungleLegacyBridge config = new VungleLegacyBridge(value);
            // On a first call, with passCounterA at 1, after is 110, even, so the bridge is
            // returned.
            int after = passCounterA + 109;
            passCounterB = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return config;
        }

        // Decodes each char through a seeded stream transform, then copies the results into out[0].
        private static void decodeStream(String encoded, int seed, Object[] out) {
            try {
                int step = streamCounterB + 95;
                streamCounterA = step % 128;
                Object encodedValue;
                if (step % 2 != 0) {
                    int trap = 63 / 0;
                    if (encoded == null) {
                        encodedValue = encoded;
                    } else {
                        encodedValue = encoded.toCharArray();
                    }
                } else if (encoded == null) {
                    encodedValue = encoded;
                } else {
                    encodedValue = encoded.toCharArray();
                }
                // A null text stays null and fails at source.length, which the outer catch
                // rethrows.
                char[] source = (char[]) encodedValue;
                // The seed goes into state; the helpers below receive this one object in each
                // state parameter.
                StreamCipherState state = new StreamCipherState();
                state.seed = seed;
                int length = source.length;
                // Phase one fills values with one long per char; phase two casts them to chars.
                long[] values = new long[length];
                state.index = 0;
                int loopStep = streamCounterB + 69;
                streamCounterA = loopStep % 128;
                int loopParity = loopStep % 2;
                Throwable failure;
                // The labelled loop ends either by the return after phase two or by a break after
                // a failure, which is then rethrown below.
                decoding: while (true) {
                    if (state.index >= source.length) {
                        char[] decoded = new char[length];
                        // Phase two restarts at 0, and only the advance helper moves the index
                        // forward.
                        state.index = 0;
                        while (state.index < source.length) {
                            // Casting long to int and then to char keeps the low 16 bits of each
                            // stored value.
                            decoded[state.index] = (char) (int) values[state.index];
                            try {
                                // The advance helper takes state twice under key 1802873829, the
                                // key phase one uses too, so one cached Method serves both phases.
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(1802873829);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.alpha(0),
                                            (char) (-1 - MotionEvent.axisFromString("")),
                                            KeyEvent.keyCodeFromString("") + 41))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(1802873829, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                failure = caught;
                                break decoding;
                            }
                            int copyStep = streamCounterA + 23;
                            streamCounterB = copyStep % 128;
                            int copyParity = copyStep % 2;
                        }
                        out[0] = new String(decoded);
                        return;
                    }
                    int charStep = streamCounterB + 75;
                    streamCounterA = charStep % 128;
                    // Counter parity picks between two paths of the same shape that differ only in
                    // how the helper's long is adjusted before it is stored.
                    if (charStep % 2 != 0) {
                        int position = state.index;
                        char current = source[state.index];
                        long transformed;
                        try {
                            // The transform helper gets the char and state twice and returns a
                            // Long for this position; both branches share cache key 1040775439.
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1040775439);
                            if (method == null) {
                                int zeroIndex = TextUtils.indexOf("", "", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(zeroIndex,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        MotionEvent.axisFromString("") + 42))
                                        .getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(1040775439, method);
                            }
                            transformed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // Long division truncates toward zero, and with streamKey at its initial
                        // value its magnitude is below the divisor, so the quotient is 0 and the
                        // helper's value is stored unchanged.
                        values[position] = transformed - streamKey / 3203994554230108488L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // After each stored value the advance helper moves state.index on;
                            // continue runs only when it succeeds.
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(1
                                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - Drawable.resolveOpacity(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    } else {
                        int position = state.index;
                        char current = source[state.index];
                        long transformed;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            Object method = ReflectionCache.cache.get(1040775439);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity()
                                        >> 16, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        41 - Color.red(0))).getMethod("", int.class, Object.class, Object.class);
                                ReflectionCache.cache.put(1040775439, method);
                            }
                            transformed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // This path XORs with streamKey combined with a fixed long, a constant
                        // while streamKey keeps its value.
                        values[position] = transformed ^ (streamKey ^ 0x2c76e012532bf148L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.rgb(0, 0, 0) + 16777216,
                                        (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 41))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable caught) {
                            failure = caught;
                        }
                    }
                    // Reached only after one of the catches above has set failure.
                    break;
                }
                // The helper's own exception, when wrapped, is thrown; otherwise the caught
                // failure is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * Erasure turns the cast into a no-op, so checked exceptions leave decodeStream
         * undeclared.
         */
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
