/*
 * Script function returning FairBidBridge.getMediationConfig for the first argument cast to
 * MediationManager; a null element passes through the cast unchanged.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.mediation.MediationManager;

import java.util.List;

final class FairBidGetMediationConfigFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetMediationConfigFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getMediationConfig((MediationManager) list.get(0));
	}
}
