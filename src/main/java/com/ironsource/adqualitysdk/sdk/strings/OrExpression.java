/*
 * OrExpression implements a short-circuiting logical OR node and builds its label by decoding a
 * stored constant. resolveNode resolves the first operand and returns it as is when it reads as
 * true; only otherwise does it resolve the second operand. getLabel passes a key char, a seed
 * string, the encoded text, a shift and key text to decryptString. decryptString runs a per-char
 * stream through StreamCipherState and reflective helpers loaded via ReflectionCache, and rethrows
 * any failure unwrapped. Static int fields act as shared counters, and the long, int and char
 * fields supply constant XOR terms for each decoded char.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Binary OR node; its operands come from BinaryResolver through getFirst and getSecond.
 */
public final class OrExpression extends BinaryResolver {
    public OrExpression(final ResolvableNode resolvableNode, final ResolvableNode resolvableNode2, final Settings settings) {
        super(resolvableNode, resolvableNode2, settings);
    }

    @Override
    public final Result resolveNode(final Scope bridgeCallback, final BridgeRequest bridgeRequest) {
        final int n = OrExpression.keyShort + 125;
        OrExpression.keyIndex = (n % 128);
        final int n2 = n % 2;
        final Object value = this.getFirst().resolveChain(bridgeCallback, bridgeRequest);
        if (n2 != 0) {
            ((Result) value).asBoolean();
            final Object o = null;
            o.hashCode();
            throw null;
        }
        // When the first Result reads as true, that same Result object is returned, not a new
        // boolean, so callers receive the original value and type.
        if (((Result) value).asBoolean()) {
            final int n3 = OrExpression.keyShort + 57;
            OrExpression.keyIndex = n3 % 128;
            final int n4 = n3 % 2;
            return (Result) value;
        }
        // The second operand is resolved only when the first reads as false. Its Result is
        // returned without boolean conversion, e.g. false OR 5 yields the Result holding 5.
        return this.getSecond().resolveChain(bridgeCallback, bridgeRequest);
    }

