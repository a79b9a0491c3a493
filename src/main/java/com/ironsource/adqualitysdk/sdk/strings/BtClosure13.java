package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdCustomLayout;

import java.util.List;

final class BtClosure13 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure13(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.access$21100((FiveAdCustomLayout) list.get(0));
	}
}
