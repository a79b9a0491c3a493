/*
 * Runs a while loop inside a tree of handler nodes: handle() resolves a ResolvableNode condition
 * against a Scope and BridgeRequest before each pass and runs a BaseHandler body until the
 * condition turns false, the body reports isBreak(), or it reports isReturn(), in which case that
 * Result goes back to the caller. equals and hashCode use the condition and body, and toString
 * joins them with two text pieces that the private helper a() builds from int arrays. a() turns
 * each pair of ints into four chars through a 16-round Feistel-style pass keyed by the static
 * 18-entry table, calling p and three methods that are looked up reflectively and cached in
 * ReflectionCache. The static int counters are updated as these methods run and are shared by all
 * instances.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.strings.BaseHandler;
import com.ironsource.adqualitysdk.sdk.strings.BridgeRequest;
import com.ironsource.adqualitysdk.sdk.strings.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.strings.ResolvableNode;
import com.ironsource.adqualitysdk.sdk.strings.Result;
import com.ironsource.adqualitysdk.sdk.strings.Scope;

import java.lang.reflect.Method;

/**
 * Loop node: runs the body while the condition holds.
 */
public final class WhileLoopNode extends BaseHandler {
    /**
     * Static counters, shared across all instances and updated as the methods below run; each
     * update keeps its value in the range 0 to 127 with % 128.
     */
    private static int $10;
    private static int $11 = 1;
    private static int ﻐ;
    private static int ﾇ = 1;
    /**
     * Key table of 18 ints used by a(). Each entry is passed through method C before use, and
     * indices 0 to 17 are all read as subkeys during decoding.
     */
    private static int[] ﾒ = {1478422596, -721093469, -518601500, 1591701153, -2095054741, -215996436, 773788462,
            1336048380, 1589966358, 2126519144, 1190894043, -1650315035, 2109768851, 1660744862, -380889484, 117529125,
            -1023242427, 1901260406};
    /**
     * Resolved again before every pass of handle(). equals and hashCode accept null here, but
     * handle() dereferences it.
     */
    private ResolvableNode condition;
    /**
     * Runs once per pass. Its Result decides whether the loop breaks, returns or continues.
     */
    private BaseHandler body;

    /**
     * Stores both references as given, with no null check.
     */
    public WhileLoopNode(ResolvableNode condition, BaseHandler body) {
        this.condition = condition;
        this.body = body;
    }

