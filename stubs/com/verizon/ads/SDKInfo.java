// Stand-in for the Verizon Ads SDK's SDKInfo: only what the SDK calls; loads and shows nothing.
package com.verizon.ads;

public class SDKInfo {
    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
