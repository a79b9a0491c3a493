/*
 * Runs one request for a JsonPostSender off the main thread: doInBackground hands the listener and
 * result supplier to runLoad, which either waits for the sender's connector to connect or resolves
 * the response and posts its delivery to Scheduler. While disconnected, registerListener adds a
 * one-shot reconnect listener that gives the request back to JsonPostSender.runOrQueue. Failures
 * reach the listener through onFailure. decodeString builds the text prefixed to the log line and
 * the failure message, using round helpers looked up by reflection and kept in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.AsyncTask;
import android.text.AndroidCharacter;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

final class SessionRequestTask extends AsyncTask<Object, Object, Object> {
    /**
     * Counters shared by every instance and not synchronized; each step sets one from the other
     * plus a constant modulo 128, so they stay within 0 to 127.
     */
    private static int stateA;
    private static int stateB = 1;
    /**
     * counterIndex and pendingCount are stepped the same way by doInBackground, runLoad and
     * registerListener; runLoad branches on the parity of one step.
     */
    private static int counterIndex = 1;
    private static int pendingCount;
    /**
     * Round inputs for decodeString: keyA and keyC are XORed with a long constant and cut to a
     * char, while keyB and keyD go to the helper unchanged.
     */
    private static char keyA = 21986;
    private static char keyB = 21428;
    private static char keyC = 23209;
    private static char keyD = 15599;
    /**
     * The sender whose connector gates the request and which takes the request back once a
     * connection arrives.
     */
    final JsonPostSender session;

    SessionRequestTask(JsonPostSender sessionListener) {
        this.session = sessionListener;
    }

    @Override
    protected final Object doInBackground(Object... params) {
        // params[0] must be a ResponseListener and params[1] a ResultSupplier, or the casts throw;
        // the task's result is always null.
        int next = pendingCount + 77;
        counterIndex = next % 128;
        runLoad((ResponseListener) params[0], (JsonPostSender.ResultSupplier) params[1]);
        next = pendingCount + 81;
        counterIndex = next % 128;
        return null;
    }

    // decodes two chars per step, 16 rounds each through a reflectively resolved round helper
    private static void decodeString(String a, int start, Object[] out) {
        try {
            int next = stateB + 13;
            stateA = next % 128;
            char[] source = a != null ? a.toCharArray() : null;
            DecodeState state = new DecodeState();
            // The output keeps the input's length; the input is read two chars at a time, so its
            // length is expected to be even.
            char[] s = new char[source.length];
            state.index = 0;
            char[] cArr = new char[2];
            // The loop body never advances state.index itself; it moves on only through the helper
            // called at the end of each pass, which receives the state.
            while (state.index < source.length) {
                int flag = stateA + 111;
                stateB = flag % 128;
                int round;
                // Parity picks the order the pair is loaded in and the first round: with an even
                // flag the chars are swapped and round starts at 1, giving 15 rounds instead of
                // 16.
                if (flag % 2 == 0) {
                    cArr[1] = source[state.index];
                    cArr[0] = source[state.index + 1];
                    round = 1;
                } else {
                    cArr[0] = source[state.index];
                    cArr[1] = source[state.index + 1];
                    round = 0;
                }
                next = stateB + 95;
                stateA = next % 128;
                // sum falls by 40503 each round, going 58224, 17721, then -22782, so later rounds
                // mix in negative ints.
                int sum = 58224;
                while (round < 16) {
                    char right = cArr[1];
                    char left = cArr[0];
                    // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) +
                    // key).
                    int mixed = left + sum ^ (left << 4) + (char) (int) (keyC ^ 0x27a9b000c0cd3254L);
                    int shifted = left >>> 5;
                    char key = keyD;
                    char value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = shifted;
                        args[1] = mixed;
                        args[0] = (int) right;
                        // Both halves of a round share this cache key, so after the first lookup
                        // the helper comes from the cache.
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class helper = (Class) ReflectionCache.loadClass(1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (-1 - android.os.Process.getGidForName("")),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 41);
                            method = helper.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        value = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        // Unwraps an InvocationTargetException so the helper's own exception
                        // propagates; a throwable with no cause is rethrown as it is.
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                    // The right half is replaced first and its new value then drives the update of
                    // the left half.
                    cArr[1] = value;
                    char other = cArr[0];
                    int mixed2 = value + sum ^ (value << 4) + (char) (int) (keyA ^ 0x27a9b000c0cd3254L);
                    int shifted2 = value >>> 5;
                    char key2 = keyB;
                    char value2;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key2;
                        args[2] = shifted2;
                        args[1] = mixed2;
                        args[0] = (int) other;
                        Object method = ReflectionCache.cache.get(-810904765);
                        if (method == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class helper = (Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1
                                    : complexToFraction == 0.0F ? 0 : -1, (char) KeyEvent.keyCodeFromString(""),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
                            method = helper.getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.cache.put(-810904765, method);
                        }
                        value2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable inner) {
                        Throwable cause = inner.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw inner;
                    }
                    cArr[0] = value2;
                    sum -= 40503;
                    round++;
                }
                // The finished pair goes back to the positions it was read from.
                s[state.index] = cArr[0];
                s[state.index + 1] = cArr[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.cache.get(290860264);
                    if (method == null) {
                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(packedPositionType,
                                (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                + 1), 89 - AndroidCharacter.getMirror('0')))
                                .getMethod("", Object.class, Object.class);
                        ReflectionCache.cache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable inner) {
                    Throwable cause = inner.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw inner;
                }
            }
            // Only the first start chars are kept; a start above the input length throws
            // StringIndexOutOfBoundsException.
            out[0] = new String(s, 0, start);
        } catch (Throwable undeclared) {
            // Lets any checked throwable leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    private void runLoad(ResponseListener listener, JsonPostSender.ResultSupplier result) {
        int next = pendingCount + 29;
        counterIndex = next % 128;
        // Without a connection the request is deferred rather than sent.
        if (!JsonPostSender.getConnector(this.session).isConnected()) {
            int flag = counterIndex + 115;
            pendingCount = flag % 128;
            // Both branches register the deferred listener first.
            if (flag % 2 != 0) {
                registerListener(listener, result);
                throw null;
            }
            registerListener(listener, result);
            return;
        }
        try {
            // resolve may throw; the catch below reports the exception's message to the listener.
            NetworkResponse response = result.resolve();
            // A non-null response is logged with its body and delivered through
            // SessionResponseDeliveryTask; a null one goes to ReportRunnable instead.
            if (response != null) {
                String m = HttpSender.getBody(response);
                String a = JsonPostSender.getLogTag();
                StringBuilder stringBuilder = new StringBuilder();
                int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 46;
                Object[] stringBuilder2 = new Object[1];
                decodeString("", length, stringBuilder2);
                AdQualityLogger.dispatch(new Object[]{a, stringBuilder.append(((String) stringBuilder2[0]).intern()).append(m).toString()},
                        -147288487, 147288490, (int) System.currentTimeMillis());
                Scheduler.post(new SessionResponseDeliveryTask(this, listener, response));
                return;
            }
            Scheduler.post(new ReportRunnable(this, response, listener));
        } catch (Exception e32) {
            StringBuilder stringBuilder = new StringBuilder();
            int length = View.resolveSize(0, 0) + 30;
            Object[] stringBuilder2 = new Object[1];
            decodeString("", length, stringBuilder2);
            // The failure passes null as its first argument and joins the decoded prefix with the
            // exception's localized message.
            listener.onFailure(null, stringBuilder.append(((String) stringBuilder2[0]).intern()).append(e32.getLocalizedMessage()).toString());
        }
    }

    // waits for the session to become ready, then hands the request back to it
    private void registerListener(ResponseListener listener, JsonPostSender.ResultSupplier result) {
        // The listener removes itself before retrying, so each deferral fires at most once.
        JsonPostSender.getConnector(this.session).addListener(new ReconnectListener() {
            // Holds the enclosing task so the retry reaches the same sender.
            private SessionRequestTask owner = SessionRequestTask.this;

            @Override
            public final void onConnected() {
                JsonPostSender.getConnector(this.owner.session).removeListener(this);
                JsonPostSender.runOrQueue(this.owner.session, listener, result);
            }
        });
        int next = pendingCount + 119;
        counterIndex = next % 128;
    }

    /**
     * The cast to the type parameter is erased, so the throwable leaves unchecked; the
     * RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable t) throws E {
        throw (E) t;
    }
}
