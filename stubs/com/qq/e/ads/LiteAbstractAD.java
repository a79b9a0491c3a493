// Stand-in for the Tencent GDT ad SDK's LiteAbstractAD: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads;

import java.util.Map;

public class LiteAbstractAD {
    private Map<String, Object> extraInfo;

    public Map<String, Object> getExtraInfo() {
        return extraInfo;
    }
}
