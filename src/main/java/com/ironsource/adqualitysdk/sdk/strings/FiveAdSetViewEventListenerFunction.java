/*
 * Script function that installs a view event listener on a Five ad, where argument 0 is the ad and
 * argument 1 is the listener.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdViewEventListener;

import java.util.List;

final class FiveAdSetViewEventListenerFunction implements ScriptBridge.ScriptFunction {
	private FiveAdBridge bridge;

	FiveAdSetViewEventListenerFunction(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FiveAdBridge.applyViewEventListener((FiveAdInterface) list.get(0), (FiveAdViewEventListener) list.get(1));
		// The call only has a side effect, so the script gets null back.
		return null;
	}
}
