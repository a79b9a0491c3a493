// Stand-in for the Tencent GDT ad SDK's SDKStatus: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.managers.status;

public class SDKStatus {
    /** A stand-in is no release of the SDK: it reports version 0.0.0. */
    public static String getIntegrationSDKVersion() {
        return "0.0.0";
    }
}