    @Override
    public final String getLabel() {
        final int next = OrExpression.keyIndex + 29;
        OrExpression.keyShort = next % 128;
        final int parity = next % 2;
        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        // The key char is 49015 adjusted by the sign of the packed child position: -1, 0 or +1.
        final char key = (char) (49015 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
        final int shift = ViewConfiguration.getPressedStateDuration() >> 16;
        final Object[] array = new Object[1];
        decryptString(key, "\0\0\0\0", "\uad22\u516c", shift, "\u058e\u9487\u782d\ubabf", array);
        // Interning makes repeated calls return the same String instance, although the text is
        // decoded again on every call.
        final String label = ((String) array[0]).intern();
        final int after = OrExpression.keyShort + 57;
        OrExpression.keyIndex = after % 128;
        final int afterParity = after % 2;
        return label;
    }

    private static int decryptParity;
    private static int decryptSeed = 1;
    private static int keyShort = 1;
    private static int keyIndex;
    /**
     * This field, keyInt and keyChar are each XOR-ed with the same long constant, and the results
     * are folded into every decoded char.
     */
    private static long keyLong = 1069180598616781560L;
    private static int keyInt = -179637512;
    private static char keyChar = '\u86ec';

    // Decodes an obfuscated string literal into out[0] with a keyed stream over the encoded chars.
    private static void decryptString(final char key, final String stateSeed, final String encoded, final int shift, final String keyText, final Object[] out) {
        // Any Throwable from the work below, including checked reflection exceptions, ends in the
        // outer catch and is rethrown unchanged.
        try {
            final int n3 = OrExpression.decryptSeed + 115;
            OrExpression.decryptParity = n3 % 128;
            final int n4 = n3 % 2;
            final char[] keyTextChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
            Object encodedHolder;
            if (encoded != null) {
                final int next = OrExpression.decryptSeed + 17;
                OrExpression.decryptParity = next % 128;
                if (next % 2 != 0) {
                    encodedHolder = encoded.toCharArray();
                    final int n5 = 62 / 0;
                } else {
                    encodedHolder = encoded.toCharArray();
                }
                final int after = OrExpression.decryptParity + 107;
                OrExpression.decryptSeed = after % 128;
                final int afterParity = after % 2;
            } else {
                encodedHolder = encoded;
            }
            final char[] encodedChars = (char[]) encodedHolder;
            // All three string inputs are dereferenced below without null checks, so each of them
            // must be non-null.
            final char[] seedChars = (char[]) (stateSeed != null ? stateSeed.toCharArray() : stateSeed);
            final StreamCipherState state = new StreamCipherState();
            final int length = keyTextChars.length;
            // keyText and stateSeed go into separate working arrays that the loop mutates, so
            // every call starts from the same values.
            final char[] keyCopy = new char[length];
            final int seedLength = seedChars.length;
            final char[] seedCopy = new char[seedLength];
            System.arraycopy(keyTextChars, 0, keyCopy, 0, length);
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            // keyText needs at least one char and stateSeed at least three, or these writes go out
            // of bounds. Once the loop runs, keyText also needs four chars because it reads index
            // % 4.
            keyCopy[0] ^= key;
            seedCopy[2] += (char) shift;
            final int encodedLength = encodedChars.length;
            final char[] decoded = new char[encodedLength];
            state.index = 0;
            // Unlike the other string decoders in this package, this loop advances state.index
            // itself, one step per encoded char, so the output length equals the encoded length.
            while (state.index < encodedLength) {
                Throwable failure;
                invoke: {
                    int first;
                    int second;
                    try {
                        final Object[] args = {state};
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    41 - KeyEvent.normalizeMetaState(0))).getMethod("q", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        // "q" and "r" each read state and return an index. first selects a seed
                        // char; second selects the key and seed slots rewritten in this step.
                        first = (Integer) ((Method) method).invoke(null, args);
                        final Object[] args2 = {state};
                        Object method2 = ReflectionCache.cache.get(-1888362205);
                        if (method2 == null) {
                            final int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                            final char deadChar = (char) KeyEvent.getDeadChar(0, 0);
                            final long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method2 = ((Class) ReflectionCache.loadClass(touchSlop, deadChar,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
                                    .getMethod("r", Object.class);
                            ReflectionCache.cache.put(-1888362205, method2);
                        }
                        second = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    // The key char at index % 4 cycles through the first four key slots; it is
                    // multiplied by 32718 before being passed to "s".
                    final int product = keyCopy[state.index % 4] * 32718;
                    final char seedChar = seedCopy[first];
                    try {
                        final Object[] args = new Object[3];
                        args[2] = (int) seedChar;
                        args[1] = product;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            final int mode = View.MeasureSpec.getMode(0);
                            final float pointLength = PointF.length(0.0F, 0.0F);
                            final Class helperClass = (Class) ReflectionCache.loadClass(mode,
                                    (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    View.MeasureSpec.getMode(0) + 41);
                            final Class[] parameterTypes = new Class[3];
                            parameterTypes[0] = Object.class;
                            parameterTypes[2] = parameterTypes[1] = int.class;
                            method = helperClass.getMethod("s", parameterTypes);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    final int product2 = keyCopy[second] * 32718;
                    final char seedChar2 = seedCopy[first];
                    char mixed;
                    try {
                        final Object[] args = new Object[2];
                        args[1] = (int) seedChar2;
                        args[0] = product2;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            final Class helperClass = (Class) ReflectionCache.loadClass(Color.alpha(0),
                                    (char) (android.os.Process.myPid() >> 22),
                                    View.MeasureSpec.getMode(0) + 41);
                            final Class[] parameterTypes = new Class[2];
                            parameterTypes[1] = parameterTypes[0] = int.class;
                            method = helperClass.getMethod("p", parameterTypes);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        // "p" combines the scaled key char at second with the seed char at first,
                        // producing the new seed char for slot second.
                        mixed = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break invoke;
                    }
                    seedCopy[second] = mixed;
                    // Updating the key and seed arrays makes each output char depend on all
                    // earlier steps, so the chars must be decoded in order from index 0.
                    keyCopy[second] = state.value;
                    final int position = state.index;
                    final char encodedChar = encodedChars[state.index];
                    // The decoded char XORs the updated key char, the encoded char and the three
                    // constant-derived terms; the final cast keeps only the low 16 bits.
                    decoded[position] = (char) (int) (keyCopy[second] ^ encodedChar ^ (OrExpression.keyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (OrExpression.keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (OrExpression.keyChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Reflection wraps target exceptions; the cause is rethrown when present,
                // otherwise the failure itself.
                final Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            out[0] = new String(decoded);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Generic erasure lets a checked Throwable pass as unchecked. The RuntimeException return type
     * only enables the "throw rethrow(...)" call form.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
