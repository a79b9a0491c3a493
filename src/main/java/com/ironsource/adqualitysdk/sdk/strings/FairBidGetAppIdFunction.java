/*
 * Script function returning FairBidBridge.getAppId for the first argument, which must be a
 * FairBid.AdsConfig or the cast throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.FairBid;

import java.util.List;

final class FairBidGetAppIdFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetAppIdFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getAppId((FairBid.AdsConfig) list.get(0));
	}
}
