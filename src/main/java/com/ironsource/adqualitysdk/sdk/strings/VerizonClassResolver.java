/*
 * Exposes parts of the Verizon Ads SDK to scripts by name. findClass turns a short class name into
 * the SDK class, and createFunctions builds a table from script-facing names to handler objects.
 * The handlers shown here cast the first script argument and call one of the static accessors.
 * Each accessor is a single call into the SDK. computeSdkVersion asks the SDK for its version at
 * each call.
 */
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

/** Bridge to the Verizon Ads SDK: the functions its Verizon*Function handlers give scripts read the SDK's ad objects. */
final class VerizonClassResolver extends ScriptBridge {
    /**
     * The tag goes unchanged to ScriptBridge; VerizonProbe creates this bridge with the tag
     * "VerizonClassResolver".
     */
    VerizonClassResolver(String tag) {
        super(tag);
    }

    /**
     * The VAST and web interstitial adapters are separate SDK types, so each gets its own content
     * accessor even though both return AdContent.
     */
    static AdContent getVastAdapterContent(InterstitialVASTAdapter adapter) {
        return adapter.getAdContent();
    }

    static String getInlinePlacementId(InlineAdView view) {
        return view.getPlacementId();
    }

    static String getSiteId() {
        return VASAds.getSiteId();
    }

    static CreativeInfo getCreativeInfo(VASPlacement placement) {
        return placement.getCreativeInfo();
    }

    static String getPlacementId(InterstitialAd ad) {
        return ad.getPlacementId();
    }

    static String getCreativeId(CreativeInfo info) {
        return info.getCreativeId();
    }

    /**
     * The only accessor with no result: it hands the script's listener straight to the controller,
     * and its handler's return value does not come from the SDK.
     */
    static void setControllerListener(VASTController controller, VASTController.VASTControllerListener listener) {
        controller.setListener(listener);
    }

    static AdSession getAdSession(InterstitialAd ad) {
        return ad.getAdSession();
    }

    /**
     * Returns the metadata as a raw, untyped Map, exactly as the SDK gives it.
     */
    static Map getMetadata(AdContent content) {
        return content.getMetadata();
    }

    static AdContent getWebAdapterContent(InterstitialWebAdapter adapter) {
        return adapter.getAdContent();
    }

    static String getContent(AdContent content) {
        return content.getContent();
    }

    static String getDemandSource(CreativeInfo info) {
        return info.getDemandSource();
    }

    @Override
    public final String computeSdkVersion() {
        // Nothing is cached here: each call reads the version field of a fresh getSDKInfo()
        // result.
        return VASAds.getSDKInfo().version;
    }

    @Override
    protected final Class findClass(String name) {
        // Matching is exact and case-sensitive on simple names, so "vasads" or
        // "com.verizon.ads.VASAds" gives null. A null name throws NullPointerException from the
        // string switch.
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
    protected final Map<String, ScriptFunction> createFunctions() {
        // A new map is built on each call, with twelve entries whose keys match the static
        // accessor names one to one. Each handler keeps a reference to this bridge.
        Map<String, ScriptFunction> functions = new HashMap<>();
        functions.put("getVastAdapterContent", new VerizonGetVastAdapterContentFunction(this));
        functions.put("getInlinePlacementId", new VerizonGetInlinePlacementIdFunction(this));
        functions.put("getSiteId", new VerizonGetSiteIdFunction(this));
        functions.put("getCreativeInfo", new VerizonGetCreativeInfoFunction(this));
        functions.put("getPlacementId", new VerizonGetPlacementIdFunction(this));
        functions.put("getCreativeId", new VerizonGetCreativeIdFunction(this));
        functions.put("setControllerListener", new VerizonSetControllerListenerFunction(this));
        functions.put("getAdSession", new VerizonGetAdSessionFunction(this));
        functions.put("getMetadata", new VerizonGetMetadataFunction(this));
        functions.put("getWebAdapterContent", new VerizonGetWebAdapterContentFunction(this));
        functions.put("getContent", new VerizonGetContentFunction(this));
        functions.put("getDemandSource", new VerizonGetDemandSourceFunction(this));
        return functions;
    }
}
