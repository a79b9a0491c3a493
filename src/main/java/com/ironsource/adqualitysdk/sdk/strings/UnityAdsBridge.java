package com.ironsource.adqualitysdk.sdk.strings;

import com.unity3d.services.UnityServices;
import com.unity3d.services.ads.adunit.AdUnitActivity;

/** Bridge to the Unity Ads SDK found through UnityServices: its version and its classes. */
class UnityAdsBridge extends PassiveBridge {
    UnityAdsBridge(String tag) {
        super(tag);
    }

    /**
     * The version is read from UnityServices on every call, not stored.
     */
    @Override
    public final String computeSdkVersion() {
        return UnityServices.getVersion();
    }

    @Override
    protected final Class findClass(String name) {
        // A null name throws NullPointerException from the string switch. Any name other than the
        // two below yields null.
        switch (name) {
            case "UnityServices":
                return UnityServices.class;
            case "AdUnitActivity":
                return AdUnitActivity.class;
            default:
                return null;
        }
    }

    /** The same bridge, handed out when Unity Ads is found through its ad unit activity. */
    static final class TimeValueDetail extends UnityAdsBridge {
        TimeValueDetail(String tag) {
            super(tag);
        }
    }
}
