package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class ChClosure5 implements ScriptBridge.Handler2 {
	private GdtAdapter adapter;

	ChClosure5(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.access$22000();
	}
}
