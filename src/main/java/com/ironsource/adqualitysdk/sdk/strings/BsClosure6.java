package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BsClosure6 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure6(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$28700((String) list.get(0));
	}
}
