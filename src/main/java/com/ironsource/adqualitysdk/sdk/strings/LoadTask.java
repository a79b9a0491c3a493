/*
 * Loads one ad unit. doWork builds a UnitLoadInfo through AdUnitManager.dispatch from the manager,
 * context, unit name and options. It then hands that info, the config path and data, the device
 * info source, the options and the follow-up runnable to AdUnitManager.loadUnit with the flag
 * true.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class LoadTask extends ReportingRunnable {
    private AdUnitManager manager;
    private Context context;
    private String unitName;
    private ScriptBridge options;
    private String configPath;
    private String configData;
    private StringSource deviceInfoSource;
    private ReportingRunnable next;

    LoadTask(AdUnitManager adUnitManager, Context context, String unitName, ScriptBridge options, String configPath, String configData, StringSource deviceInfoSource, ReportingRunnable action) {
        this.manager = adUnitManager;
        this.context = context;
        this.unitName = unitName;
        this.options = options;
        this.configPath = configPath;
        this.configData = configData;
        this.deviceInfoSource = deviceInfoSource;
        this.next = action;
    }

    @Override
    public final void doWork() {
        // The dispatch result is cast straight to UnitLoadInfo, so any other result type throws
        // ClassCastException before loadUnit runs.
        UnitLoadInfo taskScheduler = (UnitLoadInfo) AdUnitManager.dispatch(new Object[]{this.manager, this.context, this.unitName, this.options}, 1722047485, -1722047476,
                (int) System.currentTimeMillis());
        AdUnitManager.loadUnit(this.manager, this.context, this.configPath, this.configData, this.deviceInfoSource, taskScheduler, true, this.options, this.next);
    }
}
