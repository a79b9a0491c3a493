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
final class SdkStartTask extends ReportingRunnable {
    /** Key of the manager's store; the first commit holds none, so it is a plain value. */
    static final String STORE_KEY = "adquality";
    private final AdQualityManager manager;
    private final ISAdQualityConfig config;
    private final String appKey;
    private final Application application;

    SdkStartTask(AdQualityManager manager, ISAdQualityConfig config, String appKey, Application application,
            Activity activity) {
        this.manager = manager;
        this.config = config;
        this.appKey = appKey;
        this.application = application;
    }

    @Override
    public final void doWork() throws Exception {
        Context context = application.getApplicationContext();
        AdQualityManager.setAppContext(manager, context);
        AdQualityManager.setLogLevel(manager, config.getLogLevel());
        AdQualityManager.setTestMode(manager, config.isTestMode());
        AdQualityManager.setKeyValueCache(manager, new KeyValueStore(context, LocalStorage.SDK_STORE, STORE_KEY));
        AdQualityManager.migrateLegacyValue(manager, context);
        JsonPostSender tracker = new JsonPostSender(context);
        AdQualityManager.setEventTracker(manager, tracker);
        AdUnitManager units = AdUnitManager.getInstance();
        units.configure(appKey, config.getAdQualityInitListener());
        AdQualityManager.setRuntimeState(manager, new RuntimeState());
        SdkConfig sdkConfig = SdkConfig.getInstance();
        AdConfig userSettings = AdQualityManager.getUserSettings(manager);
        AdQualityManager.setConfigRepository(manager, new ConfigRepository(sdkConfig, userSettings));
        AdQualityManager.setSegmentReporter(manager, new SegmentHolder());
        AdQualityManager.setRevenueReporter(manager, new MediationRevenueReporter());
        if (config.isUserIdSet()) {
            userSettings.setUserId(config.getUserId());
        }
        UserStateManager.getInstance().update(context, userSettings, true);
        AdQualityManager.registerBroadcastReceiver(manager, context);
        sdkConfig.initialize(context, tracker, new StringDecoder(), new SdkConfig.ConfigCallback() {
            @Override
            public void onSuccess() {
                sdkConfig.loadRemoteConfig(AdQualityManager.getRequestSender(manager));
                AdQualityManager.markInitialized(manager);
                AdQualityManager.notifyInitSuccess(manager);
                Scheduler.execute(new ProbesLoadTask(units, context));
            }

            @Override
            public void onFailure() {
                AdQualityManager.markSdkStopped(manager);
                AdQualityManager.notifyInitFailed(manager, ISAdQualityInitError.EXCEPTION_ON_INIT, "config not loaded");
            }
        }, false);
        // Made once the config has its handler, which the sender's config observer is posted to.
        DeferredRequestSender sender = new DeferredRequestSender(context, tracker, appKey);
        AdQualityManager.setRequestSender(manager, sender);
        sdkConfig.load(context, userSettings, true);
    }

    /** A start that failed leaves the SDK unstarted and tells the app. */
    @Override
    public final void reportThrowable(Throwable thrown) {
        AdQualityManager.markSdkStopped(manager);
        AdQualityManager.notifyInitFailed(manager, ISAdQualityInitError.EXCEPTION_ON_INIT, String.valueOf(thrown));
    }
}
