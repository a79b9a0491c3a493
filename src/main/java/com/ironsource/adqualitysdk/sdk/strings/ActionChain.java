/*
 * Runs a list of resolvable nodes in order against one shared scope, and renders the list as text.
 * For each node, handle finds a variable reference: the node itself, or the key of an assignment
 * node. It declares that reference's name in the scope through Scope.declareAll before calling
 * resolveChain on the node, so later nodes can read what earlier ones put there. toString joins
 * the nodes between an opening text and a closing text, each built by decodeString. decodeString
 * rebuilds a string from a char array and an int key through CodePatcher.seed and a per-char
 * method found by reflection and cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * This class represents batch of handlers, which should be executed one after the other.
 * A handler could add values in scope, that will be used by the next handler and so on.
 */
public final class ActionChain extends BaseHandler {

    /**
     * The constructor stores the given list itself, so later changes to that list change what
     * handle and toString see; a null list reaches toString's fallback text, while the enhanced
     * for loop in handle throws NullPointerException on it.
     */
    private List<ResolvableNode> items;

    public ActionChain(List<ResolvableNode> items) {
        this.items = items;
    }

    // Counters that are only updated to vary the control flow.
    private static int tickMarker;

    /**
     * Static, so it is shared by all instances and rewritten on each call to handle or toString.
     */
    private static int phase = 1;

    /**
     * Executes all handlers, that this chain contains.
     * A variable reference, given directly or behind a chained reference, is declared in the scope before it is resolved.
     *
     * @param scope   Scope to get or put values.
     * @param context Context that is passed for each handler.
     * @return Holder without a value, as values are expected to be provided in scope.
     */
    @Override
    public final Result handle(Scope scope, BridgeRequest context) {
        try {
            // Only the value modulo 128 is kept in phase, which bounds the counter to 0..127
            // between calls.
            int counter = tickMarker + 37;
            phase = counter % 128;
            int parity = counter % 2;
            // Nodes run strictly in list order, since a node may depend on names declared or
            // filled in by the nodes before it.
            for (ResolvableNode item : items) {
                VariableReference holder;
                // Choosing the holder: a VariableReference declares its own name, an
                // AssignmentNode declares the name of its key, and any other node declares nothing
                // and is only resolved.
                if (!(item instanceof VariableReference)) {
                    if (item instanceof AssignmentNode) {
                        int step = phase + 13;
                        tickMarker = step % 128;
                        int stepParity = step % 2;
                        holder = ((AssignmentNode) item).getKey();
                    } else {
                        holder = null;
                    }
                } else {
                    holder = (VariableReference) item;
                }
                if (holder != null) {
                    // The name is wrapped in a one-element list and passed with the scope in an
                    // Object array; the first two int arguments are negations of each other, and
                    // the third comes from a reflective call on the scope, so a failure there
                    // stops the chain before this node is resolved.
                    Scope.declareAll(new Object[]{scope, Arrays.asList(new String[]{holder.getName()})}, 2097338147, -2097338147,
                            ((Integer) Class.forName("").getMethod("", Object.class)
                            .invoke(null, scope)).intValue());
                }
                //resolve the current handler
                item.resolveChain(scope, context);
            }
            // Whatever resolveChain returns is discarded; results reach later nodes only through
            // the scope.
            return new Result(null);
        } catch (Throwable throwable) {
            // Rethrows any Throwable unchecked and unwrapped, including checked reflection
            // exceptions, so callers see the original type.
            throw sneakyThrow(throwable);
        }
    }

    private static int cursor = 1;

    /**
     * Creates string representation of this action chain.
     *
     * @return String representation of all handlers in this chain.
     */
    @Override
    public final String toString() {
        // The parity of this counter picks which branch checks items for null; either branch ends
        // at the fallback text when the list is null.
        int counter = phase + 45;
        tickMarker = counter % 128;
        joined: {
            if (counter % 2 != 0) {
                List<ResolvableNode> list = items;
                int zero = 21 / 0;
                if (list == null) {
                    break joined;
                }
            } else if (items == null) {
                break joined;
            }
            // Output is the opening text, then every node's toString joined by the separator text,
            // then the closing text; an empty list yields just the opening and closing texts.
            StringBuilder builder = new StringBuilder();
            // The open key is 1, since the green component of color 0 is 0.
            int openKey = 1 - Color.green(0);
            Object[] openOut = new Object[1];
            decodeString("", openKey, openOut);
            StringBuilder withOpen = builder.append(((String) openOut[0]).intern());
            int separatorKey = View.resolveSize(0, 0) + 1;
            Object[] separatorOut = new Object[1];
            decodeString("", separatorKey, separatorOut);
            StringBuilder withItems = withOpen.append(TextUtils.join(((String) separatorOut[0]).intern(), items));
            int closeKey = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] closeOut = new Object[1];
            decodeString("", closeKey, closeOut);
            return withItems.append(((String) closeOut[0]).intern()).toString();
        }
        // Fallback key is the sign of the elapsed CPU time: -1 if negative, 0 if zero, 1 if
        // positive.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int emptyKey = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
        Object[] out = new Object[1];
        decodeString("", emptyKey, out);
        String text = ((String) out[0]).intern();
        int next = tickMarker + 31;
        phase = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return text;
    }

    private static int pendingCursor;

    private static long seedKey = 505480445476949754L;

    /**
     * Decodes text with key into out[0]; a null text stays null as the source array.
     */
    private static void decodeString(String text, int key, Object[] out) {
        try {
            Object source = text;
            if (text != null) {
                int step = cursor + 1;
                pendingCursor = step % 128;
                int stepParity = step % 2;
                source = text.toCharArray();
            }
            char[] chars = (char[]) source;
            CodePatcher state = new CodePatcher();
            // The seeded array is built from seedKey mixed with a fixed mask, the input chars and
            // the key, and is then rewritten in place from index 4 on.
            char[] decoded = CodePatcher.seed(seedKey ^ 0xd9054af8bfb68abL, chars, key);
            state.countA = 4;
            int round = cursor + 103;
            pendingCursor = round % 128;
            if (round % 2 != 0) {
            }
            // The first four chars only serve as the rolling key.
            while (state.countA < decoded.length) {
                int loopStep = cursor + 115;
                pendingCursor = loopStep % 128;
                int loopParity = loopStep % 2;
                // countB is the position within the output, so index 6 gives countB 2.
                state.countB = state.countA - 4;
                int index = state.countA;
                // Each char is mixed with one of the first four, chosen by index modulo 4: index 6
                // uses decoded[2], and index 9 uses decoded[1].
                long mixed = decoded[state.countA] ^ decoded[state.countA % 4];
                long offset = state.countB;
                long seed = seedKey;
                Throwable failure;
                invoke: {
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = seed;
                        args[1] = offset;
                        args[0] = mixed;
                        // The reflected method is looked up once and then reused from
                        // ReflectionCache under this int key.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            Class decoder = (Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    41 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Class[] types = new Class[3];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            method = decoder.getMethod("", types);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable error) {
                        failure = error;
                        break invoke;
                    }
                    // The rewritten char replaces the input char at the same index, so later
                    // iterations see decoded values only at their own index.
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0) + 1,
                                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    41 - KeyEvent.getDeadChar(0, 0))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable error) {
                        failure = error;
                    }
                }
                // A failure raised inside an invoked method arrives wrapped, so its cause is
                // thrown instead when present.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four chars are dropped: a seeded array of length 10 gives a 6-char string,
            // and one shorter than 4 makes the String constructor throw.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Generic cast that lets any Throwable escape without a throws clause; it never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
