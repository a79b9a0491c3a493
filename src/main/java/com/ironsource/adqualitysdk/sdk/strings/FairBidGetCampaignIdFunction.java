/*
 * Script function returning FairBidBridge.getCampaignId for the first argument cast to
 * ImpressionData; any arguments after the first are ignored.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetCampaignIdFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetCampaignIdFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getCampaignId((ImpressionData) list.get(0));
	}
}
