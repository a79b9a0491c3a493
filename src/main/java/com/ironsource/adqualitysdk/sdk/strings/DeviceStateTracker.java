/*
 * Keeps the latest screen state, battery percentage and charging flag, which screen and battery
 * broadcasts write once start() registers this receiver on ActivityMonitor's application.
 * getInstance() lazily creates one shared tracker under the class lock.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/** Follows the device's screen and battery state through broadcasts to the application. */
final class DeviceStateTracker extends BroadcastReceiver {
    private static DeviceStateTracker instance;
    private boolean started;
    /**
     * These fields are volatile so that readers on other threads see the receiver's writes. The
     * screen counts as on, and the battery as unknown (-1), until a broadcast says otherwise.
     */
    private volatile boolean screenOn = true;
    private volatile int batteryPercent = -1;
    private volatile boolean charging;

    private DeviceStateTracker() {
    }

    static synchronized DeviceStateTracker getInstance() {
        if (instance == null) {
            instance = new DeviceStateTracker();
        }
        return instance;
    }

    /** Registers for screen and battery broadcasts once. */
    synchronized void start() {
        Application application = ActivityMonitor.getInstance().getApplication();
        // The method returns early when the receiver is already registered or no application is
        // known yet, so a later call can retry.
        if (started || application == null) {
            return;
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        // The battery-changed broadcast is sticky, so registering returns the current battery
        // intent. Feeding that intent to onReceive fills the battery fields at once.
        Intent battery = application.registerReceiver(this, filter);
        if (battery != null) {
            onReceive(application, battery);
        }
        started = true;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            screenOn = true;
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            screenOn = false;
        } else if (Intent.ACTION_BATTERY_CHANGED.equals(action)) {
            int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
            // For example, level 45 with scale 50 gives 90. A missing level or a scale that is not
            // positive gives -1.
            batteryPercent = level >= 0 && scale > 0 ? level * 100 / scale : -1;
            int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
            charging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
        }
    }
}
