package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdConfig;

import java.util.List;

final class BtClosure5 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure5(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.access$18200((FiveAdConfig) list.get(0));
	}
}
