package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.SharedPreferences;

/** Keeps the user's current id and consent, and stores them for the next start when asked. */
final class UserStateManager {
    static final String PREFERENCES = "adquality_user_state";
    static final String KEY_USER_ID = "user_id";
    static final String KEY_CONSENT = "user_consent";
    private static UserStateManager instance;
    private String userId;
    private Boolean userConsent;

    private UserStateManager() {
    }

    /**
     * Synchronized lazy creation gives one shared instance.
     */
    static synchronized UserStateManager getInstance() {
        if (instance == null) {
            instance = new UserStateManager();
        }
        return instance;
    }

    /** Takes the settings' values; with persist, also writes them to the app's preferences. */
    synchronized void update(Context context, AdConfig settings, boolean persist) {
        // The in-memory values are replaced even when persist is false or context is null.
        userId = settings.getUserId();
        userConsent = settings.getUserConsent();
        if (persist && context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit();
            editor.putString(KEY_USER_ID, userId);
            // A null consent removes the stored key, since putBoolean takes a primitive and
            // unboxing null would throw.
            if (userConsent == null) {
                editor.remove(KEY_CONSENT);
            } else {
                editor.putBoolean(KEY_CONSENT, userConsent);
            }
            // apply writes in the background and reports no failure.
            editor.apply();
        }
    }

    /** Forgets the user's state. */
    synchronized void reset() {
        // Only the in-memory values are cleared, and stored preferences remain.
        userId = null;
        userConsent = null;
    }
}
