// Stand-in for the Tencent GDT ad SDK's RewardVideoADListener: only what the SDK calls; loads and shows nothing.
package com.qq.e.ads.rewardvideo;

public interface RewardVideoADListener {
}
