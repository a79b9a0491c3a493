package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

final class BsClosure14 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure14(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$41400((Constants.AdType) list.get(0));
	}
}
