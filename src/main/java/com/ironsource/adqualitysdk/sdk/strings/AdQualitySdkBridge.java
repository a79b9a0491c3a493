package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

/** Bridge to this SDK's own public API: the version its package records and its entry class. */
final class AdQualitySdkBridge extends PassiveBridge {
    AdQualitySdkBridge(String tag) {
        super(tag);
    }

    @Override
    public final String computeSdkVersion() {
        // The version is the one recorded for the package; with no package, or none recorded, the
        // result is null.
        Package sdkPackage = IronSourceAdQuality.class.getPackage();
        return sdkPackage == null ? null : sdkPackage.getImplementationVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // Only this exact name resolves; any other name, null included, gives null.
        return "IronSourceAdQuality".equals(name) ? IronSourceAdQuality.class : null;
    }
}
