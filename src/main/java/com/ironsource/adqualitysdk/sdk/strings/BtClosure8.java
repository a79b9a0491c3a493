package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class BtClosure8 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure8(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return FiveAdBridge.access$17100();
	}
}
