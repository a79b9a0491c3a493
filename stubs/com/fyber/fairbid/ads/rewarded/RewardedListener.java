// Stand-in for the Fyber FairBid SDK's RewardedListener: only what the SDK calls; loads and shows nothing.
package com.fyber.fairbid.ads.rewarded;

public interface RewardedListener {
}
