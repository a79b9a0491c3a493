package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class LoadTask extends ReportingRunnable {
    private AdQualityManager2 manager;
    private Context context;
    private String unitName;
    private ScriptBridge options;
    private String configPath;
    private String configData;
    private StringSource deviceInfoSource;
    private ReportingRunnable next;

    LoadTask(AdQualityManager2 adQualityManager2, Context context, String unitName, ScriptBridge options, String configPath, String configData, StringSource deviceInfoSource, ReportingRunnable action) {
        this.manager = adQualityManager2;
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
        TaskScheduler taskScheduler = (TaskScheduler) AdQualityManager2.dispatch(new Object[]{this.manager, this.context, this.unitName, this.options}, 1722047485, -1722047476,
                (int) System.currentTimeMillis());
        AdQualityManager2.access$28700(this.manager, this.context, this.configPath, this.configData, this.deviceInfoSource, taskScheduler, true, this.options, this.next);
    }
}
