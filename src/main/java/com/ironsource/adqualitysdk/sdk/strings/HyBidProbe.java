/*
 * Supplies the HyBid SDK's class name, credential pair, script bridge, display name and SDK class
 * object through the StringSource interface. Each string comes from decodeString, which slices a
 * range of the shared encodedChars table (after mapping each table char through a reflectively
 * loaded helper), optionally chains each char with the previous result, then rotates, reverses and
 * shifts it before writing the text into out[0]. Helper methods are resolved once and kept in
 * ReflectionCache under fixed int keys. Four static counters are advanced modulo 128 on most
 * calls, and their parity picks between branches. getSdkClass reaches HyBid.class by way of
 * dispatch and resolveHyBidClass.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import net.pubnative.lite.sdk.HyBid;

public final class HyBidProbe implements StringSource {
    /**
     * Counter written by decodeString alongside decodeFlowPrimary; each update folds a sum into
     * 0..127.
     */
    private static int decodeFlowSecondary;
    /**
     * Starts at 1; its first use in decodeString gives 1 + 73 = 74, so decodeFlowSecondary becomes
     * 74.
     */
    private static int decodeFlowPrimary = 1;
    /**
     * Shared with flowSecondary across the public getters; they read one and write the other
     * modulo 128.
     */
    private static int flowPrimary = 1;
    private static int flowSecondary;

    /**
     * Source table for every decoded string; decodeString copies the range given by parts[0]
     * (offset) and parts[1] (length) from a mapped copy of it.
     */
    private static char[] encodedChars = {};

    /**
     * Only args matters here: it is handed to resolveHyBidClass, and the three int parameters do
     * not change the result.
     */
    public static Object dispatch(Object[] args, int first, int second, int identityHash) {
        return resolveHyBidClass(args);
    }

    // StringSource implementation with obfuscated strings
    @Override
    public final String getSdkClassName() {
        int i = (2 % 2);
        // With flowSecondary at 0 this gives 71, so flowPrimary becomes 71 and the odd parity
        // takes the else branch, decoding without reversal.
        int length = flowSecondary + 71;
        flowPrimary = length % 128;
        int parity = length % 2;
        int[] parts = {};
        Object result;
        if (parity == 0) {
            Object[] out = new Object[1];
            decodeString(
                "",
                true,
                parts,
                out);
            result = out[0];
        } else {
            Object[] out = new Object[1];
            decodeString(
                "",
                false,
                parts,
                out);
            result = out[0];
        }
        // intern() returns the pooled String instance, so equal names share one object.
        return ((String) result).intern();
    }

    private static Object resolveHyBidClass(Object[] args) {
        HyBidProbe instance =
            (HyBidProbe) args[0];
        // With flowPrimary at 1, next is 60 and counter later becomes 124; both are even, so the
        // method returns HyBid.class.
        int counter = HyBidProbe.flowPrimary;
        int next = counter + 59;
        flowSecondary = next % 128;
        if (next % 2 != 0) {
            Class<HyBid> cls = HyBid.class;
            throw null;
        }
        Class<HyBid> cls = HyBid.class;
        counter += 123;
        flowSecondary = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return cls;
    }

    @Override
    public final Request.NamePair getCredentials() {
        int checkParity = (2 % 2);
        int[] parts = {};
        Object[] out = new Object[1];
        // The first decode gives the pair's name and the second its value; neither is reversed.
        decodeString("", false,
            parts, out);
        String key = ((String) out[0]).intern();
        int[] parts1 = {};
        Object[] out1 = new Object[1];
        decodeString("", false, parts1, out1);
        String value = ((String) out1[0]).intern();
        Request.NamePair pair = new Request.NamePair(key, value);
        // This counter update comes after the pair is built and does not affect what is returned.
        int next = flowPrimary + 87;
        flowSecondary = next % 128;
        int parity = next % 2;
        return pair;
    }

    @Override
    public final ScriptBridge createBridge() {
        int checkParity = (2 % 2);
        int[] parts = {};
        Object[] out = new Object[1];
        // Decoded with reverse set, and the result becomes the HyBidBridge constructor argument.
        decodeString("", true, parts, out);
        String strRes = ((String) out[0]).intern();
        HyBidBridge bridge = new HyBidBridge(strRes);
        int next = flowSecondary + 37;
        flowPrimary = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return bridge;
    }

    @Override
    public final String getDisplayName() {
        int checkVal = (2 % 2);
        int sum = flowPrimary + 35;
        flowSecondary = sum % 128;
        int dummy = (sum % 2);
        int[] parts = {};
        Object result;
        // Both branches make the same reversed decode, so the parity only advances flowSecondary.
        if (dummy != 0) {
            Object[] out = new Object[1];
            decodeString("", true, parts, out);
            result = out[0];
        } else {
            Object[] out = new Object[1];
            decodeString("", true, parts, out);
            result = out[0];
        }
        return ((String) result).intern();
    }

    // Decoder core methods
    private static void decodeString(
        String encodedString,
        boolean reverse,
        int[] parts,
        Object[] out) {
        try {
            // mask keeps the string itself so that a null input leaves iterator null, which skips
            // the chaining stage below.
            Object mask = encodedString;
            int next = decodeFlowPrimary + 73;
            int folded = next % 128;
            decodeFlowSecondary = folded;
            int parity = next % 2;
            if (encodedString != null) {
                folded += 111;
                decodeFlowPrimary = folded % 128;
                if (folded % 2 == 0) {
                    // ISO-8859-1 maps each char to one byte, so the byte array has one flag per
                    // input char.
                    encodedString.getBytes("ISO-8859-1");
                    ((Object) null).hashCode();
                    throw null;
                }
                mask = encodedString.getBytes("ISO-8859-1");
            }
            byte[] iterator = (byte[]) mask;
            // The index field is shared with the reflective helper called at the end of each
            // chaining step, which is how that loop moves forward.
            ArrayDecodeState binding = new ArrayDecodeState();
            // Layout parts: source offset, length, shift and rotation
            int partOffset = parts[0];
            // Length of the output; every later buffer is sized to this value.
            int repeatCount = parts[1];
            // Amount subtracted from each char at the end; zero or negative skips that stage.
            int skip = parts[2];
            // Rotation amount; zero or negative leaves the order unchanged.
            int pad = parts[3];

            char[] src = encodedChars;
            Throwable failure;
            decode: {
                // Each table char is passed to a one-argument static helper, and the results form
                // the table actually sliced below.
                if (src != null) {
                    int step = decodeFlowPrimary + 113;
                    decodeFlowSecondary = step % 128;
                    int outerLength;
                    char[] mapped;
                    int index;
                    if (step % 2 != 0) {
                        outerLength = src.length;
                        mapped = new char[outerLength];
                        index = 1;
                    } else {
                        outerLength = src.length;
                        mapped = new char[outerLength];
                        index = 0;
                    }
                    for (; index < outerLength; index++) {
                        char current = src[index];
                        char charValue;
                        try {
                            Object[] args = {(int) current};
                            // The Method is looked up once and then served from the cache under
                            // this key.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                int classIndex = MotionEvent.axisFromString("") + 1;
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                    (android.os.Process.myPid() >> 22) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure leaves the labelled block, so no partial string is written
                            // to out.
                            failure = e;
                            break decode;
                        }
                        mapped[index] = charValue;
                    }
                    src = mapped;
                }
                char[] encParts = new char[repeatCount];
                // Copy the selected range of the source table
                System.arraycopy(src, partOffset, encParts, 0, repeatCount);

                // Bytes act as per-position flags: a value of 1 selects the helper cached under
                // 1862837516, any other value the one under 230381263. The byte array must hold at
                // least repeatCount entries.
                if (iterator != null) {
                    // Decode input, chaining each char with the previous result
                    int step = decodeFlowSecondary + 125;
                    decodeFlowPrimary = step % 128;
                    int stepParity = step % 2;
                    char[] target = new char[repeatCount];
                    binding.index = 0;
                    // The first char is chained with '\0' because there is no earlier result.
                    char prevChar = '\0';
                    while (binding.index < repeatCount) {
                        if (iterator[binding.index] == 1) {
                            int branch = decodeFlowPrimary + 49;
                            decodeFlowSecondary = branch % 128;
                            if (branch % 2 != 0) {
                                int position = binding.index;
                                char current = encParts[binding.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) prevChar;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1862837516);
                                    if (method == null) {
                                        int mode = View.MeasureSpec.getMode(0);
                                        char key = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                        Class decoderClass = (Class) ReflectionCache.loadClass(mode, key,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 42);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = decoderClass.getMethod("", types);
                                        ReflectionCache.cache.put(1862837516, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                target[position] = charValue;
                                ((Object) null).hashCode();
                                throw null;
                            }
                            // Passes the current encoded char and the previous decoded char to a
                            // two-int static helper and stores the char it returns.
                            int position = binding.index;
                            char current = encParts[binding.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class decoderClass = (Class) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1,
                                        (char) (-1 - android.os.Process.getGidForName("")),
                                        41 - TextUtils.getOffsetAfter("", 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            target[position] = charValue;
                        } else {
                            // Same call shape as the flagged branch, but through the helper cached
                            // under 230381263.
                            int position = binding.index;
                            char current = encParts[binding.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prevChar;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    int classIndex = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                        - 1;
                                    char key = (char) Color.argb(0, 0, 0, 0);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    Class decoderClass = (Class) ReflectionCache.loadClass(classIndex, key,
                                        40
                                        - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            target[position] = charValue;
                        }
                        // The decoded char, not the encoded one, feeds the next position.
                        prevChar = target[binding.index];
                        // Advances the shared index through a reflective helper
                        try {
                            // The loop has no increment of its own; binding.index advances only
                            // through this call, which receives the state object in both
                            // arguments.
                            Object[] args = new Object[2];
                            args[1] = binding;
                            args[0] = binding;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(packedPositionGroup,
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                    .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                    // The chained result replaces the sliced copy for the stages that follow.
                    encParts = target;
                }

                // Rotate if needed
                int nextIndex;
                // Rotates left by pad: with repeatCount 5 and pad 2, split is 3, so "abcde"
                // becomes "cdeab", moving the first two chars to the end.
                if (pad > 0) {
                    char[] origBuf = new char[repeatCount];
                    nextIndex = 0;
                    System.arraycopy(encParts, 0, origBuf, 0, repeatCount);
                    int split = repeatCount - pad;
                    System.arraycopy(origBuf, 0, encParts,
                        split, pad);
                    System.arraycopy(origBuf, pad, encParts,
                        0, split);
                } else {
                    nextIndex = 0;
                }

                // Reverse if requested
                if (reverse) {
                    // Fills rev back to front: continuing the example, "cdeab" becomes "baedc".
                    // binding.index serves as the loop counter here.
                    char[] rev = new char[repeatCount];
                    while (true) {
                        binding.index = nextIndex;
                        if (binding.index >= repeatCount) {
                            break;
                        }
                        int step = decodeFlowPrimary + 63;
                        decodeFlowSecondary = step % 128;
                        int stepParity = step % 2;
                        rev[binding.index] =
                            encParts[repeatCount -
                                     binding.index - 1];
                        nextIndex = binding.index + 1;
                    }
                    encParts = rev;
                }

                // Subtract skip
                if (skip > 0) {
                    // Subtracts parts[2] from each char; with parts[2] = 3, 'e' (101) becomes 'b'
                    // (98). The (char) cast keeps the low 16 bits, so values below 0 wrap to high
                    // code points.
                    int step = decodeFlowSecondary + 65;
                    decodeFlowPrimary = step % 128;
                    int stepParity = step % 2;
                    int position = 0;
                    while (true) {
                        binding.index = position;
                        if (binding.index >= repeatCount) {
                            break;
                        }
                        encParts[binding.index] = (char)
                            (encParts[binding.index] -
                             parts[2]);
                        position = binding.index + 1;
                    }
                }

                // The only successful exit: out[0] receives a String of exactly repeatCount chars.
                out[0] =
                    new String(encParts);
                return;
            }
            // Reached only through break decode. Method.invoke wraps a helper's exception in
            // InvocationTargetException, so the cause is thrown when present to surface the
            // helper's own exception.
            Throwable rootCause = failure.getCause();
            if (rootCause != null) {
                throw rootCause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves through rethrow unchanged, so callers see
            // the original exception.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Class getSdkClass() {
        try {
            // System.identityHashCode is reached by reflection and passed to dispatch along with
            // two constants; any reflective or dispatch failure goes through rethrow.
            return (Class) dispatch(new Object[]{this}, -176830709, 176830709,
                ((Integer) Class.forName(
                    "java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to a type variable is unchecked and erased, so the original throwable is thrown
        // without wrapping even when checked; the RuntimeException return type lets callers write
        // throw rethrow(t) so the compiler treats the path as ending.
        throw (T) thrown;
    }
}
