/*
 * Script function returning FairBidBridge.getNetworks for the first argument cast to
 * MediationConfig; arguments after the first and the call context are not read.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.mediation.config.MediationConfig;

import java.util.List;

final class FairBidGetNetworksFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetNetworksFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getNetworks((MediationConfig) list.get(0));
	}
}
