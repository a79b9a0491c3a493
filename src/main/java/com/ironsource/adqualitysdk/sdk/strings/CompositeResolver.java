/*
 * Resolves each child node in list order and returns a Result that wraps the list of the
 * children's values. Equality and hashing compare the child arrays element by element. toString
 * places the joined children between two strings decoded at run time. Decoding turns entries of a
 * small static char table into characters by calling static helper methods that are looked up by
 * reflection and cached in ReflectionCache under fixed integer keys. Every method reads and
 * rewrites the shared static counters, and those counters pick the branch each method takes.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class CompositeResolver extends ResolvableNode {

    private static int decodeStateA;
    private static int decodeStateB;
    private static int counterA;
    private static int counterB;
    private static char[] charTable;
    private static long seedValue;

    static {
        decodeStateA = 0;
        decodeStateB = 1;
        counterA = 0;
        counterB = 1;
        charTable = new char[]{'\u2b4c', '\u2b4a'};
        seedValue = 937143002660246566L;
    }

    /**
     * Child nodes in the order the list gave them; this order sets both the order of values in the
     * result and the order that equals and hashCode compare.
     */
    private ResolvableNode[] children;

    public CompositeResolver(List<ResolvableNode> resolvers, Settings def) {
        super(def);
        // The array is sized exactly to the list, so toArray fills this array rather than
        // allocating a new one; later changes to the caller's list do not reach children.
        this.children = new ResolvableNode[resolvers.size()];
        resolvers.toArray(this.children);
    }

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest request) {

        // Collects one value per child, in child order; with no children the loop never runs and
        // the Result wraps an empty list.
        List<Object> result = new ArrayList<>();
        ResolvableNode[] nodes = children;
        int length = nodes.length;
        int index = 0;
        while (index < length) {
            int i = counterB + 111;
            counterA = i % 128;
            if (i % 2 != 0) {
                // Each child is resolved through its own resolveChain with the same scope and
                // request, and only the value of its Result is kept.
                result.add(nodes[index].resolveChain(scope, request).getValue());
                index += 32;
            } else {
                result.add(nodes[index].resolveChain(scope, request).getValue());
                index++;
            }
            int j = counterB + 111;
            counterA = j % 128;
            int k = j % 2;
        }
        return new Result(result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] objArr = new Object[1];
        // The first decoded string becomes the prefix before the joined children; objArr is reused
        // as the output slot for both decodes, so each value is read right after its call.
        decodeString((char) TextUtils.getCapsMode("", 0, 0), (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, TextUtils.indexOf("", "", 0, 0), objArr);
        sb.append(((String) objArr[0]).intern()).append(join(children));
        // The second decode, read back through the same slot, becomes the suffix that closes the
        // text.
        decodeString((char) TextUtils.getTrimmedLength(""), (View.combineMeasuredStates(0, 0) + 1), (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 1, objArr);
        String stringBuilder = sb.append(((String) objArr[0]).intern()).toString();
        int p = counterA + 41;
        counterB = p % 128;
        int q = p % 2;
        return stringBuilder;
    }

    @Override
    public final boolean equals(Object obj) {
        int i = counterB + 5;
        int p = i % 128;
        counterA = p;
        if (i % 2 != 0) {
            int crash = 26 / 0;
            if (this == obj) {
                return true;
            }
        } else if (this == obj) {
            return true;
        }
        if (obj != null) {
            p += 31;
            counterB = p % 128;
            int q = p % 2;
            // Requires the exact same runtime class, so a subclass instance is never equal to a
            // CompositeResolver.
            if (this.getClass() == obj.getClass()) {
                CompositeResolver other = (CompositeResolver) obj;
                // Arrays.equals calls each child's equals pairwise, so two composites are equal
                // only when they have the same number of children and equal children at every
                // position.
                boolean result = Arrays.equals(children, other.children);
                int r = counterA + 21;
                counterB = r % 128;
                int s = r % 2;
                return result;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int p = counterB + 71;
        counterA = p % 128;
        if (p % 2 != 0) {
            Arrays.hashCode(children);
            ((Object) null).hashCode();
            throw null;
        }
        // Arrays.hashCode combines the children's hash codes in order, which keeps this consistent
        // with the element-wise comparison in equals.
        int hashResult = Arrays.hashCode(children);
        int r = counterB + 97;
        counterA = r % 128;
        if (r % 2 != 0) {
            throw null;
        }
        return hashResult;
    }

    // Decodes a string from the character table through reflectively loaded helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {

            // The holder is shared with advanceIndex, and both loops end only because that helper
            // moves index.index forward.
            IndexHolder index = new IndexHolder();
            long[] keyArray = new long[length];
            index.index = 0;
            try {
                while (index.index < length) {
                    int k = decodeStateA + 101;
                    decodeStateB = k % 128;
                    int q = k % 2;
                    int position = index.index;
                    // The offset picks where in charTable this string starts, so the caller must
                    // keep offset + length within the table.
                    char encoded = charTable[offset + index.index];
                    Long charKey = lookupCharKey(encoded);
                    // Each output character is derived from the table entry's key, its position
                    // within the string, the fixed seed and the caller's key, so equal table
                    // entries can yield different characters at different positions.
                    keyArray[position] = mixChar(charKey, (long) index.index, seedValue, key);
                    advanceIndex(index, index);
                    int l4 = decodeStateA + 29;
                    decodeStateB = l4 % 128;
                    int i5 = l4 % 2;
                }

                char[] keyArray2 = new char[length];
                index.index = 0;
                while (index.index < length) {
                    int l2 = decodeStateB + 61;
                    decodeStateA = l2 % 128;
                    if (l2 % 2 != 0) {
                        // Each derived long is narrowed to its low 16 bits to form a char.
                        keyArray2[index.index] = (char) (int) keyArray[index.index];
                        advanceIndex(index, index);
                        throw null;
                    }
                    keyArray2[index.index] = (char) (int) keyArray[index.index];
                    advanceIndex(index, index);
                }
                out[0] = new String(keyArray2);
            } catch (Throwable thrown) {
                // Reflective calls wrap a helper's own exception in an InvocationTargetException,
                // so the cause is rethrown in its place to surface the helper's exception itself.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave this method without a throws clause; its
            // RuntimeException return type exists only so the caller can write throw.
            throw rethrow(undeclared);
        }
    }

    private static Long lookupCharKey(char encoded) throws Throwable {
        Object[] arrObj = {(int) encoded};
        // The Method is resolved once and then reused from the cache under this key; the class is
        // loaded only on the first call.
        Object method = ReflectionCache.cache.get(-881456928);
        if (method == null) {
            int k2 = -16777216 - Color.rgb(0, 0, 0);
            char c = (char) (TextUtils.indexOf("", '0') + 1);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int i2 = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40;
            Class<?> cls = (Class<?>) ReflectionCache.loadClass(k2, c, i2);
            // getMethod finds only a public method d taking one int; the call below passes a null
            // receiver, so it must be static.
            method = cls.getMethod("d", int.class);
            ReflectionCache.cache.put(-881456928, method);
        }
        Long result = (Long) ((Method) method).invoke(null, arrObj);
        result.longValue();
        return result;
    }

    /**
     * The key char arrives widened to an int, matching the int parameter of the helper e.
     */
    private static long mixChar(long charKey, long position, long seed, int key) throws Throwable {
        Object[] arrObj = {charKey, position, seed, key};
        int i = 1751674375;
        Object method = ReflectionCache.cache.get(i);
        if (method == null) {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int k2 = -1 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
            char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int i2 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41;
            Class<?> cls = (Class<?>) ReflectionCache.loadClass(k2, c, i2);
            Class[] paramTypes = {long.class, long.class, long.class, int.class};
            Method m = cls.getMethod("e", paramTypes);
            method = m;
            ReflectionCache.cache.put(i, method);
        }
        // The helper's boxed Long result is auto-unboxed into the primitive return value.
        return (Long) ((Method) method).invoke(null, arrObj);
    }

    /**
     * decodeString passes the same IndexHolder as both arguments, and this call is how the loop
     * index moves forward.
     */
    private static void advanceIndex(Object first, Object second) throws Throwable {
        Object[] arr = {first, second};
        Object method = ReflectionCache.cache.get(-1520726776);
        if (method == null) {
            int i5 = ViewConfiguration.getKeyRepeatDelay() >> 16;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char c5 = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int i7 = KeyEvent.getDeadChar(0, 0) + 41;

            Class<?> cls = (Class<?>) ReflectionCache.loadClass(i5, c5, i7);
            Class[] paramTypes = {Object.class, Object.class};
            // The helper g is looked up with two Object parameters, so any argument types pass
            // this lookup, and its return value is ignored.
            Method m = cls.getMethod("g", paramTypes);
            method = m;
            ReflectionCache.cache.put(-1520726776, method);
        }
        ((Method) method).invoke(null, arr);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is not checked at run time, so the original Throwable is thrown
        // unchanged.
        throw (T) thrown;
    }

}
