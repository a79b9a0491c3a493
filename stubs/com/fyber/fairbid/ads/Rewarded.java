// Stand-in for the Fyber FairBid SDK's Rewarded: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

public class Rewarded {
    private static RewardedListener listener;

    public static void setRewardedListener(RewardedListener rewardedListener) {
        listener = rewardedListener;
    }
}
