/*
 * Script function returning FiveAdBridge.appIdOf for the first argument, which must be a
 * FiveAdConfig or the cast throws ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

final class FiveAdGetAppIdFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdGetAppIdFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.appIdOf((FiveAdConfig) list.get(0));
	}
}
