/*
 * Script function returning FiveAdBridge.adParameterOf for the first argument cast to
 * FiveAdInterface; an empty argument list throws IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class FiveAdGetAdParameterFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdGetAdParameterFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.adParameterOf((FiveAdInterface) list.get(0));
	}
}
