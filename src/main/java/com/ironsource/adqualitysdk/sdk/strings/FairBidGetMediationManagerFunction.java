/*
 * Script function that ignores its arguments and the call context and returns
 * FairBidBridge.getMediationManager(), so an empty list is accepted.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class FairBidGetMediationManagerFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetMediationManagerFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getMediationManager();
	}
}
