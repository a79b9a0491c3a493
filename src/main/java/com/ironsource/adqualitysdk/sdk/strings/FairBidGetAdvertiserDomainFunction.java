/*
 * Script function that casts its first argument to ImpressionData and returns
 * FairBidBridge.getAdvertiserDomain for it; an empty argument list throws
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.ads.ImpressionData;

import java.util.List;

final class FairBidGetAdvertiserDomainFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetAdvertiserDomainFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getAdvertiserDomain((ImpressionData) list.get(0));
	}
}
