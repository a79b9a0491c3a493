package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class BsClosure19 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure19(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$47700((ImpressionData) list.get(0));
	}
}
