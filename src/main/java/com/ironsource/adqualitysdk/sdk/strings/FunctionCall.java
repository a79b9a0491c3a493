/*
 * Represents a named call with argument sub-expressions in a resolvable expression tree, and
 * evaluates it against a Scope and a BridgeRequest. resolveNode first evaluates every child into
 * an argument list, then looks up the name in one of four ways: a special name that is only
 * logged, a CachedResult bound in the scope, a cached entry on the request, or the request's
 * FunctionResolver. equals, hashCode and toString all derive from the stored name and child array.
 * The private static decode helper builds the text pieces used for the special name, the log
 * message and the toString delimiters.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The stored name and children are the node's whole identity; the static counters below are shared
 * by every instance and do not take part in equality or hashing.
 */
public class FunctionCall extends ResolvableNode {

    /**
     * Counters used only by decode; every update stores a value reduced modulo 128, so they stay
     * in 0..127.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * Counters advanced by the instance methods, also always stored modulo 128.
     */
    private static int flowState;
    private static int flowSeed = 1;
    /**
     * Source characters for decode, which copies a slice of this table selected by the key's
     * offset and length.
     */
    private static char[] charTable = {};
    /**
     * Holds the name after UrlCodec.encode, so lookups, equality and the special-name check all
     * see the encoded form, never the raw constructor argument.
     */
    private String name;
    /**
     * Argument nodes in call order; their resolved values become the argument list handed to
     * whatever the name resolves to.
     */
    private ResolvableNode[] children;

    /**
     * Takes a snapshot of the children: the array is sized to the list and filled once, so later
     * changes to the list are not seen by this node.
     */
    public FunctionCall(String name, List<ResolvableNode> children, Settings settings) {
        super(settings);
        this.name = UrlCodec.encode(name);
        this.children = new ResolvableNode[children.size()];
        children.toArray(this.children);
    }

    /**
     * Returns the encoded name, the key used for every lookup in resolveNode.
     */
    final String getName() {
        int step = flowSeed + 81;
        int next = step % 128;
        flowState = next;
        String result;
        if (step % 2 != 0) {
            result = name;
            int trap = 66 / 0;
        } else {
            result = name;
        }
        next += 59;
        flowSeed = next % 128;
        int check = next % 2;
        return result;
    }

