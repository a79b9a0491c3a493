/*
 * Resolves one variable name against a Scope at run time. resolveNode packs itself, the scope and
 * the BridgeRequest into an array and reaches resolve through dispatch. resolve asks the scope for
 * the value by name and wraps it in a Result. When the scope throws an Exception, resolve first
 * tries a cached result from the request; failing that, it logs an error whose text begins with a
 * string decrypted by decrypt, and returns a Result holding null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * A resolvable node that holds one decoded variable name and fetches its value through a Scope.
 * Equality and hashing use only the decoded name.
 */
public final class VariableReference extends ResolvableNode {
    // Counters that only shuffle control flow; their values are never used for results.
    private static int decryptState;
    private static int decryptCounter = 1;
    private static int flowState;
    private static int flowCounter = 1;
    // Cipher key for the encrypted strings (placeholder values).
    private static int[] cipherKey = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Final and assigned once in the constructor, so equals and hashCode stay stable when
     * references are used as map keys.
     */
    private final String name;

    /**
     * Forwards the array to resolve; the three int parameters are not read.
     */
    public static Object dispatch(Object[] args, int first, int second, int third) {
        return resolve(args);
    }

    /**
     * For example both a+b and a%20b decode to the name a b, so references built from them are
     * equal.
     */
    public VariableReference(String str, Settings settings) {
        super(settings);
        // The name is decoded once here, and every later call uses the decoded form. Two references
        // built from differently encoded strings are equal if they decode to the same name.
        this.name = UrlCodec.decode(str);
    }

    /**
     * Returns the name decoded at construction; the counter steps around it only move flowState.
     */
    public final String getName() {
        int counter = flowCounter;
        int next = counter + 111;
        flowState = next % 128;
        int parity = next % 2;
        String str = this.name;
        int nextAfter = counter + 93;
        flowState = nextAfter % 128;
        int parityAfter = nextAfter % 2;
        return str;
    }

    /**
     * Only Exception is caught below, so an Error thrown by the scope propagates to the caller
     * unchanged.
     */
    private static Object resolve(Object[] args) {
        VariableReference reference = (VariableReference) args[0];
        Scope bridgeCallback = (Scope) args[1];
        BridgeRequest bridgeRequest = (BridgeRequest) args[2];
        Result result;
        try {
            // Whatever the scope returns, null included, is wrapped directly; only a thrown
            // Exception leads to the fallback path.
            result = new Result(bridgeCallback.resolve(reference.getName()));
        } catch (Exception e) {
            // If the callback fails, a previously cached result for the same name is returned
            // instead. In that case nothing is logged.
            CachedResult findCached = bridgeRequest.findCached(reference.getName());
            if (findCached != null) {
                return new Result(findCached);
            }
            // The request's tag labels the log entry, tying the error to the request that
            // triggered it.
            String label = bridgeRequest.getTag();
            StringBuilder sb = new StringBuilder();
            // These 14 ints unpack to 28 chars, two per int; decrypt keeps only the first length
            // of them.
            int[] encrypted = {549168402, -112951400, 1722732873, 1675769071, 1293639783, 523898643, -748169815, -128859962,
                    536665481, 1703484462, -1440838868, -1953108126, -328595122, 1838473562};
            int length = MotionEvent.axisFromString("") + 29;
            Object[] decrypted = new Object[1];
            decrypt(encrypted, length, decrypted);
            // The log message is the decrypted prefix followed by this reference (its name, via
            // toString) and describe(). The original exception is passed along for the stack
            // trace.
            AdQualityLogger.logError(label, sb.append(((String) decrypted[0]).intern()).append(reference).append(reference.describe()).toString(), e);
            // With no cached result the caller gets a Result holding null instead of an exception.
            Result emptyResult = new Result(null);
            int next = flowState + 87;
            flowCounter = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return emptyResult;
        }
        int next = flowState + 93;
        flowCounter = next % 128;
        int parity = next % 2;
        return result;
    }

    @Override
    public final String toString() {
        int next = flowCounter + 53;
        flowState = next % 128;
        int parity = next % 2;
        String name = getName();
        if (parity != 0) {
            int trap = 25 / 0;
        }
        return name;
    }

