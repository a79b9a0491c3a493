/*
 * Gives scripts access to the FairBid SDK. Static helpers each wrap one FairBid call:
 * impression-data getters, start state, interstitial availability, the mediation manager with its
 * config and network list, ad-config fields, and the two listener setters. createFunctions maps
 * each script-visible name to a handler object that unpacks the script's arguments and calls one
 * of these helpers. findClass resolves a fixed set of short class names for scripts, and
 * computeSdkVersion reports FairBid's own version constant.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Bridge to the Fyber FairBid SDK: the functions its FairBid*Function handlers give scripts read FairBid's objects. */
final class FairBidBridge extends ScriptBridge {
    /**
     * The tag goes unchanged to ScriptBridge; FairBidProbe.createBridge builds this bridge with a
     * tag it decodes at run time.
     */
    FairBidBridge(String tag) {
        super(tag);
    }

    /**
     * Each ImpressionData getter here is a one-call pass-through; a null impression throws
     * NullPointerException, which propagates to the calling handler.
     */
    static String getDemandSource(ImpressionData impression) {
        return impression.getDemandSource();
    }

    static String getNetworkInstanceId(ImpressionData impression) {
        return impression.getNetworkInstanceId();
    }

    static String getCreativeId(ImpressionData impression) {
        return impression.getCreativeId();
    }

    static String getCampaignId(ImpressionData impression) {
        return impression.getCampaignId();
    }

    /**
     * Asks FairBid whether it has been started; this needs no impression or instance.
     */
    static boolean hasStarted() {
        return FairBid.hasStarted();
    }

    /**
     * This starts a chain that scripts follow: getMediationManager gives the manager,
     * getMediationConfig gives its config, and getNetworks gives that config's network list.
     */
    static MediationManager getMediationManager() {
        return MediationManager.getInstance();
    }

    static String getAdvertiserDomain(ImpressionData impression) {
        return impression.getAdvertiserDomain();
    }

    static boolean isInterstitialAvailable(String placementId) {
        return Interstitial.isAvailable(placementId);
    }

    static MediationConfig getMediationConfig(MediationManager manager) {
        return manager.getMediationConfig();
    }

    /**
     * Reads the app id from a FairBid.AdsConfig the script already holds; isAutoRequestingEnabled
     * reads the same object.
     */
    static String getAppId(FairBid.AdsConfig config) {
        return config.getAppId();
    }

    static String getRenderingSdk(ImpressionData impression) {
        return impression.getRenderingSdk();
    }

    static List getNetworks(MediationConfig config) {
        return config.getNetworks();
    }

    /**
     * Registered under the script name "getAdType" rather than its Java name; it returns the
     * enum's toString form.
     */
    static String getAdTypeName(Constants.AdType adType) {
        return adType.toString();
    }

    static String getRenderingSdkVersion(ImpressionData impression) {
        return impression.getRenderingSdkVersion();
    }

    /**
     * Returns null so the handler has an Object result to hand back; setRewardedListener below
     * follows the same pattern.
     */
    static Object setInterstitialListener(InterstitialListener listener) {
        Interstitial.setInterstitialListener(listener);
        return null;
    }

    static Object setRewardedListener(RewardedListener listener) {
        Rewarded.setRewardedListener(listener);
        return null;
    }

    static boolean isAutoRequestingEnabled(FairBid.AdsConfig config) {
        return config.isAutoRequestingEnabled();
    }

    static double getNetPayout(ImpressionData impression) {
        return impression.getNetPayout();
    }

    @Override
    public final String computeSdkVersion() {
        return FairBid.SDK_VERSION;
    }

    /**
     * Only these five names resolve, and any other name returns null, so callers must handle a
     * missing class.
     */
    @Override
    protected final Class findClass(String name) {
        switch (name) {
            case "FairBid":
                return FairBid.class;
            case "ImpressionData":
                return ImpressionData.class;
            case "Interstitial":
                return Interstitial.class;
            case "Rewarded":
                return Rewarded.class;
            case "MediationManager":
                return MediationManager.class;
            default:
                return null;
        }
    }

    /**
     * Builds a new map on every call, with 18 entries that are each bound to this bridge; the keys
     * are the names scripts call by.
     */
    @Override
    protected final Map<String, ScriptFunction> createFunctions() {
        Map<String, ScriptFunction> functions = new HashMap<>();
        functions.put("getDemandSource", new FairBidGetDemandSourceFunction(this));
        functions.put("getNetworkInstanceId", new FairBidGetNetworkInstanceIdFunction(this));
        functions.put("getCreativeId", new FairBidGetCreativeIdFunction(this));
        functions.put("getCampaignId", new FairBidGetCampaignIdFunction(this));
        functions.put("hasStarted", new FairBidHasStartedFunction(this));
        functions.put("getMediationManager", new FairBidGetMediationManagerFunction(this));
        functions.put("getAdvertiserDomain", new FairBidGetAdvertiserDomainFunction(this));
        functions.put("isInterstitialAvailable", new FairBidIsInterstitialAvailableFunction(this));
        functions.put("getMediationConfig", new FairBidGetMediationConfigFunction(this));
        functions.put("getAppId", new FairBidGetAppIdFunction(this));
        functions.put("getRenderingSdk", new FairBidGetRenderingSdkFunction(this));
        functions.put("getNetworks", new FairBidGetNetworksFunction(this));
        functions.put("getAdType", new FairBidGetAdTypeFunction(this));
        functions.put("getRenderingSdkVersion", new FairBidGetRenderingSdkVersionFunction(this));
        functions.put("setInterstitialListener", new FairBidSetInterstitialListenerFunction(this));
        functions.put("setRewardedListener", new FairBidSetRewardedListenerFunction(this));
        functions.put("isAutoRequestingEnabled", new FairBidIsAutoRequestingEnabledFunction(this));
        functions.put("getNetPayout", new FairBidGetNetPayoutFunction(this));
        return functions;
    }
}
