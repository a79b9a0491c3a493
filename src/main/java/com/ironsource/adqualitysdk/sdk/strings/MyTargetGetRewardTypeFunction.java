package com.ironsource.adqualitysdk.sdk.strings;

import com.ironsource.adqualitysdk.sdk.i.ce;
import com.my.target.ads.Reward;

import java.util.List;

public final class MyTargetGetRewardTypeFunction implements ScriptBridge.ScriptFunction {
	private ce resolver;

	public MyTargetGetRewardTypeFunction(ce resolver) {
		this.resolver = resolver;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return ce.getRewardType((Reward) list.get(0));
	}
}
