/*
 * Provides two StringSource implementations that report an SDK class name, a display name, a
 * credential pair, the SDK class and a script bridge for two ad SDKs, building every string at
 * call time from a static decoder instead of storing it as a literal. Each probe keeps its own
 * static char table and a few counter fields. Its decoder copies a slice of the table and turns
 * each char into output through helper methods that are resolved by reflection and cached in
 * ReflectionCache.cache under an integer key. The result comes back through a one-element Object
 * array, and the public methods intern it while moving the counters modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.mbridge.msdk.MBridgeSDK;
import com.mintegral.msdk.MIntegralSDK;

import java.lang.reflect.Method;

/**
 * Holder for the two probe classes and the two throwable helpers that both decoders use when a
 * reflective call fails.
 */
public final class MintegralProbes {

    /* ---------------- Mintegral SDK probe ---------------- */
    public static final class MintegralSdkProbe implements StringSource {
        /**
         * Source chars for decodeText, which maps the whole table on every call and then copies a
         * window out of it at tuning[0].
         */
        private static char[] table = {};
        /**
         * Counter fields stay in 0..127 because each update takes a sum modulo 128, and the parity
         * of those sums picks between branches in the methods below.
         */
        private static int counter = 0;
        private static int counterNext = 1;
        private static int stateLow = 1;
        private static int stateHigh = 0;

