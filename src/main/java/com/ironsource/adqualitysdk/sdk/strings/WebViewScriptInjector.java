package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.regex.Matcher;

public final class WebViewScriptInjector {
    private static int counterA = 1;
    private static int sequence;
    private static int sequenceAlt = 1;
    private final String replacement;
    private final boolean useIdentity;
    private static ScriptSource scriptSource;
    private static int[] encodedKeys;
    private static char[] charTable;
    private static int counterB;
    static {
        initTables();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getEdgeSlop();
        TextUtils.getTrimmedLength("");
        View.combineMeasuredStates(0, 0);
        ViewConfiguration.getPressedStateDuration();
        Color.alpha(0);
        int next = sequenceAlt + 11;
        sequence = next % 128;
        int parity = next % 2;
    }

    public WebViewScriptInjector(String replacement, boolean useIdentity) {
        this.replacement = replacement;
        this.useIdentity = useIdentity;
    }

    public final void inject(WebView webView) {
        int next = sequence + 7;
        sequenceAlt = next % 128;
        int parity = next % 2;
        try {
            WebViewHelper.injectScript(webView, this.buildScript());
        } catch (Exception e) {
            int[] data = {};
            int length = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
            Object[] objArr = new Object[1];
            decode(data, length, objArr);
            String tag = ((String) objArr[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] params = {};
            Object[] objArr2 = new Object[1];
            decodeChars("", true, params, objArr2);
            AdQualityLogger.logError(tag, builder.append(((String) objArr2[0]).intern()).append(e.getLocalizedMessage()).toString());
            return;
        }
        int after = sequence + 21;
        sequenceAlt = after % 128;
        int afterParity = after % 2;
    }

    public static void setScriptSource(ScriptSource newSource) {
        int current = sequence;
        int next = current + 89;
        sequenceAlt = next % 128;
        int parity = next % 2;
        scriptSource = newSource;
        if (parity == 0) {
            int quotient = 48 / 0;
        }
        current += 41;
        sequenceAlt = current % 128;
        if (current % 2 == 0) {
            throw null;
        }
    }

    private String buildScript() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        String script = scriptSource.getValue();
        int[] data = {};
        int length = 22 - TextUtils.indexOf("", '0');
        Object[] objArr = new Object[1];
        decode(data, length, objArr);
        String replaceAll = script.replaceAll(((String) objArr[0]).intern(), Matcher.quoteReplacement(getConfigToken()));
        int[] data2 = {};
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int length2 = 17 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decode(data2, length2, objArr2);
        String replaceAll2 = replaceAll.replaceAll(((String) objArr2[0]).intern(), Matcher.quoteReplacement(scriptSource.getToken()));
        String replaceAll3;
        if (!this.useIdentity) {
            int[] data3 = {};
            int length3 = View.MeasureSpec.makeMeasureSpec(0, 0) + 16;
            Object[] objArr3 = new Object[1];
            decode(data3, length3, objArr3);
            replaceAll3 = replaceAll2.replaceAll(((String) objArr3[0]).intern(), "");
        } else {
            int[] data3 = {};
            int length3 = 16 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] objArr3 = new Object[1];
            decode(data3, length3, objArr3);
            String pattern = ((String) objArr3[0]).intern();
            ScriptSource current = scriptSource;
            replaceAll3 = replaceAll2.replaceAll(pattern,
                    Matcher.quoteReplacement((String) ScriptSource.dispatchUrl(new Object[]{current}, 1072328963, -1072328963,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, current)).intValue())));
            int next = sequence + 23;
            sequenceAlt = next % 128;
            int parity = next % 2;
        }
        int[] params = {};
        Object[] objArr4 = new Object[1];
        decodeChars("", true, params, objArr4);
        String result = replaceAll3.replaceAll(((String) objArr4[0]).intern(), Matcher.quoteReplacement(this.replacement));
        int after = sequence + 3;
        sequenceAlt = after % 128;
        int afterParity = after % 2;
        return result;
    }

    private static String getConfigToken() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int next = sequenceAlt + 113;
        sequence = next % 128;
        int parity = next % 2;
        String token = SdkConfig.getInstance().getToken();
        int after = sequenceAlt + 55;
        sequence = after % 128;
        int afterParity = after % 2;
        return token;
    }

    // Decrypts packed 32-bit blocks with the round keys from encodedKeys.
    private static void decode(int[] data, int length, Object[] out) {
        try {
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] decoded = new char[data.length * 2];
            int[] keys = encodedKeys;
            Throwable failure;
            decoding: {
                if (keys != null) {
                    int keyCount = keys.length;
                    int[] decodedKeys = new int[keyCount];
                    for (int i = 0; i < keyCount; i++) {
                        int key = keys[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1,
                                        (char) TextUtils.getOffsetAfter("", 0), 41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedKeys[i] = intValue;
                    }
                    keys = decodedKeys;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = encodedKeys;
                if (source != null) {
                    int sourceCount = source.length;
                    int[] decodedSource = new int[sourceCount];
                    for (int i = 0; i < sourceCount; i++) {
                        int next = counterB + 25;
                        counterA = next % 128;
                        int parity = next % 2;
                        int key = source[i];
                        int intValue;
                        try {
                            Object[] args = {key};
                            Object method = ReflectionCache.cache.get(-882440031);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                method = ((Class) ReflectionCache.loadClass(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1,
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - KeyEvent.normalizeMetaState(0))).getMethod("", int.class);
                                ReflectionCache.cache.put(-882440031, method);
                            }
                            intValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedSource[i] = intValue;
                    }
                    int next = counterB + 83;
                    counterA = next % 128;
                    if (next % 2 == 0) {
                        int ratio = 3 / 5;
                    }
                    source = decodedSource;
                }
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.index = 0;
                blocks: while (true) {
                    if (state.index < data.length) {
                        int next = counterB + 123;
                        counterA = next % 128;
                        int parity = next % 2;
                        block[0] = (char) (data[state.index] >> 16);
                        block[1] = (char) data[state.index];
                        block[2] = (char) (data[state.index + 1] >> 16);
                        block[3] = (char) data[state.index + 1];
                        state.left = (block[0] << 16) + block[1];
                        state.right = (block[2] << 16) + block[3];
                        BlockState.permuteKeys(roundKeys);
                        for (int round = 0; round < 16; round++) {
                            state.left ^= roundKeys[round];
                            int mixed = BlockState.roundFunction(state.left);
                            int intValue;
                            try {
                                Object[] args = {state, mixed, state, state};
                                Object method = ReflectionCache.cache.get(574736634);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass(1 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1),
                                            (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                                            (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41))
                                            .getMethod("", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, method);
                                }
                                intValue = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = intValue;
                        }
                        int swap = state.left;
                        state.left = state.right;
                        state.right = swap;
                        state.right ^= roundKeys[16];
                        state.left ^= roundKeys[17];
                        int left = state.left;
                        int right = state.right;
                        block[0] = (char) (state.left >>> 16);
                        block[1] = (char) state.left;
                        block[2] = (char) (state.right >>> 16);
                        block[3] = (char) state.right;
                        BlockState.permuteKeys(roundKeys);
                        decoded[state.index * 2] = block[0];
                        decoded[state.index * 2 + 1] = block[1];
                        decoded[state.index * 2 + 2] = block[2];
                        decoded[state.index * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-980079902);
                            if (method == null) {
                                int first = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                                char second = (char) View.resolveSizeAndState(0, 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable t) {
                            failure = t;
                            break;
                        }
                    }
                    out[0] = new String(decoded, 0, length);
                    return;
                }
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a slice of charTable, optionally masked, rotated, reversed and shifted.
    private static void decodeChars(String mask, boolean reverse, int[] params, Object[] out) {
        try {
            byte[] maskBytes = null;
            if (mask != null) {
                int next = counterA + 123;
                counterB = next % 128;
                int parity = next % 2;
                maskBytes = mask.getBytes("ISO-8859-1");
            }
            ArrayDecodeState state = new ArrayDecodeState();
            int offset = params[0];
            int count = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int i = 0; i < tableLength; i++) {
                        char entry = table[i];
                        char charValue;
                        try {
                            Object[] args = {(int) entry};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0), (char) TextUtils.indexOf("", ""),
                                        (ViewConfiguration.getScrollDefaultDelay() >> 16) + 41))
                                        .getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                        decodedTable[i] = charValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[count];
                System.arraycopy(table, offset, chars, 0, count);
                if (maskBytes != null) {
                    int next = counterB + 33;
                    counterA = next % 128;
                    char[] decoded;
                    char previous;
                    if (next % 2 == 0) {
                        decoded = new char[count];
                        state.index = 1;
                        previous = '\u0001';
                    } else {
                        decoded = new char[count];
                        state.index = 0;
                        previous = '\0';
                    }
                    while (state.index < count) {
                        int step = counterB + 87;
                        counterA = step % 128;
                        if (step % 2 == 0 ? maskBytes[state.index] == 1 : maskBytes[state.index] == 1) {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                            (char) (ImageFormat.getBitsPerPixel(0) + 1),
                                            40 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = charValue;
                            int after = counterA + 91;
                            counterB = after % 128;
                            if (after % 2 != 0) {
                                int remainder = 4 % 3;
                            }
                        } else {
                            int position = state.index;
                            char current = chars[state.index];
                            char charValue;
                            try {
                                Object[] args = {(int) current, (int) previous};
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    int first = ExpandableListView.getPackedPositionChild(0L) + 1;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    method = ((Class) ReflectionCache.loadClass(first,
                                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1),
                                            41 - (KeyEvent.getMaxKeyCode() >> 16)))
                                            .getMethod("", int.class, int.class);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable t) {
                                failure = t;
                                break decoding;
                            }
                            decoded[position] = charValue;
                        }
                        previous = decoded[state.index];
                        try {
                            Object[] args = {state, state};
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                int first = 48 - AndroidCharacter.getMirror('0');
                                char second = (char) (ViewConfiguration.getTapTimeout() >> 16);
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass(first, second,
                                        41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable t) {
                            failure = t;
                            break decoding;
                        }
                    }
                    chars = decoded;
                }
                if (rotation > 0) {
                    char[] copy = new char[count];
                    System.arraycopy(chars, 0, copy, 0, count);
                    System.arraycopy(copy, 0, chars, count - rotation, rotation);
                    System.arraycopy(copy, rotation, chars, 0, count - rotation);
                }
                if (reverse) {
                    int next = counterB + 107;
                    counterA = next % 128;
                    int parity = next % 2;
                    char[] reversed = new char[count];
                    for (state.index = 0; state.index < count; state.index++) {
                        reversed[state.index] = chars[(count - state.index) - 1];
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    shifting: while (true) {
                        int position = 0;
                        while (true) {
                            state.index = position;
                            if (state.index >= count) {
                                break shifting;
                            }
                            int next = counterB + 9;
                            counterA = next % 128;
                            if (next % 2 == 0) {
                                chars[state.index] = (char) (chars[state.index] + params[5]);
                                int current = state.index;
                                break;
                            }
                            chars[state.index] = (char) (chars[state.index] - params[2]);
                            position = state.index + 1;
                        }
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initTables() {
        encodedKeys = new int[]{};
        charTable = new char[]{};
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
