package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

final class BsClosure7 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure7(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$40300((MediationConfig) list.get(0));
	}
}
