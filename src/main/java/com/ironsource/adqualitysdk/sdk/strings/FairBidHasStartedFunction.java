/*
 * Script function that reads no arguments and returns FairBidBridge.hasStarted(), so it works with
 * an empty list.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class FairBidHasStartedFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidHasStartedFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.hasStarted();
	}
}
