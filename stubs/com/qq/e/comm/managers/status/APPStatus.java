// Stand-in for the Tencent GDT ad SDK's APPStatus: only what the SDK calls; loads and shows nothing.
package com.qq.e.comm.managers.status;

public class APPStatus {
    private String appId;

    public String getAPPID() {
        return appId;
    }
}
