// Stand-in for the myTarget SDK's RewardedAd: only what the SDK calls; loads and shows nothing.
package com.my.target.ads;

public class RewardedAd {
    public interface RewardedAdListener {
    }
}
