/*
 * Keeps the arguments for one unit load until a response string arrives; onResult then turns that
 * string into a UnitLoadInfo through AdUnitManager.dispatch and passes it to
 * AdUnitManager.loadUnit along with the stored values.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

final class UnitLoadCallback
	implements ResponseCallback
{
	private AdUnitManager owner;
	private Context context;
	private ScriptBridge bridge;
	private String placementId;
	private String url;
	private StringSource probe;
	private ReportingRunnable next;

	UnitLoadCallback(final AdUnitManager manager, final Context ctx, final ScriptBridge cb, final String placement, final String address, final StringSource source, final ReportingRunnable runnable)
	{
		this.owner = manager;
		this.context = ctx;
		this.bridge = cb;
		this.placementId = placement;
		this.url = address;
		this.probe = source;
		this.next = runnable;
	}

	@Override
	public final void onResult(final String str)
	{
		// A new UnitLoadInfo is built from the result string on every callback, before the stored
		// arguments are passed on.
		final UnitLoadInfo scheduler = (UnitLoadInfo)AdUnitManager.dispatch(new Object[]{ this.owner, this.context, str, this.bridge }, 1722047485, -1722047476, (int)System.currentTimeMillis());
		// The false flag and the next runnable go to loadUnit as they are; next is handed on here,
		// not run.
		AdUnitManager.loadUnit(this.owner, this.context, this.placementId, this.url, this.probe, scheduler, false, this.bridge, this.next);
	}
}
