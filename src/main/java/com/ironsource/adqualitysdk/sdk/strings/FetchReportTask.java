/*
 * Fetches a URL on a background thread and turns the response into a cached payload for a
 * callback. doInBackground passes its four params to fetchAndReport, which checks connectivity
 * first and then sends a GET. A success response is decrypted by decryptPayload, checked against a
 * charset, stored in the owner's KeyValueStore under cacheKey and delivered by posting a
 * FetchResultDeliveryTask to Scheduler. Being offline at any check defers the request through
 * retryWhenConnected, a 403 or 404 on a matching URL re-executes it, and other failures go to
 * ErrorReporter. Tags, messages, JSON keys and the charset name come from decodeString and
 * decodeChars.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

final class FetchReportTask extends AsyncTask<Object, Object, Object> {
    /**
     * Step counters kept modulo 128, updated by the decoders (decoderState and decoderStateAlt)
     * and by the fetch path (flowState and flowStateAlt); they are static, so all tasks share
     * them.
     */
    private static int decoderState;
    private static int decoderStateAlt = 1;
    private static int flowState;
    private static int flowStateAlt = 1;
    /**
     * Source table for decodeChars; each call maps every char through a reflective helper before
     * slicing out its substring.
     */
    private static char[] charTable = {};
    private static long xorKey = 6453946438185258599L;
    /**
     * The ResponseTask whose owner supplies the network provider, the cache and the request
     * executor.
     */
    final ResponseTask responseTask;

    /**
     * Decodes source into result[0] in two passes, with seed initialising the state before either
     * pass. The first pass turns each char into a long using a reflective helper fed the char and
     * the state, XORed with a fixed mask. The second pass narrows each long to a char.
     */
    private static void decodeString(String source, int seed, Object[] result) {
        try {
            Object sourceChars;
            if (source != null) {
                int step = decoderState + 117;
                decoderStateAlt = step % 128;
                int parity = step % 2;
                sourceChars = source.toCharArray();
            } else {
                sourceChars = source;
            }
            char[] chars = (char[]) sourceChars;
            DecodeState state = new DecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            int step = decoderStateAlt + 121;
            decoderState = step % 128;
            int parity = step % 2;
            Throwable failure;
            // This loop is the first pass; once state.index reaches the end, the second pass runs
            // and returns, and any helper failure breaks out to the unwrapping below.
            decode: while (true) {
                if (state.index >= chars.length) {
                    char[] output = new char[length];
                    state.index = 0;
                    while (state.index < chars.length) {
                        int loopStep = decoderState + 63;
                        decoderStateAlt = loopStep % 128;
                        int loopParity = loopStep % 2;
                        output[state.index] = (char) (int) decoded[state.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = ReflectionCache.cache.get(1802873829);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                        (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                        .getMethod("", Object.class, Object.class);
                                // Both state-advancing sites share cache id 1802873829, so
                                // whichever runs first resolves the method and the other reuses
                                // it.
                                ReflectionCache.cache.put(1802873829, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        int endStep = decoderState + 41;
                        decoderStateAlt = endStep % 128;
                        int endParity = endStep % 2;
                    }
                    // result[0] is set only after both passes finish.
                    result[0] = new String(output);
                    return;
                }
                int position = state.index;
                char current = chars[state.index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) current;
                    Object method = ReflectionCache.cache.get(1040775439);
                    if (method == null) {
                        int indexOf = TextUtils.indexOf("", "", 0, 0);
                        char priority = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        float maxVolume = AudioTrack.getMaxVolume();
                        method = ((Class) ReflectionCache.loadClass(indexOf, priority, 42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        ReflectionCache.cache.put(1040775439, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // The stored xorKey field is XORed with a constant mask, and that result is XORed
                // into the helper's value.
                decoded[position] = value ^ (xorKey ^ 0x2c76e012532bf148L);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(1802873829);
                    if (method == null) {
                        int rgb = -16777216 - Color.rgb(0, 0, 0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(rgb,
                                (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                41 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(1802873829, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Reflective calls wrap a helper's exception in InvocationTargetException, so the
            // cause is rethrown when present and the throwable itself otherwise.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    FetchReportTask(ResponseTask responseTask) {
        this.responseTask = responseTask;
    }

    /**
     * params must be, in order, the URL String, the Request, the cache key String and the
     * ResponseCallback. A wrong type or a short array throws inside the try and is reported like
     * any fetch failure.
     */
    @Override
    protected final Object doInBackground(Object... params) {
        int step = flowStateAlt + 123;
        flowState = step % 128;
        int parity = step % 2;
        try {
            // Exceptions are caught here and reported with a decoded tag and message instead of
            // propagating; Errors are not caught.
            fetchAndReport((String) params[0], (Request) params[1], (String) params[2], (ResponseCallback) params[3]);
        } catch (Exception e) {
            int[] tagParameters = {};
            Object[] tag = new Object[1];
            decodeChars("", false, tagParameters, tag);
            String tagText = ((String) tag[0]).intern();
            int[] messageParameters = {};
            Object[] message = new Object[1];
            decodeChars("",
                    true, messageParameters, message);
            ErrorReporter.report(tagText, ((String) message[0]).intern(), e, false);
        }
        int endStep = flowState + 23;
        flowStateAlt = endStep % 128;
        if (endStep % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * A fetch ends in one of three ways: a payload is cached and delivered, the request is
     * deferred or re-executed, or an error is reported. The labeled blocks failed, checkResponse,
     * encodable and retryOrFallback route between these outcomes.
     */
    private void fetchAndReport(String url, Request token, String cacheKey, ResponseCallback callback2) {
        try {
            JsonPostSender provider = DeferredRequestSender.getListener(this.responseTask.owner);
            // Connectivity comes from the NetworkChangeReceiver that unwrapConnector extracts from
            // the owner's JsonPostSender, with the provider's identity hash as the last argument;
            // when offline, nothing is sent and the request waits for reconnection.
            if (!((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{provider}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, provider)).intValue())).isConnected()) {
                int step = flowState + 25;
                flowStateAlt = step % 128;
                int parity = step % 2;
                retryWhenConnected(token, callback2);
                return;
            }
            Exception failure;
            failed: {
                NetworkResponse response;
                checkResponse: {
                    try {
                        // A null response skips to retryOrFallback just like a non-success status,
                        // while an exception from the send skips to the final report path.
                        response = HttpSender.sendGet(url);
                        if (response == null) {
                            break checkResponse;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int step = flowStateAlt + 45;
                    flowState = step % 128;
                    int parity = step % 2;
                    try {
                        // A status code other than the expected one jumps to retryOrFallback; a
                        // match goes on to decode the body.
                        if (parity != 0 ? response.getStatus().getCode() != 14163 : response.getStatus().getCode() != 200) {
                            break checkResponse;
                        }
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int successStep = flowState + 9;
                    flowStateAlt = successStep % 128;
                    int successParity = successStep % 2;
                    try {
                        String payload;
                        encodable: {
                            // Both branches do the same work, and the charset seed is 61751 either
                            // way because Color.alpha(0) is 0.
                            if (successParity == 0) {
                                payload = decryptPayload(HttpSender.getBody(response));
                                int charsetSeed = 61751 - Color.alpha(0);
                                Object[] charsetName = new Object[1];
                                decodeString("", charsetSeed, charsetName);
                                if (Charset.forName(((String) charsetName[0]).intern()).newEncoder().canEncode(payload)) {
                                    break encodable;
                                }
                            } else {
                                payload = decryptPayload(HttpSender.getBody(response));
                                int charsetSeed = Color.alpha(0) + 61751;
                                Object[] charsetName = new Object[1];
                                decodeString("", charsetSeed, charsetName);
                                if (Charset.forName(((String) charsetName[0]).intern()).newEncoder().canEncode(payload)) {
                                    break encodable;
                                }
                            }
                            // A payload that the decoded charset can't encode is reported with the
                            // URL placed between a decoded prefix and suffix, and the method
                            // returns without caching or calling back.
                            int[] tagParameters = {};
                            Object[] tag = new Object[1];
                            decodeChars("", false, tagParameters, tag);
                            String tagText = ((String) tag[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            int[] prefixParameters = {};
                            Object[] prefix = new Object[1];
                            decodeChars("",
                                    false, prefixParameters, prefix);
                            StringBuilder withUrl = builder.append(((String) prefix[0]).intern()).append(url);
                            int[] suffixParameters = {};
                            Object[] suffix = new Object[1];
                            decodeChars("",
                                    false, suffixParameters, suffix);
                            ErrorReporter.report(tagText, withUrl.append(((String) suffix[0]).intern()).toString(), null, false);
                            return;
                        }
                        // A null or empty payload ends the fetch with nothing cached and no
                        // callback.
                        if (!TextUtils.isEmpty(payload)) {
                            // The owner's KeyValueStore is fetched and given the cache key and
                            // payload through KeyValueStore.dispatch, and only then is the
                            // delivery task posted.
                            KeyValueStore cache = (KeyValueStore) DeferredRequestSender.dispatch(new Object[]{this.responseTask.owner}, -480261060, 480261060,
                                    (int) System.currentTimeMillis());
                            KeyValueStore.dispatch(new Object[]{cache, cacheKey, payload}, 1442195393, -1442195391,
                                    (Integer) Class.forName("java.lang.System")
                                    .getMethod("identityHashCode", Object.class).invoke(null, cache));
                            Scheduler.post(new FetchResultDeliveryTask(this, callback2, cacheKey, payload));
                        }
                        return;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                // Reached for a null or non-success response. If offline now, the request waits
                // for reconnection; if online, only 403 and 404 get further handling and other
                // codes end quietly.
                retryOrFallback: {
                    try {
                        JsonPostSender currentProvider = DeferredRequestSender.getListener(this.responseTask.owner);
                        if (!((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{currentProvider}, -60117400, 60117400,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, currentProvider)).intValue())).isConnected()) {
                            break retryOrFallback;
                        }
                        if (response.getStatus().getCode() != 403 && response.getStatus().getCode() != 404) {
                            return;
                        }
                        int[] markerParameters = {};
                        Object[] marker = new Object[1];
                        decodeChars("", false, markerParameters, marker);
                        // Only a URL containing the decoded marker is retried; for such a URL, the
                        // token's active state is cleared before owner.execute runs the request
                        // again with the same callback.
                        if (!url.contains(((String) marker[0]).intern())) {
                            return;
                        }
                        Request.clearActive(new Object[]{token}, 792766293, -792766293,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, token)).intValue());
                        this.responseTask.owner.execute(token, callback2);
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                    int step = flowState + 81;
                    flowStateAlt = step % 128;
                    int parity = step % 2;
                    return;
                }
                // The response failed while offline, so the request is queued for the next
                // connection.
                int step = flowStateAlt + 121;
                flowState = step % 128;
                int parity = step % 2;
                try {
                    retryWhenConnected(token, callback2);
                    return;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // On the exception path, lost connectivity turns the failure into a wait rather than a
            // report; otherwise the URL and the exception go to ErrorReporter.
            JsonPostSender lastProvider = DeferredRequestSender.getListener(this.responseTask.owner);
            if (!((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{lastProvider}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, lastProvider)).intValue())).isConnected()) {
                retryWhenConnected(token, callback2);
                return;
            }
            int[] tagParameters = {};
            Object[] tag = new Object[1];
            decodeChars("", false, tagParameters, tag);
            String tagText = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            int[] prefixParameters = {};
            Object[] prefix = new Object[1];
            decodeChars("",
                    false, prefixParameters, prefix);
            ErrorReporter.report(tagText, builder.append(((String) prefix[0]).intern()).append(url).toString(), failure, false);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds args[0] from charTable. parameters holds offset, length, shift and rotation in that
     * order and needs at least four entries. Each table char is mapped through a reflective helper
     * and length chars from offset are copied; then per-char decoding, rotation, reversal and
     * shift are applied in that order, each only when enabled.
     */
    private static void decodeChars(String source, boolean reverse, int[] parameters, Object[] args) {
        try {
            Object sourceBytes = source;
            if (source != null) {
                int step = decoderState + 103;
                decoderStateAlt = step % 128;
                int parity = step % 2;
                // ISO-8859-1 gives one byte per char, so byte i lines up with char i; source needs
                // at least length bytes.
                sourceBytes = source.getBytes("ISO-8859-1");
                int afterStep = decoderState + 57;
                decoderStateAlt = afterStep % 128;
                int afterParity = afterStep % 2;
            }
            byte[] bytes = (byte[]) sourceBytes;
            Cursor2 cursor2 = new Cursor2();
            int offset = parameters[0];
            int length = parameters[1];
            int shift = parameters[2];
            int rotation = parameters[3];
            char[] table = charTable;
            Throwable failure;
            failed: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        int loopStep = decoderStateAlt + 3;
                        decoderState = loopStep % 128;
                        int loopParity = loopStep % 2;
                        char current = table[index];
                        char mappedChar;
                        try {
                            Object[] callArgs = {(int) current};
                            Object method = ReflectionCache.cache.get(-881337764);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
                                        (char) ExpandableListView.getPackedPositionType(0L),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("", int.class);
                                ReflectionCache.cache.put(-881337764, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                    }
                    table = mapped;
                }
                char[] chars = new char[length];
                // Throws ArrayIndexOutOfBoundsException when offset plus length exceeds the mapped
                // table.
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    int bytesStep = decoderState + 29;
                    decoderStateAlt = bytesStep % 128;
                    int bytesParity = bytesStep % 2;
                    char[] decoded = new char[length];
                    cursor2.index = 0;
                    char previous = '\0';
                    while (cursor2.index < length) {
                        // A byte value of 1 picks one two-argument helper and any other value
                        // picks the other; both take the current char and the previously decoded
                        // char, which chains each output to the one before it.
                        if (bytes[cursor2.index] == 1) {
                            int position = cursor2.index;
                            char current = chars[cursor2.index];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(1862837516);
                                if (method == null) {
                                    Class declaring = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (char) View.resolveSize(0, 0), 41 - (KeyEvent.getMaxKeyCode() >> 16));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = declaring.getMethod("", types);
                                    ReflectionCache.cache.put(1862837516, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[position] = decodedChar;
                        } else {
                            int position = cursor2.index;
                            char current = chars[cursor2.index];
                            char decodedChar;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Object method = ReflectionCache.cache.get(230381263);
                                if (method == null) {
                                    Class declaring = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                                            (char) (MotionEvent.axisFromString("") + 1),
                                            41 - KeyEvent.getDeadChar(0, 0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = declaring.getMethod("", types);
                                    ReflectionCache.cache.put(230381263, method);
                                }
                                decodedChar = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break failed;
                            }
                            decoded[position] = decodedChar;
                            int elseStep = decoderStateAlt + 19;
                            decoderState = elseStep % 128;
                            int elseParity = elseStep % 2;
                        }
                        // previous starts at '\0' for position 0 and then carries each decoded
                        // char forward; a reflective call on the cursor moves it to the next
                        // position.
                        previous = decoded[cursor2.index];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cursor2;
                            callArgs[0] = cursor2;
                            Object method = ReflectionCache.cache.get(-249786610);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) Color.alpha(0), 41 - Color.green(0)))
                                        .getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-249786610, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break failed;
                        }
                    }
                    chars = decoded;
                }
                // This rotates left by rotation places: with length 5 and rotation 2, "abcde"
                // becomes "cdeab", so the first two chars move to the end.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reversal comes after rotation, so "cdeab" from the example above becomes
                // "baedc".
                if (reverse) {
                    int reverseStep = decoderState + 29;
                    decoderStateAlt = reverseStep % 128;
                    int reverseParity = reverseStep % 2;
                    char[] reversed = new char[length];
                    cursor2.index = 0;
                    while (cursor2.index < length) {
                        reversed[cursor2.index] = chars[length - cursor2.index - 1];
                        cursor2.index++;
                    }
                    chars = reversed;
                }
                // Each char is lowered by the shift, read again from parameters[2]; with shift 3,
                // 'd' (100) becomes 'a' (97).
                if (shift > 0) {
                    cursor2.index = 0;
                    while (cursor2.index < length) {
                        chars[cursor2.index] = (char) (chars[cursor2.index] - parameters[2]);
                        cursor2.index++;
                    }
                }
                args[0] = new String(chars);
                return;
            }
            // Unwraps the same way as decodeString: the cause when present, else the throwable
            // itself.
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
     * Returns json unchanged when the field under the first decoded key is missing or empty,
     * treating the body as plain text. Otherwise it reads two more fields by decoded keys and
     * decrypts the first value with them. A body that isn't a JSON object throws JSONException,
     * which fetchAndReport routes to its report path.
     */
    private static String decryptPayload(String json) throws JSONException {
        JSONObject object = new JSONObject(json);
        int firstSeed = 48270 - ExpandableListView.getPackedPositionChild(0L);
        Object[] firstKey = new Object[1];
        decodeString("", firstSeed, firstKey);
        // optString returns an empty string for a missing key, so a missing field and an empty
        // value take the same branch.
        String encryptedValue = object.optString(((String) firstKey[0]).intern());
        if (TextUtils.isEmpty(encryptedValue)) {
            int state = flowStateAlt;
            int step = state + 113;
            flowState = step % 128;
            if (step % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            state += 63;
            flowState = state % 128;
            if (state % 2 != 0) {
                ((Object) null).hashCode();
                throw null;
            }
            return json;
        }
        int[] secondParameters = {};
        Object[] secondKey = new Object[1];
        decodeChars("", false, secondParameters, secondKey);
        String secondValue = object.optString(((String) secondKey[0]).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        // getPackedPositionForGroup(0) is 0, so the sign term is 0 and the seed is 12503.
        int thirdSeed = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 12503;
        Object[] thirdKey = new Object[1];
        decodeString("", thirdSeed, thirdKey);
        String thirdValue = object.optString(((String) thirdKey[0]).intern());
        // decryptAes receives the encrypted value, DeferredRequestSender.getAesPassword(), then
        // the second and third field values, in that order.
        return CryptoTimeUtils.decryptAes(encryptedValue, DeferredRequestSender.getAesPassword(), secondValue, thirdValue);
    }

    /**
     * Registers a ReconnectListener on the owner's NetworkChangeReceiver; nothing is sent until it
     * fires.
     */
    private void retryWhenConnected(Request token, ResponseCallback callback2) {
        try {
            JsonPostSender provider = DeferredRequestSender.getListener(this.responseTask.owner);
            ((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{provider}, -60117400, 60117400,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, provider)).intValue())).addListener(new ReconnectListener() {
                // Holds the enclosing task so onConnected can reach its owner.
                private FetchReportTask outerTask;

                {
                    outerTask = FetchReportTask.this;
                }

                @Override
                public final void onConnected() {
                    try {
                        // The listener removes itself before re-enqueuing, so a later reconnection
                        // does not enqueue the same request again.
                        JsonPostSender currentProvider = DeferredRequestSender.getListener(outerTask.responseTask.owner);
                        ((NetworkChangeReceiver) JsonPostSender.unwrapConnector(new Object[]{currentProvider}, -60117400, 60117400,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                .invoke(null, currentProvider)).intValue())).removeListener(this);
                        // DeferredRequestSender.enqueue schedules the original token and callback
                        // again on the owner.
                        DeferredRequestSender.enqueue(outerTask.responseTask.owner, token, callback2);
                    } catch (Throwable thrown) {
                        throw rethrow(thrown);
                    }
                }

                // Lets checked throwables from the reflective calls escape onConnected, which
                // declares none.
                private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
                    throw (T) thrown;
                }
            });
            int step = flowState + 37;
            FetchReportTask.flowStateAlt = step % 128;
            int parity = step % 2;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Casting to the inferred T bypasses checked-exception rules, and the RuntimeException
        // return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
