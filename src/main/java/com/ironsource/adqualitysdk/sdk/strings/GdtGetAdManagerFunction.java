/*
 * Script function that ignores its arguments and returns GdtAdapter.readAdManager(), so it can be
 * called with an empty list.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

final class GdtGetAdManagerFunction implements ScriptBridge.ScriptFunction {
	private GdtAdapter adapter;

	GdtGetAdManagerFunction(GdtAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public final Object handle(List<Object> list, CallContext context) {
		return GdtAdapter.readAdManager();
	}
}
