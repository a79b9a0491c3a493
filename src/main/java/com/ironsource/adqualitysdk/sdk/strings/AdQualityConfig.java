/*
 * Builds a config record from a JSON object: a label, an ad type, a nested payload object, a list
 * of strings, content and a token. None of the JSON keys appear as literals. Each one is rebuilt
 * during construction by decodeString, which reads static tables that initTables fills when the
 * class loads. All string fields except the items list go through UrlCodec.decode. Every getter
 * also updates the shared static counters branchSeed and branchState. The item list is reached
 * only through getItemList, which goes through dispatch to readItems.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdQualityConfig {
    /**
     * Holds the value found under the first rebuilt key, after UrlCodec.decode.
     */
    private String label;
    /**
     * Stays UNKNOWN unless the JSON value for the ad type key is non-empty.
     */
    private ISAdQualityAdType adType = ISAdQualityAdType.UNKNOWN;
    /**
     * Can be null, because optJSONObject returns null for a missing key or a non-object value.
     */
    private JSONObject payload;
    /**
     * Built from a fresh ArrayList for each instance. It is returned as the same object by
     * readItems.
     */
    private List<String> items;
    private String content;
    private String token;
    /**
     * decodeBranchSeed and decodeBranchState are static counters that decodeString rewrites. They
     * are kept in the range 0 to 127 by the modulo 128 steps.
     */
    private static int decodeBranchSeed;
    private static int decodeBranchState = 1;
    private static short[] encodedShorts;
    /**
     * branchSeed and branchState are shared by every instance. Each getter, readItems and the
     * static initializer overwrite them, so their values depend on the order of calls across all
     * objects.
     */
    private static int branchSeed = 1;
    /**
     * Three XOR keys read by decodeString; they are set only by initTables.
     */
    private static int decodeKey;
    private static int tableOffset;
    /**
     * Source table for rebuilt characters, read from its end backwards by decodeString.
     */
    private static byte[] encodedBytes;
    private static int lengthKey;
    private static int branchState;

    static {
        // This must run first, because every constructor calls decodeString, and decodeString
        // reads the keys and the byte table that initTables sets.
        initTables();
        // The results of these calls are not used.
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollBarSize();
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        View.resolveSize(0, 0);
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TextUtils.getOffsetAfter("", 0);
        View.MeasureSpec.getMode(0);
        MotionEvent.axisFromString("");
        KeyEvent.getDeadChar(0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.keyCodeFromString("");
        Drawable.resolveOpacity(0, 0);
        TextUtils.getTrimmedLength("");
        android.os.Process.getElapsedCpuTime();
        AndroidCharacter.getMirror('0');
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        // With branchSeed at its initial 1, branch is 28, so branchState starts at 28.
        int branch = branchSeed + 27;
        branchState = branch % 128;
        int parity = branch % 2;
    }

    /**
     * The seed, noise and salt arguments are not read. The array goes straight to readItems, which
     * requires data[0] to be an AdQualityConfig.
     */
    public static Object dispatch(Object[] data, int seed, int noise, int salt) {
        return readItems(data);
    }

    /**
     * Every field follows the same pattern. Five arguments are computed from platform calls,
     * decodeString writes one key into a one-element array, the key is interned, and the JSON is
     * looked up with it. A failure inside decodeString leaves the constructor as an unchecked
     * throwable.
     */
    public AdQualityConfig(JSONObject jsonObject) {
        short labelShift = (short) Drawable.resolveOpacity(0, 0);
        int labelSeed = 492576436 - (ViewConfiguration.getTapTimeout() >> 16);
        float length = PointF.length(0.0F, 0.0F);
        int labelStart = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) - 1273782117;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte labelMask = (byte) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        int labelLength = TextUtils.getOffsetAfter("", 0) - 94;
        Object[] labelKey = new Object[1];
        // labelKey[0] holds the rebuilt key only after this call returns normally.
        decodeString(labelShift, labelSeed, labelStart, labelMask, labelLength, labelKey);
        // The label comes from the first decoded key and is passed through UrlCodec.decode before
        // it is stored.
        this.label = UrlCodec.decode(jsonObject.optString(((String) labelKey[0]).intern()));
        short adTypeShift = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int adTypeSeed = 492576417 - (ViewConfiguration.getTapTimeout() >> 16);
        int adTypeStart = -1273782113 - (KeyEvent.getMaxKeyCode() >> 16);
        byte adTypeMask = (byte) ExpandableListView.getPackedPositionType(0L);
        int adTypeLength = -46 - AndroidCharacter.getMirror('0');
        Object[] adTypeKey = new Object[1];
        decodeString(adTypeShift, adTypeSeed, adTypeStart, adTypeMask, adTypeLength, adTypeKey);
        String parsed = UrlCodec.decode(jsonObject.optString(((String) adTypeKey[0]).intern()));
        // An empty value skips parsing and keeps UNKNOWN. A non-numeric value makes
        // Integer.parseInt throw NumberFormatException out of the constructor.
        if (!TextUtils.isEmpty(parsed)) {
            // fromInt maps the parsed number to an enum constant.
            this.adType = ISAdQualityAdType.fromInt(Integer.parseInt(parsed));
        }
        short payloadShift = (short) Color.argb(0, 0, 0, 0);
        int payloadSeed = 492576432 - (android.os.Process.myTid() >> 22);
        int payloadStart = Color.argb(0, 0, 0, 0) - 1273782107;
        byte payloadMask = (byte) (KeyEvent.getMaxKeyCode() >> 16);
        int payloadLength = -94 - View.getDefaultSize(0, 0);
        Object[] payloadKey = new Object[1];
        decodeString(payloadShift, payloadSeed, payloadStart, payloadMask, payloadLength, payloadKey);
        // The payload is stored as is, with no UrlCodec pass, and is null when the key is absent
        // or its value is not an object.
        this.payload = jsonObject.optJSONObject(((String) payloadKey[0]).intern());
        short itemsShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int itemsSeed = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 492576417;
        int itemsStart = Color.blue(0) - 1273782101;
        byte itemsMask = (byte) (-1 - TextUtils.lastIndexOf("", '0'));
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int itemsLength = -93 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
        Object[] itemsKey = new Object[1];
        decodeString(itemsShift, itemsSeed, itemsStart, itemsMask, itemsLength, itemsKey);
        // JsonMerger.addArrayStrings receives a new ArrayList each time, so no instance shares its list with
        // another.
        this.items = JsonMerger.addArrayStrings(jsonObject, ((String) itemsKey[0]).intern(), new ArrayList());
        short contentShift = (short) (ViewConfiguration.getEdgeSlop() >> 16);
        int contentSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 492576438;
        int contentStart = Drawable.resolveOpacity(0, 0) - 1273782091;
        byte contentMask = (byte) Color.green(0);
        int contentLength = TextUtils.indexOf("", "", 0) - 94;
        Object[] contentKey = new Object[1];
        decodeString(contentShift, contentSeed, contentStart, contentMask, contentLength, contentKey);
        // Content is read the same way as the label: optString, then UrlCodec.decode.
        this.content = UrlCodec.decode(jsonObject.optString(((String) contentKey[0]).intern()));
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        short tokenShift = (short) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1);
        int tokenSeed = 492576439 - Color.alpha(0);
        int tokenStart = -1273782081 - KeyEvent.normalizeMetaState(0);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        byte tokenMask = (byte) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
        int tokenLength = -94 - TextUtils.getTrimmedLength("");
        Object[] tokenKey = new Object[1];
        decodeString(tokenShift, tokenSeed, tokenStart, tokenMask, tokenLength, tokenKey);
        // The token is read the same way as the label and content.
        this.token = UrlCodec.decode(jsonObject.optString(((String) tokenKey[0]).intern()));
    }

    /**
     * Returns the stored label and rewrites branchSeed twice from branchState. For example, with
     * branchState 28, branchSeed becomes 147 % 128 = 19 and then 53.
     */
    public final String getLabel() {
        int state = branchState;
        int branch = state + 119;
        branchSeed = branch % 128;
        int parity = branch % 2;
        String value = this.label;
        int nextBranch = state + 25;
        branchSeed = nextBranch % 128;
        if (nextBranch % 2 == 0) {
            int trap = 85 / 0;
        }
        return value;
    }

    /**
     * Returns adType. It sets branchState from branchSeed plus 65, then sets branchSeed from that
     * result plus 77, all modulo 128.
     */
    public final ISAdQualityAdType getAdType() {
        int branch = branchSeed + 65;
        int state = branchState = branch % 128;
        int parity = branch % 2;
        ISAdQualityAdType type = this.adType;
        int nextBranch = state + 77;
        branchSeed = nextBranch % 128;
        int nextParity = nextBranch % 2;
        return type;
    }

    /**
     * Returns the stored payload, which may be null. It sets branchSeed from branchState plus 43
     * and then branchState from that value plus 105.
     */
    public final JSONObject getPayload() {
        int branch = branchState + 43;
        int state = branch % 128;
        branchSeed = state;
        if (branch % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        JSONObject value = this.payload;
        state += 105;
        branchState = state % 128;
        if (state % 2 != 0) {
            int trap = 59 / 0;
        }
        return value;
    }

    /**
     * The cast throws ClassCastException if data[0] is not an AdQualityConfig. The list is
     * returned itself rather than copied, so callers see and share the instance's own list.
     */
    private static Object readItems(Object[] data) {
        AdQualityConfig target = (AdQualityConfig) data[0];
        int branch = branchSeed + 59;
        branchState = branch % 128;
        int parity = branch % 2;
        List<String> result = target.items;
        if (parity != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return result;
    }

    /**
     * Returns content and sets branchState from branchSeed plus 19, modulo 128.
     */
    public final String getContent() {
        int branch = branchSeed + 19;
        branchState = branch % 128;
        int parity = branch % 2;
        String value = this.content;
        if (parity != 0) {
            int trap = 62 / 0;
        }
        return value;
    }

    /**
     * Returns token and moves both shared counters: branchSeed from branchState plus 43, then
     * branchState from that value plus 57.
     */
    public final String getToken() {
        int branch = branchState + 43;
        int state = branchSeed = branch % 128;
        int parity = branch % 2;
        String value = this.token;
        int nextBranch = state + 57;
        branchState = nextBranch % 128;
        if (nextBranch % 2 != 0) {
            throw null;
        }
        return value;
    }

    // Rebuilds a JSON key from the encoded tables and stores it in result[0].
    private static void decodeString(short shift, int keySeed, int start, byte mask, int lengthSeed, Object[] result) {
        // The whole body sits inside one try, so any throwable, checked ones included, leaves
        // through sneakyThrow without a throws clause.
        try {
            DecodeCursor cursor = new DecodeCursor();
            StringBuilder builder = new StringBuilder();
            int lengthKeyValue = lengthKey;
            Throwable failure;
            // Each reflective step that fails sets failure and breaks out of this block. The
            // normal path returns inside it, so the code after the block runs only on failure.
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKeyValue;
                    args[0] = lengthSeed;
                    // Method objects are cached in ReflectionCache.cache under fixed integer ids,
                    // so each helper is looked up once. Id 975333835 is reused below for the same
                    // two-int method.
                    Object method = ReflectionCache.cache.get(975333835);
                    if (method == null) {
                        int classIndex = ViewConfiguration.getTouchSlop() >> 8;
                        char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class helperClass = (Class) ReflectionCache.loadClass(classIndex, classKey,
                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = helperClass.getMethod("j", types);
                        ReflectionCache.cache.put(975333835, method);
                    }
                    // The helper combines lengthSeed with lengthKey. A result of -1 means the real
                    // length must come from the tables.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromBytes;
                // fromBytes records which case applied and is later added to the starting index,
                // shifting the read position by one.
                if (length == -1) {
                    int branch = decodeBranchSeed + 39;
                    decodeBranchState = branch % 128;
                    int parity = branch % 2;
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        int position = 0;
                        while (position < count) {
                            int branch = decodeBranchSeed + 33;
                            decodeBranchState = branch % 128;
                            if (branch % 2 == 0) {
                                byte value = bytes[position];
                                byte converted;
                                try {
                                    Object[] args = {(int) value};
                                    Object method = ReflectionCache.cache.get(-881307973);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        float scrollFrictionAgain = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass(1
                                                - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                                (char) ((scrollFrictionAgain > 0.0F ? 1 : scrollFrictionAgain == 0.0F ? 0 : -1)
                                                - 1), View.MeasureSpec.getMode(0) + 41)).getMethod("i", int.class);
                                        ReflectionCache.cache.put(-881307973, method);
                                    }
                                    converted = (Byte) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decode;
                                }
                                decoded[position] = converted;
                                position <<= 1;
                                continue;
                            }
                            byte value = bytes[position];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            (char) (KeyEvent.getMaxKeyCode() >> 16),
                                            41 - (ViewConfiguration.getTouchSlop() >> 8))).getMethod("i", int.class);
                                    ReflectionCache.cache.put(-881307973, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            decoded[position] = converted;
                            position++;
                        }
                        // Only the local reference is replaced, so encodedBytes itself keeps its
                        // original contents.
                        bytes = decoded;
                    }
                    if (bytes != null) {
                        int branch = decodeBranchState + 5;
                        decodeBranchSeed = branch % 128;
                        int parity = branch % 2;
                        byte[] table = encodedBytes;
                        int offsetKey = tableOffset;
                        int tableIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = start;
                            Object method = ReflectionCache.cache.get(975333835);
                            if (method == null) {
                                Class helperClass = (Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        (android.os.Process.myTid() >> 22) + 41);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = helperClass.getMethod("j", types);
                                ReflectionCache.cache.put(975333835, method);
                            }
                            // tableIndex is derived from start and tableOffset by the same helper
                            // used for the length.
                            tableIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The XOR result is narrowed to int and then to byte, keeping only the low
                        // 8 bits. The sum is narrowed again, so the length always lies between
                        // -128 and 127.
                        length = (byte) ((byte) (int) (table[tableIndex] ^ 0x6ed78f9bdace2L)
                                + (int) (lengthKey ^ 0x6ed78f9bdace2L));
                    } else {
                        // When no byte table exists, the length comes from encodedShorts instead
                        // and is narrowed to short.
                        length = (short) ((short) (int) (encodedShorts[start + (int) (tableOffset ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (lengthKey ^ 0x6ed78f9bdace2L));
                    }
                }
                // A zero or negative length skips character building, so result[0] becomes an
                // empty string.
                if (length > 0) {
                    // The index points at the last source position for this key. The loop below
                    // decrements it, so characters are read from the table backwards.
                    cursor.index = start + length - 2 + (int) (tableOffset ^ 0x6ed78f9bdace2L) + fromBytes;
                    int key = decodeKey;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = key;
                        args[1] = keySeed;
                        args[0] = cursor;
                        Object method = ReflectionCache.cache.get(1568265895);
                        if (method == null) {
                            Class helperClass = (Class) ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                                    (char) (android.os.Process.myPid() >> 22), Color.alpha(0) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = helperClass.getMethod("f", types);
                            ReflectionCache.cache.put(1568265895, method);
                        }
                        // The helper receives the cursor, the key, keySeed and the builder, and
                        // returns the builder. The character appended next is whatever
                        // cursor.current holds after the call.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(cursor.current);
                    // Each later character is the previous one plus ((value + shift) ^ mask). For
                    // example, if the previous character is 97 ('a'), value is 2 and shift and
                    // mask are 0, the next one is 99 ('c').
                    cursor.previous = cursor.current;
                    byte[] bytes = encodedBytes;
                    if (bytes != null) {
                        int branch = decodeBranchState + 5;
                        decodeBranchSeed = branch % 128;
                        int parity = branch % 2;
                        int count = bytes.length;
                        byte[] decoded = new byte[count];
                        // Each byte is XORed with the long constant, and the int and byte casts
                        // keep the low 8 bits. This copy only decides useBytes; the loop reads
                        // encodedBytes directly.
                        for (int position = 0; position < count; position++) {
                            decoded[position] = (byte) (int) (bytes[position] ^ 0x6ed78f9bdace2L);
                        }
                        bytes = decoded;
                    }
                    int useBytes;
                    if (bytes != null) {
                        int branch = decodeBranchSeed + 29;
                        decodeBranchState = branch % 128;
                        int parity = branch % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // Counting starts at 1 because the first character is already appended. The
                    // loop therefore adds length minus 1 more, giving exactly length characters.
                    cursor.count = 1;
                    while (cursor.count < length) {
                        if (useBytes != 0) {
                            byte value = (byte) (int) (encodedBytes[cursor.index--] ^ 0x6ed78f9bdace2L);
                            cursor.current = (char) (cursor.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            // In the short path the same running-delta rule applies, with 16-bit
                            // values.
                            short value = (short) (int) (encodedShorts[cursor.index--] ^ 0x6ed78f9bdace2L);
                            cursor.current = (char) (cursor.previous + ((short) (value + shift) ^ mask));
                            int branch = decodeBranchState + 39;
                            decodeBranchSeed = branch % 128;
                            int parity = branch % 2;
                        }
                        builder.append(cursor.current);
                        cursor.previous = cursor.current;
                        cursor.count++;
                    }
                }
                // result[0] is written only on success. On failure it keeps whatever the caller
                // put there.
                result[0] = builder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause
            // is rethrown when present. Otherwise the throwable itself is rethrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills the three XOR keys and the byte table that decodeString reads. The static initializer
     * calls it before any constructor can run.
     */
    static void initTables() {
        tableOffset = -1303252089;
        lengthKey = -105009985;
        decodeKey = 454970658;
        encodedBytes = new byte[]{69, 23, 21, -25, 75, 23, 21, -57, 18, -31, 75, -28, -18, 13, -13, 19, 79, -20, 30, 23, -23, 17,
                -17, 23, -13, -32, 79, -17, 19, -22, -31, -63, 45, -16, 30, 17, 83, -17, 19, -30, -19, -4, 54, 30, -16,
                30, -15, 22, 31, 12};
    }

    /**
     * Wraps this in a one-element array for dispatch. The two constants and the identity hash
     * obtained through reflective System.identityHashCode are passed along but not read by
     * dispatch. The declared exceptions come from Class.forName, getMethod and invoke.
     */
    public final List<String> getItemList() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
            InvocationTargetException {
        return (List) dispatch(new Object[]{this}, -916258547, 916258547,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // sees the method end.
        throw (T) thrown;
    }
}
