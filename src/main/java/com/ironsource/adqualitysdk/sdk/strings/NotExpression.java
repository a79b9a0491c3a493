/*
 * NotExpression implements logical negation in an expression tree. resolveNode resolves the single
 * operand, reads it as a boolean and wraps the inverse in a new Result. toString decodes a fixed
 * prefix through decryptString and appends the operand's own text. decryptString derives a working
 * buffer from the input and a key held in a static long. It then rewrites every char after the
 * first four using reflective helpers loaded through ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Unary node; unlike the binary nodes it keeps its single child in its own field.
 */
public final class NotExpression
        extends ResolvableNode {
    private ResolvableNode operand;
    
    public NotExpression(final ResolvableNode operand, final Settings settings) {
        super(settings);
        this.operand = operand;
    }
    
    @Override
    public final Result resolveNode(final Scope bridgeCallback, final BridgeRequest bridgeRequest) {
        // The operand is always resolved and its asBoolean value inverted, so the result is always
        // a boolean Result, whatever type the operand yields.
        return new Result(!this.operand.resolveChain(bridgeCallback, bridgeRequest).asBoolean());
    }
    
    @Override
    public final String toString() {
        // The result is the decoded prefix followed by the operand's toString, so nested
        // expressions print recursively.
        final StringBuilder sb = new StringBuilder();
        final Object[] array = new Object[1];
        decryptString("\u12b4\u1295\u28fe\u35c1\u60dc", ViewConfiguration.getEdgeSlop() >> 16, array);
        final String result = sb.append(((String) array[0]).intern()).append(this.operand).toString();
        // Updates the shared counters after the string is built; the returned text does not depend
        // on them.
        final int next = keyCounter + 35;
        keyShort = next % 128;
        final int parity = next % 2;
        return result;
    }

    private static int decryptParity;

    private static int decryptSeed = 1;

    private static int keyShort = 1;

    /**
     * Counter paired with keyShort, each kept in 0..127 by the % 128 updates.
     */
    private static int keyCounter = 0;

    /**
     * Key for decryptString. It is XOR-ed with a constant before CharCipherState.transform, and
     * passed unchanged to the helper "w" for every char.
     */
    private static long keyLong = 8158625805516729285L;

    // Decodes an obfuscated string literal into out[0].
    private static void decryptString(final String inputString, final int offset, final Object[] out) {
        // Every Throwable raised here, including reflection failures, reaches the outer catch and
        // is rethrown unchanged via rethrow.
        try {
            int counter = decryptSeed;
            final int next = counter + 103;
            decryptParity = next % 128;
            if (next % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            Object charsHolder;
            if (inputString != null) {
                counter += 113;
                decryptParity = counter % 128;
                if (counter % 2 != 0) {
                    charsHolder = inputString.toCharArray();
                    final int trap = 16 / 0;
                } else {
                    charsHolder = inputString.toCharArray();
                }
            } else {
                charsHolder = inputString;
            }
            final char[] input = (char[]) charsHolder;
            final CharCipherState state = new CharCipherState();
            // transform builds the buffer from the input chars, the derived key and offset. Its
            // first four chars serve only as key material and are not part of the output.
            final char[] buffer = CharCipherState.transform(keyLong ^ 0xd9054af8bfb68abL, input, offset);
            state.index = 4;
            // Decoding starts at index 4, so buffer[index % 4] always reads one of the first four
            // chars, which this loop never overwrites.
            while (state.index < buffer.length) {
                final int tick = decryptParity + 111;
                decryptSeed = tick % 128;
                final int tickParity = tick % 2;
                // state.offset is the position within the output, e.g. buffer index 6 becomes
                // offset 2.
                state.offset = state.index - 4;
                // The index is captured before the helper calls, so the decoded char is written to
                // the slot being processed even after "v" changes state.
                final int position = state.index;
                final long mixed = buffer[state.index] ^ buffer[state.index % 4];
                final long offsetValue = state.offset;
                final long key = keyLong;
                Throwable failure;
                invoke: {
                    char charValue;
                    try {
                        final Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offsetValue;
                        args[0] = mixed;
                        // Helpers are cached in ReflectionCache.cache under fixed int keys; on a
                        // miss they are loaded once by name and parameter types and stored.
                        Object method = ReflectionCache.cache.get(-95847284);
                        if (method == null) {
                            final int first = -1 - TextUtils.indexOf("", '0', 0, 0);
                            final char second = (char) (-1 - android.os.Process.getGidForName(""));
                            final long uptimeMillis = SystemClock.uptimeMillis();
                            final Class helperClass = (Class) ReflectionCache.loadClass(first, second,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40);
                            final Class[] parameterTypes = new Class[3];
                            final Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = helperClass.getMethod("w", parameterTypes);
                            ReflectionCache.cache.put(-95847284, method);
                        }
                        // "w" receives the mixed char, the output offset and the raw key, and
                        // returns the replacement char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    buffer[position] = charValue;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-490860009);
                        if (method == null) {
                            final int capsMode = TextUtils.getCapsMode("", 0, 0);
                            final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.loadClass(capsMode,
                                    (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                    41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                    .getMethod("v", Object.class, Object.class);
                            ReflectionCache.cache.put(-490860009, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                // Failures from reflection arrive wrapped; the underlying cause is rethrown when
                // present, otherwise the failure itself.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The first four key chars are dropped, e.g. a 9-char buffer yields a 5-char string. A
            // buffer shorter than four chars makes this constructor throw.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The unchecked cast to the inferred T lets a checked Throwable escape without a throws
     * clause. The return type exists only for the "throw rethrow(...)" form.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
