package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;

import java.util.List;

final class BtClosure4 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure4(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.access$28700((FiveAdInterface) list.get(0));
	}
}
