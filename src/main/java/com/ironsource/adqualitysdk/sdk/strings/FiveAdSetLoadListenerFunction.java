/*
 * Script function that passes the first argument as FiveAdInterface and the second as
 * FiveAdLoadListener to FiveAdBridge.applyLoadListener, then returns null; swapped arguments throw
 * ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

final class FiveAdSetLoadListenerFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdSetLoadListenerFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FiveAdBridge.applyLoadListener((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
		return null;
	}
}
