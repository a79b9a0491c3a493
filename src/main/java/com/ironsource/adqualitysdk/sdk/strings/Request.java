/*
 * Builds request strings from four stored parts (prefix, section, name and suffix) plus an active
 * flag. compose() joins them with decoded separator strings and starts with a decoded head; when
 * the request is active and SdkConfig yields a non-empty route, the head also carries that route.
 * sanitize() composes and then swaps one decoded target string for a decoded replacement. The
 * separators come from decode, a 16-round block routine whose key unmasking and round steps are
 * methods fetched by reflection and cached in ReflectionCache.cache under integer ids. Subclasses
 * fix section and suffix: NamePair and RequestData use empty strings, while DefaultToken and
 * SecureToken build them with their own char- and byte-based decoders.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Request {
    /**
     * Counters touched only by decode; each assignment reduces a sum modulo 128, so the stored
     * values stay within 0..127.
     */
    private static int decodeFlowState;
    private static int decodeFlowToggle = 1;
    /**
     * Key words that decode unmasks one by one through a reflected int-to-int method before use;
     * the static array itself is never overwritten by decode, only read, and it is replaced only
     * by initKeySchedule.
     */
    private static int[] keySchedule;
    /**
     * Shared by all instances and both static and instance methods; like the decode counters,
     * every write is a sum reduced modulo 128.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * The four parts are stored exactly as passed in, with no null checks; compose appends them in
     * the order prefix, section, name, suffix.
     */
    private String prefix;
    private String section;
    private String name;
    private String suffix;
    /**
     * Set true by the constructor and cleared only through clearActive; compose leaves out the
     * route segment of the head once this is false.
     */
    private boolean active;

    static {
        // The counter is set before initKeySchedule so that keySchedule is already populated when
        // any decode call can run from a static or instance method.
        flowToggle = 1;
        initKeySchedule();
        ViewConfiguration.getDoubleTapTimeout();
        int step = flowState + 83;
        flowToggle = step % 128;
        int parity = step % 2;
    }

    /**
     * Static entry point that expects args[0] to be a Request; any other object fails the cast
     * with ClassCastException, and a short array throws ArrayIndexOutOfBoundsException. It always
     * returns null.
     */
    public static Object clearActive(Object[] args, int key, int negatedKey, int identity) {
        Request request = (Request) args[0];
        int state = flowState;
        int step = state + 29;
        flowToggle = step % 128;
        int parity = step % 2;
        // From here on, compose still emits the decoded head but skips the route, even when
        // SdkConfig has one.
        request.active = false;
        int exitStep = state + 123;
        flowToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return null;
    }

    /**
     * Subclasses construct through this overload, which forwards the four parts unchanged to the
     * private constructor.
     */
    Request(String prefix, String section, String name, String suffix, byte marker) {
        this(prefix, section, name, suffix);
    }

    /**
     * A null part is not rejected here; StringBuilder.append then writes it as the four characters
     * "null" in compose.
     */
    private Request(String prefix, String section, String name, String suffix) {
        this.prefix = prefix;
        this.section = section;
        this.name = name;
        this.suffix = suffix;
        this.active = true;
    }

    /**
     * Reads the current string setting from the SdkConfig singleton on every call, so compose
     * picks up changes without caching; a null or empty result makes compose omit the route.
     */
    private static String debugRoute() {
        int step = flowState + 47;
        flowToggle = step % 128;
        int parity = step % 2;
        String route = SdkConfig.getInstance().getStringSetting();
        int exitStep = flowState + 83;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return route;
    }

    /**
     * Returns the stored prefix as passed to the constructor and updates the shared counters on
     * the way out.
     */
    public final String getPrefix() {
        int step = flowState + 105;
        int toggle = step % 128;
        flowToggle = toggle;
        String str;
        if (step % 2 == 0) {
            str = this.prefix;
            int trap = 48 / 0;
        } else {
            str = this.prefix;
        }
        toggle += 119;
        flowState = toggle % 128;
        int parity = toggle % 2;
        return str;
    }

    /**
     * Returns the stored name unchanged; no copy or trimming is done.
     */
    public final String getName() {
        int state = flowState;
        int step = state + 27;
        flowToggle = step % 128;
        int parity = step % 2;
        String str = this.name;
        int exitStep = state + 79;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            throw null;
        }
        return str;
    }

    /**
     * Result is head, then prefix, a separator, section, a separator, name, a separator and
     * suffix, where head gains a separator, the route and a closing string only when active and
     * the route is non-empty. For prefix "p", section "", name "n" and suffix "", with an inactive
     * request, the output is head + "p" + sepA + sepB + "n" + sepC.
     */
    public final String compose() {
        int step = flowToggle + 75;
        flowState = step % 128;
        String head;
        // Breaking out of this block keeps head as just the decoded head string, skipping the
        // route append at its end.
        composeHead: {
            String route;
            if (step % 2 != 0) {
                int[] headData = {};
                int headLength = KeyEvent.getDeadChar(0, 1) * 57;
                Object[] headResult = new Object[1];
                // The length argument tells decode how many chars of its block buffer become the
                // resulting string.
                decode(headData, headLength, headResult);
                // intern returns the canonical instance, so repeated compose calls share one
                // String object for each decoded piece.
                head = ((String) headResult[0]).intern();
                // The route is read even when inactive; the active check only decides whether it
                // is used.
                route = debugRoute();
                if (!this.active) {
                    break composeHead;
                }
            } else {
                int[] headData = {};
                int headLength = KeyEvent.getDeadChar(0, 0) + 9;
                Object[] headResult = new Object[1];
                decode(headData, headLength, headResult);
                head = ((String) headResult[0]).intern();
                route = debugRoute();
                if (!this.active) {
                    break composeHead;
                }
            }
            int routeStep = flowToggle + 31;
            flowState = routeStep % 128;
            if (routeStep % 2 != 0) {
                // TextUtils.isEmpty is true for both null and "", so either case leaves the route
                // out.
                boolean empty = TextUtils.isEmpty(route);
                int trap = 49 / 0;
                if (empty) {
                    break composeHead;
                }
            } else if (TextUtils.isEmpty(route)) {
                break composeHead;
            }
            // Only reached when active and the route is non-empty; head is rebuilt as head, a
            // decoded separator, the route and a decoded closing string.
            StringBuilder builder = new StringBuilder().append(head);
            int[] routeData = {};
            int routeLength = android.os.Process.getGidForName("") + 5;
            Object[] routeResult = new Object[1];
            decode(routeData, routeLength, routeResult);
            StringBuilder withRoute = builder.append(((String) routeResult[0]).intern()).append(route);
            int[] closeData = {};
            float maxVolume = AudioTrack.getMaxVolume();
            int closeLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
            Object[] closeResult = new Object[1];
            decode(closeData, closeLength, closeResult);
            head = withRoute.append(((String) closeResult[0]).intern()).toString();
        }
        // The prefix follows the head whether or not the route was added, so the stored parts
        // always end the string in the same order.
        StringBuilder builder = new StringBuilder().append(head).append(this.prefix);
        int[] afterPrefixData = {};
        int afterPrefixLength = -MotionEvent.axisFromString("");
        Object[] afterPrefixResult = new Object[1];
        decode(afterPrefixData, afterPrefixLength, afterPrefixResult);
        StringBuilder withSection = builder.append(((String) afterPrefixResult[0]).intern()).append(this.section);
        int[] afterSectionData = {};
        int afterSectionLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] afterSectionResult = new Object[1];
        decode(afterSectionData, afterSectionLength, afterSectionResult);
        StringBuilder withName = withSection.append(((String) afterSectionResult[0]).intern()).append(this.name);
        // Two packed ints form one block for decode, which yields four chars, two per int.
        int[] afterNameData = {-120860446, 1116243712};
        int afterNameLength = 1 - Color.red(0);
        Object[] afterNameResult = new Object[1];
        decode(afterNameData, afterNameLength, afterNameResult);
        // The suffix is appended last after the third separator; the remaining lines only update
        // the counters.
        String composed = withName.append(((String) afterNameResult[0]).intern()).append(this.suffix).toString();
        int exitStep = flowState + 11;
        flowToggle = exitStep % 128;
        int exitParity = exitStep % 2;
        return composed;
    }

    /**
     * Composes a fresh string on each call, so changes to the active flag or the route setting are
     * reflected.
     */
    public final String sanitize() {
        int step = flowState + 37;
        flowToggle = step % 128;
        int parity = step % 2;
        String composed = compose();
        int[] targetData = {};
        long targetUptime = SystemClock.uptimeMillis();
        int targetLength = targetUptime < 0L ? -1 : targetUptime == 0L ? 0 : 1;
        Object[] targetResult = new Object[1];
        decode(targetData, targetLength, targetResult);
        String target = ((String) targetResult[0]).intern();
        int[] replacementData = {};
        long replacementUptime = SystemClock.uptimeMillis();
        int replacementLength = replacementUptime < 0L ? -1 : replacementUptime == 0L ? 0 : 1;
        Object[] replacementResult = new Object[1];
        decode(replacementData, replacementLength, replacementResult);
        // String.replace swaps every occurrence of the decoded target, not only the first, and
        // returns the composed string unchanged when the target does not occur.
        String sanitized = composed.replace(target, ((String) replacementResult[0]).intern());
        int exitStep = flowState + 31;
        flowToggle = exitStep % 128;
        if (exitStep % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return sanitized;
    }

    // Block-decodes the packed ints with 16 rounds per block; key unmasking and round steps are resolved reflectively.
    private static void decode(int[] data, int length, Object[] result) {
        // Steps run in order: unmask keySchedule into keys, unmask it again into the round-key
        // copy, then transform each two-int block and store its four chars. Any reflective failure
        // jumps past the loops to where its cause is rethrown.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each int carries two 16-bit chars, so the buffer holds twice as many chars as there
            // are ints.
            char[] chars = new char[data.length * 2];
            int[] keys = keySchedule;
            Throwable failure;
            decoding: {
                // A null keySchedule skips unmasking and is used as is.
                if (keys != null) {
                    int step = decodeFlowToggle + 113;
                    decodeFlowState = step % 128;
                    int keyCount;
                    int[] unmasked;
                    int index;
                    if (step % 2 != 0) {
                        keyCount = keys.length;
                        unmasked = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = keys.length;
                        unmasked = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = keys[index];
                        int unmaskedKey;
                        try {
                            Object[] args = {key};
                            // The method is looked up once under this id and then reused from the
                            // cache, so later calls skip loadClass and getMethod.
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int classIndex = AndroidCharacter.getMirror('0') - 48;
                                long threadTime = SystemClock.currentThreadTimeMillis();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1
                                        - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                        41 - Color.red(0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            unmaskedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        unmasked[index] = unmaskedKey;
                    }
                    int exitStep = decodeFlowState + 97;
                    decodeFlowToggle = exitStep % 128;
                    if (exitStep % 2 == 0) {
                        int trap = 5 % 4;
                    }
                    // The unmasked copy replaces the local reference only; the static keySchedule
                    // keeps its masked words.
                    keys = unmasked;
                }
                int keyCount = keys.length;
                // Sized from keys, while the copy below takes that many entries from the
                // separately unmasked schedule; both come from keySchedule, so their lengths
                // agree.
                int[] roundKeys = new int[keyCount];
                int[] schedule = keySchedule;
                if (schedule != null) {
                    int scheduleLength = schedule.length;
                    int[] unmaskedSchedule = new int[scheduleLength];
                    int step = decodeFlowToggle + 93;
                    decodeFlowState = step % 128;
                    int parity = step % 2;
                    for (int index = 0; index < scheduleLength; index++) {
                        int key = schedule[index];
                        int unmaskedKey;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                int classIndex = -1 - TextUtils.indexOf("", '0', 0, 0);
                                char classChar = (char) Color.green(0);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            unmaskedKey = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        unmaskedSchedule[index] = unmaskedKey;
                    }
                    int exitStep = decodeFlowState + 17;
                    decodeFlowToggle = exitStep % 128;
                    int exitParity = exitStep % 2;
                    schedule = unmaskedSchedule;
                }
                // The rounds index roundKeys 0..15 and then 16 and 17, so the schedule needs at
                // least 18 entries or the block loop throws ArrayIndexOutOfBoundsException.
                System.arraycopy(schedule, 0, roundKeys, 0, keyCount);
                state.index = 0;
                rounds: while (true) {
                    // Each block reads data[index] and data[index + 1], so data is expected to
                    // hold an even number of ints.
                    if (state.index < data.length) {
                        int step = decodeFlowState + 9;
                        decodeFlowToggle = step % 128;
                        int parity = step % 2;
                        // Splitting each int into high and low chars and joining them again gives
                        // left and right as the two 32-bit words of the block.
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        // reverseKeys is applied both before the rounds and after the block is
                        // written, so it brackets each block's use of roundKeys.
                        CipherState.reverseKeys(roundKeys);
                        // Each round XORs a round key into left, mixes it and runs the reflected
                        // round step on the state; right then takes that result and left takes the
                        // old right, giving a Feistel-style swap.
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = CipherState.mix(state.left);
                            int roundResult;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    int classIndex = Gravity.getAbsoluteGravity(0, 0);
                                    char classChar = (char) View.getDefaultSize(0, 0);
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classChar,
                                            41 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                roundResult = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break rounds;
                            }
                            state.left = state.right;
                            state.right = roundResult;
                        }
                        // Undoes the swap from the final round before the last two round keys are
                        // XORed in, with 16 going to right and 17 to left.
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        // Unsigned shifts split the words so that the high half of a negative
                        // value does not carry sign bits into the char.
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        CipherState.reverseKeys(roundKeys);
                        // Ints at index and index + 1 map to chars 2*index through 2*index+3,
                        // keeping output aligned with input.
                        chars[state.index * 2] = block[0];
                        chars[state.index * 2 + 1] = block[1];
                        chars[state.index * 2 + 2] = block[2];
                        chars[state.index * 2 + 3] = block[3];
                        // The loop has no increment of its own; state.index changes only through
                        // this reflected call, which is passed the state.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        40 - TextUtils.lastIndexOf("", '0', 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Only the first length chars become the string, so trailing block chars past
                    // that point are dropped.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective failures arrive as InvocationTargetException; the underlying cause is
            // thrown when there is one, otherwise the wrapper itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // rethrow lets checked exceptions leave this method without being declared or wrapped.
            throw rethrow(undeclared);
        }
    }

    /**
     * Replaces keySchedule with a new array; decode reads the field on each call, so calling this
     * later changes every decode after it.
     */
    static void initKeySchedule() {
        keySchedule = new int[]{};
    }

    /**
     * Gets the identity hash code reflectively and passes it with this instance to clearActive,
     * which clears the active flag; reflective failures surface as the declared checked
     * exceptions.
     */
    public final void deactivate() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        clearActive(new Object[]{this}, 792766293, -792766293,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    /**
     * The unchecked cast to T makes the compiler treat any Throwable as unchecked; it never
     * returns, and the return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A request named by a plain pair, with no section or suffix. */
    public static final class NamePair extends Request {
        public NamePair(String prefix, String name) {
            // With an empty section and suffix, compose yields head, prefix, two adjacent
            // separators, name and the closing separator.
            super(prefix, "", name, "", (byte) 0);
        }
    }

    /**
     * A request whose section and suffix are both produced by decryptChars from the static
     * cipherChars table.
     */
    public static final class DefaultToken extends Request {
        private static int charFlowState;
        private static int charFlowToggle = 1;
        /**
         * Source table for decryptChars; each char is unmasked through a reflected method before
         * slicing, and the static array itself stays unchanged.
         */
        private static char[] cipherChars = {};

        public DefaultToken(String prefix, String name) {
            // decryptField runs twice with identical arguments, once for the section and once for
            // the suffix.
            super(prefix, decryptField(), name, decryptField(), (byte) 0);
        }

        /**
         * Decodes with an empty mask string and no reversal, then interns the result.
         */
        private static String decryptField() {
            int[] params = {};
            Object[] result = new Object[1];
            decryptChars("", false, params, result);
            return ((String) result[0]).intern();
        }

        /**
         * params holds offset into cipherChars, char count, subtracted shift and rotation, in that
         * order. The stages run as unmask, slice, optional chained per-char decode driven by mask,
         * left rotation, optional reversal and then shift.
         */
        private static void decryptChars(String mask, boolean reverse, int[] params, Object[] result) {
            try {
                int step = charFlowToggle + 119;
                charFlowState = step % 128;
                int parity = step % 2;
                // ISO-8859-1 maps each mask char to exactly one byte, so byte i pairs with output
                // char i; a null mask skips the chained stage.
                byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
                IndexHolder2 state = new IndexHolder2();
                int offset = params[0];
                int count = params[1];
                int shift = params[2];
                int rotation = params[3];
                char[] chars = cipherChars;
                Throwable failure;
                decoding: {
                    if (chars != null) {
                        int length = chars.length;
                        char[] unmasked = new char[length];
                        int maskStep = charFlowState + 69;
                        charFlowToggle = maskStep % 128;
                        int maskParity = maskStep % 2;
                        for (int index = 0; index < length; index++) {
                            char masked = chars[index];
                            char unmaskedChar;
                            try {
                                Object[] args = {(int) masked};
                                Object method = ReflectionCache.cache.get(-881337764);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                                            (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            41 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-881337764, method);
                                }
                                unmaskedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            unmasked[index] = unmaskedChar;
                        }
                        chars = unmasked;
                    }
                    char[] output = new char[count];
                    // Throws IndexOutOfBoundsException when offset plus count runs past the
                    // unmasked table.
                    System.arraycopy(chars, offset, output, 0, count);
                    if (maskBytes != null) {
                        int xorStep = charFlowToggle + 41;
                        charFlowState = xorStep % 128;
                        int xorParity = xorStep % 2;
                        char[] decoded = new char[count];
                        state.index = 0;
                        char previous = '\0';
                        while (state.index < count) {
                            // The mask must be at least count bytes long; a byte of 1 selects one
                            // reflected char decoder and any other value selects the second.
                            if (maskBytes[state.index] == 1) {
                                int position = state.index;
                                char current = output[state.index];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    // Both decoders take the current char and the previously
                                    // decoded char, so each output depends on the one before it,
                                    // with '\0' before the first.
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1862837516);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                                (char) (ViewConfiguration.getTapTimeout() >> 16),
                                                41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        ReflectionCache.cache.put(1862837516, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[position] = decodedChar;
                            } else {
                                int position = state.index;
                                char current = output[state.index];
                                char decodedChar;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(230381263);
                                    if (method == null) {
                                        Class target = (Class) ReflectionCache.loadClass(Color.argb(0, 0, 0, 0), (char) Color.alpha(0),
                                                41 - Gravity.getAbsoluteGravity(0, 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        ReflectionCache.cache.put(230381263, method);
                                    }
                                    decodedChar = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                decoded[position] = decodedChar;
                            }
                            // Reads back the char just written so the next position chains from
                            // the decoded value, not the encoded one.
                            previous = decoded[state.index];
                            // The while loop advances only through this reflected call on the
                            // shared state; no other statement changes state.index.
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-249786610);
                                if (method == null) {
                                    int classIndex = Gravity.getAbsoluteGravity(0, 0);
                                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(classIndex,
                                            (char) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)
                                            - 1), 41 - View.getDefaultSize(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-249786610, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        output = decoded;
                    }
                    // Rotates left by rotation. For count 5 and rotation 2, split is 3: copy[0..1]
                    // go to output[3..4] and copy[2..4] to output[0..2], so "abcde" becomes
                    // "cdeab".
                    if (rotation > 0) {
                        char[] copy = new char[count];
                        System.arraycopy(output, 0, copy, 0, count);
                        int split = count - rotation;
                        System.arraycopy(copy, 0, output, split, rotation);
                        System.arraycopy(copy, rotation, output, 0, split);
                    }
                    // Mirrors the chars, so "cdeab" becomes "baedc".
                    if (reverse) {
                        int reverseStep = charFlowToggle + 59;
                        charFlowState = reverseStep % 128;
                        int reverseParity = reverseStep % 2;
                        char[] reversed = new char[count];
                        int next = 0;
                        while (true) {
                            state.index = next;
                            if (state.index >= count) {
                                break;
                            }
                            reversed[state.index] = output[count - state.index - 1];
                            next = state.index + 1;
                        }
                        output = reversed;
                    }
                    // Subtracts params[2] from every char, so with a shift of 1, 'b' becomes 'a';
                    // a shift of zero or less skips this step.
                    if (shift > 0) {
                        int next = 0;
                        while (true) {
                            state.index = next;
                            if (state.index >= count) {
                                break;
                            }
                            output[state.index] = (char) (output[state.index] - params[2]);
                            next = state.index + 1;
                        }
                    }
                    // A new String is built from the final array, which is not shared with
                    // cipherChars.
                    result[0] = new String(output);
                    return;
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

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * A request whose section and suffix are produced by decryptBytes from the static byteData or
     * shortData streams, driven by the static baseOffset, charSeed and indexKey.
     */
    public static final class SecureToken extends Request {
        private static int byteFlowState;
        private static int byteFlowToggle = 1;
        private static int baseOffset = -105009967;
        private static short[] shortData;
        private static int charSeed = 1005722023;
        private static int indexKey = -1789133258;
        private static byte[] byteData = {};

        public SecureToken(String prefix, String name) {
            // Section and suffix decode from different argument sets, so they come from separate
            // positions in the stream.
            super(prefix, decryptSection(), name, decryptSuffix(), (byte) 0);
        }

        private static String decryptSection() {
            // Each argument below is a constant adjusted by the result of a platform call and is
            // passed unchanged to decryptBytes.
            long threadTime = SystemClock.currentThreadTimeMillis();
            short salt = (short) (61 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            int charOffset = 1018186526 - Color.rgb(0, 0, 0);
            int start = -1827033812 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte mask = (byte) (1 - (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1));
            int lengthKey = Color.argb(0, 0, 0, 0) - 52;
            Object[] result = new Object[1];
            decryptBytes(salt, charOffset, start, mask, lengthKey, result);
            return ((String) result[0]).intern();
        }

        private static String decryptSuffix() {
            // Same argument layout as decryptSection, with its own constants for the suffix.
            short salt = (short) (ImageFormat.getBitsPerPixel(0) + 53);
            int charOffset = View.MeasureSpec.getSize(0) + 1034963749;
            int start = android.os.Process.getGidForName("") - 1827033807;
            long uptimeMillis = SystemClock.uptimeMillis();
            byte mask = (byte) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int lengthKey = -52 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] result = new Object[1];
            decryptBytes(salt, charOffset, start, mask, lengthKey, result);
            return ((String) result[0]).intern();
        }

        /**
         * First asks a reflected method for the char count; a result of -1 means the count is read
         * from the stream itself, and lengthMissing then shifts the start by one. Then the first
         * char comes from a reflected step and each later char is derived from the previous one
         * while walking the stream backwards.
         */
        private static void decryptBytes(short salt, int charOffset, int start, byte mask, int lengthKey, Object[] result) {
            try {
                ByteDecodeState state = new ByteDecodeState();
                StringBuilder builder = new StringBuilder();
                int base = baseOffset;
                Throwable failure;
                decoding: {
                    int count;
                    try {
                        Object[] args = new Object[2];
                        args[1] = base;
                        args[0] = lengthKey;
                        Object method = ReflectionCache.cache.get(975333835);
                        if (method == null) {
                            Class target = (Class) ReflectionCache.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getTapTimeout() >> 16), View.MeasureSpec.getSize(0) + 41);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = target.getMethod("", types);
                            ReflectionCache.cache.put(975333835, method);
                        }
                        count = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decoding;
                    }
                    int lengthMissing;
                    // Only -1 counts as a missing length; any other result, zero or negative
                    // included, is used as the count as it is.
                    if (count == -1) {
                        lengthMissing = 1;
                    } else {
                        lengthMissing = 0;
                    }
                    if (lengthMissing != 0) {
                        // Unmasks a copy of byteData through a reflected int-to-byte method; the
                        // static array is read again below, not replaced.
                        byte[] bytes = byteData;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] unmasked = new byte[length];
                            for (int index = 0; index < length; index++) {
                                int step = byteFlowState + 81;
                                byteFlowToggle = step % 128;
                                int parity = step % 2;
                                byte masked = bytes[index];
                                byte unmaskedByte;
                                try {
                                    Object[] args = {(int) masked};
                                    Object method = ReflectionCache.cache.get(-881307973);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        method = ((Class) ReflectionCache.loadClass(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1,
                                                (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                                android.os.Process.getGidForName("") + 42)).getMethod("", int.class);
                                        ReflectionCache.cache.put(-881307973, method);
                                    }
                                    unmaskedByte = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                unmasked[index] = unmaskedByte;
                            }
                            bytes = unmasked;
                        }
                        // Both branches read the count from byteData at a position that a
                        // reflected method computes from start and indexKey; they differ only in
                        // how the byte is combined with baseOffset.
                        if (bytes != null) {
                            int step = byteFlowState + 23;
                            byteFlowToggle = step % 128;
                            int value;
                            if (step % 2 == 0) {
                                byte[] source = byteData;
                                int key = indexKey;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = start;
                                    Object method = ReflectionCache.cache.get(975333835);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        Class target = (Class) ReflectionCache.loadClass(1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) (48 - AndroidCharacter.getMirror('0')),
                                                (KeyEvent.getMaxKeyCode() >> 16) + 41);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        ReflectionCache.cache.put(975333835, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                value = (byte) (int) (source[position] | 0x6ed78f9bdace2L) % (int) (baseOffset + 1949953702079714L);
                            } else {
                                byte[] source = byteData;
                                int key = indexKey;
                                int position;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = start;
                                    Object method = ReflectionCache.cache.get(975333835);
                                    if (method == null) {
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class target = (Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)
                                                - 1, (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                                41 - ExpandableListView.getPackedPositionGroup(0L));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = target.getMethod("", types);
                                        ReflectionCache.cache.put(975333835, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                value = (byte) (int) (source[position] ^ 0x6ed78f9bdace2L) + (int) (baseOffset ^ 0x6ed78f9bdace2L);
                            }
                            count = (byte) value;
                        } else {
                            // Used when byteData is null, taking the count from shortData instead.
                            count = (short) ((short) (int) (shortData[start + (int) (indexKey ^ 0x6ed78f9bdace2L)]
                                    ^ 0x6ed78f9bdace2L) + (int) (baseOffset ^ 0x6ed78f9bdace2L));
                        }
                    }
                    // A count of zero or less skips decoding and leaves the builder empty, so the
                    // result is "".
                    if (count > 0) {
                        int step = byteFlowState + 45;
                        byteFlowToggle = step % 128;
                        int parity = step % 2;
                        // Starting position is the end of this string's span in the stream,
                        // because the loop below reads with a post-decrement and so walks
                        // downwards.
                        state.position = start + count - 2 + (int) (indexKey ^ 0x6ed78f9bdace2L) + lengthMissing;
                        int seed = SecureToken.charSeed;
                        Object appended;
                        try {
                            Object[] args = new Object[4];
                            args[3] = builder;
                            args[2] = seed;
                            args[1] = charOffset;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1568265895);
                            if (method == null) {
                                int classIndex = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class target = (Class) ReflectionCache.loadClass(classIndex,
                                        (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                                        41 - ExpandableListView.getPackedPositionGroup(0L));
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = target.getMethod("", types);
                                ReflectionCache.cache.put(1568265895, method);
                            }
                            // The reflected step receives the state and builder, and the returned
                            // builder then gets state.current appended as the first char.
                            appended = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = byteData;
                        if (bytes != null) {
                            int length = bytes.length;
                            byte[] unmasked = new byte[length];
                            int index = 0;
                            while (index < length) {
                                unmasked[index] = (byte) (int) (bytes[index] ^ 0x6ed78f9bdace2L);
                                index++;
                                int maskStep = byteFlowToggle + 99;
                                byteFlowState = maskStep % 128;
                                if (maskStep % 2 != 0) {
                                    int trap = 3 % 3;
                                }
                            }
                            bytes = unmasked;
                        }
                        // Chooses the stream for the remaining chars: byteData when present,
                        // otherwise shortData.
                        int useBytes = bytes != null ? 1 : 0;
                        // Starting at 1 accounts for the first char already appended, so the
                        // builder ends with exactly count chars.
                        state.count = 1;
                        while (state.count < count) {
                            int loopStep = byteFlowToggle + 97;
                            byteFlowState = loopStep % 128;
                            if (loopStep % 2 != 0) {
                                ((Object) null).hashCode();
                                throw null;
                            }
                            if (useBytes != 0) {
                                // Reads the byte at position and then moves position down one.
                                byte encoded = (byte) (int) (byteData[state.position--] ^ 0x6ed78f9bdace2L);
                                // Each char is the previous char plus ((encoded + salt) ^ mask).
                                // For previous 'a' (97), encoded 1, salt 1 and mask 0, (1+1)^0 is
                                // 2 and the result is 'c'.
                                state.current = (char) (state.previous + ((byte) (encoded + salt) ^ mask));
                            } else {
                                short encoded = (short) (int) (shortData[state.position--] ^ 0x6ed78f9bdace2L);
                                state.current = (char) (state.previous + ((short) (encoded + salt) ^ mask));
                                int shortStep = byteFlowToggle + 69;
                                byteFlowState = shortStep % 128;
                                int shortParity = shortStep % 2;
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    // The built string is returned through result[0], as with the other decoders,
                    // and callers then intern it.
                    result[0] = builder.toString();
                    return;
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

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /** A request known by its prefix and name alone, with no section or suffix. */
    public static final class RequestData extends Request {
        public RequestData(String prefix, String name) {
            // Same shape as NamePair: compose places two adjacent separators between prefix and
            // name and ends with the closing separator.
            super(prefix, "", name, "", (byte) 0);
        }
    }
}
