package com.ironsource.adqualitysdk.sdk.strings;

import com.google.android.gms.ads.MobileAds;

/** Bridge to the Google Mobile Ads SDK that reads its version as a string. */
class GoogleMobileAdsBridge extends PassiveBridge {
    GoogleMobileAdsBridge(String tag) {
        super(tag);
    }

    @Override
    public String computeSdkVersion() {
        return MobileAds.getVersionString();
    }

    @Override
    protected final Class findClass(String name) {
        // Only the exact name "MobileAds" resolves. Any other name, including null, returns null.
        return "MobileAds".equals(name) ? MobileAds.class : null;
    }

    /** The same bridge for SDK versions that give their version as a version object. */
    static final class EncodedConfig extends GoogleMobileAdsBridge {
        EncodedConfig(String tag) {
            super(tag);
        }

        @Override
        public final String computeSdkVersion() {
            // Uses MobileAds.getVersion() instead of getVersionString().
            // GoogleMobileAdsProbe.createBridge chooses between the two classes.
            return MobileAds.getVersion().toString();
        }
    }
}
