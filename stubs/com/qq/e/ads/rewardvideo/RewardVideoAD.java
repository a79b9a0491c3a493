// Stand-in for the Tencent GDT ad SDK's RewardVideoAD: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.rewardvideo;

import java.util.Map;

public class RewardVideoAD {
    private int rewardAdType;
    private Map<String, String> exts;

    public int getRewardAdType() {
        return rewardAdType;
    }

    public Map<String, String> getExts() {
        return exts;
    }

    public static class ADListenerAdapter {
    }
}
