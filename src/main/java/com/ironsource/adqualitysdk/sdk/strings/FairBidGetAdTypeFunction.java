/*
 * Script function that casts the first argument to Constants.AdType and returns
 * FairBidBridge.getAdTypeName for it; a wrong argument type throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.fyber.fairbid.internal.Constants;

import java.util.List;

final class FairBidGetAdTypeFunction implements ScriptBridge.ScriptFunction {
	private FairBidBridge bridge;

	FairBidGetAdTypeFunction(FairBidBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FairBidBridge.getAdTypeName((Constants.AdType) list.get(0));
	}
}
