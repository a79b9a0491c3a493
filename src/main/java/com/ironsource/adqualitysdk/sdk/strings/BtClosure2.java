package com.ironsource.adqualitysdk.sdk.strings;

import com.five_corp.ad.FiveAdInterface;
import com.five_corp.ad.FiveAdLoadListener;

import java.util.List;

final class BtClosure2 implements ScriptBridge.Handler2 {
	private FiveAdBridge bridge;

	BtClosure2(FiveAdBridge bridge) {
		this.bridge = bridge;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		FiveAdBridge.access$26900((FiveAdInterface) list.get(0), (FiveAdLoadListener) list.get(1));
		return null;
	}
}
