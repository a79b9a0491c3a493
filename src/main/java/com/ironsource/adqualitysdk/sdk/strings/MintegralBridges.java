package com.ironsource.adqualitysdk.sdk.strings;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBConfiguration;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MTGConfiguration;

/** The bridges to the Mintegral SDK: MintegralSdkBridge for its com.mintegral build, MBridgeSdkBridge for its com.mbridge build. */
final class MintegralBridges {
    /**
     * Holder for the nested bridges only; never instantiated.
     */
    private MintegralBridges() {
    }

    /** Bridge to the com.mintegral build: its version and its SDK class. */
    static final class MintegralSdkBridge extends PassiveBridge {
        MintegralSdkBridge(String tag) {
            super(tag);
        }

        @Override
        public final String computeSdkVersion() {
            return MTGConfiguration.SDK_VERSION;
        }

        @Override
        protected final Class findClass(String name) {
            // Only the exact name "MIntegralSDK" resolves; any other name, including null, gives
            // null.
            return "MIntegralSDK".equals(name) ? MIntegralSDK.class : null;
        }
    }

    /** Bridge to the com.mbridge build: its version and its SDK class. */
    static final class MBridgeSdkBridge extends PassiveBridge {
        MBridgeSdkBridge(String tag) {
            super(tag);
        }

        @Override
        public final String computeSdkVersion() {
            return MBConfiguration.SDK_VERSION;
        }

        @Override
        protected final Class findClass(String name) {
            // Only the exact name "MBridgeSDK" resolves; any other name gives null.
            return "MBridgeSDK".equals(name) ? MBridgeSDK.class : null;
        }
    }
}
