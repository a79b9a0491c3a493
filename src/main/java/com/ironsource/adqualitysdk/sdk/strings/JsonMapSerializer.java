/*
 * Turns a map of named child nodes into a JSONObject by resolving each child and storing its value
 * under the child's encoded name, and also renders the same map as text. The constructor encodes
 * every key once with UrlCodec.encode, so resolveNode, toString, equals and hashCode all work on
 * encoded keys. Literal text, such as the log message and the toString delimiters, is built at
 * call time by decode. decode looks up helper methods by reflection and caches them in
 * ReflectionCache.cache. The static counters are shared by all instances and are advanced mod 128
 * on several paths, and their parity chooses between branches.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonMapSerializer extends ResolvableNode {

    /**
     * Static branch counters shared by every instance and thread; each update takes a sum mod 128,
     * so stored values stay within 0..127.
     */
    private static int flipResult;
    private static int flipCounter = 1;
    /**
     * Seed that decode passes through the reflective char method to get flipSize, the width of the
     * grid that positions index into.
     */
    private static char gridSizeSeed = '\u8ec8';
    private static int pathCounter = 1;
    private static int pathResult;
    /**
     * Source of decode's grid buffer; each char is mapped through the same reflective method
     * before any position is read from it.
     */
    private static char[] flipKey = {};

    /**
     * Child nodes keyed by their encoded names, filled only by the constructor.
     */
    private Map<String, ResolvableNode> components;

    public JsonMapSerializer(Map<String, ResolvableNode> components, Settings settings) {
        super(settings);
        // A new HashMap is built instead of keeping the caller's map, so later changes to the
        // argument map do not reach this node, although the child nodes themselves are shared. If
        // two keys encode to the same string, the one visited later in keySet order replaces the
        // earlier one.
        this.components = new HashMap<>();
        for (String key : components.keySet()) {
            this.components.put(UrlCodec.encode(key), components.get(key));
        }
    }

    @Override
    public final Result resolveNode(Scope context, BridgeRequest request) {
        JSONObject result = new JSONObject();
        Iterator<String> iterator = components.keySet().iterator();
        // Starting from pathCounter's initial value 1, entryBranch is 76, so pathResult becomes
        // 76.
        int entryBranch = pathCounter + 75;
        pathResult = entryBranch % 128;
        int entryParity = entryBranch % 2;
        while (iterator.hasNext()) {
            int loopBranch = pathResult + 43;
            pathCounter = loopBranch % 128;
            int loopParity = loopBranch % 2;
            String key = iterator.next();
            // Every child resolves against the same context and request, and its value is stored
            // under the encoded key.
            Result resolveResult = components.get(key).resolveChain(context, request);
            try {
                // JSONObject.put throws JSONException for values it cannot hold, such as
                // non-finite doubles. A null value removes the key rather than storing it.
                result.put(key, resolveResult.getValue());
            } catch (JSONException e) {
                // A failed entry is logged with the request tag, a decoded message and describe(),
                // and the loop moves on, so the returned object just lacks that key.
                String url = request.getTag();
                StringBuilder message = new StringBuilder();
                int messageLength = 25 - TextUtils.getOffsetBefore("", 0);
                byte messageOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 36);
                Object[] decoded = new Object[1];
                decode(messageLength, messageOffset, "",
                        decoded);
                AdQualityLogger.logError(url, message.append(((String) decoded[0]).intern()).append(describe()).toString(), e);
            }
        }
        // An empty components map still yields a Result, wrapping an empty JSONObject.
        return new Result(result);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int prefixLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        byte prefixOffset = (byte) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 44);
        Object[] prefix = new Object[1];
        // The prefix is decoded fresh on every call rather than stored, and the same holds for the
        // separator, quote, assign and suffix pieces below.
        decode(prefixLength, prefixOffset, "", prefix);
        sb.append(((String) prefix[0]).intern());
        Iterator<String> iterator = components.keySet().iterator();
        boolean isFirstItem = true;
        while (iterator.hasNext()) {
            int loopBranch = pathResult + 17;
            pathCounter = loopBranch % 128;
            if (loopBranch % 2 == 0) {
                String key = iterator.next();
                ((Object) null).hashCode();
                throw null;
            }
            String key = iterator.next();
            // The separator goes only before the second and later entries, so n entries get n - 1
            // separators.
            if (!isFirstItem) {
                int separatorBranch = pathResult + 99;
                pathCounter = separatorBranch % 128;
                Object separator;
                // The parity of pathResult + 99 chooses which of two decode calls supplies the
                // separator; either way the result is appended the same way.
                if (separatorBranch % 2 == 0) {
                    int separatorLength = 4 - TextUtils.getOffsetBefore("", 1);
                    byte separatorOffset = (byte) (41 >> TextUtils.indexOf("", "", 0, 0));
                    Object[] decoded = new Object[1];
                    decode(separatorLength, separatorOffset, "", decoded);
                    separator = decoded[0];
                } else {
                    int separatorLength = TextUtils.getOffsetBefore("", 0) + 2;
                    byte separatorOffset = (byte) (44 - TextUtils.indexOf("", "", 0, 0));
                    Object[] decoded = new Object[1];
                    decode(separatorLength, separatorOffset, "", decoded);
                    separator = decoded[0];
                }
                sb.append(((String) separator).intern());
            }
            int quoteLength = 1 - View.MeasureSpec.getMode(0);
            byte quoteOffset = (byte) (31 - TextUtils.lastIndexOf("", '0'));
            Object[] quote = new Object[1];
            decode(quoteLength, quoteOffset, "", quote);
            sb.append(((String) quote[0]).intern());
            // The key appended here is the encoded form stored by the constructor, not the
            // caller's original key.
            sb.append(key);
            int assignLength = 3 - TextUtils.lastIndexOf("", '0');
            byte assignOffset = (byte) (KeyEvent.getDeadChar(0, 0) + 71);
            Object[] assign = new Object[1];
            decode(assignLength, assignOffset, "", assign);
            sb.append(((String) assign[0]).intern());
            // StringBuilder.append(Object) calls each child's toString, so nested nodes render
            // themselves recursively inside this text.
            sb.append(components.get(key));
            isFirstItem = false;
        }
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // The suffix length is the sign of the zoom controls timeout, mapped to -1, 0 or 1.
        int suffixLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        byte suffixOffset = (byte) (TextUtils.indexOf("", '0', 0, 0) + 51);
        Object[] suffix = new Object[1];
        decode(suffixLength, suffixOffset, "", suffix);
        return sb.append(((String) suffix[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        // The identity check returns early before any counter is touched.
        if (this == o) {
            return true;
        }
        if (o != null) {
            int branch = pathCounter + 3;
            pathResult = branch % 128;
            int parity = branch % 2;
            // Exact class comparison instead of instanceof, so only another JsonMapSerializer can
            // be equal.
            if (getClass() == o.getClass()) {
                JsonMapSerializer other = (JsonMapSerializer) o;
                Map<String, ResolvableNode> map = components;
                if (map != null) {
                    int check = pathResult + 99;
                    pathCounter = check % 128;
                    int checkParity = check % 2;
                    Map<String, ResolvableNode> otherMap = other.components;
                    if (checkParity == 0) {
                        map.equals(otherMap);
                        throw null;
                    }
                    // Map.equals holds when both maps have the same encoded keys bound to equal
                    // child nodes, whatever their iteration order.
                    return map.equals(otherMap);
                }
                // Two null component maps count as equal, and a null map against a non-null map
                // does not.
                if (other.components == null) {
                    return true;
                }
                int check = pathCounter + 123;
                pathResult = check % 128;
                if (check % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return false;
            }
        }
        int branch = pathResult + 105;
        pathCounter = branch % 128;
        int parity = branch % 2;
        return false;
    }

    @Override
    public final int hashCode() {
        int branch = pathCounter + 39;
        int state = branch % 128;
        pathResult = state;
        int parity = branch % 2;
        // Agrees with equals: equal component maps give equal hash codes, and a null map hashes to
        // 0.
        Map<String, ResolvableNode> map = components;
        if (map != null) {
            state += 75;
            pathCounter = state % 128;
            if (state % 2 == 0) {
                map.hashCode();
                ((Object) null).hashCode();
                throw null;
            }
            return map.hashCode();
        }
        return 0;
    }

    // Decodes a string by character pairs over a substitution grid, then applies an XOR mask.
    private static void decode(int length, byte offset, String encoded, Object[] out) {
        try {
            // flipCounter is only read in this class, so it stays 1; the sum here is 102, which is
            // even and lets decoding continue.
            int entryBranch = flipCounter + 101;
            flipResult = entryBranch % 128;
            if (entryBranch % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            // The characters are read by index up to length, so the encoded string must have at
            // least length characters.
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeState4 decodeState4 = new DecodeState4();
            char[] buffer = flipKey;
            Throwable failure;
            decoding: {
                // Each grid character is mapped through the cached reflective method into a new
                // array, so the static flipKey array itself is never changed.
                if (buffer != null) {
                    int keyLength = buffer.length;
                    char[] keyBufferChars = new char[keyLength];
                    for (int j = 0; j < keyLength; j++) {
                        char originalKeyChar = buffer[j];
                        char decodedKeyChar;
                        try {
                            Object[] args = {(int) originalKeyChar};
                            // The method is cached under a fixed int key. The first miss loads the
                            // class through ReflectionCache.loadClass and resolves the method, and
                            // later calls reuse the stored Method.
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                int classSeed = android.os.Process.myTid() >> 22;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass(classSeed,
                                        (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                        41 - Color.blue(0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            decodedKeyChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            // Leaving the labelled block skips the success path and reaches the
                            // rethrow code with failure set.
                            break decoding;
                        }
                        keyBufferChars[j] = decodedKeyChar;
                    }
                    buffer = keyBufferChars;
                }
                char sizeSeed = gridSizeSeed;
                char flipSize;
                try {
                    Object[] args = {(int) sizeSeed};
                    // This lookup uses the same cache key as the grid mapping, so whichever runs
                    // first stores the Method for both.
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        int trimmedLength = TextUtils.getTrimmedLength("");
                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) ReflectionCache.loadClass(trimmedLength, classKey,
                                42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                .getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    flipSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Output has exactly length characters; pairs fill the even prefix and the odd
                // case fills the last slot.
                char[] resultChars = new char[length];
                int pairEnd;
                // An odd trailing character is only shifted by the offset.
                if (length % 2 != 0) {
                    pairEnd = length - 1;
                    resultChars[pairEnd] = (char) (chars[pairEnd] - offset);
                } else {
                    pairEnd = length;
                }
                // Pairs are taken from index 0 in steps of two up to pairEnd, and
                // decodeState4.index carries the position shared with the reflective calls.
                if (pairEnd > 1) {
                    decodeState4.index = 0;
                    while (decodeState4.index < pairEnd) {
                        decodeState4.first = chars[decodeState4.index];
                        decodeState4.second = chars[decodeState4.index + 1];
                        // An identical pair skips the grid: each character is shifted down by
                        // offset, so with offset 3 the pair 'd','d' becomes 'a','a'.
                        if (decodeState4.first == decodeState4.second) {
                            resultChars[decodeState4.index] = (char) (decodeState4.first - offset);
                            resultChars[decodeState4.index + 1] = (char) (decodeState4.second - offset);
                        } else {
                            int computedColumn;
                            try {
                                // The argument array passes the shared decodeState4 and flipSize
                                // in the exact order of the parameter types resolved below. The
                                // returned int is compared with col2 to choose the case.
                                Object[] args = new Object[13];
                                args[12] = decodeState4;
                                args[11] = (int) flipSize;
                                args[10] = decodeState4;
                                args[9] = decodeState4;
                                args[8] = (int) flipSize;
                                args[7] = decodeState4;
                                args[6] = decodeState4;
                                args[5] = (int) flipSize;
                                args[4] = decodeState4;
                                args[3] = decodeState4;
                                args[2] = (int) flipSize;
                                args[1] = decodeState4;
                                args[0] = decodeState4;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    int classSeed = android.os.Process.myTid() >> 22;
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classSeed,
                                            (char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            TextUtils.lastIndexOf("", '0') + 42);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = decoderClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                computedColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            // row1, row2 and col2 are not assigned in this method, so the values
                            // compared here reach decodeState4 through the reflective call or the
                            // object's construction.
                            if (computedColumn == decodeState4.col2) {
                                int computedPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = decodeState4;
                                    args[9] = (int) flipSize;
                                    args[8] = decodeState4;
                                    args[7] = (int) flipSize;
                                    args[6] = (int) flipSize;
                                    args[5] = decodeState4;
                                    args[4] = decodeState4;
                                    args[3] = (int) flipSize;
                                    args[2] = (int) flipSize;
                                    args[1] = decodeState4;
                                    args[0] = decodeState4;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.loadClass(TextUtils.getOffsetBefore("", 0),
                                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                AndroidCharacter.getMirror('0') - 7);
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = decoderClass.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    computedPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // A grid position is row * flipSize + col; for example, with
                                // flipSize 5, row 2 and column 3 the index into buffer is 13.
                                int secondPosition = decodeState4.row2 * flipSize + decodeState4.col2;
                                resultChars[decodeState4.index] = buffer[computedPosition];
                                resultChars[decodeState4.index + 1] = buffer[secondPosition];
                            } else if (decodeState4.row1 == decodeState4.row2) {
                                // Same-row pairs move one column left with wraparound: with
                                // flipSize 5, column 0 becomes (0 + 5 - 1) % 5 = 4, and column 3
                                // becomes 2.
                                decodeState4.col1 = (decodeState4.col1 + flipSize - 1) % flipSize;
                                decodeState4.col2 = (decodeState4.col2 + flipSize - 1) % flipSize;
                                int firstPosition = decodeState4.row1 * flipSize + decodeState4.col1;
                                int secondPosition = decodeState4.row2 * flipSize + decodeState4.col2;
                                resultChars[decodeState4.index] = buffer[firstPosition];
                                resultChars[decodeState4.index + 1] = buffer[secondPosition];
                            } else {
                                // Pairs in different rows and columns swap columns: each character
                                // keeps its own row and takes the other's column.
                                int firstPosition = decodeState4.row1 * flipSize + decodeState4.col2;
                                int secondPosition = decodeState4.row2 * flipSize + decodeState4.col1;
                                resultChars[decodeState4.index] = buffer[firstPosition];
                                resultChars[decodeState4.index + 1] = buffer[secondPosition];
                                int elseBranch = flipCounter + 71;
                                flipResult = elseBranch % 128;
                                int elseParity = elseBranch % 2;
                            }
                        }
                        decodeState4.index += 2;
                    }
                }
                // Because flipCounter never changes, maskBranch is 1 + 105 = 106 for every
                // character. That value is even, so each character is XORed with 0x359a and the
                // index advances by one.
                int i10 = 0;
                while (i10 < length) {
                    int maskBranch = flipCounter + 105;
                    flipResult = maskBranch % 128;
                    if (maskBranch % 2 != 0) {
                        resultChars[i10] ^= 0x19cb;
                        i10 += 84;
                        continue;
                    }
                    resultChars[i10] ^= 0x359a;
                    i10++;
                }
                // The decoded string is returned through out[0], which is why every caller passes
                // a one-element array and casts the slot to String.
                out[0] = new String(resultChars);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause, when present, is rethrown to show the original error.
            Throwable unwrap = failure.getCause();
            if (unwrap != null) {
                throw unwrap;
            }
            throw failure;
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables pass through without a throws clause on decode.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged; the
        // RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }
}
