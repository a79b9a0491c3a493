/*
 * Exposes the Fyber SDK to the script layer as a ScriptBridge. findClass turns a requested class
 * name into Fyber, OfferWallActivity or Offer by first switching on the name's hash and then
 * comparing the name with a string built by decryptString; an unknown name yields null.
 * createFunctions supplies no script functions, and computeSdkVersion reports Fyber's release
 * string. All members share static counters that each call steps and reduces modulo 128, and their
 * parity steers some branches. decryptString depends on charKey and charTable, which the static
 * initializer sets before any method runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.Fyber;
import com.fyber.ads.internal.Offer;
import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

public final class FyberBridge extends ScriptBridge {
    /**
     * counterA and counterB are stepped only inside decryptString: each update adds a fixed amount
     * to one of them and stores the result modulo 128 in the other.
     */
    private static int counterA = 0;
    private static int counterB = 1;
    /**
     * stateCounter and stateIndex alternate in the same way for the static initializer, findClass,
     * createFunctions and computeSdkVersion.
     */
    private static int stateCounter = 0;
    /**
     * charKey gives the grid's column count and charTable gives the grid itself; initTables sets
     * both, and decryptString reads them.
     */
    private static char charKey;
    private static char[] charTable;
    private static int stateIndex = 1;

    static {
        // initTables has to run first, because decryptString reads charKey and charTable; with a
        // null charTable the table step would be skipped entirely.
        initTables();
        // The results of these static platform calls are thrown away.
        ViewConfiguration.getTapTimeout();
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        Drawable.resolveOpacity(0, 0);
        View.getDefaultSize(0, 0);
        SystemClock.currentThreadTimeMillis();
        ExpandableListView.getPackedPositionChild(0L);
        Color.argb(0, 0, 0, 0);
        // With stateCounter still at 0, this sets stateIndex to 53.
        int next = stateCounter + 53;
        stateIndex = next % 128;
        int parity = next % 2;
    }

    /**
     * The provider name goes unchanged to the ScriptBridge constructor.
     */
    public FyberBridge(String provider) {super(provider);}

    @Override
    protected final Class findClass(String className) {
        // After the static initializer, stateIndex is 53, so the first call computes 70 and stores
        // 70 in stateCounter.
        int next = stateIndex + 17;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            className.hashCode();
            throw null;
        }
        // The hash only narrows the choice: each case still compares the full name with a decoded
        // string, so two names with the same hash cannot map to the wrong class.
        int hashCode = className.hashCode();
        // Maps the requested name onto the Fyber SDK class it stands for
        int match = -1;
        switch (hashCode) {
            case -2030618966:
                {
                    // MeasureSpec.getMode(0) is 0, so this case decodes 35 characters.
                    int length = View.MeasureSpec.getMode(0) + 35;
                    byte shift = (byte) (TextUtils.indexOf("", "", 0, 0) + 9);
                    Object[] out = new Object[1];
                    decryptString(length, shift, "",
                            out);
                    if (className.equals(((String) out[0]).intern())) {
                        int after = stateCounter + 75;
                        stateIndex = after % 128;
                        // The match here depends on the counter's parity: an even sum gives 3
                        // (Offer) and an odd sum gives 2 (OfferWallActivity).
                        if (after % 2 == 0) {
                            match = 3;
                            break;
                        }
                        match = 2;
                    }
                    break;
                }
            case 68348604:
                {
                    // A pressed-state duration below 65536 ms shifts down to 0, which gives a
                    // length of 5.
                    int length = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    byte shift = (byte) (89 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decryptString(length, shift, "", out);
                    if (className.equals(((String) out[0]).intern())) {
                        match = 0;
                    }
                    break;
                }
            case 76098108:
                {
                    // elapsedRealtime is positive once the device has been running, so the sign
                    // term is 1 and the length is 5.
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int length = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4;
                    byte shift = (byte) (26 - TextUtils.indexOf("", '0', 0));
                    Object[] out = new Object[1];
                    decryptString(length, shift, "", out);
                    if (className.equals(((String) out[0]).intern())) {
                        int after = stateIndex + 9;
                        stateCounter = after % 128;
                        int parity = after % 2;
                        match = 3;
                    }
                    break;
                }
            case 701989717:
                {
                    // A maximum drawing-cache size below 2^24 shifts down to 0, leaving a length
                    // of 17.
                    int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 17;
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    byte shift = (byte) (53 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                    Object[] out = new Object[1];
                    decryptString(length, shift, "",
                            out);
                    if (className.equals(((String) out[0]).intern())) {
                        match = 1;
                    }
                    break;
                }
            default:
                break;
        }
        // The match value picks the result: 0 gives Fyber, 1 or 2 give OfferWallActivity, 3 gives
        // Offer, and -1 (no case hit, or the names differed) gives null.
        if (match != 0) {
            if (match != 1 && match != 2) {
                if (match != 3) {
                    int after = stateCounter + 51;
                    stateIndex = after % 128;
                    int parity = after % 2;
                    return null;
                }
                return Offer.class;
            }
            return OfferWallActivity.class;
        }
        return Fyber.class;
    }

    @Override
    protected final Map<String, ScriptBridge.ScriptFunction> createFunctions() {
        // The map is returned empty, so this bridge adds no named script functions of its own.
        HashMap<String, ScriptBridge.ScriptFunction> map = new HashMap<>();
        int next = stateIndex + 47;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return map;
    }

    @Override
    public final String computeSdkVersion() {
        int next = stateIndex + 53;
        stateCounter = next % 128;
        int parity = next % 2;
        // The version comes from Fyber's own RELEASE_VERSION_STRING field rather than from any
        // value the bridge stores.
        String version = Fyber.RELEASE_VERSION_STRING;
        int after = stateIndex + 29;
        stateCounter = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
        return version;
    }

    // Decodes input pairwise against the character grid in charTable, whose width comes
    // from charKey, then removes the final XOR mask.
    private static void decryptString(int length, byte shift, String input, Object[] out) {
        try {
            Object source;
            // A null input is passed on as null; otherwise toCharArray puts the characters in a
            // new array.
            if (input != null) {
                int next = counterB + 77;
                counterA = next % 128;
                int parity = next % 2;
                source = input.toCharArray();
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            // DecodeState carries the current pair position, the pair's two characters, and the
            // row and column fields that the branches below read.
            DecodeState state = new DecodeState();
            char[] table = charTable;
            Throwable failure;
            decode: {
                // When charTable is present, each entry goes through the same reflected
                // one-argument method to build a separate working grid, and charTable itself is
                // left unchanged.
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    int next = counterB + 75;
                    counterA = next % 128;
                    int parity = next % 2;
                    int i = 0;
                    while (i < tableLength) {
                        int step = counterA + 49;
                        counterB = step % 128;
                        if (step % 2 == 0) {
                            char entry = table[i];
                            char decoded;
                            try {
                                Object[] args = {(int) entry};
                                // Reflected methods are looked up once and kept in
                                // ReflectionCache.cache under a fixed integer key; the loaders for
                                // key -881546301 all fill the same slot, so later lookups reuse
                                // whichever one ran first.
                                Object method = ReflectionCache.cache.get(-881546301);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-881546301, method);
                                }
                                // invoke gets a null receiver, so the cached method has to be
                                // static.
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            decodedTable[i] = decoded;
                            i >>>= 1;
                            continue;
                        }
                        char entry = table[i];
                        char decoded;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (android.os.Process.myPid() >> 22),
                                        41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable error) {
                            failure = error;
                            break decode;
                        }
                        decodedTable[i] = decoded;
                        i++;
                    }
                    table = decodedTable;
                }
                // The column count comes from passing charKey through that same cached method, so
                // the grid width and the table entries are transformed the same way.
                char keyChar = charKey;
                char columns;
                try {
                    Object[] args = {(int) keyChar};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        int mode = View.MeasureSpec.getMode(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(mode,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                41 - TextUtils.getOffsetBefore("", 0))).getMethod("", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    columns = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    failure = error;
                    break decode;
                }
                // The output length is the caller's length, not the input's, so the input must
                // hold at least that many characters.
                char[] result = new char[length];
                int pairLength;
                // With an odd length, the last character has no partner and is only shifted down;
                // for example, length 5 decodes indices 0 to 3 as pairs and index 4 alone.
                if (length % 2 != 0) {
                    int next = counterA + 71;
                    counterB = next % 128;
                    int parity = next % 2;
                    pairLength = length - 1;
                    result[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    state.position = 0;
                    while (state.position < pairLength) {
                        state.first = chars[state.position];
                        state.second = chars[state.position + 1];
                        // A pair of identical characters skips the grid: each one is just reduced
                        // by shift.
                        if (state.first == state.second) {
                            result[state.position] = (char) (state.first - shift);
                            result[state.position + 1] = (char) (state.second - shift);
                        } else {
                            int firstColumn;
                            try {
                                // The helper takes the state object and the column count in fixed
                                // argument slots and returns a column; the branches below then
                                // read row1, row2, col1 and col2 from the state.
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) columns;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) columns;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) columns;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) columns;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                    char pidChar = (char) (android.os.Process.myPid() >> 22);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class helperClass = (Class) ReflectionCache.loadClass(normalizeMetaState, pidChar,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40);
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
                                    method = helperClass.getMethod("", parameterTypes);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                firstColumn = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable error) {
                                failure = error;
                                break decode;
                            }
                            // When the returned column equals col1, a second reflected helper
                            // gives the first index, and the second index comes from row2 and col1
                            // directly.
                            if (firstColumn == state.col1) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) columns;
                                    args[8] = state;
                                    args[7] = (int) columns;
                                    args[6] = (int) columns;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) columns;
                                    args[2] = (int) columns;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        float minVolume = AudioTrack.getMinVolume();
                                        Class helperClass = (Class) ReflectionCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                                : globalActionKeyTimeout == 0L ? 0 : 1) - 1,
                                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                40 - android.os.Process.getGidForName(""));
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
                                        method = helperClass.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable error) {
                                    failure = error;
                                    break decode;
                                }
                                // Grid indices are row-major, row times columns plus column; with
                                // 5 columns, row 2 column 3 is index 13.
                                int secondIndex = state.row2 * columns + state.col1;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                                int next = counterB + 121;
                                counterA = next % 128;
                                int parity = next % 2;
                            } else if (state.row1 == state.row2) {
                                int next = counterA + 9;
                                counterB = next % 128;
                                int parity = next % 2;
                                state.col2 = (state.col2 + columns - 1) % columns;
                                state.col1 = (state.col1 + columns - 1) % columns;
                                int firstIndex = state.row1 * columns + state.col2;
                                int secondIndex = state.row2 * columns + state.col1;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            } else {
                                // Otherwise each character is looked up at its own row and column.
                                int firstIndex = state.row1 * columns + state.col1;
                                int secondIndex = state.row2 * columns + state.col2;
                                result[state.position] = table[firstIndex];
                                result[state.position + 1] = table[secondIndex];
                            }
                        }
                        // Advancing by two means each loop iteration handles exactly one pair.
                        state.position += 2;
                    }
                }
                // Each output character, including a lone trailing one, is XORed with 0x359a at
                // the end.
                for (int i = 0; i < length; i++) {
                    result[i] ^= 0x359a;
                }
                // The method returns void, so the string goes back through out[0], and callers
                // intern it before comparing.
                out[0] = new String(result);
                return;
            }
            // Method.invoke wraps a helper's exception in another one, so the cause is thrown when
            // there is one, which surfaces the helper's own failure.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, checked or not, leave this method without a throws
            // clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The static initializer calls this, and it must run before decryptString is used.
     */
    static void initTables() {
        charKey = '\u8ec8';
        charTable = new char[]{};
    }

    /**
     * The cast to T is erased, so the original throwable is thrown unchanged and no
     * RuntimeException is ever returned; callers write throw rethrow(...) only to satisfy the
     * compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
