// Stand-in for the FIVE ad SDK's FiveAdVideoReward: only what the SDK calls; loads and shows nothing.
package com.five_corp.ad;

public class FiveAdVideoReward {
}
