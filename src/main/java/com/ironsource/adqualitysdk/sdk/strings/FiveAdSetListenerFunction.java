/*
 * Script function that passes the first argument as FiveAdInterface and the second as
 * FiveAdListener to FiveAdBridge.applyListener, then returns null; fewer than two arguments throw
 * IndexOutOfBoundsException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdListener;

import java.util.List;

final class FiveAdSetListenerFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdSetListenerFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FiveAdBridge.applyListener((FiveAdInterface) list.get(0), (FiveAdListener) list.get(1));
		return null;
	}
}
