/*
 * Script function returning FairBidBridge.getCreativeId for the first argument cast to
 * ImpressionData; only index 0 is read, so the list needs at least one element.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetCreativeIdFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetCreativeIdFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getCreativeId((ImpressionData) list.get(0));
	}
}
