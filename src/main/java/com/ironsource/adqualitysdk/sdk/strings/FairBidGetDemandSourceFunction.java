/*
 * Script handler behind "getDemandSource": it casts the first argument to ImpressionData and
 * returns its demand source, leaving the call context unread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetDemandSourceFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetDemandSourceFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getDemandSource((ImpressionData) list.get(0));
	}
}
