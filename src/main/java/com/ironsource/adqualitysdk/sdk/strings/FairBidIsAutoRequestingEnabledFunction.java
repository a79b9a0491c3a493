/*
 * Script function returning FairBidBridge.isAutoRequestingEnabled for the first argument cast to
 * FairBid.AdsConfig; an empty argument list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.FairBid;

import java.util.List;

final class FairBidIsAutoRequestingEnabledFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidIsAutoRequestingEnabledFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.isAutoRequestingEnabled((FairBid.AdsConfig) list.get(0));
	}
}
