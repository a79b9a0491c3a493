package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class BtClosure3 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure3(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.access$25800((FiveAdInterface) list.get(0));
	}
}
