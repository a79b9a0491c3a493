package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

final class BsClosure8 implements ScriptBridge.Handler2 {
	private FairBidBridge bridge;

	BsClosure8(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$30600((MediationManager) list.get(0));
	}
}
