package com.ironsource.adqualitysdk.sdk.strings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class LocalStorage {
    private DbHelper helper;
    private SQLiteDatabase database;
    private static final String[] columns;
    private static int tempIndexB = 0;
    private static int tempIndexA = 1;
    private static int sequenceHigh = 1;
    private static int sequenceLow = 0;
    private static long decodeKey;
    private static char[] encodedChars;

    static {
        initDecodeTables();
        ViewConfiguration.getTapTimeout();
        android.os.Process.myTid();
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        Color.green(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getZoomControlsTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getZoomControlsTimeout();
        Color.argb(0, 0, 0, 0);
        float complexToFloat = TypedValue.complexToFloat(0);
        char keyColumnKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11801);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        int keyColumnLength = 4 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
        int keyColumnOffset = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        String[] names = new String[2];
        Object[] keyColumn = new Object[1];
        decode(keyColumnKey, keyColumnLength, keyColumnOffset, keyColumn);
        names[0] = ((String) keyColumn[0]).intern();
        char valueColumnKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int valueColumnLength = android.os.Process.getGidForName("") + 4;
        int valueColumnOffset = KeyEvent.getMaxKeyCode() >> 16;
        Object[] valueColumn = new Object[1];
        decode(valueColumnKey, valueColumnLength, valueColumnOffset, valueColumn);
        names[1] = ((String) valueColumn[0]).intern();
        columns = names;
        int sequence = tempIndexA + 13;
        tempIndexB = sequence % 128;
        if (sequence % 2 != 0) {
            int unusedQuotient = 36 / 0;
        }
    }

    // Decodes an obfuscated string from the shared character table.
    private static void decode(char key, int length, int offset, Object[] out) {
        try {
            IndexHolder2 state = new IndexHolder2();
            long[] mixedChars = new long[length];
            state.index = 0;
            Throwable failure;
            while (true) {
                if (state.index < length) {
                    int position = state.index;
                    char encoded = encodedChars[offset + state.index];
                    Long expanded;
                    try {
                        Object[] args = {(int) encoded};
                        Object method = ReflectionCache.cache.get(-881456928);
                        if (method == null) {
                            int blue = Color.blue(0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) ReflectionCache.loadClass(blue,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1), 40 - ImageFormat.getBitsPerPixel(0))).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, method);
                        }
                        expanded = (Long) ((Method) method).invoke(null, args);
                        expanded.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long index = state.index;
                    long seed = LocalStorage.decodeKey;
                    long mixedValue;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = seed;
                        args[1] = index;
                        args[0] = expanded;
                        Object method = ReflectionCache.cache.get(1751674375);
                        if (method == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class targetClass = (Class) ReflectionCache.loadClass(
                                    1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                    (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                    Color.argb(0, 0, 0, 0) + 41);
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            method = targetClass.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1751674375, method);
                        }
                        mixedValue = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    mixedChars[position] = mixedValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                                    (char) View.getDefaultSize(0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    int sequence = sequenceLow + 13;
                    sequenceHigh = sequence % 128;
                    if (sequence % 2 == 0) {
                    }
                    continue;
                }
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    if (state.index >= length) {
                        String decoded = new String(chars);
                        int sequence = sequenceLow + 53;
                        sequenceHigh = sequence % 128;
                        if (sequence % 2 == 0) {
                            throw null;
                        }
                        out[0] = decoded;
                        return;
                    }
                    chars[state.index] = (char) (int) mixedChars[state.index];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = ReflectionCache.cache.get(-1520726776);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16,
                                    (char) (android.os.Process.myPid() >> 22),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                break;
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

    // Updates the row for the key, inserting it when no row was updated.
    public final synchronized void upsert(String key, String encryptedValue) {
        ContentValues values = new ContentValues();
        char valueColumnKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int valueColumnLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int valueColumnOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] valueColumn = new Object[1];
        decode(valueColumnKey, valueColumnLength, valueColumnOffset, valueColumn);
        values.put(((String) valueColumn[0]).intern(), encryptedValue);
        SQLiteDatabase db = database;
        char tableKey = (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 11763);
        int tableLength = 8 - TextUtils.getTrimmedLength("");
        int tableOffset = KeyEvent.normalizeMetaState(0) + 3;
        Object[] table = new Object[1];
        decode(tableKey, tableLength, tableOffset, table);
        String tableName = ((String) table[0]).intern();
        StringBuilder builder = new StringBuilder();
        char prefixKey = (char) View.MeasureSpec.getMode(0);
        int prefixLength = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
        int prefixOffset = 11 - TextUtils.getOffsetBefore("", 0);
        Object[] prefix = new Object[1];
        decode(prefixKey, prefixLength, prefixOffset, prefix);
        StringBuilder withKey = builder.append(((String) prefix[0]).intern()).append(key);
        char suffixKey = (char) (ExpandableListView.getPackedPositionType(0L) + 5923);
        int suffixLength = 1 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        int suffixOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 16;
        Object[] suffix = new Object[1];
        decode(suffixKey, suffixLength, suffixOffset, suffix);
        if (db.update(tableName, values, withKey.append(((String) suffix[0]).intern()).toString(), null) == 0) {
            int sequence = tempIndexB + 39;
            tempIndexA = sequence % 128;
            int parity = sequence % 2;
            char keyColumnKey = (char) (11801 - Color.alpha(0));
            int keyColumnLength = 51 - AndroidCharacter.getMirror('0');
            int keyColumnOffset = 17 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] keyColumn = new Object[1];
            decode(keyColumnKey, keyColumnLength, keyColumnOffset, keyColumn);
            values.put(((String) keyColumn[0]).intern(), key);
            SQLiteDatabase writableDb = database;
            char replaceTableKey = (char) (TextUtils.indexOf("", "") + 11763);
            int replaceTableLength = (android.os.Process.myTid() >> 22) + 8;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int replaceTableOffset = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 3;
            Object[] replaceTable = new Object[1];
            decode(replaceTableKey, replaceTableLength, replaceTableOffset, replaceTable);
            writableDb.replace(((String) replaceTable[0]).intern(), null, values);
        }
        int sequence = tempIndexB + 105;
        tempIndexA = sequence % 128;
        if (sequence % 2 != 0) {
            return;
        }
        try {
            ((Object) null).hashCode();
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    final class DbHelper extends SQLiteOpenHelper {
        private LocalStorage owner;
        private static char[] keyChars = {};
        private static int tempIndexC = 0;
        private static int tempIndexD = 1;
        private static int helperSequenceHigh = 1;
        private static int helperSequenceLow = 0;

        // Decodes an obfuscated SQL statement from the helper's character table.
        private static void decrypt(String chars, boolean encrypted, int[] keyArr, Object[] targetArr) {
            try {
                Object source = chars;
                if (chars != null) {
                    int sequence = helperSequenceHigh + 39;
                    helperSequenceLow = sequence % 128;
                    if (sequence % 2 != 0) {
                        source = chars.getBytes("ISO-8859-1");
                        int unusedQuotient = 75 / 0;
                    } else {
                        source = chars.getBytes("ISO-8859-1");
                    }
                }
                byte[] byteArray = (byte[]) source;
                ArrayDecodeState state = new ArrayDecodeState();
                int start = keyArr[0];
                int length = keyArr[1];
                int delta = keyArr[2];
                int rotation = keyArr[3];
                char[] table = keyChars;
                Throwable failure;
                decoding: {
                    if (table != null) {
                        int sequence = helperSequenceLow + 123;
                        helperSequenceHigh = sequence % 128;
                        int parity = sequence % 2;
                        int tableLength = table.length;
                        char[] mapped = new char[tableLength];
                        for (int i = 0; i < tableLength; i++) {
                            char c = table[i];
                            char charValue;
                            try {
                                Object[] args = {(int) c};
                                Object method = ReflectionCache.cache.get(-881337764);
                                if (method == null) {
                                    int classIndex = TextUtils.indexOf("", '0', 0, 0) + 1;
                                    char classKey = (char) TextUtils.getCapsMode("", 0, 0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                                            .getMethod("", int.class);
                                    ReflectionCache.cache.put(-881337764, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            mapped[i] = charValue;
                        }
                        table = mapped;
                    }
                    char[] working = new char[length];
                    System.arraycopy(table, start, working, 0, length);
                    if (byteArray != null) {
                        int sequence = helperSequenceLow + 47;
                        helperSequenceHigh = sequence % 128;
                        char[] result;
                        char previous;
                        if (sequence % 2 == 0) {
                            result = new char[length];
                            state.index = 1;
                            previous = '\u0001';
                        } else {
                            result = new char[length];
                            state.index = 0;
                            previous = '\0';
                        }
                        while (state.index < length) {
                            if (byteArray[state.index] == 1) {
                                int flagSequence = helperSequenceLow + 83;
                                helperSequenceHigh = flagSequence % 128;
                                if (flagSequence % 2 == 0) {
                                    int position = state.index;
                                    char current = working[state.index];
                                    char charValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Object method = ReflectionCache.cache.get(1862837516);
                                        if (method == null) {
                                            Class targetClass = (Class) ReflectionCache.loadClass(
                                                    ViewConfiguration.getTouchSlop() >> 8,
                                                    (char) View.resolveSize(0, 0),
                                                    40 - android.os.Process.getGidForName(""));
                                            Class[] parameterTypes = new Class[2];
                                            parameterTypes[1] = parameterTypes[0] = int.class;
                                            method = targetClass.getMethod("", parameterTypes);
                                            ReflectionCache.cache.put(1862837516, method);
                                        }
                                        charValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable e) {
                                        failure = e;
                                        break decoding;
                                    }
                                    result[position] = charValue;
                                    throw null;
                                }
                                int position = state.index;
                                char current = working[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(1862837516);
                                    if (method == null) {
                                        int mode = View.MeasureSpec.getMode(0);
                                        char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
                                        float complexToFloat = TypedValue.complexToFloat(0);
                                        Class targetClass = (Class) ReflectionCache.loadClass(mode, classKey,
                                                41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = targetClass.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(1862837516, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                result[position] = charValue;
                            } else {
                                int position = state.index;
                                char current = working[state.index];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    Object method = ReflectionCache.cache.get(230381263);
                                    if (method == null) {
                                        int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        Class targetClass = (Class) ReflectionCache.loadClass(packedPositionType,
                                                (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                                41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = targetClass.getMethod("", parameterTypes);
                                        ReflectionCache.cache.put(230381263, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                result[position] = charValue;
                                int otherSequence = helperSequenceHigh + 5;
                                helperSequenceLow = otherSequence % 128;
                                int otherParity = otherSequence % 2;
                            }
                            previous = result[state.index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-249786610);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0),
                                            (char) (ViewConfiguration.getScrollBarSize() >> 8),
                                            40 - android.os.Process.getGidForName("")))
                                            .getMethod("", Object.class, Object.class);
                                    ReflectionCache.cache.put(-249786610, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                        }
                        working = result;
                    }
                    if (rotation > 0) {
                        char[] copy = new char[length];
                        System.arraycopy(working, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, working, split, rotation);
                        System.arraycopy(copy, rotation, working, 0, split);
                        int sequence = helperSequenceLow + 105;
                        helperSequenceHigh = sequence % 128;
                        int parity = sequence % 2;
                    }
                    if (encrypted) {
                        int sequence = helperSequenceHigh + 107;
                        helperSequenceLow = sequence % 128;
                        int parity = sequence % 2;
                        char[] reversed = new char[length];
                        int next = 0;
                        while (true) {
                            state.index = next;
                            if (state.index >= length) {
                                break;
                            }
                            reversed[state.index] = working[length - state.index - 1];
                            next = state.index + 1;
                        }
                        working = reversed;
                    }
                    if (delta > 0) {
                        int next = 0;
                        while (true) {
                            state.index = next;
                            if (state.index >= length) {
                                break;
                            }
                            working[state.index] = (char) (working[state.index] - keyArr[2]);
                            next = state.index + 1;
                        }
                    }
                    targetArr[0] = new String(working);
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

        public DbHelper(Context context, String database) {
            super(context, database, (SQLiteDatabase.CursorFactory) null, 1);
            this.owner = LocalStorage.this;
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onCreate(SQLiteDatabase database) {
            if (!database.isReadOnly()) {
                int sequence = tempIndexD + 89;
                tempIndexC = sequence % 128;
                Object statement;
                if (sequence % 2 != 0) {
                    int[] keys = {};
                    Object[] result = new Object[1];
                    decrypt(null, true, keys, result);
                    statement = result[0];
                } else {
                    int[] keys = {};
                    Object[] result = new Object[1];
                    decrypt(null, true, keys, result);
                    statement = result[0];
                }
                database.execSQL(((String) statement).intern());
                int nextSequence = tempIndexC + 67;
                tempIndexD = nextSequence % 128;
                int parity = nextSequence % 2;
            }
            int[] keys = {};
            Object[] result = new Object[1];
            decrypt("", false, keys, result);
            database.execSQL(((String) result[0]).intern());
        }

        @Override // android.database.sqlite.SQLiteOpenHelper
        public final void onUpgrade(SQLiteDatabase database, int previousVersion, int newVersion) {
            int sequence = tempIndexC + 91;
            tempIndexD = sequence % 128;
            int parity = sequence % 2;
        }
    }

    /** The database of the SDK manager's store; the first commit holds no name, so it is a plain one. */
    static final String SDK_STORE = "adquality_store";
    private static LocalStorage sdkStore;

    /** The SDK manager's store, opened on first use. */
    public static synchronized LocalStorage getInstance(Context context) {
        if (sdkStore == null) {
            sdkStore = new LocalStorage(context.getApplicationContext(), SDK_STORE);
        }
        return sdkStore;
    }

    /** Deletes every row of every table of the app's own in this database. */
    public final synchronized void clear() {
        Cursor tables = database.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
                + " AND name NOT LIKE 'sqlite_%' AND name NOT LIKE 'android_%'", null);
        try {
            while (tables.moveToNext()) {
                database.delete(tables.getString(0), null, null);
            }
        } finally {
            tables.close();
        }
    }

    public LocalStorage(Context context, String dbName) {
        this.helper = new DbHelper(context, dbName);
        this.database = this.helper.getWritableDatabase();
    }

    public final synchronized String getValue(String key) {
        Cursor cursor = null;
        lookup: {
            String string;
            try {
                SQLiteDatabase db = database;
                char tableKey = (char) (11763 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                float tablePointLength = PointF.length(0.0F, 0.0F);
                int tableLength = (tablePointLength > 0.0F ? 1 : tablePointLength == 0.0F ? 0 : -1) + 8;
                int tableOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 3;
                Object[] table = new Object[1];
                decode(tableKey, tableLength, tableOffset, table);
                String tableName = ((String) table[0]).intern();
                String[] projection = columns;
                StringBuilder builder = new StringBuilder();
                char prefixKey = (char) View.resolveSize(0, 0);
                int prefixLength = View.resolveSizeAndState(0, 0, 0) + 5;
                int prefixOffset = ExpandableListView.getPackedPositionChild(0L) + 12;
                Object[] prefix = new Object[1];
                decode(prefixKey, prefixLength, prefixOffset, prefix);
                StringBuilder withKey = builder.append(((String) prefix[0]).intern()).append(key);
                float suffixPointLength = PointF.length(0.0F, 0.0F);
                char suffixKey = (char) ((suffixPointLength > 0.0F ? 1 : suffixPointLength == 0.0F ? 0 : -1) + 5923);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int suffixLength = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                int suffixOffset = TextUtils.getOffsetBefore("", 0) + 16;
                Object[] suffix = new Object[1];
                decode(suffixKey, suffixLength, suffixOffset, suffix);
                cursor = db.query(tableName, projection, withKey.append(((String) suffix[0]).intern()).toString(),
                        null, null, null, null);
                if (cursor == null || !cursor.moveToNext()) {
                    break lookup;
                }
                char columnKey = (char) (AndroidCharacter.getMirror('0') - 48);
                int columnLength = View.MeasureSpec.getSize(0) + 3;
                int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
                Object[] column = new Object[1];
                decode(columnKey, columnLength, makeMeasureSpec, column);
                string = cursor.getString(cursor.getColumnIndexOrThrow(((String) column[0]).intern()));
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
            if (cursor != null) {
                int sequence = tempIndexB + 65;
                tempIndexA = sequence % 128;
                int parity = sequence % 2;
                cursor.close();
            }
            return string;
        }
        if (cursor != null) {
            cursor.close();
            int sequence = tempIndexB + 103;
            tempIndexA = sequence % 128;
            if (sequence % 2 != 0) {
            }
        }
        return null;
    }

    public final synchronized int queryInt(String keyPattern) {
        Cursor cursor = null;
        lookup: {
            int value;
            try {
                String pattern = keyPattern.replace('*', '%');
                SQLiteDatabase db = database;
                StringBuilder builder = new StringBuilder();
                char prefixKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                int prefixLength = View.MeasureSpec.getSize(0) + 48;
                int prefixOffset = ExpandableListView.getPackedPositionGroup(0L) + 35;
                Object[] prefix = new Object[1];
                decode(prefixKey, prefixLength, prefixOffset, prefix);
                StringBuilder withPattern = builder.append(((String) prefix[0]).intern()).append(pattern);
                char suffixKey = (char) ((android.os.Process.myTid() >> 22) + 5923);
                float maxVolume = AudioTrack.getMaxVolume();
                int suffixLength = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                int suffixOffset = (byte) KeyEvent.getModifierMetaStateMask() + 17;
                Object[] suffix = new Object[1];
                decode(suffixKey, suffixLength, suffixOffset, suffix);
                cursor = db.rawQuery(withPattern.append(((String) suffix[0]).intern()).toString(), null);
                if (cursor == null || !cursor.moveToFirst()) {
                    break lookup;
                }
                value = cursor.getInt(0);
            } catch (Throwable e) {
                if (cursor != null) {
                    cursor.close();
                }
                throw e;
            }
            if (cursor != null) {
                cursor.close();
            }
            int sequence = tempIndexB + 71;
            tempIndexA = sequence % 128;
            if (sequence % 2 != 0) {
                return value;
            }
            try {
                ((Object) null).hashCode();
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        if (cursor != null) {
            int sequence = tempIndexA + 51;
            tempIndexB = sequence % 128;
            int parity = sequence % 2;
            cursor.close();
        }
        return 0;
    }

    public final synchronized void deleteRow(String key) {
        int sequence = tempIndexB + 99;
        tempIndexA = sequence % 128;
        int parity = sequence % 2;
        SQLiteDatabase db = database;
        char tableKey = (char) (android.os.Process.getGidForName("") + 11764);
        int tableLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 8;
        int tableOffset = 2 - TextUtils.indexOf("", '0');
        Object[] table = new Object[1];
        decode(tableKey, tableLength, tableOffset, table);
        String tableName = ((String) table[0]).intern();
        char whereKey = (char) (57486 - TextUtils.lastIndexOf("", '0'));
        int whereLength = TextUtils.indexOf("", '0', 0) + 6;
        float complexToFloat = TypedValue.complexToFloat(0);
        int whereOffset = 20 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] whereClause = new Object[1];
        decode(whereKey, whereLength, whereOffset, whereClause);
        db.delete(tableName, ((String) whereClause[0]).intern(), new String[]{key});
        int exitSequence = tempIndexB + 17;
        tempIndexA = exitSequence % 128;
        if (exitSequence % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final synchronized HashMap<String, String> queryMap(String keyOrPattern, int limit) {
        try {
            Cursor cursor = null;
            Throwable failure;
            failed: {
                SQLiteDatabase db;
                String tableName;
                String[] projection;
                String selection;
                String limitClause;
                limitSet: {
                    noLimit: {
                        try {
                            String pattern = keyOrPattern.replace('*', '%');
                            db = database;
                            char tableKey = (char) (11762 - (byte) KeyEvent.getModifierMetaStateMask());
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int tableLength = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 8;
                            int tableOffset = 2 - ImageFormat.getBitsPerPixel(0);
                            Object[] table = new Object[1];
                            decode(tableKey, tableLength, tableOffset, table);
                            tableName = ((String) table[0]).intern();
                            projection = columns;
                            StringBuilder builder = new StringBuilder();
                            char prefixKey = (char) (KeyEvent.keyCodeFromString("") + 62181);
                            int prefixLength = 10 - Drawable.resolveOpacity(0, 0);
                            int prefixOffset = 25 - View.combineMeasuredStates(0, 0);
                            Object[] prefix = new Object[1];
                            decode(prefixKey, prefixLength, prefixOffset, prefix);
                            StringBuilder withPattern = builder.append(((String) prefix[0]).intern()).append(pattern);
                            char suffixKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 5923);
                            int suffixLength = View.resolveSize(0, 0) + 1;
                            int suffixOffset = Color.rgb(0, 0, 0) + 16777232;
                            Object[] suffix = new Object[1];
                            decode(suffixKey, suffixLength, suffixOffset, suffix);
                            selection = withPattern.append(((String) suffix[0]).intern()).toString();
                            if (limit <= 0) {
                                break noLimit;
                            }
                            limitClause = Integer.toString(limit);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                        int sequence = tempIndexA + 61;
                        tempIndexB = sequence % 128;
                        int parity = sequence % 2;
                        break limitSet;
                    }
                    limitClause = null;
                }
                HashMap<String, String> map;
                try {
                    cursor = db.query(tableName, projection, selection, null, null, null, null, limitClause);
                    map = new HashMap<>();
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                while (true) {
                    if (cursor != null) {
                        int sequence = tempIndexA + 7;
                        tempIndexB = sequence % 128;
                        int parity = sequence % 2;
                        boolean hasRow;
                        try {
                            hasRow = cursor.moveToNext();
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        if (hasRow) {
                            int rowSequence = tempIndexB + 17;
                            tempIndexA = rowSequence % 128;
                            int rowParity = rowSequence % 2;
                            try {
                                try {
                                    char valueColumnKey = (char) (android.os.Process.myPid() >> 22);
                                    int valueColumnLength = 3 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    int valueColumnOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
                                    Object[] valueColumn = new Object[1];
                                    decode(valueColumnKey, valueColumnLength, valueColumnOffset, valueColumn);
                                    int columnIndexOrThrow = cursor.getColumnIndexOrThrow(((String) valueColumn[0]).intern());
                                    char keyColumnKey = (char) (android.os.Process.getGidForName("") + 11802);
                                    float minVolume = AudioTrack.getMinVolume();
                                    int keyColumnLength = 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    int keyColumnOffset = Gravity.getAbsoluteGravity(0, 0) + 17;
                                    Object[] keyColumn = new Object[1];
                                    decode(keyColumnKey, keyColumnLength, keyColumnOffset, keyColumn);
                                    map.put(cursor.getString(cursor.getColumnIndexOrThrow(((String) keyColumn[0]).intern())),
                                            cursor.getString(columnIndexOrThrow));
                                } catch (IllegalArgumentException e) {
                                    continue;
                                }
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            continue;
                        }
                    }
                    if (cursor != null) {
                        cursor.close();
                    }
                    return map;
                }
            }
            if (cursor != null) {
                cursor.close();
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initDecodeTables() {
        encodedChars = new char[]{};
        decodeKey = 9177515346732293826L;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
