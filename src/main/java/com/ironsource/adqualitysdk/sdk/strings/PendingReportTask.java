/*
 * Asks SdkConfig whether the unit is allowed. An allowed unit has its campaigns stored, with a
 * CampaignsStoredCallback chained to load probes. Otherwise markNotAllowed fills a flag object,
 * which is put under the unit id into the map that AdUnitManager.dispatch returns, and a
 * ProbesReloadTask goes to Scheduler.dispatch with the configured delay.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

final class PendingReportTask extends ReportingRunnable {
    final Context context;
    private String appKey;
    private String unitId;
    /**
     * DelayedProbesLoadTask reads this field, context, units and callback through its owner chain,
     * so they have package access.
     */
    final AdUnitManager owner;
    private List campaigns;
    final List units;
    final Runnable callback;

    PendingReportTask(AdUnitManager owner, String unitId, Context context, String appKey, List campaigns, List units, Runnable callback) {
        this.owner = owner;
        this.unitId = unitId;
        this.context = context;
        this.appKey = appKey;
        this.campaigns = campaigns;
        this.units = units;
        this.callback = callback;
    }

    @Override
    public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The check uses the manager's app key; the appKey field only goes to storeCampaigns.
        if (SdkConfig.getInstance().isAllowed(this.unitId, AdUnitManager.getAppKey(this.owner))) {
            AdUnitManager.storeCampaigns(this.owner, this.context, this.appKey, this.unitId, this.campaigns, new CampaignsStoredCallback(this));
        } else {
            JSONObject flags = new JSONObject();
            AdUnitManager.markNotAllowed(this.owner, this.unitId, flags);
            ((Map) AdUnitManager.dispatch(new Object[]{this.owner}, 1743292857, -1743292853, (int) System.currentTimeMillis())).put(this.unitId, flags);
            Scheduler.dispatch(new Object[]{new ProbesReloadTask(this), SdkConfig.getInstance().getDelay()}, 362364318, -362364318, (int) System.currentTimeMillis());
        }

    }
}
