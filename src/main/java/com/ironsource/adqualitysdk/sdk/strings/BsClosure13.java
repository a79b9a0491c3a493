package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.rewarded.RewardedListener;

import java.util.List;

final class BsClosure13 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure13(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FairBidBridge.access$45500((RewardedListener) list.get(0));
		return null;
	}
}