    @Override
    public final boolean equals(Object obj) {
        int next = flowState + 5;
        int state = next % 128;
        flowCounter = state;
        int parity = next % 2;
        if (this == obj) {
            state += 9;
            flowState = state % 128;
            int parityAfter = state % 2;
            return true;
        }
        if (obj != null) {
            state += 25;
            flowState = state % 128;
            if (state % 2 != 0) {
                Class cls = getClass();
                Class otherCls = obj.getClass();
                int trap = 83 / 0;
                if (cls != otherCls) {
                    return false;
                }
            } else if (getClass() != obj.getClass()) {
                return false;
            }
            VariableReference other = (VariableReference) obj;
            // The classes are already known to match here, so the cast cannot fail. Equality
            // reduces to the decoded names.
            return this.name.equals(other.name);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = flowCounter;
        int next = counter + 37;
        flowState = next % 128;
        int parity = next % 2;
        String str = this.name;
        // A null name hashes to 0 so hashCode never dereferences it.
        if (str != null) {
            counter += 55;
            flowState = counter % 128;
            int parityAfter = counter % 2;
            return str.hashCode();
        }
        return 0;
    }

    // Decrypts an int-packed string with a 16-round Feistel cipher whose helpers are looked up by reflection.
    private static void decrypt(int[] data, int length, Object[] out) {
        // Each block reads data[blockIndex] and data[blockIndex + 1] and writes four chars
        // starting at blockIndex * 2 into chars, which is sized data.length * 2.
        try {
            ImplCipher tracker = new ImplCipher();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            Throwable error;
            failed: {
                // Every key entry is first mapped through helper C; cipherKey holds 18 entries, so
                // keyLength is 18.
                if (key != null) {
                    int keyLength = key.length;
                    int[] transformed = new int[keyLength];
                    for (int index = 0; index < keyLength; index++) {
                        int next = decryptCounter + 105;
                        decryptState = next % 128;
                        int parity = next % 2;
                        int value = key[index];
                        int intValue;
                        try {
                            Object[] params = {value};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                        (char) TextUtils.getOffsetBefore("", 0), 41 - TextUtils.getTrimmedLength("")))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        transformed[index] = intValue;
                    }
                    int next = decryptCounter + 11;
                    decryptState = next % 128;
                    int parity = next % 2;
                    key = transformed;
                }
                int keyLength = key.length;
                int[] roundKeys = new int[keyLength];
                // The round keys are cipherKey mapped again through the same cached helper C and
                // copied into roundKeys.
                int[] source = cipherKey;
                if (source != null) {
                    int next = decryptCounter + 87;
                    decryptState = next % 128;
                    int sourceLength;
                    int[] converted;
                    if (next % 2 != 0) {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    } else {
                        sourceLength = source.length;
                        converted = new int[sourceLength];
                    }
                    for (int index = 0; index < sourceLength; index++) {
                        int value = source[index];
                        int intValue;
                        try {
                            Object[] params = {value};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(-1 - android.os.Process.getGidForName(""),
                                        (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        41 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                        .getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, params);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break failed;
                        }
                        converted[index] = intValue;
                    }
                    source = converted;
                }
                // With 18 entries, indices 0 to 15 feed the 16 rounds and 16 and 17 are XORed in
                // after the final swap.
                System.arraycopy(source, 0, roundKeys, 0, keyLength);
                tracker.blockIndex = 0;
                blocks: while (true) {
                    if (tracker.blockIndex < data.length) {
                        int next = decryptCounter + 125;
                        decryptState = next % 128;
                        int parity = next % 2;
                        // Each int splits into its high and low 16-bit halves, and recombining
                        // them restores the same 32-bit left and right values.
                        block[0] = (char) (data[tracker.blockIndex] >> 16);
                        block[1] = (char) data[tracker.blockIndex];
                        block[2] = (char) (data[tracker.blockIndex + 1] >> 16);
                        block[3] = (char) data[tracker.blockIndex + 1];
                        tracker.left = (block[0] << 16) + block[1];
                        tracker.right = (block[2] << 16) + block[3];
                        ImplCipher.reverse(roundKeys);
                        int round = 0;
                        while (round < 16) {
                            int roundNext = decryptState + 47;
                            decryptCounter = roundNext % 128;
                            int roundParity = roundNext % 2;
                            // Each round XORs left with its key, passes the scrambled value and
                            // the tracker to helper z, then shifts: the old right becomes left and
                            // z's result becomes right.
                            tracker.left ^= roundKeys[round];
                            int scrambled = ImplCipher.scramble(tracker.left);
                            int intValue;
                            try {
                                Object[] params = new Object[4];
                                params[3] = tracker;
                                params[2] = tracker;
                                params[1] = scrambled;
                                params[0] = tracker;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                                            : packedPositionForGroup == 0L ? 0 : 1,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                            - 1), View.resolveSize(0, 0) + 41))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, params);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            tracker.left = tracker.right;
                            tracker.right = intValue;
                            round++;
                            int roundAfter = decryptCounter + 93;
                            decryptState = roundAfter % 128;
                            int roundAfterParity = roundAfter % 2;
                        }
                        // After the 16 rounds the halves are swapped back and then XORed with keys
                        // 16 and 17.
                        int swap = tracker.left;
                        tracker.left = tracker.right;
                        tracker.right = swap;
                        tracker.right ^= roundKeys[16];
                        tracker.left ^= roundKeys[17];
                        int leftValue = tracker.left;
                        int rightValue = tracker.right;
                        // The cast to char keeps only the low 16 bits, so >>> and >> give the same
                        // high char here.
                        block[0] = (char) (tracker.left >>> 16);
                        block[1] = (char) tracker.left;
                        block[2] = (char) (tracker.right >>> 16);
                        block[3] = (char) tracker.right;
                        ImplCipher.reverse(roundKeys);
                        chars[tracker.blockIndex * 2] = block[0];
                        chars[tracker.blockIndex * 2 + 1] = block[1];
                        chars[tracker.blockIndex * 2 + 2] = block[2];
                        chars[tracker.blockIndex * 2 + 3] = block[3];
                        try {
                            Object[] params = new Object[2];
                            params[1] = tracker;
                            params[0] = tracker;
                            // Nothing else in the loop changes blockIndex, so the loop moves on to
                            // the next block only through helper A, which gets the tracker twice.
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                int keyCodeFromString = KeyEvent.keyCodeFromString("");
                                char c = (char) View.combineMeasuredStates(0, 0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.loadClass(keyCodeFromString, c,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)))
                                        .getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, params);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Only the first length chars form the string, so length must not exceed
                    // data.length * 2.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // The helper's own exception is unwrapped from the reflective wrapper when present,
            // otherwise the failure itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final Result resolveNode(Scope bridgeCallback, BridgeRequest bridgeRequest) {
        // Any throwable, including reflection failures from computing the identity hash, leaves
        // through rethrow without wrapping.
        try {
            // The array order must match the casts in resolve: index 0 is this reference, 1 is the
            // callback, 2 is the request. dispatch ignores the three int arguments.
            return (Result) dispatch(new Object[]{this, bridgeCallback, bridgeRequest}, 231356165, -231356165,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * T is erased, so checked throwables pass through callers that declare no throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
