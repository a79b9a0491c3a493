// Stand-in for the Yahoo Mobile SDK's SDKInfo: only what the SDK calls; loads and shows nothing.
package com.yahoo.ads;

public class SDKInfo {
    public final String version;

    public SDKInfo(String version) {
        this.version = version;
    }
}
