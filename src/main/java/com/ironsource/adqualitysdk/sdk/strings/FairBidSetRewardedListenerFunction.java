/*
 * Script function that hands the first argument, cast to RewardedListener, to
 * FairBidBridge.setRewardedListener and then returns null in place of a result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

final class FairBidSetRewardedListenerFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidSetRewardedListenerFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FairBidBridge.setRewardedListener((RewardedListener) list.get(0));
		return null;
	}
}
