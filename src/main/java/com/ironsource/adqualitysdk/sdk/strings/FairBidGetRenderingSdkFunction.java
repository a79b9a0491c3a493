/*
 * Script handler behind "getRenderingSdk": it casts the first argument to ImpressionData and
 * returns its rendering SDK, leaving the call context unread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetRenderingSdkFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetRenderingSdkFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getRenderingSdk((ImpressionData) list.get(0));
	}
}