        /**
         * Builds one string in up to five stages: remap the table, cut a window, run an optional
         * per-char pass keyed by the bytes of text, rotate, reverse, then subtract a shift. The
         * result goes into out[0] rather than being returned. tuning must hold at least four ints,
         * read in the order offset, length, shift, rotation.
         */
        private static void decodeText(String text, boolean flag, int[] tuning, Object[] out) {
            try {
                final byte[] input;
                if (text != null) {
                    // ISO_8859_1 turns each char into exactly one byte, so input[i] lines up with
                    // window[i] in the per-char pass. A null text skips that pass.
                    input = text.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
                } else {
                    input = null;
                }
                ArrayDecodeState decodeState = new ArrayDecodeState();
                final int offset = tuning[0];
                final int length = tuning[1];
                final int shift = tuning[2];
                final int rotation = tuning[3];

                // Each table char passes through the one-int helper cached under -881337764. The
                // mapped copy replaces src only for this call, and the static table is never
                // changed.
                char[] src = table;
                if (src != null) {
                    char[] mapped = new char[src.length];
                    for (int j = 0; j < src.length; j++) {
                        char c = src[j];
                        try {
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                        (char) (ViewConfiguration.getTapTimeout() >> 16),
                                        (ViewConfiguration.getTouchSlop() >> 8) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            mapped[j] = (Character) ((Method) method).invoke(null, (int) c);
                        } catch (Throwable ex) {
                            throw unwrap(ex);
                        }
                    }
                    src = mapped;
                }

                char[] window = new char[length];
                // Throws if offset plus length runs past the mapped table, so the tuning values
                // must fit the table's size.
                System.arraycopy(src, offset, window, 0, length);
                if (input != null) {
                    char[] buf = new char[length];
                    decodeState.index = 0;
                    char prev = 0;
                    // Each output char depends on the current window char and on the previous
                    // output char, which starts at 0. The chars therefore chain, and a change at
                    // one position alters every later one.
                    while (decodeState.index < length) {
                        int position = decodeState.index;
                        char c = window[decodeState.index];
                        // A byte value of 1 selects the helper cached under 1862837516, and any
                        // other byte selects the one under 230381263. Both take the same two ints.
                        if (input[decodeState.index] == 1) {
                            int next = stateLow + 45;
                            stateHigh = next % 128;
                            // The odd and even branches compute the loadClass arguments
                            // differently but share one cache key, so whichever branch runs first
                            // stores the Method that later calls reuse.
                            if (next % 2 != 0) {
                                try {
                                    Object method = ReflectionCache.cache.get(1862837516);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 1, (char) Color.green(0),
                                                40 - MotionEvent.axisFromString(""));
                                        method = owner.getMethod("", int.class, int.class);
                                        ReflectionCache.cache.put(1862837516, method);
                                    }
                                    buf[position] = (Character) ((Method) method).invoke(null, (int) c, (int) prev);
                                } catch (Throwable ex) {
                                    throw unwrap(ex);
                                }
                                throw null;
                            }
                            try {
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(KeyEvent.keyCodeFromString(""),
                                            (char) (-1 - TextUtils.lastIndexOf("", '0')),
                                            41 - View.resolveSizeAndState(0, 0, 0));
                                    method = owner.getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                buf[position] = (Character) ((Method) method).invoke(null, (int) c, (int) prev);
                            } catch (Throwable ex) {
                                throw unwrap(ex);
                            }
                        } else {
                            try {
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(
                                            ViewConfiguration.getScrollDefaultDelay() >> 16,
                                            (char) View.resolveSizeAndState(0, 0, 0), 41 - Color.blue(0));
                                    method = owner.getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                buf[position] = (Character) ((Method) method).invoke(null, (int) c, (int) prev);
                            } catch (Throwable ex) {
                                throw unwrap(ex);
                            }
                        }
                        // Remember this output char so it becomes the second argument for the next
                        // position.
                        prev = buf[decodeState.index];
                        // advances decodeState.index
                        try {
                            // The loop index moves through a cached two-Object helper that
                            // receives the same ArrayDecodeState twice, not through a plain
                            // increment. The while condition depends on that call changing
                            // decodeState.index.
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        41 - View.getDefaultSize(0, 0))).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, decodeState, decodeState);
                        } catch (Throwable ex) {
                            throw unwrap(ex);
                        }
                    }
                    window = buf;
                }

                // Left rotation by rotation places. With length 5 and rotation 2, "abcde" becomes
                // "cdeab": buf[0..1] moves to the end at tail 3, and buf[2..4] moves to the front.
                if (rotation > 0) {
                    char[] buf = window.clone();
                    int tail = length - rotation;
                    System.arraycopy(buf, 0, window, tail, rotation);
                    System.arraycopy(buf, rotation, window, 0, tail);
                }

                // Reverses the window in place order, so "abc" becomes "cba". It runs after
                // rotation, and swapping the two stages would give a different string.
                if (flag) {
                    char[] rev = new char[length];
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        rev[decodeState.index] = window[(length - decodeState.index) - 1];
                        decodeState.index++;
                    }
                    window = rev;
                }

                // Subtracts tuning[2] from every char, so 'd' (100) with shift 3 becomes 'a' (97).
                // The char cast wraps below zero modulo 65536. The stateHigh writes in this loop
                // do not affect the output.
                if (shift > 0) {
                    stateHigh = (stateLow + 7) % 128;
                    decodeState.index = 0;
                    while (decodeState.index < length) {
                        stateHigh = (stateLow + 65) % 128;
                        window[decodeState.index] = (char) (window[decodeState.index] - tuning[2]);
                        decodeState.index++;
                    }
                }

                out[0] = new String(window);
            } catch (Throwable t) {
                // sneakyThrow rethrows the original throwable unchanged, so callers see the
                // helper's own exception and not a wrapper.
                throw sneakyThrow(t);
            }
        }

        /**
         * params[0] must be a MintegralSdkProbe, or the cast throws ClassCastException. The parity
         * of counter + 111 decides whether the decoded text is reversed. With counter at 0 the sum
         * is 111, which is odd, so flag is true.
         */
        public static Object decodeChain(Object[] params, int stage, int salt, int seed) {
            MintegralSdkProbe self = (MintegralSdkProbe) params[0];
            int next = counter + 111;
            counterNext = next % 128;
            Object[] holder = new Object[1];
            if (next % 2 == 0) {
                decodeText("", false, new int[]{}, holder);
            } else {
                decodeText("", true, new int[]{}, holder);
            }
            return holder[0].toString().intern();
        }

        @Override
        public final String getSdkClassName() {
            try {
                // The instance and its identity hash are packed into the call. The catch rethrows
                // the same throwable, so exceptions pass through untouched.
                return (String) decodeChain(
                    new Object[]{this},
                    -1491132935,
                    1491132935,
                    System.identityHashCode(this)
                );
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final String getDisplayName() {
            // counterNext is set before and after decoding from the same counter value, so the
            // second write overwrites the first.
            counterNext = (counter + 1) % 128;
            Object[] holder = new Object[1];
            decodeText("", false, new int[]{}, holder);
            String description = holder[0].toString().intern();
            counterNext = (counter + 71) % 128;
            return description;
        }

        @Override
        public final Request.NamePair getCredentials() {
            Object[] userHolder = new Object[1];
            // User and password come from two separate decodes, both reversed. The pair is built
            // in user, password order.
            decodeText("", true, new int[]{}, userHolder);
            String user = userHolder[0].toString().intern();
            Object[] passHolder = new Object[1];
            decodeText("", true, new int[]{}, passHolder);
            String pass = passHolder[0].toString().intern();
            Request.NamePair result = new Request.NamePair(user, pass);
            // With counter at 0 the sum is 73, which is odd, so the even-only block is skipped and
            // the pair is returned.
            int next = counter + 73;
            counterNext = next % 128;
            if (next % 2 == 0) {
                // throws ArithmeticException on this path
                int crash = 73 / 0;
            }
            return result;
        }

        @Override
        public final Class getSdkClass() {
            int base = counter;
            counterNext = (base + 113) % 128;
            // No decoding here. The class literal is resolved directly, so NoClassDefFoundError
            // results when that SDK class is missing at run time.
            Class result = MIntegralSDK.class;
            counterNext = (base + 23) % 128;
            return result;
        }

        @Override
        public final ScriptBridge createBridge() {
            Object[] holder = new Object[1];
            decodeText("", false, new int[]{}, holder);
            // The decoded token is the only value handed to the bridge constructor, which ties the
            // bridge to this decoder's output.
            String token = holder[0].toString().intern();
            MintegralBridges.MintegralSdkBridge result = new MintegralBridges.MintegralSdkBridge(token);
            // Unlike the other methods, this one writes counter from counterNext, which feeds the
            // parity checks in later calls.
            counter = (counterNext + 3) % 128;
            return result;
        }
    }

    /* ---------------- MBridge SDK probe ---------------- */
    public static final class MBridgeSdkProbe implements StringSource {
        /**
         * Chars read by decodeChars at offset + i. Each call reads only len entries and leaves the
         * array unchanged.
         */
        private static char[] table = {};
        private static int counter = 0;
        private static int counterNext = 1;
        private static int stateLow = 1;
        private static int stateHigh = 0;
        /**
         * Fixed value passed with every char to the four-argument helper, so identical inputs
         * always decode the same way.
         */
        private static long seed = -7596177029956105495L;

        /**
         * Decodes len chars starting at table[offset] in two passes and stores the result in
         * out[0]. The first pass widens each char to a long and mixes it with the position, the
         * seed and quarter. The second pass narrows each long back to a char.
         */
        private static void decodeChars(char quarter, int len, int offset, Object[] out) {
            try {
                Object state;
                long z;
                final IndexCounter idxCounter = new IndexCounter();
                long[] buf = new long[len];
                idxCounter.value = 0;
                while (idxCounter.value < len) {
                    char ch = table[offset + idxCounter.value];
                    int i = idxCounter.value;
                    try {
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getJumpTapTimeout() >> 16) + 41)).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        // The one-int helper cached under -881456928 returns a Long, which is then
                        // unboxed into z.
                        state = ((Method) method).invoke(null, (int) ch);
                        z = ((Long) state).longValue();
                    } catch (Throwable ex) {
                        throw unwrap(ex);
                    }
                    try {
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            int start = TextUtils.indexOf("", "", 0);
                            char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(start, key,
                                    41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                            method = owner.getMethod("", long.class, long.class, long.class, int.class);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        // The position comes from idxCounter.value, not the captured i, but both
                        // match here because the index only advances after this call.
                        state = ((Method) method).invoke(null, z, (long) idxCounter.value, seed, (int) quarter);
                        buf[i] = ((Long) state).longValue();
                    } catch (Throwable ex) {
                        throw unwrap(ex);
                    }
                    // advances idxCounter.value
                    try {
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            int start = TextUtils.indexOf("", '0') + 1;
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass(start,
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                                    41 - TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        state = ((Method) method).invoke(null, idxCounter, idxCounter);
                    } catch (Throwable ex) {
                        throw unwrap(ex);
                    }
                    stateHigh = (stateLow + 69) % 128;
                }
                char[] result = new char[len];
                idxCounter.value = 0;
                while (idxCounter.value < len) {
                    // The cast keeps the low 16 bits of each long. For example, 0x10041 becomes
                    // 0x41, which is 'A'.
                    result[idxCounter.value] = (char) buf[idxCounter.value];
                    try {
                        // Same cache key as in the first pass, with other loadClass arguments.
                        // Once either pass has stored the Method, both passes use that one.
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        state = ((Method) method).invoke(null, idxCounter, idxCounter);
                    } catch (Throwable ex) {
                        throw unwrap(ex);
                    }
                    stateLow = (stateHigh + 105) % 128;
                }
                out[0] = new String(result);
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        public static Object decodeChain(Object[] params, int stage, int salt, int seed) {
            // params[0] must be an MBridgeSdkProbe. The decode arguments are computed from
            // framework calls at run time and read two slices of the table, the first for the user
            // and the second for the password.
            MBridgeSdkProbe self = (MBridgeSdkProbe) params[0];
            Object[] holder = new Object[1];
            decodeChars((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()), Drawable.resolveOpacity(0, 0) + 20, (KeyEvent.getMaxKeyCode() >> 16) + 27, holder);
            String u = ((String) holder[0]).intern();
            Object[] holder2 = new Object[1];
            decodeChars((char) TextUtils.indexOf("", "", 0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 3, -16777169 - Color.rgb(0, 0, 0), holder2);
            String p = ((String) holder2[0]).intern();
            // The pair keeps the order of the two decodes, user first and password second.
            Request.NamePair result = new Request.NamePair(u, p);
            counterNext = (counter + 71) % 128;
            return result;
        }

        @Override
        public final String getSdkClassName() {
            Object[] hold;
            char code;
            int count;
            int offset;
            int next = counter + 53;
            counterNext = next % 128;
            String decoded;
            // The parity of counter + 53 picks one of two argument sets for the same decoder. With
            // counter at 0 the sum is 53, which is odd, so the else branch runs.
            if (next % 2 == 0) {
                code = (char) Color.green(0);
                count = View.MeasureSpec.getSize(1) * 60;
                long cpuTime = android.os.Process.getElapsedCpuTime();
                offset = -1 >>> (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1));
                hold = new Object[1];
                decodeChars(code, count, offset, hold);
                decoded = hold[0].toString().intern();
            } else {
                code = (char) Color.green(0);
                count = 27 - View.MeasureSpec.getSize(0);
                long cpuTime = android.os.Process.getElapsedCpuTime();
                offset = ((cpuTime < 0L) ? -1 : (cpuTime == 0L ? 0 : 1)) - 1;
                hold = new Object[1];
                decodeChars(code, count, offset, hold);
                decoded = hold[0].toString().intern();
            }
            // A second parity check on counter + 31 runs after decoding. With counter at 0 the sum
            // is 31, which is odd, so the decoded string is returned.
            int after = counter + 31;
            counterNext = after % 128;
            if (after % 2 == 0) {
                throw null;
            }
            return decoded;
        }

        @Override
        public final String getDisplayName() {
            // counter is updated before next is computed, so the parity check below sees the new
            // value. With counterNext at its initial 1, counter becomes 82 and next is 141, which
            // is odd, so the method returns.
            counter = (counterNext + 81) % 128;
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char code = (char) ((packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)) + 46078);
            int count = Color.rgb(0, 0, 0) + 16777225;
            long packedPositionAgain = ExpandableListView.getPackedPositionForGroup(0);
            int offset = 50 - (packedPositionAgain < 0L ? -1 : (packedPositionAgain == 0L ? 0 : 1));
            Object[] hold = new Object[1];
            decodeChars(code, count, offset, hold);
            String out = hold[0].toString().intern();
            int next = counter + 59;
            counterNext = next % 128;
            if (next % 2 == 0) {
                // throws ArithmeticException on this path
                int crash = 13 / 0;
            }
            return out;
        }

        @Override
        public final Request.NamePair getCredentials() {
            try {
                // Delegates to decodeChain and casts its Object result. The catch passes any
                // throwable through unchanged.
                return (Request.NamePair) decodeChain(
                    new Object[]{this},
                    -1624421468,
                    1624421468,
                    System.identityHashCode(this)
                );
            } catch (Throwable t) {
                throw t;
            }
        }

        @Override
        public final Class getSdkClass() {
            int base = counter;
            // With counter at 0, next is 21 and base becomes 113, both odd, so both guarded blocks
            // are skipped and the class is returned.
            int next = base + 21;
            counterNext = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            // Resolving the class literal needs that SDK class at run time, otherwise
            // NoClassDefFoundError is thrown.
            Class result = MBridgeSDK.class;
            base += 113;
            counterNext = base % 128;
            if (base % 2 == 0) {
                // throws ArithmeticException on this path
                int crash = 70 / 0;
            }
            return result;
        }

        @Override
        public final ScriptBridge createBridge() {
            // The three decode arguments are derived from framework calls, and the resulting
            // string is the only value given to the bridge.
            char a = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 46078);
            float scrollFriction = ViewConfiguration.getScrollFriction();
            int b = 10 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
            int c = TextUtils.indexOf("", '0', 0) + 51;
            Object[] hold = new Object[1];
            decodeChars(a, b, c, hold);
            String s = hold[0].toString().intern();
            MintegralBridges.MBridgeSdkBridge result = new MintegralBridges.MBridgeSdkBridge(s);
            // Writes counter from counterNext, which shifts the parity of every later check in
            // this probe.
            counter = (counterNext + 73) % 128;
            return result;
        }
    }

    /** Returns the cause of a reflective failure if there is one, else the failure itself. */
    private static Throwable unwrap(Throwable failure) {
        // Only one level is unwrapped, which is enough for a reflective call that wraps the
        // helper's exception once. A deeper cause chain is not followed.
        Throwable cause = failure.getCause();
        if (cause != null) {
            return cause;
        }
        return failure;
    }

    /**
     * The unchecked cast to T is erased at run time, so the throwable is rethrown as it is without
     * a checked declaration. The RuntimeException return type exists only so callers can write
     * throw sneakyThrow(t), and the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
