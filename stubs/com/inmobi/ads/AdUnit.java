// Stand-in for the InMobi SDK's AdUnit: only what the SDK calls; loads and shows nothing.
package com.inmobi.ads;

public class AdUnit {
    public enum AdMarkupType {
        AD_MARKUP_TYPE_UNKNOWN,
        AD_MARKUP_TYPE_INM_HTML,
        AD_MARKUP_TYPE_INM_JSON
    }

    public enum AdCreativeType {
        AD_CREATIVE_TYPE_UNSUPPORTED_OR_UNKNOWN,
        AD_CREATIVE_TYPE_DISPLAY,
        AD_CREATIVE_TYPE_VIDEO
    }
}
