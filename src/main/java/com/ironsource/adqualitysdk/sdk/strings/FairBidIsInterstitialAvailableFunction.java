/*
 * Script function that casts the first argument to String and returns
 * FairBidBridge.isInterstitialAvailable for it; a non-string argument throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class FairBidIsInterstitialAvailableFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidIsInterstitialAvailableFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.isInterstitialAvailable((String) list.get(0));
	}
}
