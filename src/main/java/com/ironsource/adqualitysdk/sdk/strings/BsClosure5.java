package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.FairBid;

import java.util.List;

final class BsClosure5 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure5(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$36100((FairBid.AdsConfig) list.get(0));
	}
}
