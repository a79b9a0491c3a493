package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

/**
 * Broadcast receiver registration for the scripts, always on the application context so that no
 * activity is held by a receiver.
 */
final class ReceiverRegistration {
    private ReceiverRegistration() {
    }

    /** The application context of context. */
    static Context applicationContext(Context context) {
        return context.getApplicationContext();
    }

    /** Registers the receiver; exported, as receivers were before Android 13 made it a choice. */
    static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // From Android 13 the export choice can be stated as a flag. Apps targeting Android 14 get
        // a SecurityException without it when registering for non-system broadcasts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /** Unregisters the receiver; one that is not registered is ignored. */
    static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        try {
            // The platform throws IllegalArgumentException for a receiver that is not registered,
            // so a repeated unregister does nothing.
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            // nothing to undo
        }
    }
}
