/*
 * Runs a for-loop node in an interpreted script tree and renders it as text. handle packs the
 * node, the Scope and the BridgeRequest into an array, and dispatch forwards that array to
 * runLoop. runLoop resolves the initializer once, then tests the condition, runs the body and
 * resolves the update until the condition fails or the body asks to stop. toString joins the four
 * parts with separators that decodeString builds from constant int arrays using a block cipher
 * whose key words pass through reflectively loaded methods. equals and hashCode compare and
 * combine the same four parts, and every static method shares the two counter pairs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * A null initializer or update is allowed and is skipped when running and printing. The condition
 * and the body are dereferenced directly, so neither may be null.
 */
public final class ForLoopNode extends BaseHandler {
    /**
     * counterHigh and counterLow are touched only by decodeString. Each write stores (the other
     * counter + a constant) % 128, and both start non-negative, so they stay in 0..127.
     */
    private static int counterHigh;
    private static int counterLow = 1;
    /**
     * stateHigh and stateLow are shared by runLoop, invokeHandler, toString, equals and hashCode.
     * They use the same (other + constant) % 128 scheme, so they also stay in 0..127.
     */
    private static int stateHigh;
    private static int stateLow = 1;
    // Key table for the string cipher (placeholder values)
    private static int[] keyTable = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Resolved before every pass, and asBoolean on its Result decides whether the body runs again.
     */
    private ResolvableNode condition;
    /**
     * Resolved exactly once, before the first condition test. Its Result is discarded.
     */
    private ResolvableNode initializer;
    /**
     * Resolved after each pass that neither breaks nor returns. Its Result is discarded.
     */
    private ResolvableNode update;
    /**
     * Its Result after each pass chooses between stopping, returning and running the update.
     */
    private BaseHandler body;

    /**
     * The three int arguments are never read. Only args reaches runLoop.
     */
    public static Object dispatch(Object[] args, int magic, int negatedMagic, int identityHash) {
        return runLoop(args);
    }

