// Stand-in for the Tencent GDT ad SDK's LiteAbstractAD: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    private final Map<String, Object> extraInfo;

    public LiteAbstractAD(Map<String, Object> extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
