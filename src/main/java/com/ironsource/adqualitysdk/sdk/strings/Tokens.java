package com.ironsource.adqualitysdk.sdk.strings;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBConfiguration;
import com.mintegral.msdk.MIntegralSDK;
import com.mintegral.msdk.out.MTGConfiguration;

/** The bridges to the Mintegral SDK: BlobToken for its com.mintegral build, TextToken for its com.mbridge build. */
final class Tokens {
    private Tokens() {
    }

    /** Bridge to the com.mintegral build: its version and its SDK class. */
    static final class BlobToken extends PassiveBridge {
        BlobToken(String tag) {
            super(tag);
        }

        @Override
        public final String computeName() {
            return MTGConfiguration.SDK_VERSION;
        }

        @Override
        protected final Class findClass(String name) {
            return "MIntegralSDK".equals(name) ? MIntegralSDK.class : null;
        }
    }

    /** Bridge to the com.mbridge build: its version and its SDK class. */
    static final class TextToken extends PassiveBridge {
        TextToken(String tag) {
            super(tag);
        }

        @Override
        public final String computeName() {
            return MBConfiguration.SDK_VERSION;
        }

        @Override
        protected final Class findClass(String name) {
            return "MBridgeSDK".equals(name) ? MBridgeSDK.class : null;
        }
    }
}
