package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

/**
 * The SDK's start, run on the SDK worker thread once initialize() has checked its arguments: builds
 * the manager's parts for the app, then loads the SDK config, whose answer ends the start; once it
 * is loaded, the ad units are loaded.
 */
final class AdClosure4 extends ReportingRunnable {
    /** Key of the manager's store; the first commit holds none, so it is a plain value. */
    static final String STORE_KEY = "adquality";
    private final AdQualityManager manager;
    private final ISAdQualityConfig config;
    private final String appKey;
    private final Application application;

    AdClosure4(AdQualityManager manager, ISAdQualityConfig config, String appKey, Application application,
            Activity activity) {
        this.manager = manager;
        this.config = config;
        this.appKey = appKey;
        this.application = application;
    }

    @Override
    public final void doWork() throws Exception {
        Context context = application.getApplicationContext();
        AdQualityManager.access$55800(manager, context);
        AdQualityManager.access$47700(manager, config.getLogLevel());
        AdQualityManager.access$54700(manager, config.isTestMode());
        AdQualityManager.access$56000(manager, new ApiClient(context, LocalStorage.SDK_STORE, STORE_KEY));
        AdQualityManager.access$41400(manager, context);
        SessionListener tracker = new SessionListener(context);
        AdQualityManager.access$56600(manager, tracker);
        DeferredRequestSender sender = new DeferredRequestSender(context, tracker, appKey);
        AdQualityManager.access$56700(manager, sender);
        AdQualityManager2 units = AdQualityManager2.getInstance();
        units.configure(appKey, config.getAdQualityInitListener());
        AdQualityManager.access$40300(manager, new RuntimeState());
        SdkConfig sdkConfig = SdkConfig.getInstance();
        AdConfig2 userSettings = AdQualityManager.access$45500(manager);
        AdQualityManager.access$50200(manager, new ConfigRepository(sdkConfig, userSettings));
        AdQualityManager.access$56400(manager, new SegmentReporter());
        AdQualityManager.access$44200(manager, new MediationRevenueReporter());
        if (config.isUserIdSet()) {
            userSettings.setUserId(config.getUserId());
        }
        UserStateManager.getInstance().update(context, userSettings, true);
        AdQualityManager.access$47000(manager, context);
        sdkConfig.initialize(context, tracker, new StringDecoder(), new SdkConfig.ConfigCallback() {
            @Override
            public void onSuccess() {
                sdkConfig.registerMetric(sender);
                AdQualityManager.access$56200(manager);
                AdQualityManager.access$30600(manager);
                Scheduler.execute(new BfClosure11(units, context));
            }

            @Override
            public void onFailure() {
                AdQualityManager.access$22600(manager);
                AdQualityManager.access$53400(manager, ISAdQualityInitError.EXCEPTION_ON_INIT, "config not loaded");
            }
        }, false);
        sdkConfig.load(context, userSettings, true);
    }

    /** A start that failed leaves the SDK unstarted and tells the app. */
    @Override
    public final void reportThrowable(Throwable thrown) {
        AdQualityManager.access$22600(manager);
        AdQualityManager.access$53400(manager, ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(thrown));
    }
}
