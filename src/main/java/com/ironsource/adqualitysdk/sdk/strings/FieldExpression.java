/*
 * Represents an expression that reads a named field from the value produced by an inner expression
 * node. resolveNode first resolves the inner node through resolveChain. If that value is a
 * BridgeRequest, the value's own lookup answers the name; otherwise the field is read by
 * reflection, and any failure yields a Result holding null. toString joins the inner text, a
 * separator built by decode, and the field name. equals and hashCode both compare the inner node
 * and field name, treating nulls as equal only to nulls.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class FieldExpression extends ResolvableNode {
    private static int decodeParity = 0;
    private static int decodeCounter = 1;
    private static int opaqueCounter = 0;
    private static int opaqueParity = 1;
    private static boolean useCharInput = true;
    /**
     * Each entry is passed through a reflectively loaded method "l" before decode indexes into it,
     * so decode never reads these raw values directly.
     */
    private static char[] keyTable = new char[]{'\u9fb7'};
    private static boolean useByteInput = true;
    /**
     * Passed to a reflectively loaded method "o", whose integer result is the shift applied to
     * every decoded character.
     */
    private static int keySeed = 881237957;
    /**
     * Node whose resolved value supplies the object the field is read from; it also takes part in
     * equals and hashCode.
     */
    private ResolvableNode inner;
    /**
     * Used as the lookup key for BridgeRequest targets or as the declared Java field name
     * otherwise; it may be null, and equals and hashCode accept that.
     */
    private String fieldName;

    /**
     * Neither argument is checked here, so a null inner node only fails once resolveNode calls
     * into it.
     */
    public FieldExpression(ResolvableNode inner, String fieldName, Settings source) {
        super(source);
        this.inner = inner;
        this.fieldName = fieldName;
    }

    @Override
    public final Result resolveNode(Scope callback, BridgeRequest context) {
        int step = opaqueCounter + 113;
        opaqueParity = step % 128;
        if (step % 2 == 0) {
            boolean isContext = this.inner.resolveChain(callback, context).getValue() instanceof BridgeRequest;
            throw null;
        }
        // The inner node is resolved on every call, so repeated resolution reads the current value
        // rather than a cached one; the value may be null.
        Object target = this.inner.resolveChain(callback, context).getValue();
        // BridgeRequest values answer by name through their own lookup, so the name does not have
        // to match a Java field on that object.
        if (target instanceof BridgeRequest) {
            Result holder = new Result(((BridgeRequest) target).lookup(this.fieldName));
            int next = opaqueCounter + 27;
            opaqueParity = next % 128;
            int parity = next % 2;
            return holder;
        }
        Result holder;
        try {
            // getDeclaredField finds only fields declared by the runtime class itself, not
            // inherited ones, and without setAccessible a private field raises
            // IllegalAccessException; a null target raises NullPointerException, and all of these
            // land in the catch below.
            holder = new Result(target.getClass().getDeclaredField(this.fieldName).get(target));
        } catch (Exception e) {
            // Every failure maps to a Result holding null, so callers cannot tell a missing or
            // unreadable field from a field whose value is null.
            return new Result((Object) null);
        }
        int next = opaqueParity + 37;
        opaqueCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 67 / 0;
        }
        return holder;
    }

    @Override
    public final String toString() {
        // The text has the form inner text, then the decoded separator, then the field name, so
        // nested expressions print as a chain.
        StringBuilder builder = new StringBuilder().append(this.inner.toString());
        long elapsedRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime counts milliseconds since boot and is normally positive, so its sign is
        // 1 and the offset becomes 128 - 1 = 127.
        int offset = 128 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        Object[] decoded = new Object[1];
        // decode returns nothing and writes its string into the single slot of this array, which
        // is then read back as a String.
        decode(null, null, offset, "\u0081", decoded);
        // intern makes repeated calls share one canonical separator instance.
        String text = builder.append(((String) decoded[0]).intern()).append(this.fieldName).toString();
        int next = opaqueCounter + 61;
        opaqueParity = next % 128;
        int parity = next % 2;
        return text;
    }

    @Override
    public final boolean equals(Object other) {
        int step = opaqueCounter + 53;
        opaqueParity = step % 128;
        if (step % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        // Identity is checked first so comparing an expression with itself needs no field work.
        if (this == other) {
            return true;
        }
        // Comparing exact runtime classes rather than using instanceof keeps equality symmetric; a
        // null argument falls through to false.
        if (other != null && this.getClass() == other.getClass()) {
            FieldExpression that = (FieldExpression) other;
            // The inner nodes are compared null-safely: two null nodes match, and a null node
            // never matches a non-null one.
            ResolvableNode node = this.inner;
            if (node != null) {
                int next = opaqueParity + 11;
                opaqueCounter = next % 128;
                if (next % 2 != 0) {
                    boolean same = node.equals(that.inner);
                    int trap = 63 / 0;
                    if (!same) {
                        return false;
                    }
                } else if (!node.equals(that.inner)) {
                    return false;
                }
            } else if (that.inner != null) {
                return false;
            }
            // Field names follow the same rule, so two expressions are equal only when both the
            // inner node and the name match.
            String name = this.fieldName;
            String otherName = that.fieldName;
            if (name != null) {
                return name.equals(otherName);
            }
            if (otherName == null) {
                int next = opaqueCounter + 43;
                opaqueParity = next % 128;
                int parity = next % 2;
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = opaqueCounter;
        int step = counter + 85;
        opaqueParity = step % 128;
        int parity = step % 2;
        ResolvableNode node = this.inner;
        int fallback = 0;
        int innerHash;
        if (node != null) {
            counter += 83;
            opaqueParity = counter % 128;
            int branchParity = counter % 2;
            innerHash = node.hashCode();
        } else {
            counter += 7;
            opaqueParity = counter % 128;
            int branchParity = counter % 2;
            innerHash = 0;
        }
        // Combines the parts like the standard 31-based hash, with null parts counting as 0; for
        // example, an inner hash of 2 and the name "a" (hash 97) give 2 * 31 + 97 = 159,
        // consistent with equals.
        int scaled = innerHash * 31;
        String name = this.fieldName;
        return scaled + (name != null ? name.hashCode() : fallback);
    }

    // Decodes an obfuscated string with the key table and stores the result in result[0].
    private static void decode(int[] intInput, String charInput, int offset, String byteInput, Object[] result) {
        try {
            // ISO-8859-1 maps each character from 0 to 255 to exactly one byte; Java bytes are
            // signed, so characters above 0x7F become negative values, which the offset later
            // shifts.
            Object bytesObject = byteInput;
            int step = decodeCounter + 35;
            decodeParity = step % 128;
            if (step % 2 != 0) {
                int trap = 9 / 0;
                if (byteInput != null) {
                    bytesObject = byteInput.getBytes("ISO-8859-1");
                }
            } else if (byteInput != null) {
                bytesObject = byteInput.getBytes("ISO-8859-1");
            }
            byte[] bytes = (byte[]) bytesObject;
            Object charsObject;
            if (charInput != null) {
                int next = decodeParity + 121;
                decodeCounter = next % 128;
                int parity = next % 2;
                charsObject = charInput.toCharArray();
            } else {
                charsObject = charInput;
            }
            char[] chars = (char[]) charsObject;
            // state carries the current length and index, and the reflective step method receives
            // it, so the loops below share their progress through this object.
            DecodeState state = new DecodeState();
            char[] table = keyTable;
            Throwable failure;
            failed: {
                // The key table is converted into a fresh array, leaving the static keyTable
                // itself untouched for later calls.
                if (table != null) {
                    int next = decodeCounter + 9;
                    decodeParity = next % 128;
                    int length;
                    char[] converted;
                    if (next % 2 != 0) {
                        length = table.length;
                        converted = new char[length];
                    } else {
                        length = table.length;
                        converted = new char[length];
                    }
                    int position = 0;
                    while (position < length) {
                        int loopStep = decodeCounter + 39;
                        decodeParity = loopStep % 128;
                        if (loopStep % 2 != 0) {
                            char source = table[position];
                            char charValue;
                            try {
                                Object[] args = {(int) source};
                                // The reflected method is looked up once and stored in
                                // ReflectionCache.cache under this key, so later decodes skip
                                // class loading and getMethod.
                                Object method = ReflectionCache.cache.get(-881218600);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            View.getDefaultSize(0, 0) + 41)).getMethod("l", int.class);
                                    ReflectionCache.cache.put(-881218600, method);
                                }
                                // The invoked method returns a boxed Character, which is unboxed
                                // here as the converted table entry.
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                // Breaking out of the labelled block skips all decoding and goes
                                // straight to the rethrow that follows it.
                                break failed;
                            }
                            converted[position] = charValue;
                            continue;
                        }
                        char source = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) source};
                            Object method = ReflectionCache.cache.get(-881218600);
                            if (method == null) {
                                int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                char edgeSlop = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) ReflectionCache.loadClass(packedPositionType, edgeSlop,
                                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 40))
                                        .getMethod("l", int.class);
                                ReflectionCache.cache.put(-881218600, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        converted[position] = charValue;
                        position++;
                    }
                    // From here on, table refers to the converted copy, so indexing below uses
                    // converted values.
                    table = converted;
                }
                int seed = keySeed;
                int shift;
                try {
                    Object[] args = {seed};
                    Object method = ReflectionCache.cache.get(-881129227);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16))).getMethod("o", int.class);
                        ReflectionCache.cache.put(-881129227, method);
                    }
                    // A failure to load or call the shift method also ends decoding through the
                    // same rethrow path.
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // The flags pick the input form. With useByteInput set, as it is initialised, this
                // branch decodes byteInput and returns, and the later branches are not reached.
                if (useByteInput) {
                    int next = decodeCounter + 85;
                    decodeParity = next % 128;
                    int parity = next % 2;
                    // An empty byteInput gives length 0, so the loop is skipped and the result is
                    // an empty string.
                    state.length = bytes.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        // Bytes are read from the end, so the output is reversed: with three
                        // bytes, output[0] comes from bytes[2] and output[2] from bytes[0]. Each
                        // signed byte plus the offset selects a converted table entry, and the
                        // shift is subtracted from it.
                        output[state.index] = (char) (table[bytes[state.length - 1 - state.index] + offset] - shift);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // The loop body never increments state.index itself, so the loop only
                            // advances through this reflective call, which receives state in both
                            // argument positions.
                            Object method = ReflectionCache.cache.get(-914506731);
                            if (method == null) {
                                int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(edgeSlop,
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                                        .getMethod("t", Object.class, Object.class);
                                ReflectionCache.cache.put(-914506731, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // The finished characters are handed back through result[0] instead of a
                    // return value.
                    result[0] = new String(output);
                    return;
                }
                // This branch runs only when useByteInput is cleared; it reads charInput, which
                // must then be non-null.
                if (useCharInput) {
                    state.length = chars.length;
                    char[] output = new char[state.length];
                    state.index = 0;
                    while (state.index < state.length) {
                        int next = decodeParity + 99;
                        decodeCounter = next % 128;
                        if (next % 2 == 0) {
                            output[state.index] = (char) (table[chars[state.length + state.index] * offset] + shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                            (char) ExpandableListView.getPackedPositionGroup(0L),
                                            41 - TextUtils.getOffsetAfter("", 0)))
                                            .getMethod("t", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        } else {
                            output[state.index] = (char) (table[chars[state.length - 1 - state.index] - offset] - shift);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-914506731);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                            (char) TextUtils.getCapsMode("", 0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41))
                                            .getMethod("t", Object.class, Object.class);
                                    ReflectionCache.cache.put(-914506731, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                    }
                    result[0] = new String(output);
                    return;
                }
                // This is the fallback when both flags are cleared; intInput must be non-null, and
                // here the index advances directly in the loop.
                state.length = intInput.length;
                char[] output = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    // The same reversed mapping applies, but the offset is subtracted from each
                    // int before it is used as a table index.
                    output[state.index] = (char) (table[intInput[state.length - 1 - state.index] - offset] - shift);
                    state.index++;
                }
                result[0] = new String(output);
                return;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so the cause is rethrown to show callers the underlying
            // error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow passes the throwable on unchanged, checked or not, without wrapping it.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // declared RuntimeException return type lets callers write throw rethrow(...) so the
        // compiler treats the path as ending there.
        throw (T) thrown;
    }
}
