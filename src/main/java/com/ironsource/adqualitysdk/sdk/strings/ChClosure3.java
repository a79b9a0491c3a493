package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

/** GdtAdapter's handler that reads a value from a rewarded video ad. */
final class ChClosure3 implements ScriptBridge.Handler2 {
    private GdtAdapter bridge;

    ChClosure3(GdtAdapter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        return GdtAdapter.access$25800((RewardVideoAD) list.get(0));
    }
}