    /**
     * Evaluates the body while the condition is true. A body result flagged by isBreak() (break) ends
     * the loop, one flagged by isReturn() (return) is handed back to the caller.
     */
    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        // The condition is evaluated again before every pass with the same context and scope, and
        // the loop ends as soon as its asBoolean() is false.
        while (condition.resolveChain(scope, context).asBoolean()) {
            int counter = ﾇ + 3;
            ﻐ = counter % 128;
            // Declared outside the branches so that the isReturn() test below sees the Result from
            // whichever branch ran.
            Result result;
            if (counter % 2 != 0) {
                result = body.handle(scope, context);
                boolean stop = result.isBreak();
                int trap = 16 / 0;
                if (stop) {
                    break;
                }
            } else {
                result = body.handle(scope, context);
                if (result.isBreak()) {
                    break;
                }
            }
            // This is tested only after the isBreak() break. A result flagged by both isBreak() and isReturn()
            // therefore ends the loop and is dropped rather than returned.
            if (result.isReturn()) {
                int next = ﻐ + 35;
                ﾇ = next % 128;
                int parity = next % 2;
                // The body's Result is returned as is, so an enclosing handler still sees its
                // isReturn() flag.
                return result;
            }
        }
        // This is reached when the condition is false at the start, when isBreak() broke the loop, or
        // after normal completion. No body result is carried out.
        return new Result(null);
    }

    @Override
    public final String toString() {
        // The output is the first decoded piece, then the condition, then the second decoded
        // piece, then the body. StringBuilder.append(Object) writes each node through its own
        // toString(), or writes "null" for a null node.
        StringBuilder builder = new StringBuilder();
        int[] firstData = {-376742038, -637035320, 1678065379, -501169489};
        int firstLength = TextUtils.indexOf("", '0') + 8;
        Object[] firstOut = new Object[1];
        // a() writes the decoded String into firstOut[0]. The length argument sets how many
        // decoded chars are kept.
        a(firstData, firstLength, firstOut);
        // intern() returns the pooled canonical copy of the decoded text, so repeated calls share
        // one String instance.
        StringBuilder withCondition = builder.append(((String) firstOut[0]).intern()).append(condition);
        int[] secondData = {2072841940, -698784694};
        int secondLength = 2 - View.resolveSizeAndState(0, 0, 0);
        Object[] secondOut = new Object[1];
        a(secondData, secondLength, secondOut);
        String text = withCondition.append(((String) secondOut[0]).intern()).append(body).toString();
        int counter = ﾇ + 51;
        ﻐ = counter % 128;
        if (counter % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    @Override
    public final boolean equals(Object o) {
        int counter = ﾇ + 77;
        int state = counter % 128;
        ﻐ = state;
        int parity = counter % 2;
        // An identity match returns true without comparing any fields.
        if (this == o) {
            return true;
        }
        // A null argument skips this block and ends at the final return false.
        if (o != null) {
            state += 93;
            ﾇ = state % 128;
            if (state % 2 == 0) {
                Class ownClass = getClass();
                Class otherClass = o.getClass();
                int trap = 84 / 0;
                if (ownClass != otherClass) {
                    return false;
                }
            } else if (getClass() != o.getClass()) {
                // Exact class comparison, so an object of any other class never equals this node.
                return false;
            }
            WhileLoopNode other = (WhileLoopNode) o;
            ResolvableNode condition = this.condition;
            // Null-safe comparison: two null conditions match, while a null and a non-null
            // condition do not.
            if (condition != null ? !condition.equals(other.condition) : other.condition != null) {
                return false;
            }
            BaseHandler body = this.body;
            BaseHandler otherBody = other.body;
            // With a non-null body, the result is simply body.equals on the other body.
            if (body != null) {
                boolean equals = body.equals(otherBody);
                int next = ﻐ + 35;
                ﾇ = next % 128;
                int nextParity = next % 2;
                return equals;
            }
            // Both bodies null gives true. Exactly one null body falls through to false.
            if (otherBody == null) {
                int next = ﻐ + 49;
                ﾇ = next % 128;
                if (next % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = ﾇ + 91;
        int state = counter % 128;
        ﻐ = state;
        int parity = counter % 2;
        ResolvableNode condition = this.condition;
        // A null field adds 0, which keeps hashCode consistent with the null-tolerant equals.
        int bodyHash = 0;
        int conditionHash;
        if (condition != null) {
            state += 75;
            ﾇ = state % 128;
            int stateParity = state % 2;
            conditionHash = condition.hashCode();
            int next = ﻐ + 49;
            ﾇ = next % 128;
            int nextParity = next % 2;
        } else {
            conditionHash = 0;
        }
        // The usual 31-multiplier combination. For example, a condition hash of 2 and a body hash
        // of 5 give 2 * 31 + 5 = 67.
        int result = conditionHash * 31;
        BaseHandler body = this.body;
        if (body != null) {
            int next = ﻐ + 89;
            ﾇ = next % 128;
            if (next % 2 == 0) {
                body.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            bodyHash = body.hashCode();
        } else {
            int next = ﾇ + 53;
            ﻐ = next % 128;
            int nextParity = next % 2;
        }
        // Uses the same two fields as equals, so equal nodes produce equal hashes.
        return result + bodyHash;
    }

    /**
     * Decodes the encoded blocks in data and stores the first outputLength chars as a String in out[0].
     */
    private static void a(int[] data, int outputLength, Object[] out) {
        try {
            // Holds the block index ｋ and the two 32-bit halves ﻛ and ﾒ between steps, and is
            // handed to the reflective methods z and A.
            p state = new p();
            char[] block = new char[4];
            // Each data int yields two chars, so this array holds the full decoded output. For
            // example, 4 ints give 8 chars.
            char[] chars = new char[data.length * 2];
            int[] keys = ﾒ;
            Throwable failure;
            failed: {
                // Each stored key is passed through the reflective method "C" before use. The
                // Method is looked up once and cached in ReflectionCache.cache under a fixed id, so later calls skip
                // the lookup.
                if (keys != null) {
                    int counter = $10 + 107;
                    $11 = counter % 128;
                    int keyCount;
                    int[] decodedKeys;
                    int index;
                    if (counter % 2 == 0) {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        decodedKeys = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16, (char) Color.blue(0),
                                        View.MeasureSpec.getSize(0) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            // The null receiver means C is invoked as a static method. Its Integer
                            // result is unboxed into the key.
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        decodedKeys[index] = decodedKey;
                    }
                    keys = decodedKeys;
                }
                // decodedKeys has the same length as ﾒ, so keyCount is 18. This matches subkeys
                // indices 0 to 17 read in the rounds below.
                int keyCount = keys.length;
                int[] subkeys = new int[keyCount];
                // The table is decoded again here from index 0, so every one of the keyCount
                // entries is filled. These values become the subkeys.
                int[] source = ﾒ;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int index = 0; index < sourceCount; index++) {
                        int counter = $10 + 11;
                        $11 = counter % 128;
                        int parity = counter % 2;
                        int key = source[index];
                        int decodedKey;
                        try {
                            Object[] arguments = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        40 - android.os.Process.getGidForName(""))).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            decodedKey = (Integer) ((Method) method).invoke(null, arguments);
                        } catch (Throwable error) {
                            failure = error;
                            break failed;
                        }
                        decodedSource[index] = decodedKey;
                    }
                    source = decodedSource;
                }
                // Both arrays are derived from ﾒ, so the copy of keyCount entries stays in bounds.
                System.arraycopy(source, 0, subkeys, 0, keyCount);
                // Decoding starts at the first data int. Within this method, ｋ is only ever set
                // here, and the loop ends once it is no longer below data.length.
                state.ｋ = 0;
                int counter = $10 + 121;
                $11 = counter % 128;
                int parity = counter % 2;
                decode: while (true) {
                    if (state.ｋ < data.length) {
                        // Each step reads data[ｋ] and data[ｋ + 1], so data needs an entry after
                        // every index the loop visits.
                        block[0] = (char) (data[state.ｋ] >> 16);
                        block[1] = (char) data[state.ｋ];
                        block[2] = (char) (data[state.ｋ + 1] >> 16);
                        block[3] = (char) data[state.ｋ + 1];
                        // A char is unsigned 16-bit, so joining the high and low halves rebuilds
                        // the int exactly. For example, 0x12345678 splits into 0x1234 and 0x5678
                        // and is rebuilt as 0x12345678.
                        state.ﻛ = (block[0] << 16) + block[1];
                        state.ﾒ = (block[2] << 16) + block[3];
                        p.ﾇ(subkeys);
                        // Sixteen Feistel rounds. Each XORs the left half with subkeys[round],
                        // hands p.ﾇ of it to z, and makes z's result the new right half while the
                        // old right half moves left.
                        for (int round = 0; round < 16; round++) {
                            state.ﻛ ^= subkeys[round];
                            int mixed = p.ﾇ(state.ﻛ);
                            int value;
                            try {
                                Object[] arguments = new Object[4];
                                arguments[3] = state;
                                arguments[2] = state;
                                arguments[1] = mixed;
                                arguments[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    int zero = ViewConfiguration.getDoubleTapTimeout() >> 16;
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(zero, (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            41 - Color.red(0)))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            state.ﻛ = state.ﾒ;
                            state.ﾒ = value;
                        }
                        // The final swap cancels the exchange made in the last round. The two
                        // remaining subkeys, 16 and 17, are then XORed into the halves.
                        int swap = state.ﻛ;
                        state.ﻛ = state.ﾒ;
                        state.ﾒ = swap;
                        state.ﾒ ^= subkeys[16];
                        state.ﻛ ^= subkeys[17];
                        int left = state.ﻛ;
                        int right = state.ﾒ;
                        // Each half is split back into two chars, high 16 bits first, which
                        // mirrors how the input ints were read.
                        block[0] = (char) (state.ﻛ >>> 16);
                        block[1] = (char) state.ﻛ;
                        block[2] = (char) (state.ﾒ >>> 16);
                        block[3] = (char) state.ﾒ;
                        p.ﾇ(subkeys);
                        // Data index ｋ maps to char index 2ｋ. For example, ｋ = 2 fills chars 4 to
                        // 7, and the block at ｋ = data.length - 2 ends exactly at the end of
                        // chars.
                        chars[state.ｋ * 2] = block[0];
                        chars[state.ｋ * 2 + 1] = block[1];
                        chars[state.ｋ * 2 + 2] = block[2];
                        chars[state.ｋ * 2 + 3] = block[3];
                        try {
                            Object[] arguments = new Object[2];
                            arguments[1] = state;
                            arguments[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                int zero = ViewConfiguration.getMaximumFlingVelocity() >> 16;
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(zero,
                                        (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                        View.MeasureSpec.getSize(0) + 41)).getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, arguments);
                            continue;
                        } catch (Throwable error) {
                            failure = error;
                            break;
                        }
                    }
                    // Only the first outputLength chars are kept. String throws an index exception
                    // if outputLength exceeds data.length * 2.
                    out[0] = new String(chars, 0, outputLength);
                    return;
                }
            }
            // Reached only through break failed, that is, when looking up or invoking C throws.
            // Method.invoke wraps the callee's exception in InvocationTargetException, so the
            // underlying cause is rethrown when one is present.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every Throwable goes through rethrow$, so checked exceptions leave a() unwrapped and
            // undeclared.
            throw rethrow$(thrown);
        }
    }

    /**
     * Because of erasure, the cast to T is not checked at run time, so the original Throwable is
     * thrown unchanged. The RuntimeException return type lets callers write throw rethrow$(...),
     * although the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
