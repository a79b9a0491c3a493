package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BsClosure4 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure4(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$25800();
	}
}
