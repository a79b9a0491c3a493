package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class KeyValueStore {
    private static int flagIndex;
    private static Handler handler;
    private SecureStorage store;
    private static char xorKeyChar = 14402;
    private static int xorKeyInt = -179637512;
    private static long xorKeyLong = 1069180598616781560L;
    static int opIndex = 1;
    private static int flagCount = 1;
    static int opCounter = 0;

    public interface LoadCallback {
        void onLoaded(String str) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
                InvocationTargetException;
    }

    public interface ResultCallback {
        void onResult(boolean z);
    }

    public interface Tag {
    }

    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int notFirst = ~first;
        int mask = notFirst | second;
        int notSeed = ~seed;
        // Decodes the operation from the three ints; 1 and 2 select the put variants, anything else the freshness check.
        int op = first * 755 + second * -753 + (~mask | ~(notFirst | seed) | ~(second | seed)) * -754
                + (~(first | notSeed | second) | ~(mask | seed)) * -754 + (notFirst | notSeed) * 754;
        Object result;
        if (op != 1) {
            if (op != 2) {
                KeyValueStore client = (KeyValueStore) args[0];
                String key = (String) args[1];
                long maxAge = ((Number) args[2]).longValue();
                ResultCallback callback = (ResultCallback) args[3];
                getWorkerHandler().post(new IsStaleTask(client, key, maxAge, callback));
                int next = opCounter + 119;
                opIndex = next % 128;
                int parity = next % 2;
                result = null;
            } else {
                result = putWithTimestamp(args);
            }
        } else {
            result = putWithTimestampAsync(args);
        }
        return result;
    }

    static void notifyListener(KeyValueStore client, Tag tag) {
        int next = opCounter + 29;
        opIndex = next % 128;
        int parity = next % 2;
        client.notifyListener(tag);
        int after = opCounter + 91;
        opIndex = after % 128;
        if (after % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    public static Handler getWorkerHandler() {
        Handler result;
        synchronized (KeyValueStore.class) {
            if (handler == null) {
                char mask = (char) (View.resolveSize(0, 0) + 1838);
                int shift = 1059842617 - TextUtils.lastIndexOf("", '0', 0);
                Object[] decoded = new Object[1];
                decode(mask, "\u0000\u0000\u0000\u0000", "", shift, "", decoded);
                String name = ((String) decoded[0]).intern();
                HandlerThread handlerThread = new HandlerThread(name);
                handlerThread.start();
                Looper looper = handlerThread.getLooper();
                handler = new Handler(looper);
            }
            result = handler;
        }
        return result;
    }

    public KeyValueStore(Context context, String str, String str2) {
        this.store = new SecureStorage(context, str, str2);
    }

    public final int getCount(String key) {
        int next = opCounter + 71;
        opIndex = next % 128;
        int parity = next % 2;
        int count = this.store.getInt(key);
        int after = opCounter + 35;
        opIndex = after % 128;
        if (after % 2 == 0) {
            int unused = 41 / 0;
        }
        return count;
    }

    private static void decode(char mask, String table, String data, int shift, String key, Object[] result) {
        try {
            int next = flagCount + 65;
            flagIndex = next % 128;
            Object keySource;
            if (next % 2 != 0) {
                int unused = 93 / 0;
                if (key == null) {
                    keySource = key;
                } else {
                    keySource = key.toCharArray();
                }
            } else if (key == null) {
                keySource = key;
            } else {
                keySource = key.toCharArray();
            }
            char[] keyChars = (char[]) keySource;
            Object dataSource;
            if (data != null) {
                int dataNext = flagCount + 3;
                flagIndex = dataNext % 128;
                int parity = dataNext % 2;
                dataSource = data.toCharArray();
            } else {
                dataSource = data;
            }
            char[] dataChars = (char[]) dataSource;
            char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
            DecodeState3 state = new DecodeState3();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            keyCopy[0] ^= mask;
            tableCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            state.index = 0;
            while (state.index < dataLength) {
                Throwable failure;
                step: {
                    int tableIndex;
                    int slot;
                    try {
                        Object[] args = {state};
                        Object method = ReflectionCache.cache.get(-2099713118);
                        if (method == null) {
                            int resolveSize = View.resolveSize(0, 0);
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(resolveSize,
                                    (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                    .getMethod("", Object.class);
                            ReflectionCache.cache.put(-2099713118, method);
                        }
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                        Object[] args2 = {state};
                        Object method2 = ReflectionCache.cache.get(-1888362205);
                        if (method2 == null) {
                            int combineMeasuredStates = View.combineMeasuredStates(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method2 = ((Class) ReflectionCache.loadClass(combineMeasuredStates,
                                    (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    TextUtils.indexOf("", "", 0) + 41)).getMethod("", Object.class);
                            ReflectionCache.cache.put(-1888362205, method2);
                        }
                        slot = (Integer) ((Method) method2).invoke(null, args2);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int mixed = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    try {
                        Object[] args = new Object[3];
                        args[2] = (int) tableChar;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(1613970820);
                        if (method == null) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            Class owner = (Class) ReflectionCache.loadClass(1
                                    - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                    (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    41 - View.getDefaultSize(0, 0));
                            Class[] types = new Class[3];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            method = owner.getMethod("", types);
                            ReflectionCache.cache.put(1613970820, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    int slotMixed = keyCopy[slot] * 32718;
                    char slotTableChar = tableCopy[tableIndex];
                    char swapped;
                    try {
                        Object[] args = new Object[2];
                        args[1] = (int) slotTableChar;
                        args[0] = slotMixed;
                        Object method = ReflectionCache.cache.get(2005388625);
                        if (method == null) {
                            Class owner = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0),
                                    (char) (-1 - MotionEvent.axisFromString("")),
                                    41 - (ViewConfiguration.getWindowTouchSlop() >> 8));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            ReflectionCache.cache.put(2005388625, method);
                        }
                        swapped = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break step;
                    }
                    tableCopy[slot] = swapped;
                    keyCopy[slot] = state.value;
                    int position = state.index;
                    char dataChar = dataChars[state.index];
                    output[position] = (char) (int) (keyCopy[slot] ^ dataChar ^ (xorKeyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (xorKeyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (xorKeyChar ^ 0xed67e16f54af2f8L));
                    state.index++;
                    continue;
                }
                // Reflective calls wrap their failures; surface the original cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final HashMap<String, String> getEntries(String key, int limit) {
        int next = opIndex + 37;
        opCounter = next % 128;
        int parity = next % 2;
        SecureStorage storage = this.store;
        if (parity != 0) {
            storage.getDecryptedMap(key, limit);
            ((Object) null).hashCode();
            throw null;
        }
        return storage.getDecryptedMap(key, limit);
    }

    public final String getValue(String key) {
        int next = opCounter + 7;
        opIndex = next % 128;
        int parity = next % 2;
        String string = this.store.getString(key);
        if (parity == 0) {
            int unused = 50 / 0;
        }
        return string;
    }

    public final void checkStaleAsync(String key, long maxAge, ResultCallback resultCallback) throws ClassNotFoundException,
            IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, Long.valueOf(maxAge), resultCallback}, 371849806, -371849806,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final void fetchAsync(String key, LoadCallback loadCallback) {
        getWorkerHandler().post(new ValueLoadTask(this, key, loadCallback));
        int next = opCounter + 103;
        opIndex = next % 128;
        int parity = next % 2;
    }

    public final void putAsync(String key, String value) {
        getWorkerHandler().post(new PutAsyncTask(this, key, value, null));
        int next = opIndex + 65;
        opCounter = next % 128;
        int parity = next % 2;
    }

    public final void putTimedAsync(String key, String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, value}, 435036314, -435036313,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    private static Object putWithTimestamp(Object[] args) {
        KeyValueStore apiClient = (KeyValueStore) args[0];
        String key = (String) args[1];
        String value = (String) args[2];
        int next = opIndex + 15;
        opCounter = next % 128;
        if (next % 2 != 0) {
            apiClient.put(key, value);
            apiClient.put(timestampKey(key), Long.toString(SdkClock.currentTimeMillis()));
            ((Object) null).hashCode();
            throw null;
        }
        apiClient.put(key, value);
        apiClient.put(timestampKey(key), Long.toString(SdkClock.currentTimeMillis()));
        return null;
    }

    private static Object putWithTimestampAsync(Object[] args) {
        KeyValueStore apiClient = (KeyValueStore) args[0];
        String key = (String) args[1];
        String value = (String) args[2];
        getWorkerHandler().post(new PutTimedTask(apiClient, key, value, null));
        int next = opIndex + 79;
        opCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 17 / 0;
        }
        return null;
    }

    public final void remove(String key) {
        int next = opIndex + 99;
        opCounter = next % 128;
        int parity = next % 2;
        this.store.remove(key);
        int after = opCounter + 101;
        opIndex = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /** Removes the key's value on the store's worker thread, then runs done. */
    public final void remove(final String key, final Runnable done) {
        getWorkerHandler().post(new Runnable() {
            @Override
            public void run() {
                remove(key);
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    public final void put(String key, String value) {
        int next = opIndex + 11;
        opCounter = next % 128;
        int parity = next % 2;
        this.store.putString(key, value);
        int after = opCounter + 31;
        opIndex = after % 128;
        int afterParity = after % 2;
    }

    public final void putTimed(String key, String value) throws ClassNotFoundException, IllegalAccessException,
            NoSuchMethodException, InvocationTargetException {
        dispatch(new Object[]{this, key, value}, 1442195393, -1442195391,
                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                .invoke(null, this)).intValue());
    }

    public final boolean isStale(String key, long maxAge) {
        String stored = getValue(timestampKey(key));
        if (stored != null) {
            int next = opCounter + 33;
            opIndex = next % 128;
            int parity = next % 2;
            if (SdkClock.currentTimeMillis() - Long.parseLong(stored) < maxAge) {
                return false;
            }
        }
        int next = opCounter + 41;
        opIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return true;
    }

    private static String timestampKey(String key) {
        StringBuilder builder = new StringBuilder().append(key);
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        char mask = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
        int shift = -2092262484 - (ViewConfiguration.getScrollBarSize() >> 8);
        Object[] decoded = new Object[1];
        decode(mask, "\u0000\u0000\u0000\u0000", "", shift, "", decoded);
        String result = builder.append(((String) decoded[0]).intern()).toString();
        int next = opIndex + 125;
        opCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    final void notifyListener(Tag tag) {
        if (tag != null) {
            Scheduler.schedule(new ReportingRunnable() {
                @Override // com.ironsource.adqualitysdk.sdk.strings.ReportingRunnable
                public final void doWork() {
                }
            });
            int next = opCounter + 49;
            opIndex = next % 128;
            if (next % 2 == 0) {
                int unused = 4 % 5;
            }
        }
        int next = opCounter + 125;
        opIndex = next % 128;
        if (next % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
