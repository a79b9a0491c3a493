/*
 * Runs a list of handlers as one block and gives that block a printable form. handle passes each
 * handler in turn a child Scope of the caller's, so names declared inside stay out of the outer
 * scope, and it stops early on a result that passes identityCheck or signals break or return.
 * toString frames each child's text between short strings from decodeInts, which decodes pairs of
 * ints with a 16-round block cipher whose key mapping and round function are fetched by reflection
 * and cached. The static counters are shared by every instance and are rewritten modulo 128 as the
 * methods run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

public final class ChainedHandler extends BaseHandler {
    /**
     * Copied from the constructor's list; its order is both the execution order in handle and the
     * print order in toString.
     */
    private BaseHandler[] handlers;

    // Subkeys of the block cipher that decodes the texts of toString()
    private static int[] keys = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * counterA and counterB are changed only inside decodeInts, while stateIndex and stateValue
     * are changed by the instance methods. Each update stores a sum modulo 128, so values that
     * start non-negative stay within 0 to 127.
     */
    private static int counterA;
    private static int counterB = 1;
    private static int stateIndex;
    private static int stateValue = 1;

    // Handler group
    // list   handlers list to chain in group
    public ChainedHandler(List<BaseHandler> list) {
        // The array is sized to the list and filled by toArray, so later changes to the list leave
        // the group as it is. An empty list gives a group whose handle returns the initial
        // Result(null).
        handlers = new BaseHandler[list.size()];
        list.toArray(handlers);
    }

    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        // Returned unchanged when there are no handlers.
        Result valueHolder = new Result(null);

        // Create a sub-scope for variables declared in this group. They would be discarded at the end.
        Scope groupScope = new Scope(scope);

        BaseHandler[] handlers = this.handlers;
        int length = handlers.length;
        int index = 0;
        // Every handler runs against the same groupScope, so a variable declared by one handler is
        // visible to the handlers after it in the group.
        while (index < length) {
            // stateValue is set to stateIndex + 89 modulo 128. For example, stateIndex 0 gives 89,
            // which is odd, so the normal path below is taken.
            int step = stateIndex + 89;
            stateValue = step % 128;
            if (step % 2 == 0) {
                handlers[index].handle(groupScope, context).identityCheck();
                ((Object) null).hashCode();
                throw null;
            }
            valueHolder = handlers[index].handle(groupScope, context);
            // A result whose identityCheck is true is returned at once. Otherwise a break or
            // return result also ends the loop, and any other result moves on to the next handler.
            if (!valueHolder.identityCheck()) {
                // stateIndex becomes stateValue + 67 modulo 128. With stateValue 89 this is 156 %
                // 128 = 28, which is even, so the break and return checks run.
                int check = stateValue + 67;
                stateIndex = check % 128;
                if (check % 2 != 0) {
                    valueHolder.isBreak();
                    throw null;
                }
                if (!valueHolder.isBreak() && !valueHolder.isReturn()) {
                    index++;
                    continue;
                }
            }
            // The caller receives the Result of the handler that stopped the chain, so break and
            // return signals carry outward while groupScope is dropped.
            return valueHolder;
        }
        // Reached only when no handler stopped the chain. The value is then the last handler's
        // result.
        return valueHolder;
    }

    /**
     * Appends an opening piece, then for each handler a leading piece, that handler's own toString
     * and a trailing piece, and finally a closing piece. Each piece is decoded by decodeInts from
     * two ints, so no piece is longer than four chars.
     */
    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        int[] openData = {-1910781721, -1235087201};
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        // openLength is 3 minus the sign of the global action key timeout, so a positive timeout
        // gives 2 and a zero timeout gives 3. decodeInts keeps only that many of the four chars it
        // produces.
        int openLength = 3 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
        Object[] openOut = new Object[1];
        decodeInts(openData, openLength, openOut);
        builder.append(((String) openOut[0]).intern());
        BaseHandler[] handlers = this.handlers;
        int length = handlers.length;
        int step = stateValue + 37;
        stateIndex = step % 128;
        int parity = step % 2;
        int index = 0;
        while (index < length) {
            int loopStep = stateValue + 23;
            stateIndex = loopStep % 128;
            int loopParity = loopStep % 2;
            BaseHandler baseHandler = handlers[index];
            int[] beforeData = {2136098428, -1229501019};
            // The fading edge length shifted right by 16 adds 0 when it is below 65536, which
            // gives a length of 4.
            int beforeLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 4;
            Object[] beforeOut = new Object[1];
            decodeInts(beforeData, beforeLength, beforeOut);
            builder.append(((String) beforeOut[0]).intern());
            // A child that is itself a ChainedHandler prints its own framed list at this point.
            builder.append(baseHandler.toString());
            int[] afterData = {779696245, 155769439};
            // Color.green(0) is 0, so afterLength is 1.
            int afterLength = Color.green(0) + 1;
            Object[] afterOut = new Object[1];
            decodeInts(afterData, afterLength, afterOut);
            builder.append(((String) afterOut[0]).intern());
            index++;
            int endStep = stateIndex + 65;
            stateValue = endStep % 128;
            int endParity = endStep % 2;
        }
        int[] closeData = {260279111, -1492051116};
        // The jump tap timeout shifted right by 16 adds 0 when it is below 65536, which gives a
        // closing piece of one char.
        int closeLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] closeOut = new Object[1];
        decodeInts(closeData, closeLength, closeOut);
        return builder.append(((String) closeOut[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object obj) {
        // stateIndex becomes stateValue + 11 modulo 128. The comparison below runs only when this
        // sum is even.
        int step = stateValue + 11;
        stateIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        if (this == obj) {
            return true;
        }
        // getClass equality, not instanceof, so only objects of exactly this class can be equal.
        if (obj != null && getClass() == obj.getClass()) {
            ChainedHandler chainedHandler = (ChainedHandler) obj;
            BaseHandler[] baseHandlerArr = this.handlers;
            BaseHandler[] otherHandlers = chainedHandler.handlers;
            // When this array is non-null, its own equals decides the result. When both arrays are
            // null the groups count as equal, and when only this one is null they do not.
            if (baseHandlerArr != null) {
                return baseHandlerArr.equals(otherHandlers);
            }
            if (otherHandlers == null) {
                int matchStep = stateValue + 73;
                stateIndex = matchStep % 128;
                int matchParity = matchStep % 2;
                return true;
            }
            return false;
        }
        int missStep = stateValue + 5;
        stateIndex = missStep % 128;
        int missParity = missStep % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        // stateValue becomes stateIndex + 73 modulo 128. The body after the parity check runs only
        // when that sum is odd.
        int step = stateIndex + 73;
        int counter = step % 128;
        stateValue = counter;
        if (step % 2 == 0) {
            throw null;
        }
        BaseHandler[] baseHandlerArr = this.handlers;
        // Hashes with the array's own hashCode, the same object that equals compares. A null array
        // hashes to 0.
        if (baseHandlerArr != null) {
            counter += 7;
            stateIndex = counter % 128;
            int parity = counter % 2;
            return baseHandlerArr.hashCode();
        }
        return 0;
    }

    // Decodes pairs of ints into a string of the given length with the keys above.
    private static void decodeInts(int[] input, int length, Object[] out) {
        // Any failure in a reflective step is caught, unwrapped to its cause when it has one
        // (Method.invoke wraps callee exceptions in InvocationTargetException), and rethrown
        // unchecked through rethrow.
        try {
            CipherState cipherState = new CipherState();
            char[] block = new char[4];
            // Each input int yields two chars, so two ints give four. length must not be larger
            // than this, or the String constructor at the end throws.
            char[] decoded = new char[input.length * 2];
            int[] subkeys = keys;
            Throwable failure;
            decoding: {
                // Each subkey is passed through the static method C(int) of a class loaded by
                // reflection. The Method is stored in ReflectionCache.cache under -882440031, so
                // only the first call performs the lookup.
                if (subkeys != null) {
                    int keyCount = subkeys.length;
                    int[] mapped = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int step = counterA + 113;
                        counterB = step % 128;
                        int parity = step % 2;
                        int key = subkeys[i];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) View.combineMeasuredStates(0, 0), TextUtils.indexOf("", '0') + 42))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[i] = mappedKey;
                    }
                    subkeys = mapped;
                }
                // keyCount comes from the first mapped array, but the schedule is filled from a
                // second mapping of keys that is done the same way.
                int keyCount = subkeys.length;
                int[] schedule = new int[keyCount];
                int[] source = keys;
                if (source != null) {
                    int sourceLength = source.length;
                    int[] mappedSource = new int[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        int key = source[i];
                        int mappedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int classIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                        + 1), 41 - View.combineMeasuredStates(0, 0))).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            mappedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mappedSource[i] = mappedKey;
                    }
                    source = mappedSource;
                }
                // The schedule has the same slots as keys: 16 round subkeys plus the two final
                // whitening values at schedule[16] and schedule[17].
                System.arraycopy(source, 0, schedule, 0, keyCount);
                cipherState.blockIndex = 0;
                int step = counterB + 103;
                counterA = step % 128;
                int parity = step % 2;
                // Each pass treats input[blockIndex] and input[blockIndex + 1] as one 64-bit block
                // split into left and right halves. Nothing in this method increments blockIndex;
                // cipherState is passed to the reflective call A at the end of each pass.
                blocks: while (true) {
                    if (cipherState.blockIndex < input.length) {
                        int blockStep = counterA + 47;
                        counterB = blockStep % 128;
                        int blockParity = blockStep % 2;
                        // A (char) cast keeps the low 16 bits, so an int 0x12345678 splits into
                        // 0x1234 and 0x5678, and the half is rebuilt as 0x12345678.
                        block[0] = (char) (input[cipherState.blockIndex] >> 16);
                        block[1] = (char) input[cipherState.blockIndex];
                        block[2] = (char) (input[cipherState.blockIndex + 1] >> 16);
                        block[3] = (char) input[cipherState.blockIndex + 1];
                        cipherState.left = (block[0] << 16) + block[1];
                        cipherState.right = (block[2] << 16) + block[3];
                        // scramble receives the schedule before the rounds and again after each
                        // block.
                        CipherState.scramble(schedule);
                        // Sixteen Feistel-style rounds: left is XORed with the round subkey and
                        // passed through substitute, then combined by the reflective z call. The
                        // halves then move so that the new right is z's result.
                        for (int round = 0; round < 16; round++) {
                            cipherState.left ^= schedule[round];
                            int substituted = CipherState.substitute(cipherState.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipherState;
                                args[2] = cipherState;
                                args[1] = substituted;
                                args[0] = cipherState;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(makeMeasureSpec,
                                            (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break blocks;
                            }
                            cipherState.left = cipherState.right;
                            cipherState.right = roundResult;
                        }
                        // Undoes the swap of the last round, then whitens right with schedule[16]
                        // and left with schedule[17].
                        int swap = cipherState.left;
                        cipherState.left = cipherState.right;
                        cipherState.right = swap;
                        cipherState.right ^= schedule[16];
                        cipherState.left ^= schedule[17];
                        int leftHalf = cipherState.left;
                        int rightHalf = cipherState.right;
                        block[0] = (char) (cipherState.left >>> 16);
                        block[1] = (char) cipherState.left;
                        block[2] = (char) (cipherState.right >>> 16);
                        block[3] = (char) cipherState.right;
                        CipherState.scramble(schedule);
                        // The four chars of the block are written from index blockIndex * 2, so
                        // input int i maps to output chars 2i and 2i + 1.
                        decoded[cipherState.blockIndex * 2] = block[0];
                        decoded[cipherState.blockIndex * 2 + 1] = block[1];
                        decoded[cipherState.blockIndex * 2 + 2] = block[2];
                        decoded[cipherState.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cipherState;
                            args[0] = cipherState;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) Drawable.resolveOpacity(0, 0), 41 - TextUtils.getOffsetBefore("", 0)))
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
                    // Only the first length chars are kept. For example, length 2 from a two-int
                    // input drops the last two chars.
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave a method that declares none. The
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