    /**
     * Exposes the internal array itself, so changes a caller makes to it are seen by evaluation,
     * equals and hashCode.
     */
    final ResolvableNode[] getChildren() {
        int step = flowState + 87;
        int next = step % 128;
        flowSeed = next;
        if (step % 2 == 0) {
            throw null;
        }
        ResolvableNode[] result = this.children;
        next += 91;
        flowState = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Evaluates the call; arguments are always computed first, so their side effects happen even
     * when the name turns out to be the logged special case.
     */
    @Override
    public Result resolveNode(Scope scope, BridgeRequest context2) {
        try {
            int step = flowState + 21;
            flowSeed = step % 128;
            int check = step % 2;
            // Resolves each child in order; see evaluateArguments.
            List<Object> arguments = evaluateArguments(scope, context2);
            String functionName = getName();
            int[] key = {};
            Object[] decoded = new Object[1];
            decode("", false, key, decoded);
            // The decoded text is interned, so the comparison works on that canonical string; a
            // match takes the log-only path instead of calling anything.
            if (functionName.equals(((String) decoded[0]).intern())) {
                StringBuilder builder = new StringBuilder();
                int[] messageKey = {};
                Object[] message = new Object[1];
                decode("", false, messageKey, message);
                // Logs the decoded prefix plus the request tag, with the first argument as detail
                // text; this reads arguments.get(0), so this path needs at least one argument.
                AdQualityLogger.logErrorQuiet(builder.append(((String) message[0]).intern()).append(context2.getTag()).toString(),
                        new StringBuilder().append(arguments.get(0)).toString());
                // The special call yields a Result holding null rather than throwing.
                return new Result(null);
            }
            try {
                // Primary path: the scope binding must be a CachedResult; a missing binding, a
                // wrong type or a failure inside evaluate all raise an Exception that moves
                // control to the fallbacks below.
                Result result = ((CachedResult) scope.resolve(getName())).evaluate(scope, context2, arguments);
                // Rewraps only the value, so a null Result from evaluate becomes a Result holding
                // null.
                return new Result(result != null ? result.getValue() : null);
            } catch (Exception exception) {
                // Second source: a function cached on the request under the same encoded name.
                if (context2.findCached(getName()) != null) {
                    Result result = context2.findCached(getName()).evaluate(scope, context2, arguments);
                    // The cached result is passed through Result.dispatch with a false flag and
                    // its identity hash, and that return value is what the caller gets.
                    Result wrapped = (Result) Result.dispatch(new Object[]{result, Boolean.valueOf(false)}, 1052373781, -1052373781,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                            .invoke(null, result)).intValue());
                    int exitStep = flowState + 41;
                    flowSeed = exitStep % 128;
                    if (exitStep % 2 == 0) {
                        throw null;
                    }
                    return wrapped;
                }
                // No script or registered function matched; hand the call to the context's resolver
                FunctionResolver resolver = context2.getFunctionResolver();
                // Last source: the request's FunctionResolver receives the request, the name, the
                // evaluated arguments and the scope, and its return value is wrapped as is.
                String fallbackName = getName();
                context2.getCallContext();
                Object value = resolver.call(context2, fallbackName, arguments, scope);
                return new Result(value);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, leaves unchanged because sneakyThrow rethrows
            // it without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Resolves children strictly left to right, collecting each chain's value, nulls included; no
     * children give an empty list, not null.
     */
    final List<Object> evaluateArguments(Scope scope, BridgeRequest context2) {
        List<Object> values = new ArrayList<>();
        ResolvableNode[] nodes = this.children;
        int length = nodes.length;
        int index = 0;
        while (index < length) {
            int step = flowState + 109;
            flowSeed = step % 128;
            int check = step % 2;
            // resolveChain is used rather than resolveNode, so each argument is evaluated as a
            // full chain before its value is taken.
            values.add(nodes[index].resolveChain(scope, context2).getValue());
            index++;
            int nextStep = flowSeed + 7;
            flowState = nextStep % 128;
            int nextCheck = nextStep % 2;
        }
        int exitStep = flowSeed + 109;
        flowState = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
        return values;
    }

    /**
     * Text form is built by format from the name, two decoded delimiters and the joined children.
     */
    @Override
    public String toString() {
        int step = flowState + 113;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            format(children);
            throw null;
        }
        String result = format(children);
        int exitStep = flowState + 85;
        flowSeed = exitStep % 128;
        int check = exitStep % 2;
        return result;
    }

    /**
     * Concatenates name, first decoded piece, join(items) and second decoded piece; the items
     * passed in, not necessarily the children, decide the middle part.
     */
    String format(Object[] items) {
        StringBuilder builder = new StringBuilder().append(name);
        int[] firstKey = {};
        Object[] firstPart = new Object[1];
        decode("", false, firstKey, firstPart);
        StringBuilder withArguments = builder.append(((String) firstPart[0]).intern()).append(join(items));
        int[] secondKey = {};
        Object[] secondPart = new Object[1];
        // The second piece is decoded with the reverse flag set, unlike the first.
        decode("", true, secondKey, secondPart);
        String result = withArguments.append(((String) secondPart[0]).intern()).toString();
        int step = flowSeed + 93;
        flowState = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Equal only to an object of exactly the same runtime class with an equal encoded name and an
     * element-wise equal child array, so subclasses never compare equal to this class.
     */
    @Override
    public boolean equals(Object other) {
        int seed = flowSeed;
        int step = seed + 35;
        flowState = step % 128;
        if (step % 2 != 0) {
            int trap = 6 / 0;
            if (this == other) {
                return true;
            }
        } else if (this == other) {
            return true;
        }
        if (other != null) {
            seed += 21;
            flowState = seed % 128;
            if (seed % 2 != 0) {
                other.getClass();
                throw null;
            }
            if (getClass() == other.getClass()) {
                FunctionCall call = (FunctionCall) other;
                if (!name.equals(call.name)) {
                    int exitStep = flowState + 27;
                    flowSeed = exitStep % 128;
                    int check = exitStep % 2;
                    return false;
                }
                // Arrays.equals compares children pairwise with their own equals, so nested calls
                // compare structurally.
                return Arrays.equals(children, call.children);
            }
        }
        return false;
    }

    /**
     * Built from the same two fields as equals, which keeps equal nodes hashing alike.
     */
    @Override
    public int hashCode() {
        String value = name;
        int hashCode;
        // A null name contributes 0, giving just Arrays.hashCode(children).
        if (value != null) {
            int step = flowSeed + 5;
            flowState = step % 128;
            int check = step % 2;
            hashCode = value.hashCode();
        } else {
            hashCode = 0;
        }
        // Standard 31-multiplier mix; for example a name hash of 2 and a children hash of 5 give 2
        // * 31 + 5 = 67.
        int result = hashCode * 31 + Arrays.hashCode(children);
        int exitStep = flowState + 25;
        flowSeed = exitStep % 128;
        if (exitStep % 2 == 0) {
            int trap = 15 / 0;
        }
        return result;
    }

    // Rebuilds a string from the shared character table using the given key and flag bytes
    private static void decode(String source, boolean reverse, int[] key, Object[] out) {
        // Builds a string from charTable in stages: slice, per-character mapping, optional flag
        // pass, rotation, reversal and shift, then stores it in out[0].
        try {
            Object fallback = source;
            int step = decodeState + 73;
            decodeSeed = step % 128;
            if (step % 2 == 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // Each char of source becomes one flag byte in ISO-8859-1; a null source leaves flags
            // null and skips the flag pass.
            byte[] flags = (byte[]) (source != null ? source.getBytes("ISO-8859-1") : fallback);
            Cursor2 cursor = new Cursor2();
            // The key is read as offset, length, shift and rotation, in that order.
            int offset = key[0];
            int length = key[1];
            int shift = key[2];
            int rotation = key[3];
            char[] table = charTable;
            Throwable failure;
            // The labelled block returns on success, so code after it runs only when a reflective
            // step stored a Throwable in failure and broke out.
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    int tableStep = decodeSeed + 99;
                    decodeState = tableStep % 128;
                    int tableCheck = tableStep % 2;
                    // Maps every table character through a reflectively loaded one-argument
                    // method, building a new table and leaving charTable itself unchanged.
                    for (int position = 0; position < tableLength; position++) {
                        char current = table[position];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // Each reflective Method is looked up once, then reused from
                            // ReflectionCache under its integer key.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        40 - TextUtils.lastIndexOf("", '0', 0, 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        mapped[position] = charValue;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                char previous = '\0';
                // Copies length characters starting at offset; a slice past the end of the table
                // throws from arraycopy.
                System.arraycopy(table, offset, chars, 0, length);
                if (flags != null) {
                    int flagStep = decodeState + 21;
                    decodeSeed = flagStep % 128;
                    char[] result;
                    if (flagStep % 2 == 0) {
                        result = new char[length];
                        cursor.index = 0;
                    } else {
                        result = new char[length];
                        cursor.index = 0;
                        previous = '\0';
                    }
                    // The loop has no increment of its own; cursor.index moves only through the
                    // reflective cursor call at the end of each pass.
                    while (cursor.index < length) {
                        // A flag of 1 selects one two-argument mapping and any other value selects
                        // a different one; both receive the current char and the previous output
                        // char.
                        if (flags[cursor.index] == 1) {
                            int markedStep = decodeState + 9;
                            decodeSeed = markedStep % 128;
                            if (markedStep % 2 == 0) {
                                int target = cursor.index;
                                char current = chars[cursor.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1862837516);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(TextUtils.getCapsMode("", 0, 0),
                                                (char) KeyEvent.keyCodeFromString(""),
                                                41 - KeyEvent.keyCodeFromString(""));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = owner.getMethod("", types);
                                        ReflectionCache.cache.put(1862837516, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                result[target] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                            (char) View.combineMeasuredStates(0, 0),
                                            41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            result[target] = charValue;
                        } else {
                            int target = cursor.index;
                            char current = chars[cursor.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    Class owner = (Class) ReflectionCache.loadClass(combineMeasuredStates,
                                            (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                            41 - View.resolveSize(0, 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            result[target] = charValue;
                        }
                        // Chains the characters: the char just written becomes the second argument
                        // for the next position.
                        previous = result[cursor.index];
                        // The cursor object is passed as both arguments so the invoked method can
                        // update cursor.index in place.
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22, (char) Color.green(0),
                                        41 - TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                    }
                    // The flag pass writes into a fresh array and then replaces the sliced
                    // characters.
                    chars = result;
                }
                int start;
                // Rotation moves the first rotation chars to the end; with length 5 and rotation
                // 2, "abcde" becomes "cdeab".
                if (rotation > 0) {
                    char[] copy = new char[length];
                    start = 0;
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                } else {
                    start = 0;
                }
                // Reverses the current characters, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        cursor.index = start;
                        if (cursor.index >= length) {
                            break;
                        }
                        reversed[cursor.index] = chars[length - cursor.index - 1];
                        start = cursor.index + 1;
                    }
                    chars = reversed;
                }
                // Subtracts key[2] from every character; a shift of 3 turns 'f' into 'c'.
                if (shift > 0) {
                    int position = 0;
                    while (true) {
                        cursor.index = position;
                        if (cursor.index >= length) {
                            break;
                        }
                        chars[cursor.index] = (char) (chars[cursor.index] - key[2]);
                        position = cursor.index + 1;
                    }
                }
                // The result goes back through the one-element out array, which callers then cast
                // to String and intern.
                out[0] = new String(chars);
                return;
            }
            // Reflective failures usually arrive wrapped, so the cause is rethrown when there is
            // one and the wrapper itself otherwise.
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
     * The unchecked cast to T is erased, so any Throwable leaves undeclared; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...), and the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
