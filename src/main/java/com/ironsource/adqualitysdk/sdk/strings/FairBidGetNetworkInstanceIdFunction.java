/*
 * Script function that casts the first argument to ImpressionData and returns
 * FairBidBridge.getNetworkInstanceId for it; an empty argument list throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetNetworkInstanceIdFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetNetworkInstanceIdFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getNetworkInstanceId((ImpressionData) list.get(0));
	}
}
