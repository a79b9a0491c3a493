package com.ironsource.adqualitysdk.sdk.strings;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.List;

/** GdtAdapter's handler that reads a value from a rewarded video ad. */
final class GdtGetRewardAdTypeFunction implements ScriptBridge.ScriptFunction {
    private GdtAdapter bridge;

    GdtGetRewardAdTypeFunction(GdtAdapter bridge) {
        this.bridge = bridge;
    }

    @Override
    public final Object handle(List<Object> list, CallContext context) {
        // The first argument must be a RewardVideoAD. Any further list entries and the context are
        // ignored.
        return GdtAdapter.readRewardAdType((RewardVideoAD) list.get(0));
    }
}
