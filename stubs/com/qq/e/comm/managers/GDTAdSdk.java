// Stand-in for the Tencent GDT ad SDK's GDTAdSdk: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.managers;

public class GDTAdSdk {
    /** No manager: a stand-in is never started. */
    public static IGDTAdManager getGDTAdManger() {
        return null;
    }
}
