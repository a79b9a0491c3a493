/*
 * Script function that reads no arguments and returns FiveAdBridge.fiveAdSingleton(), so an empty
 * argument list is accepted.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class FiveAdGetSingletonFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdGetSingletonFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.fiveAdSingleton();
	}
}
