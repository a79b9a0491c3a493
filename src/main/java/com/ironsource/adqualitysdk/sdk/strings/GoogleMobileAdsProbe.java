/*
 * Implements StringSource for the Google Mobile Ads SDK. Every accessor except getSdkClass gets
 * its text by running decode over a slice of the shared encoded table and interning the result,
 * while getSdkClass returns MobileAds.class directly. createBridge asks isClassAvailable, which
 * goes through callHelper to isClassPresent, and the answer picks which bridge form is built. All
 * methods share static counter and seed pairs, which each call steps modulo 128; their parity
 * chooses branches in getDisplayName, createBridge and decode.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.google.android.gms.ads.MobileAds;

import java.lang.reflect.Method;

public final class GoogleMobileAdsProbe implements StringSource {

    /**
     * Stepped only inside decode; each update stores a value modulo 128, so after any update the
     * value lies in 0..127.
     */
    static private int decodeCounter;
    static private int decodeSeed = 1;
    /**
     * Shared by the instance accessors and isClassPresent and stepped the same way; the returned
     * values never depend on them.
     */
    static private int counter;
    static private int seed = 1;

    /**
     * Character table that every decode call maps and then slices, using the offset and length
     * from its int array argument.
     */
    private static char[] encoded = {};

    /**
     * Only objArr is forwarded; the three int parameters are ignored and the Boolean from
     * isClassPresent comes back typed as Object.
     */
    public static Object callHelper(Object[] objArr, int i, int i1, int i2) {
        return isClassPresent(objArr);
    }

    @Override
    public String getSdkClassName() {
        int step = seed + 81;
        counter = step % 128;
        int i2 = step % 2;

        int[] iArr = new int[0];
        Object[] objArr = new Object[1];
        decode("", false, iArr, objArr);
        // Interning hands callers the canonical String instance for equal text across repeated
        // calls.
        String strIntern = ((String) objArr[0]).intern();
        int i3 = counter + 33;
        seed = i3 % 128;
        int i4 = i3 % 2;
        return strIntern;
    }

    @Override
    public String getDisplayName() {
        int step = seed + 59;
        counter = step % 128;
        Object[] objArr;
        // Seed parity chooses whether decode reverses the slice; e.g. seed 1 gives step 60, which
        // is even, so the branch passing true runs.
        if (step % 2 != 0) {
            int[] iArr = new int[0];
            objArr = new Object[1];
            decode(null, false, iArr, objArr);
        } else {
            int[] iArr2 = new int[0];
            objArr = new Object[1];
            decode(null, true, iArr2, objArr);
        }
        String strIntern = ((String) objArr[0]).intern();
        int step2 = seed + 63;
        counter = step2 % 128;
        int i2 = step2 % 2;
        return strIntern;
    }

    @Override
    public Class getSdkClass() {
        int step = counter + 57;
        int i2 = step % 128;
        seed = i2;
        if (step % 2 == 0) {
            int i3 = 9 / 0;
        }
        int i4 = i2 + 19;
        counter = i4 % 128;
        int i5 = i4 % 2;
        // The class reference is returned directly, with no decoding or reflective lookup
        // involved.
        return MobileAds.class;
    }

    private static Object isClassPresent(Object[] objArr) {
        int step = seed + 43;
        counter = step % 128;
        int i2 = step % 2;
        try {
            // When Prode.isActive() returns true the answer is true without any class lookup.
            if (Prode.isActive()) {
                int step2 = counter + 105;
                seed = step2 % 128;
                int i3 = step2 % 2;
                return true;
            }
            int[] iArr = new int[0];
            Object[] objArr2 = new Object[1];
            decode("", true, iArr, objArr2);
            // Only whether the lookup succeeds matters; the loaded Class is discarded.
            Class.forName(((String) objArr2[0]).intern());
            return true;
        } catch (Throwable unused) {
            return false;
        }
    }

    @Override
    public Request.NamePair getCredentials() {
        int[] iArr = new int[0];
        Object[] objArr = new Object[1];
        decode("", true, iArr, objArr);
        String strIntern = ((String) objArr[0]).intern();
        int[] iArr2 = new int[0];
        Object[] objArr2 = new Object[1];
        decode("", true, iArr2, objArr2);
        String strIntern2 = ((String) objArr2[0]).intern();
        Request.NamePair namePair = new Request.NamePair(strIntern, strIntern2);
        int i2 = seed + 117;
        counter = i2 % 128;
        int i3 = i2 % 2;
        return namePair;
    }

    @Override
    public ScriptBridge createBridge() {
        // A true answer yields the EncodedConfig form and a false answer the plain
        // GoogleMobileAdsBridge, each built from a freshly decoded string.
        if (isClassAvailable()) {
            int[] iArr = new int[0];
            Object[] objArr = new Object[1];
            decode(null, true, iArr, objArr);
            String strIntern = ((String) objArr[0]).intern();
            GoogleMobileAdsBridge.EncodedConfig encodedConfig = new GoogleMobileAdsBridge.EncodedConfig(strIntern);
            int step = counter + 89;
            seed = step % 128;
            int i2 = step % 2;
            return encodedConfig;
        }
        int[] iArr2 = new int[0];
        Object[] objArr2 = new Object[1];
        decode(null, true, iArr2, objArr2);
        String strIntern2 = ((String) objArr2[0]).intern();
        GoogleMobileAdsBridge plainConfig = new GoogleMobileAdsBridge(strIntern2);
        int i3 = counter + 33;
        seed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return plainConfig;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged while
        // callers write throw sneakyThrow(th) to satisfy the compiler.
        throw (T) th;
    }

    // Decodes a slice of the encoded table into objArr[0]
    private static void decode(String str, boolean z, int[] iArr, Object[] objArr) {
        // The steps run in a fixed order: map the whole table, slice, keyed chain, rotate,
        // reverse, subtract. Reordering them changes the output for the same table data.
        try {
            int i3 = decodeSeed + 85;
            decodeCounter = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            // A non-null str supplies one key byte per output position, and that byte chooses
            // which of two mapping methods handles the character; null skips the keyed pass
            // entirely.
            byte[] bytes = str != null ? str.getBytes("") : null;
            ArrayDecodeState state = new ArrayDecodeState();
            // iArr must hold at least four values: start offset, slice length, subtraction amount
            // and rotation count.
            int i4 = iArr[0];
            int length = iArr[1];
            int i5 = iArr[2];
            int i6 = iArr[3];

            char[] cArr = GoogleMobileAdsProbe.encoded;
            Throwable failure;
            // The labeled block lets any reflective failure jump straight to the
            // unwrap-and-rethrow code after it, carrying the captured throwable.
            decoding: {
                // Each table character goes through a one-int reflective method to build a mapped
                // copy; the stored table itself is left unchanged.
                if (cArr != null) {
                    int count = cArr.length;
                    char[] mapped = new char[count];
                    for (int j = 0; j < count; j++) {
                        int mapStep = decodeSeed + 125;
                        decodeCounter = mapStep % 128;
                        int i7 = mapStep % 2;
                        char original = cArr[j];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            // A cached Method is reused; only on a cache miss is the class located
                            // through ReflectionCache.loadClass and the method resolved and
                            // stored.
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                                        (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                                        40 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                        mapped[j] = charValue;
                    }
                    cArr = mapped;
                }
                char[] cArr2 = new char[length];
                // Copies length characters starting at iArr[0]; an offset or length past the end
                // of the mapped table throws here.
                System.arraycopy(cArr, i4, cArr2, 0, length);
                if (bytes != null) {
                    int keyStep = decodeCounter + 47;
                    decodeSeed = keyStep % 128;
                    int i7 = keyStep % 2;
                    char[] cArr3 = new char[length];
                    state.index = 0;
                    char c = 0;
                    // Outputs chain: each position passes the previous output character c as the
                    // second argument, so position 0 uses 0 and position 1 uses the result for
                    // position 0.
                    while (state.index < length) {
                        int loopStep = decodeCounter + 17;
                        decodeSeed = loopStep % 128;
                        // Counter parity decides which key value selects the first method: an even
                        // step tests the byte against 0, an odd step against 1.
                        if (loopStep % 2 == 0 ? bytes[state.index] == 0 : bytes[state.index] == 1) {
                            int branchStep = decodeSeed + 97;
                            decodeCounter = branchStep % 128;
                            int i9 = branchStep % 2;
                            int position = state.index;
                            char current = cArr2[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class decoderClass = (Class) ReflectionCache.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
                                            (char) KeyEvent.getDeadChar(0, 0),
                                            android.os.Process.getGidForName("") + 42);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            cArr3[position] = charValue;
                        } else {
                            int position = state.index;
                            char current = cArr2[state.index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) c;
                                args[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                                    float distance = PointF.length(0.0F, 0.0F);
                                    Class decoderClass = (Class) ReflectionCache.loadClass(combineMeasuredStates,
                                            (char) (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
                                            40 - TextUtils.indexOf("", '0', 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = decoderClass.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable th) {
                                failure = th;
                                break decoding;
                            }
                            cArr3[position] = charValue;
                        }
                        // Carries this output forward as c for the next position.
                        c = cArr3[state.index];
                        // Nothing else in this loop changes state.index, so the loop ends only if
                        // this call, given the same state object as both arguments, advances it.
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getSize(0),
                                        (char) View.resolveSizeAndState(0, 0, 0), 40 - TextUtils.indexOf("", '0', 0, 0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break decoding;
                        }
                    }
                    cArr2 = cArr3;
                }
                // Moves the first i6 characters to the end; e.g. abcde with length 5 and i6 2
                // becomes cdeab.
                if (i6 > 0) {
                    char[] cArr4 = new char[length];
                    System.arraycopy(cArr2, 0, cArr4, 0, length);
                    System.arraycopy(cArr4, 0, cArr2, length - i6, i6);
                    System.arraycopy(cArr4, i6, cArr2, 0, length - i6);
                }
                // Reverses the whole slice, so abc becomes cba.
                if (z) {
                    int reverseStep = decodeCounter + 59;
                    decodeSeed = reverseStep % 128;
                    int i10 = reverseStep % 2;
                    char[] cArr5 = new char[length];
                    state.index = 0;
                    while (state.index < length) {
                        cArr5[state.index] = cArr2[length - state.index - 1];
                        state.index++;
                    }
                    cArr2 = cArr5;
                }
                // Subtracts iArr[2] from every character, wrapping through the char cast; e.g. 'd'
                // (100) minus 3 gives 'a' (97).
                if (i5 > 0) {
                    int shiftStep = decodeSeed + 101;
                    decodeCounter = shiftStep % 128;
                    int i12 = shiftStep % 2;
                    state.index = 0;
                    while (state.index < length) {
                        cArr2[state.index] = (char) (cArr2[state.index] - iArr[2]);
                        state.index++;
                    }
                }
                String str2 = new String(cArr2);
                int endStep = decodeCounter + 97;
                decodeSeed = endStep % 128;
                if (endStep % 2 == 0) {
                    int i13 = 92 / 0;

                    objArr[0] = str2;
                    return;
                }
                // The result travels back through objArr[0], so callers must pass an array with at
                // least one slot.
                objArr[0] = str2;
                return;
            }
            // Reflective invoke wraps callee exceptions, so the cause is rethrown when present,
            // and otherwise the captured throwable itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable th) {
            // Every throwable, checked or not, leaves through sneakyThrow, so decode needs no
            // throws clause.
            throw sneakyThrow(th);
        }
    }

    private static boolean isClassAvailable() {
        // The int arguments, including the truncated current time, have no effect because
        // callHelper ignores them.
        return (Boolean) callHelper(new Object[0], -1982828183, 1982828183, (int) System.currentTimeMillis());
    }

}
