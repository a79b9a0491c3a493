/*
 * Script function returning FairBidBridge.getNetPayout for the first argument cast to
 * ImpressionData; a non-ImpressionData argument throws ClassCastException before the bridge is
 * called.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetNetPayoutFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetNetPayoutFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getNetPayout((ImpressionData) list.get(0));
	}
}
