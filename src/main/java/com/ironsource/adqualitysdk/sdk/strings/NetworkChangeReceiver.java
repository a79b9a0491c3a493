/*
 * Reports restored connectivity to a list of ReconnectListener objects. The constructor registers
 * for connectivity broadcasts. Each broadcast, or a direct call to notifyIfConnected, checks the
 * active network and calls onConnected on every listener when it is connected. The listener list
 * is guarded by the receiver's own lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/** Watches connectivity broadcasts and tells its listeners when the network is back. */
final class NetworkChangeReceiver extends BroadcastReceiver {
    private final Context context;
    private final List<ReconnectListener> listeners = new ArrayList<>();
    private boolean registered;

    NetworkChangeReceiver(Context context) {
        this.context = context;
        try {
            // Registration can fail with a RuntimeException. registered then stays false, so
            // unregister never tries to remove a receiver that was never added.
            context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            registered = true;
        } catch (RuntimeException e) {
            registered = false;
        }
    }

    /** True when the device has a connected network; false when that can't be read. */
    boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (SecurityException e) {
            return false;
        }
    }

    synchronized void addListener(ReconnectListener listener) {
        listeners.add(listener);
    }

    synchronized void removeListener(ReconnectListener listener) {
        listeners.remove(listener);
    }

    /** Stops listening to connectivity broadcasts. */
    synchronized void unregister() {
        if (registered) {
            // The flag is cleared first, so a second unregister does nothing instead of failing in
            // the context.
            registered = false;
            context.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context receiverContext, Intent intent) {
        // Every connectivity broadcast triggers the check, including those for a lost network,
        // which isConnected filters out.
        notifyIfConnected();
    }

    /** Tells the listeners the network is up, when it is. */
    void notifyIfConnected() {
        if (!isConnected()) {
            return;
        }
        List<ReconnectListener> snapshot;
        synchronized (this) {
            // Listeners run from a copy taken under the lock. They can add or remove listeners
            // during the callback, and they are not called while the lock is held.
            snapshot = new ArrayList<>(listeners);
        }
        for (ReconnectListener listener : snapshot) {
            listener.onConnected();
        }
    }
}
