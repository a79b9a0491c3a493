/*
 * Decodes three strings when an instance is built and serves them through getters, with combine
 * joining the first string, a separately decoded separator and a caller-supplied value. Every
 * decode goes through decryptStrings, which runs a 16-round Feistel-style block routine over pairs
 * of ints. It transforms its key table and runs its round step and per-block step through methods
 * that ReflectionCache loads by reflection and caches under fixed int ids. The static counters are
 * shared by all instances and calls, and each public method and each decode rewrites them as it
 * runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class StringDecoder {
    /**
     * Static counters shared across all instances: each call derives one from another by adding a
     * constant and reducing modulo 128, so they stay in 0..127 after the first update.
     */
    private static int pollIndex;
    private static int pollCount = 1;
    private static int guardIndex;
    private static int[] keyTable;
    private static int counter = 1;
    /**
     * Decoded once in the constructor and interned, so the getters and combine only read it
     * afterwards.
     */
    private String head;
    private String middle;
    private String tail;

    static {
        // The key table must be filled before any decode runs, because decryptStrings reads
        // keyTable on every call.
        initKeys();
        ViewConfiguration.getKeyRepeatDelay();
        int step = guardIndex + 53;
        counter = step % 128;
        int parity = step % 2;
    }

    /**
     * Eighteen entries: sixteen feed the cipher rounds (indices 0 to 15) and the last two, 16 and
     * 17, are applied after the rounds end.
     */
    static void initKeys() {
        StringDecoder.keyTable = new int[] {
                -754839933, 343955982, -214726487, -2110551234, -895651720, 970600055, -1393524042, -1024873250,
                1410074410, 1822543366, -1286423386, -626390452, -1932087639, -985928179, 556823998, 1203822674,
                1800596071, 1451198177
        };
    }

    /**
     * Each decode writes into a one-element Object array, which acts as an out-parameter for the
     * decoded string.
     */
    public StringDecoder() {
        int[] headEncryptedData = new int[] { 1219513637, -546506630, 880587181, 1130927128, 1865527334, -634522009, -1707932274, -1642038705, 752064618, 2105377666, -1796681043, 1430162349 };
        // Character count to keep is 24 plus the offset returned here; twelve ints decode to 24
        // chars, so an offset of 0 keeps them all.
        int headLength = TextUtils.getOffsetBefore("", 0) + 24;
        Object[] headObject = new Object[1];
        decryptStrings(headEncryptedData, headLength, headObject);
        this.head = ((String) headObject[0]).intern();
        int[] middleEncryptedData = new int[] { 1219513637, -546506630, 880587181, 1130927128, -1233062675, -1877464408, -901985737, -737390876, -1858583233, 1046671604, 1142963572, -1216436442 };
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // Length is 23 minus the sign of the scroll friction, so 22 when the friction is positive,
        // dropping the last of the 24 decoded chars.
        int remainingBytes = 23 - (scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1));
        Object[] middleObject = new Object[1];
        decryptStrings(middleEncryptedData, remainingBytes, middleObject);
        this.middle = ((String) middleObject[0]).intern();
        int tailEncryptedData[] = new int[] { -561251150, -1194736344, -788754277, 1579322301, -1078909127, -881091922, 1131891919, 1094495994 };
        // combineMeasuredStates(0, 0) yields 0, so 15 of the 16 chars from these eight ints are
        // kept.
        remainingBytes = View.combineMeasuredStates(0, 0) + 15;
        Object[] tailObject = new Object[1];
        decryptStrings(tailEncryptedData, remainingBytes, tailObject);
        this.tail = ((String) tailObject[0]).intern();
    }

    /**
     * Builds head + separator + usingTail, treating a null head or argument as an empty string.
     */
    public final String combine(String usingTail) {
        StringBuilder sb = new StringBuilder();
        String headV = this.head;
        if (headV != null) {
            int step = counter + 89;
            guardIndex = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        } else {
            headV = "";
        }
        sb.append(headV);
        int[] separatorEncryptedData = new int[] { -1517806149, 2089615210 };
        // Length is the negation of the lookup result, so one character is kept when the empty
        // label yields -1; the two ints decode to four chars.
        int remainingBytes = -MotionEvent.axisFromString("");
        Object[] separatorObject = new Object[1];
        decryptStrings(separatorEncryptedData, remainingBytes, separatorObject);
        sb.append(((String) separatorObject[0]).intern());
        String usingTailV = usingTail;
        if (usingTailV != null) {
            int step = guardIndex + 77;
            counter = step % 128;
            if (step % 2 == 0) {
                int fault = 74 / 0;
            }
        } else {
            usingTailV = "";
        }
        sb.append(usingTailV);
        return sb.toString();
    }

    /**
     * Returns the decoded head and advances the shared static counters as a side effect.
     */
    public final String getHead() {
        int step = counter + 87;
        guardIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return head;
    }

    /**
     * Returns the decoded middle string; both branches read the same field, and the counters are
     * updated twice along the way.
     */
    public final String getMiddle() {
        int base = guardIndex;
        int step = base + 57;
        counter = step % 128;
        String middleTemp;
        if (step % 2 == 0) {
            middleTemp = middle;
            int fault = 15 / 0;
        } else {
            middleTemp = middle;
        }
        base += 77;
        counter = base % 128;
        int pollProgress = base % 2;
        return middleTemp;
    }

    /**
     * Returns the decoded tail after updating the shared counter from guardIndex.
     */
    public final String getTail() {
        int step = guardIndex + 83;
        counter = step % 128;
        int counterProgress = step % 2;
        String tailTemp = tail;
        if (counterProgress == 0) {
            int fault = 5 / 0;
        }
        return tailTemp;
    }

    /**
     * Decodes pairs of encrypted ints with a 16-round Feistel-style cipher keyed by {@link #keyTable}
     * and stores the first {@code arrLength} characters as a string in {@code result[0]}.
     */
    private static void decryptStrings(
            int[] currentKey, int arrLength, Object[] result) {
        try {
            CipherState state = new CipherState();
            char[] pair = new char[4];
            // Each int contributes two 16-bit chars, so twelve input ints give a 24-char buffer.
            char[] buffer = new char[currentKey.length * 2];
            int[] curKeyTmp = keyTable;
            // First pass: every key entry is passed through the reflectively loaded static method
            // C(int), and the results replace the raw table for this call only.
            if (curKeyTmp != null) {
                int keyLength = curKeyTmp.length;
                int[] curKeyTmpTmp = new int[keyLength];
                for (int dIndex = 0; dIndex < keyLength; dIndex++) {
                    int keyValue;
                    try {
                        Object[] args = { curKeyTmp[dIndex] };
                        // The Method is looked up once and cached under this id; later calls and
                        // later key entries reuse it.
                        Object method = ReflectionCache.cache.get(-882440031);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    Color.alpha(0),
                                    (char) (Color.rgb(0, 0, 0) + 16777216),
                                    41 - Gravity.getAbsoluteGravity(0, 0))).getMethod("C", int.class);
                            ReflectionCache.cache.put(-882440031, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        // Reflective calls wrap failures, so the underlying cause is rethrown
                        // instead of the wrapper.
                        throw causeOf(t);
                    }
                    curKeyTmpTmp[dIndex] = keyValue;
                }
                int count = pollCount + 21;
                pollIndex = count % 128;
                int parity = count % 2;
                curKeyTmp = curKeyTmpTmp;
            }
            // The working key array takes its size from the first pass, and the second pass below
            // fills it.
            int length = curKeyTmp.length;
            int[] currentKeyTmp = new int[length];
            int[] freshKeys = keyTable;
            // Second pass: the raw table is transformed again through the same cached C method,
            // then copied into currentKeyTmp.
            if (freshKeys != null) {
                int count = pollIndex + 115;
                pollCount = count % 128;
                int parity = count % 2;
                int freshLength = freshKeys.length;
                int[] converted = new int[freshLength];
                int keyIndex = 0;
                while (keyIndex < freshLength) {
                    int keyValue;
                    try {
                        Object[] args = { freshKeys[keyIndex] };
                        Object method = ReflectionCache.cache.get(-882440031);
                        if (method == null) {
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    ViewConfiguration.getScrollBarFadeDuration() >> 16,
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.indexOf("", "") + 41)).getMethod("C", int.class);
                            ReflectionCache.cache.put(-882440031, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw causeOf(t);
                    }
                    converted[keyIndex] = keyValue;
                    keyIndex++;
                    int step = pollIndex + 117;
                    pollCount = step % 128;
                    int stepParity = step % 2;
                }
                freshKeys = converted;
            }
            System.arraycopy(freshKeys, 0, currentKeyTmp, 0, length);
            state.index = 0;
            // Nothing in this method moves state.index after it is set to 0; the loop relies on
            // the reflective call to A, which receives state, to advance it.
            while (state.index < currentKey.length) {
                int count = pollCount + 79;
                pollIndex = count % 128;
                int count2 = count % 2;
                // Splits two ints into four chars and rebuilds them, so left and right equal the
                // two input ints; for example 0x12345678 becomes 0x1234 and 0x5678, then
                // 0x12345678 again.
                pair[0] = (char) (currentKey[state.index] >> 16);
                pair[1] = (char) currentKey[state.index + 0];
                pair[2] = (char) (currentKey[state.index + 1] >> 16);
                pair[3] = (char) currentKey[state.index + 1];
                state.left = (pair[0] << 16) + pair[1];
                state.right = (pair[2] << 16) + pair[3];
                CipherState.initRoundKeys(currentKeyTmp);
                // Sixteen rounds: left is XORed with key i and mixed, then the reflective z
                // computes the new right half while the old right moves to left.
                for (int i6 = 0; i6 < 16; i6++) {
                    state.left ^= currentKeyTmp[i6];
                    int mixed = CipherState.mix(state.left);
                    int roundValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(574736634);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class<?>) ReflectionCache.loadClass(
                                    (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1) - 1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    (KeyEvent.getMaxKeyCode() >> 16) + 41))
                                    .getMethod("z", Object.class, int.class, Object.class, Object.class);
                            ReflectionCache.cache.put(574736634, method);
                        }
                        roundValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        throw causeOf(t);
                    }
                    state.left = state.right;
                    state.right = roundValue;
                }
                // Undoes the final round's swap, then applies the last two key entries to the
                // halves, right with key 16 and left with key 17.
                int left = state.left;
                state.left = state.right;
                state.right = left;
                state.right ^= currentKeyTmp[16];
                state.left ^= currentKeyTmp[17];
                left = state.left;
                int right = state.right;
                pair[0] = (char) (state.left >>> 16);
                pair[1] = (char) (state.left >>> 0);
                pair[2] = (char) (state.right >>> 16);
                pair[3] = (char) (state.right >>> 0);
                CipherState.initRoundKeys(currentKeyTmp);
                // The block read at int index k is written to chars 2k through 2k+3 of the buffer.
                buffer[state.index * 2] = pair[0];
                buffer[state.index * 2 + 1] = pair[1];
                buffer[state.index * 2 + 2] = pair[2];
                buffer[state.index * 2 + 3] = pair[3];
                // Per-block step through reflective method A, given the cipher state twice; it
                // runs after the block's chars are stored.
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(-980079902);
                    if (method == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                        method = ((Class<?>) ReflectionCache.loadClass(
                                complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1,
                                (char) TextUtils.getOffsetAfter("", 0),
                                (ViewConfiguration.getScrollBarSize() >> 8) + 41))
                                .getMethod("A", Object.class, Object.class);
                        ReflectionCache.cache.put(-980079902, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    throw causeOf(t);
                }
            }
            // Keeps only the first arrLength chars; a length larger than the buffer makes this
            // constructor throw, and the error propagates through the outer catch.
            result[0] = new String(buffer, 0, arrLength);
        } catch (Throwable t) {
            // Any failure, including unwrapped causes from reflective calls, leaves unchanged
            // rather than wrapped in a new exception.
            throw StringDecoder.<RuntimeException>sneakyThrow(t);
        }
    }

    // Unwraps the exception thrown by a reflectively invoked method.
    private static Throwable causeOf(Throwable thrown) {
        // Reflection wraps an exception from the invoked method in another exception; the inner
        // cause is returned when present, otherwise the throwable itself.
        Throwable cause = thrown.getCause();
        return cause != null ? cause : thrown;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as is; the RuntimeException return type lets callers write throw before the call.
        throw (T) thrown;
    }
}
