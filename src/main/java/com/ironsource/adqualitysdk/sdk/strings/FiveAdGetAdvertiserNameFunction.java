/*
 * Script function that casts the first argument to FiveAdCustomLayout, not FiveAdInterface, and
 * returns FiveAdBridge.advertiserNameOf for it.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

final class FiveAdGetAdvertiserNameFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdGetAdvertiserNameFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.advertiserNameOf((FiveAdCustomLayout) list.get(0));
	}
}
