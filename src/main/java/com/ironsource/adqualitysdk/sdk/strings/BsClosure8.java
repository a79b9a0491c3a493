package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

final class BsClosure8 implements Bridge.Handler {
	private FairBidBridge bridge;

	BsClosure8(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.access$30600((MediationManager) list.get(0));
	}
}
