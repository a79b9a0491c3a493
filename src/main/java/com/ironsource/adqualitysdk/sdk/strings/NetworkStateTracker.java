/*
 * Keeps a process-wide flag for whether the default network is available. A ConnectivityManager
 * callback, registered once through start, feeds the flag. The single instance is created lazily
 * under the class lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

/** Follows whether the device's default network is up, from the application ActivityMonitor holds. */
final class NetworkStateTracker {
    private static NetworkStateTracker instance;
    private boolean started;
    private volatile boolean connected;

    private NetworkStateTracker() {
    }

    static synchronized NetworkStateTracker getInstance() {
        if (instance == null) {
            instance = new NetworkStateTracker();
        }
        return instance;
    }

    /** Registers for default-network changes once; without the permission to read them it stays off. */
    synchronized void start() {
        Application application = ActivityMonitor.getInstance().getApplication();
        // Returning before started is set lets a later call try again once ActivityMonitor has an
        // application.
        if (started || application == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return;
        }
        try {
            manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    // The system delivers these callbacks on its own thread, which is why
                    // connected is volatile.
                    connected = true;
                }

                @Override
                public void onLost(Network network) {
                    connected = false;
                }
            });
            // started is set only after registration succeeds, so an attempt refused with a
            // SecurityException can be retried.
            started = true;
        } catch (SecurityException e) {
            started = false;
        }
    }
}
