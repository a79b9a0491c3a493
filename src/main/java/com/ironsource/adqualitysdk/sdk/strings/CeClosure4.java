package com.ironsource.adqualitysdk.sdk.strings;

import com.my.target.ads.Reward;

import java.util.List;

final class CeClosure4 implements Bridge.Handler {
	private ClassResolver resolver;

	CeClosure4(ClassResolver resolver) {
		this.resolver = resolver;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return ClassResolver.access$17100((Reward) list.get(0));
	}
}
