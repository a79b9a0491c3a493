/*
 * Script function that casts the first argument to ImpressionData and returns
 * FairBidBridge.getRenderingSdkVersion for it; an argument of another type throws
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetRenderingSdkVersionFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetRenderingSdkVersionFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getRenderingSdkVersion((ImpressionData) list.get(0));
	}
}
