package com.ironsource.adqualitysdk.sdk.strings;

import com.verizon.ads.AdContent;
import com.verizon.ads.AdSession;
import com.verizon.ads.CreativeInfo;
import com.verizon.ads.VASAds;
import com.verizon.ads.inlineplacement.InlineAdView;
import com.verizon.ads.interstitialplacement.InterstitialAd;
import com.verizon.ads.interstitialvastadapter.InterstitialVASTAdapter;
import com.verizon.ads.interstitialwebadapter.InterstitialWebAdapter;
import com.verizon.ads.support.VASPlacement;
import com.verizon.ads.vastcontroller.VASTController;

import java.util.HashMap;
import java.util.Map;

/** Bridge to the Verizon Ads SDK: the functions its CpClosure handlers give scripts read the SDK's ad objects. */
final class VerizonClassResolver extends ScriptBridge {
    VerizonClassResolver(String tag) {
        super(tag);
    }

    static AdContent access$17100(InterstitialVASTAdapter adapter) {
        return adapter.getAdContent();
    }

    static String access$18200(InlineAdView view) {
        return view.getPlacementId();
    }

    static String access$21100() {
        return VASAds.getSiteId();
    }

    static CreativeInfo access$22000(VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    static String access$22600(InterstitialAd ad) {
        return ad.getPlacementId();
    }

    static String access$25800(CreativeInfo info) {
        return info.getCreativeId();
    }

    static void access$26900(VASTController controller, VASTController.VASTControllerListener listener) {
        controller.setListener(listener);
    }

    static AdSession access$28700(InterstitialAd ad) {
        return ad.getAdSession();
    }

    static Map access$30600(AdContent content) {
        return content.getMetadata();
    }

    static AdContent access$36100(InterstitialWebAdapter adapter) {
        return adapter.getAdContent();
    }

    static String access$38000(AdContent content) {
        return content.getContent();
    }

    static String access$40300(CreativeInfo info) {
        return info.getDemandSource();
    }

    @Override
    public final String computeName() {
        return VASAds.getSDKInfo().version;
    }

    @Override
    protected final Class findClass(String name) {
        switch (name) {
            case "VASAds":
                return VASAds.class;
            case "AdContent":
                return AdContent.class;
            case "AdSession":
                return AdSession.class;
            case "CreativeInfo":
                return CreativeInfo.class;
            case "InlineAdView":
                return InlineAdView.class;
            case "InterstitialAd":
                return InterstitialAd.class;
            case "InterstitialVASTAdapter":
                return InterstitialVASTAdapter.class;
            case "InterstitialWebAdapter":
                return InterstitialWebAdapter.class;
            case "VASPlacement":
                return VASPlacement.class;
            case "VASTController":
                return VASTController.class;
            default:
                return null;
        }
    }

    @Override
    protected final Map<String, Handler2> createFunctions() {
        Map<String, Handler2> functions = new HashMap<>();
        functions.put("getVastAdapterContent", new CpClosure2(this));
        functions.put("getInlinePlacementId", new CpClosure9(this));
        functions.put("getSiteId", new CpClosure3(this));
        functions.put("getCreativeInfo", new CpClosure7(this));
        functions.put("getPlacementId", new CpClosure6(this));
        functions.put("getCreativeId", new CpClosure11(this));
        functions.put("setControllerListener", new CpClosure4(this));
        functions.put("getAdSession", new CpClosure10(this));
        functions.put("getMetadata", new CpClosure5(this));
        functions.put("getWebAdapterContent", new CpClosure15(this));
        functions.put("getContent", new CpClosure(this));
        functions.put("getDemandSource", new CpClosure14(this));
        return functions;
    }
}
