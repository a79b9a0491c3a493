package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.i.ce;
import com.my.target.ads.Reward;

import java.util.List;

public final class CeClosure4 implements ScriptBridge.Handler2 {
	private ce resolver;

	public CeClosure4(ce resolver) {
		this.resolver = resolver;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return ce.access$17100((Reward) list.get(0));
	}
}
