/*
 * Stores string values encrypted in a LocalStorage and decrypts them on read. The StringCrypto is
 * keyed from the package name, a key derived from the context and the given name. Every method
 * catches failures and returns a fallback instead of throwing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.text.TextUtils;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Iterator;

public final class SecureStorage {
    private Context context;
    private String name;
    private LocalStorage storage;
    private StringCrypto cipher;

    public SecureStorage(Context context, String storageName, String name) {
        // Only the application context is kept, so an Activity passed in is not held.
        this.context = context.getApplicationContext();
        this.name = name;
        this.storage = new LocalStorage(this.context, storageName);
        String packageName = this.context.getPackageName();
        this.cipher = new StringCrypto(CryptoDefaults.PRIMARY, packageName, ContextKeys.derive(this.context), this.name);
    }

    public final int getInt(String key) {
        try {
            return this.storage.queryInt(key);
        } catch (Throwable unused) {
            // Any failure returns 0, which can't be told apart from a stored 0.
            return 0;
        }
    }

    public final HashMap<String, String> getDecryptedMap(String key, int count) {
        try {
            AbstractMap queryMap = this.storage.queryMap(key, count);
            HashMap<String, String> decrypted = new HashMap<>();
            Iterator it = queryMap.keySet().iterator();
            while (it.hasNext()) {
                String entryKey = (String) it.next();
                String encrypted = (String) queryMap.get(entryKey);
                // Empty values and entries that fail to decrypt are left out of the result. A
                // failure of the query itself returns null.
                if (!(encrypted == null || TextUtils.isEmpty(encrypted))) {
                    try {
                        decrypted.put(entryKey, this.cipher.decrypt(encrypted));
                    } catch (StringCrypto.CipherException unused) {
                    }
                }
            }
            return decrypted;
        } catch (Throwable unused2) {
            return null;
        }
    }

    public final String getString(String key) {
        String value;
        try {
            value = this.storage.getValue(key);
            // Null or empty stored values are returned unchanged. A decryption failure yields "",
            // and any other failure yields null.
            if (!(value == null || TextUtils.isEmpty(value))) {
                try {
                    value = this.cipher.decrypt(value);
                } catch (StringCrypto.CipherException unused) {
                    value = "";
                }
            }
        } catch (Throwable unused2) {
            value = null;
        }
        return value;
    }

    public final void remove(String key) {
        try {
            this.storage.deleteRow(key);
        } catch (Throwable unused) {
        }
    }

    public final void putString(String key, String value) {
        try {
            // Encryption and write failures are dropped, so nothing signals that the value was not
            // saved.
            this.storage.upsert(key, this.cipher.encrypt(value));
        } catch (Throwable unused) {
        }
    }
}
