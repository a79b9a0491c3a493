package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.FairBid;

import java.util.List;

final class BsClosure3 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure3(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$47000((FairBid.AdsConfig) list.get(0));
	}
}
