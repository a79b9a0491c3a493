package com.ironsource.adqualitysdk.sdk;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.strings.AdQualityManager;

/** Public entry point of the ad quality SDK; the SDK's manager implements it. */
public abstract class IronSourceAdQuality {

    /** Hands back the one SDK manager. */
    public static IronSourceAdQuality getInstance() {
        // Returns the manager's instance; this class only defines the API the manager implements.
        return AdQualityManager.getInstance();
    }

    public abstract void initialize(Context context, String appKey);

    /**
     * Unlike the two-argument form, this one takes the listener, user id, test mode and log level
     * through config.
     */
    public abstract void initialize(Context context, String appKey, ISAdQualityConfig config);

    public abstract void changeUserId(String userId);

    @Deprecated
    public abstract void setUserConsent(boolean consent);

    public abstract void setAdListener(ISAdQualityAdListener listener);

    public abstract void setSegment(ISAdQualitySegment segment);

    public abstract void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue);

    public abstract void shutdown();
}
