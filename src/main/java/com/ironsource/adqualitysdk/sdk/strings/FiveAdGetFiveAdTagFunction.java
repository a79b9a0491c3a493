/*
 * Script function that casts the first argument to FiveAdInterface and returns
 * FiveAdBridge.fiveAdTagOf for it; further arguments and the context are ignored.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class FiveAdGetFiveAdTagFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdGetFiveAdTagFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.fiveAdTagOf((FiveAdInterface) list.get(0));
	}
}