    /**
     * The references are stored as given, with no null checks or copies.
     */
    public ForLoopNode(ResolvableNode initializer, ResolvableNode condition, ResolvableNode update, BaseHandler body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    // Runs the initializer, then while the condition holds runs the body and the update step.
    private static Object runLoop(Object[] args) {
        // The args array must hold exactly this order: the handler, then the Scope, then the
        // BridgeRequest. handle builds it this way, and any other caller of dispatch must match it or
        // the casts fail.
        ForLoopNode handler = (ForLoopNode) args[0];
        Scope scope = (Scope) args[1];
        BridgeRequest context = (BridgeRequest) args[2];
        // Example: when stateHigh is 0, step is 45 and stateLow becomes 45.
        int step = stateHigh + 45;
        stateLow = step % 128;
        if (step % 2 == 0) {
            invokeHandler(handler.initializer, scope, context);
            throw null;
        }
        // The initializer is resolved before the first condition test, so a loop whose condition
        // is false at once still runs it.
        invokeHandler(handler.initializer, scope, context);
        // condition is dereferenced directly, so it must be non-null. initializer and update go
        // through invokeHandler and may be null.
        while (handler.condition.resolveChain(scope, context).asBoolean()) {
            // Each pass runs the body. An end result stops the loop, a success result
            // is returned as-is, and anything else runs the update step before the
            // condition is tested again.
            Result result = handler.body.handle(scope, context);
            if (result.isBreak()) {
                break;
            }
            if (result.isReturn()) {
                int next = stateHigh + 61;
                stateLow = next % 128;
                int parity = next % 2;
                return result;
            }
            invokeHandler(handler.update, scope, context);
        }
        // A break leads here as well, so the body's break Result is replaced by an empty Result
        // and does not reach the enclosing code.
        return new Result(null);
    }

    /**
     * A missing part yields an empty Result instead of a NullPointerException, which is what lets
     * the initializer and update be omitted.
     */
    private static Result invokeHandler(ResolvableNode node, Scope scope, BridgeRequest context) {
        if (node != null) {
            // Example: when stateLow is 1, step is 90 and stateHigh becomes 90.
            int step = stateLow + 89;
            stateHigh = step % 128;
            int parity = step % 2;
            return node.resolveChain(scope, context);
        }
        Result empty = new Result(null);
        int step = stateLow + 9;
        stateHigh = step % 128;
        int parity = step % 2;
        return empty;
    }

    @Override
    public final String toString() {
        // The output is built in order: decoded prefix, initializer, separator, condition,
        // separator, update, decoded suffix, body. Each part is appended through its own toString.
        StringBuilder sb = new StringBuilder();

        int[] prefix = {1984740020, 1953100111, 1854183512, 882171688};
        // myTid() >> 22 is 0 for any thread id below 2^22, so the length is then 5 of the 8 chars
        // that the four-word prefix decodes to.
        int prefixLength = 5 - (android.os.Process.myTid() >> 22);
        Object[] prefixOut = new Object[1];
        decodeString(prefix, prefixLength, prefixOut);
        sb.append(((String) prefixOut[0]).intern());

        Object obj = initializer;

        // A missing initializer adds nothing, and the text goes straight from the prefix to the
        // separator.
        if (obj != null) {
            sb.append(obj);
        }

        int[] separator = {1680993, 1262295845};
        // getTouchSlop() >> 8 is 0 for any slop below 256, which gives a length of 2 out of 4
        // decoded chars.
        int separatorLength = (ViewConfiguration.getTouchSlop() >> 8) + 2;
        Object[] separatorOut = new Object[1];
        decodeString(separator, separatorLength, separatorOut);
        sb.append(((String) separatorOut[0]).intern());

        // condition is appended without a null check. StringBuilder writes "null" for a null
        // reference.
        sb.append(condition);

        int[] separator2 = {1680993, 1262295845};
        float minVolume = AudioTrack.getMinVolume();
        // The length is the sign of getMinVolume plus 2. A minimum volume of 0 therefore gives 2
        // chars.
        int separator2Length = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2;
        Object[] separator2Out = new Object[1];
        decodeString(separator2, separator2Length, separator2Out);
        sb.append(((String) separator2Out[0]).intern());

        Object obj2 = update;

        // Unlike the condition, a missing update is left out of the text instead of appearing as
        // "null".
        if (obj2 != null) {

            int i4 = stateLow + 69;
            stateHigh = i4 % 128;
            int i5 = i4 % 2;
            sb.append(obj2);

            int i2 = stateHigh + 119;
            stateLow = i2 % 128;
            if (i2 % 2 == 0) {
            }
        }

        int[] suffix = {128042399, -2093723725};
        // A window touch slop below 256 shifts to 0 and gives a length of 2.
        int suffixLength = 2 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] suffixOut = new Object[1];
        decodeString(suffix, suffixLength, suffixOut);
        sb.append(((String) suffixOut[0]).intern());

        sb.append(body);

        return sb.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits before any field is compared.
        if (this == obj) {
            int i4 = stateHigh + 17;
            stateLow = i4 % 128;
            if (i4 % 2 == 0) {
                throw null;
            }
            return true;
        }

        // An exact class match is required, and a null argument falls through to the false result.
        if (obj != null && getClass() == obj.getClass()) {
            ForLoopNode other = (ForLoopNode) obj;

            // Comparison is null-safe: two null initializers count as equal, and a null on one
            // side only does not.
            if (initializer != null ? !initializer.equals(other.initializer) : other.initializer != null) {
                return false;
            }

            if (condition != null ? !condition.equals(other.condition) : other.condition != null) {
                return false;
            }

            // Leaving this labelled block with break means the update parts match and the
            // comparison goes on to the body. Falling out of it returns false.
            tertiaryCheck: {
                if (update != null) {
                    int i15 = stateLow + 47;
                    stateHigh = i15 % 128;
                    if (i15 % 2 != 0) {
                        update.equals(other.update);
                        throw null;
                    }
                    if (update.equals(other.update)) {
                        break tertiaryCheck;
                    }
                } else if (other.update == null) {
                    break tertiaryCheck;
                }
                int i3 = stateHigh + 25;
                stateLow = i3 % 128;
                if (i3 % 2 == 0) {
                    throw null;
                }
                return false;
            }

            // The body is compared last, again with two nulls counting as equal.
            if (body != null) {
                return body.equals(other.body);
            }

            return other.body == null;
        }

        int i1 = stateLow + 19;
        stateHigh = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The parts are combined as ((i·31 + c)·31 + u)·31 + b, with 0 for a null part and silent
        // int overflow. Example: initializer hash 1 with every other part null gives 1·31·31·31 =
        // 29791. The result agrees with equals because both use the same four fields.
        int i12 = stateHigh + 107;
        stateLow = i12 % 128;
        int i14 = i12 % 2;
        int out1 = 0;
        int out0;
        if (i14 == 0) {
            ResolvableNode node = initializer;
            int crash = 87 / 0;
            if (node == null) {
                out0 = 0;
            } else {
                out0 = initializer.hashCode();
            }
        } else if (initializer == null) {
            out0 = 0;
        } else {
            out0 = initializer.hashCode();
        }

        out0 *= 31;

        int conditionHash;
        if (condition != null) {
            int i6 = stateLow + 49;
            stateHigh = i6 % 128;
            int i7 = i6 % 2;
            conditionHash = condition.hashCode();
        } else {
            conditionHash = 0;
        }
        out0 += conditionHash;

        out0 *= 31;

        out0 += update != null ? update.hashCode() : 0;

        out0 *= 31;

        if (body != null) {
            int i8 = stateHigh + 123;
            stateLow = i8 % 128;
            if (i8 % 2 == 0) {
                body.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            out1 = body.hashCode();
        }

        // out1 stays 0 when body is null, so the last term then adds nothing.
        return out0 + out1;
    }

    // Decodes an obfuscated string with a 16-round Feistel cipher keyed by the key table.
    private static void decodeString(int[] encoded, int charCount, Object[] out) {
        // Each failure from a reflective call is stored in failure and leaves the labelled block.
        // Below, the wrapped cause is thrown if there is one, otherwise the failure itself.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[encoded.length * 2];
            int[] key = keyTable;
            Throwable failure;
            decode: {
                // Each key word is passed through the cached static method "C"(int). After this
                // block only key.length is read, to size subkeys.
                if (key != null) {
                    int step = counterHigh + 29;
                    counterLow = step % 128;
                    int keyLength;
                    int[] transformed;
                    int index;
                    if (step % 2 == 0) {
                        keyLength = key.length;
                        transformed = new int[keyLength];
                        index = 1;
                    } else {
                        keyLength = key.length;
                        transformed = new int[keyLength];
                        index = 0;
                    }
                    while (index < keyLength) {
                        int word = key[index];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            // The Method is looked up once and cached in ReflectionCache.cache
                            // under this int id. Later calls reuse it.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int offset = TextUtils.lastIndexOf("", '0') + 1;
                                char mark = (char) (-1 - TextUtils.indexOf("", '0', 0));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) ReflectionCache.loadClass(offset, mark,
                                        42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[index] = value;
                        index++;
                        int next = counterHigh + 125;
                        counterLow = next % 128;
                        int parity = next % 2;
                    }
                    key = transformed;
                }
                int keyLength = key.length;
                int[] subkeys = new int[keyLength];
                // keyTable is converted again through the same "C" method, and these converted
                // words become the round subkeys.
                int[] source = keyTable;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] converted = new int[sourceLength];
                    for (int k = 0; k < sourceLength; k++) {
                        int word = source[k];
                        int value;
                        try {
                            Object[] callArgs = {word};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                        (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                        (ViewConfiguration.getKeyRepeatDelay() >> 16) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        converted[k] = value;
                    }
                    int step = counterLow + 121;
                    counterHigh = step % 128;
                    int parity = step % 2;
                    source = converted;
                }
                // source and key both derive from keyTable, so they have the same length and the
                // copy fills subkeys exactly.
                System.arraycopy(source, 0, subkeys, 0, keyLength);
                state.index = 0;
                int step = counterHigh + 3;
                counterLow = step % 128;
                int parity = step % 2;
                // Nothing in this method moves state.index after it is set to 0, so the loop ends
                // only once the call to "A" has moved it to at least encoded.length. Each block
                // reads encoded[index + 1], so encoded needs an even length.
                blocks: while (true) {
                    if (state.index < encoded.length) {
                        // Each pair of ints is split into four 16-bit chars and rejoined into two
                        // 32-bit halves. Example: the word 0x00410042 gives chars 0x0041 and
                        // 0x0042, which join back to 0x00410042.
                        block[0] = (char) (encoded[state.index] >> 16);
                        block[1] = (char) encoded[state.index];
                        block[2] = (char) (encoded[state.index + 1] >> 16);
                        block[3] = (char) encoded[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        CipherState.expandKey(subkeys);
                        // Each of the 16 rounds XORs the left half with subkeys[round] and mixes
                        // it. The method "z" then combines the mix with the state, and the halves
                        // rotate.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= subkeys[round];
                            int mixed = CipherState.transform(state.left);
                            int value;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = state;
                                callArgs[2] = state;
                                callArgs[1] = mixed;
                                callArgs[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getLongPressTimeout() >> 16,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            41 - KeyEvent.keyCodeFromString("")))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        // The final swap undoes the last round's exchange, and the whitening reads
                        // subkeys 16 and 17, so the key needs at least 18 words.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= subkeys[16];
                        state.left ^= subkeys[17];
                        int leftWord = state.left;
                        int rightWord = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.expandKey(subkeys);
                        // Each block writes four chars at index * 2, so the output holds 2 ×
                        // encoded.length chars.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = state;
                            callArgs[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                int offset = TextUtils.lastIndexOf("", '0') + 1;
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(offset,
                                        (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        41 - KeyEvent.keyCodeFromString(""))).getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first charCount chars become the string. A charCount larger than
                    // the decoded buffer would throw here.
                    out[0] = new String(chars, 0, charCount);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable e) {
            // Checked throwables leave through rethrow, so callers never have to declare them.
            throw rethrow(e);
        }
    }

    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        // Packs this handler with the scope and context in the order runLoop unpacks them.
        return (Result) dispatch(new Object[]{this, scope, context}, 1613249310, -1613249310, Integer.valueOf(System.identityHashCode(this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
