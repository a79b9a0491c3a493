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

/** Bridge to the Fyber FairBid SDK: the functions its BsClosure handlers give scripts read FairBid's objects. */
final class FairBidBridge extends ScriptBridge {
    FairBidBridge(String tag) {
        super(tag);
    }

    static String access$17100(ImpressionData impression) {
        return impression.getDemandSource();
    }

    static String access$18200(ImpressionData impression) {
        return impression.getNetworkInstanceId();
    }

    static String access$21100(ImpressionData impression) {
        return impression.getCreativeId();
    }

    static String access$22000(ImpressionData impression) {
        return impression.getCampaignId();
    }

    static boolean access$22600() {
        return FairBid.hasStarted();
    }

    static MediationManager access$25800() {
        return MediationManager.getInstance();
    }

    static String access$26900(ImpressionData impression) {
        return impression.getAdvertiserDomain();
    }

    static boolean access$28700(String placementId) {
        return Interstitial.isAvailable(placementId);
    }

    static MediationConfig access$30600(MediationManager manager) {
        return manager.getMediationConfig();
    }

    static String access$36100(FairBid.AdsConfig config) {
        return config.getAppId();
    }

    static String access$38000(ImpressionData impression) {
        return impression.getRenderingSdk();
    }

    static List access$40300(MediationConfig config) {
        return config.getNetworks();
    }

    static String access$41400(Constants.AdType adType) {
        return adType.toString();
    }

    static String access$42900(ImpressionData impression) {
        return impression.getRenderingSdkVersion();
    }

    static Object access$44200(InterstitialListener listener) {
        Interstitial.setInterstitialListener(listener);
        return null;
    }

    static Object access$45500(RewardedListener listener) {
        Rewarded.setRewardedListener(listener);
        return null;
    }

    static boolean access$47000(FairBid.AdsConfig config) {
        return config.isAutoRequestingEnabled();
    }

    static double access$47700(ImpressionData impression) {
        return impression.getNetPayout();
    }

    @Override
    public final String computeName() {
        return FairBid.SDK_VERSION;
    }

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

    @Override
    protected final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> functions = new HashMap<>();
        functions.put("getDemandSource", new BsClosure22(this));
        functions.put("getNetworkInstanceId", new BsClosure16(this));
        functions.put("getCreativeId", new BsClosure(this));
        functions.put("getCampaignId", new BsClosure12(this));
        functions.put("hasStarted", new BsClosure11(this));
        functions.put("getMediationManager", new BsClosure4(this));
        functions.put("getAdvertiserDomain", new BsClosure17(this));
        functions.put("isInterstitialAvailable", new BsClosure6(this));
        functions.put("getMediationConfig", new BsClosure8(this));
        functions.put("getAppId", new BsClosure5(this));
        functions.put("getRenderingSdk", new BsClosure18(this));
        functions.put("getNetworks", new BsClosure7(this));
        functions.put("getAdType", new BsClosure14(this));
        functions.put("getRenderingSdkVersion", new BsClosure20(this));
        functions.put("setInterstitialListener", new BsClosure15(this));
        functions.put("setRewardedListener", new BsClosure13(this));
        functions.put("isAutoRequestingEnabled", new BsClosure3(this));
        functions.put("getNetPayout", new BsClosure19(this));
        return functions;
    }
}
