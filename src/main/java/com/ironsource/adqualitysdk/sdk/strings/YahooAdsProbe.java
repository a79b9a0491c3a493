package com.ironsource.adqualitysdk.sdk.strings;

import com.yahoo.ads.YASAds;

/** Probe for the Yahoo Ads SDK; its bridge is YahooAdBridge. */
final class YahooAdsProbe extends SdkProbe {
    YahooAdsProbe() {
        super("com.yahoo.ads.YASAds", "yahoo", "Yahoo Ads");
    }

    @Override
    public final Class getSdkClass() {
        // This class cannot load unless the Yahoo Ads SDK is present at run time, because YASAds
        // is referenced directly.
        return YASAds.class;
    }

    @Override
    public final ScriptBridge createBridge() {
        return new YahooAdBridge("YahooAdBridge");
    }
}
