/*
 * Reacts to the network outcome of a report sent by ReportCallback. A 2xx status logs the sent
 * array, removes each listed record's source from the manager's store and posts BatchAcceptedTask.
 * A 403 posts a retry task for every pending event while holding the manager's lock, and any other
 * status logs its code and body. Every non-2xx status then posts ReportSender, which forwards a
 * failure message to the caller's listener, and a failed request posts BatchFailedTask. The log
 * texts come from strDecrypt, which rebuilds strings from static tables through cached reflective
 * helpers.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class ResponseHandler implements ResponseListener {
    ResponseHandler(ReportCallback reportCallback) {
        this.reportCallback = reportCallback;
    }

    @Override
    public final void onResponse(NetworkResponse response) {
        // Status and body come from the same result; the body is used only on the non-2xx paths.
        int code = response.getResult().getStatusCode();
        String responseBody = response.getResult().getBody();
        // Any code from 200 to 299 inclusive counts as acceptance. This branch returns early, so
        // ReportSender is never posted for it.
        if (code >= 200 && code <= 299) {
            // Each strDecrypt argument is built from framework calls that return fixed values. For
            // example, lastIndexOf on an empty string is -1, so tagShift is -1 - (-1) = 0 and
            // tagLength is -49 - (-1) = -48.
            short tagShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int tagSeed = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 210043152;
            int tagStart = KeyEvent.normalizeMetaState(0) - 298898693;
            byte tagMask = (byte) (android.os.Process.myTid() >> 22);
            int tagLength = -49 - TextUtils.lastIndexOf("", '0', 0);
            Object[] tag = new Object[1];
            strDecrypt(tagShift, tagSeed, tagStart, tagMask, tagLength, tag);
            String tagText = ((String) tag[0]).intern();
            short messageShift = (short) View.getDefaultSize(0, 0);
            int messageSeed = Color.green(0) - 210043145;
            int messageStart = KeyEvent.keyCodeFromString("") - 298898685;
            byte messageMask = (byte) (ViewConfiguration.getPressedStateDuration() >> 16);
            int messageLength = ExpandableListView.getPackedPositionGroup(0L) - 20;
            Object[] message = new Object[1];
            strDecrypt(messageShift, messageSeed, messageStart, messageMask, messageLength, message);
            // The JSONArray handed to ReportCallback is logged as an object alongside the decoded
            // tag and message.
            AdQualityLogger.logObject(tagText, ((String) message[0]).intern(), reportCallback.array);
            // Records are dropped from the store only on this accepted path. The list is raw, so
            // an element that is not a SortableRecord fails here with ClassCastException.
            for (SortableRecord record : (List<SortableRecord>) reportCallback.list) {
                EventManager.getStore(reportCallback.eventManager).remove(record.getSource());
            }
            // Follow-up work for the accepted batch is posted to the Scheduler instead of running
            // inline.
            Scheduler.post(new BatchAcceptedTask(this, response));
            return;
        }
        // A 403 is not logged; instead every pending event is reposted for retry, and like other
        // non-2xx codes it still falls through to ReportSender.
        if (code == 403) {
            // Holding the manager's monitor while iterating keeps code that locks the same manager
            // from running in the middle of the loop. Only the posting happens here; the retries
            // run later.
            synchronized (reportCallback.eventManager) {
                for (PendingEvent next : EventManager.getPendingEvents(reportCallback.eventManager)) {
                    Scheduler.post(new PendingEventRetryTask(this, next));
                }
            }
        } else {
            // Other failure codes log the tag with codeLabel + code + bodyLabel + body; for
            // example, status 500 and body "err" log codeLabel + "500" + bodyLabel + "err".
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            short tagShift = (short) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
            int tagSeed = View.resolveSizeAndState(0, 0, 0) - 210043151;
            int tagStart = TextUtils.indexOf("", "", 0, 0) - 298898693;
            float scrollFriction = ViewConfiguration.getScrollFriction();
            byte tagMask = (byte) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
            int tagLength = View.MeasureSpec.getMode(0) - 48;
            Object[] tag = new Object[1];
            strDecrypt(tagShift, tagSeed, tagStart, tagMask, tagLength, tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            short codeShift = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
            int codeSeed = (ViewConfiguration.getWindowTouchSlop() >> 8) - 210043133;
            int codeStart = -298898650 - android.os.Process.getGidForName("");
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            byte codeMask = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int codeLength = TextUtils.indexOf("", '0', 0, 0) - 5;
            Object[] codeLabel = new Object[1];
            strDecrypt(codeShift, codeSeed, codeStart, codeMask, codeLength, codeLabel);
            StringBuilder withCode = builder.append(((String) codeLabel[0]).intern()).append(code);
            float complexToFloat = TypedValue.complexToFloat(0);
            short bodyShift = (short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int bodySeed = ImageFormat.getBitsPerPixel(0) - 210043183;
            int bodyStart = -298898599 - View.getDefaultSize(0, 0);
            byte bodyMask = (byte) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int bodyLength = -56 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] bodyLabel = new Object[1];
            strDecrypt(bodyShift, bodySeed, bodyStart, bodyMask, bodyLength, bodyLabel);
            AdQualityLogger.dispatch(new Object[]{tagText, withCode.append(((String) bodyLabel[0]).intern()).append(responseBody).toString()}, -211567472,
                    211567474, (int) System.currentTimeMillis());
        }
        // Reached for 403 and for every other non-2xx code, so the ReportCallback's listener gets
        // onFailure with the status and body after any rejected response.
        Scheduler.post(new ReportSender(this, response, code, responseBody));
    }

    @Override
    public final void onFailure(NetworkResponse response, String resultDescription) {
        // A failed request goes straight to BatchFailedTask with its description; nothing is
        // logged, removed from the store or retried here.
        Scheduler.post(new BatchFailedTask(this, response, resultDescription));
        int step = failureSeed + 21;
        failureState = step % 128;
        int parity = step % 2;
    }

    /**
     * Supplies the manager, sent array, record list and caller's listener that every branch uses.
     */
    final ReportCallback reportCallback;

    private static int decodeSeed;
    private static int decodeState = 1;
    private static int failureState;
    private static short[] shortTable;
    private static int failureSeed = 1;
    /**
     * baseOffset and indexOffset are XORed with a fixed constant inside strDecrypt to get the
     * length adjustment and table offset; charSeed goes to the first-character helper.
     */
    private static int baseOffset = -105009957;
    private static int indexOffset = -395478553;
    private static int charSeed = -180834894;
    private static byte[] byteTable = {};

    // Decodes an obfuscated string from the static tables through reflectively loaded helpers and stores it in out[0].
    private static void strDecrypt(short shift, int seed, int start, byte mask, int lengthCode, Object[] out) {
        // Decoding runs in three steps. First the length is resolved from lengthCode, and read
        // from a table when the helper returns -1. Then a helper produces the first character, and
        // the rest are rebuilt by walking a table backwards. A helper exception leaves the decode
        // block and is rethrown with its cause unwrapped.
        try {
            DecodeState5 state = new DecodeState5();
            StringBuilder builder = new StringBuilder();
            int lengthOffset = baseOffset;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthOffset;
                    args[0] = lengthCode;
                    // Key 975333835 is shared with the table-position lookup below; whichever runs
                    // first caches the two-int helper for the other.
                    Object method = ReflectionCache.cache.get(975333835);
                    if (method == null) {
                        int tapTimeout = ViewConfiguration.getTapTimeout() >> 16;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class loaded = (Class) ReflectionCache.loadClass(tapTimeout,
                                (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = loaded.getMethod("", types);
                        ReflectionCache.cache.put(975333835, method);
                    }
                    // The helper maps lengthCode and baseOffset to the string length; a result of
                    // -1 sends the code to the table branch.
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int fromTable;
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                // On the table path fromTable is 1, which also moves the start of the backward
                // walk up by one.
                if (fromTable != 0) {
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = decodeSeed + 71;
                        decodeState = step % 128;
                        int count;
                        byte[] copy;
                        if (step % 2 == 0) {
                            count = bytes.length;
                            copy = new byte[count];
                        } else {
                            count = bytes.length;
                            copy = new byte[count];
                        }
                        // Each byte goes through helper -881307973 into the copy, leaving
                        // byteTable itself unchanged.
                        for (int j = 0; j < count; j++) {
                            byte value = bytes[j];
                            byte decoded;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.cache.get(-881307973);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) KeyEvent.keyCodeFromString(""),
                                            40 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                                    ReflectionCache.cache.put(-881307973, method);
                                }
                                decoded = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            copy[j] = decoded;
                        }
                        bytes = copy;
                    }
                    // bytes is null only when byteTable is null, and then the length is read from
                    // shortTable instead.
                    if (bytes != null) {
                        byte[] table = byteTable;
                        int offset = indexOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Object method = ReflectionCache.cache.get(975333835);
                            if (method == null) {
                                Class loaded = (Class) ReflectionCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0),
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - KeyEvent.getDeadChar(0, 0));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = loaded.getMethod("", types);
                                ReflectionCache.cache.put(975333835, method);
                            }
                            // The position comes from the same helper that produced the length,
                            // this time applied to start and indexOffset.
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // The length is the byteTable entry at that position XORed with the
                        // constant, plus baseOffset XORed with the constant. The outer byte cast
                        // keeps the sum within -128..127.
                        length = (byte) ((byte) (int) (table[position] ^ 0x6ed78f9bdace2L)
                                + (int) (baseOffset ^ 0x6ed78f9bdace2L));
                    } else {
                        // With no byte table, the index is start plus indexOffset XOR the
                        // constant, and the sum is narrowed to short instead.
                        length = (short) ((short) (int) (shortTable[start + (int) (indexOffset ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L)
                                + (int) (baseOffset ^ 0x6ed78f9bdace2L));
                    }
                }
                // A length of 0 or less appends nothing, so out[0] receives an empty string.
                if (length > 0) {
                    // The backward walk starts at start + length - 2 plus the XORed indexOffset,
                    // plus one on the table path. For example, start 10, length 5, offset 0 and
                    // fromTable 0 give 13, and the loop reads 13, 12, 11, 10 for the remaining
                    // four characters.
                    state.position = start + length - 2 + (int) (indexOffset ^ 0x6ed78f9bdace2L) + fromTable;
                    int seedValue = charSeed;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = seedValue;
                        args[1] = seed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1568265895);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(TextUtils.indexOf("", '0', 0, 0) + 1,
                                    (char) (-1 - ImageFormat.getBitsPerPixel(0)),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = loaded.getMethod("", types);
                            ReflectionCache.cache.put(1568265895, method);
                        }
                        // Helper 1568265895 receives the state, seed, charSeed and builder. Its
                        // return value is cast to StringBuilder, and state.current is appended to
                        // it as the first character.
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    // previous starts the chain in which each later character is derived from the
                    // one before it.
                    state.previous = state.current;
                    byte[] bytes = byteTable;
                    if (bytes != null) {
                        int step = decodeSeed + 67;
                        decodeState = step % 128;
                        int parity = step % 2;
                        int count = bytes.length;
                        byte[] copy = new byte[count];
                        for (int j = 0; j < count; j++) {
                            copy[j] = (byte) (int) (bytes[j] ^ 0x6ed78f9bdace2L);
                        }
                        bytes = copy;
                    }
                    // useBytes is 1 exactly when byteTable is non-null, which makes the loop read
                    // byte entries rather than shortTable entries.
                    int useBytes;
                    if (bytes != null) {
                        int step = decodeSeed + 99;
                        decodeState = step % 128;
                        int parity = step % 2;
                        useBytes = 1;
                    } else {
                        useBytes = 0;
                    }
                    // The first character is already in place, so the loop adds length - 1 more.
                    state.count = 1;
                    while (state.count < length) {
                        if (useBytes != 0) {
                            // position-- walks the table from high indices to low.
                            byte value = (byte) (int) (byteTable[state.position--] ^ 0x6ed78f9bdace2L);
                            // Each character is the previous one plus ((entry + shift), narrowed,
                            // XOR mask); for example, previous 'a' (97), entry + shift 3 and mask
                            // 0 give 100, 'd'.
                            state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                        } else {
                            short value = (short) (int) (shortTable[state.position--] ^ 0x6ed78f9bdace2L);
                            state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                        int step = decodeSeed + 115;
                        decodeState = step % 128;
                        int parity = step % 2;
                    }
                }
                // Only this path writes out[0]; every failure leaves through the rethrow below
                // instead.
                out[0] = builder.toString();
                return;
            }
            // An InvocationTargetException from a helper is unwrapped so that its cause
            // propagates.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Lets a checked Throwable escape without a throws clause; callers throw the returned
     * RuntimeException so the compiler treats the branch as ended.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
