/*
 * Reports the ad-registration library's version string and maps two exact simple class names to
 * its classes.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.DTBAdRequest;

/** Bridge to the Amazon DTB SDK: its version and its classes. */
final class DtbBidRegistry extends PassiveBridge {
    DtbBidRegistry(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        return AdRegistration.getVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // Matching is exact and case-sensitive. Any other name, including a fully qualified one,
        // returns null.
        switch (name) {
            case "AdRegistration":
                return AdRegistration.class;
            case "DTBAdRequest":
                return DTBAdRequest.class;
            default:
                return null;
        }
    }
}
