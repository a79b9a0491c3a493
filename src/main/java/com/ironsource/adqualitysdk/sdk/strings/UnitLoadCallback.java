package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;

/**
 * Callback that carries the arguments of a deferred call and hands the result string to the
 * manager.
 */
final class UnitLoadCallback
	implements ResponseCallback
{
	private AdUnitManager owner;
	private Context context;
	private ScriptBridge callback;
	private String placementId;
	private String url;
	private StringSource request;
	private ReportingRunnable listener;

	UnitLoadCallback(final AdUnitManager manager, final Context ctx, final ScriptBridge cb, final String placement, final String address, final StringSource source, final ReportingRunnable runnable)
	{
		this.owner = manager;
		this.context = ctx;
		this.callback = cb;
		this.placementId = placement;
		this.url = address;
		this.request = source;
		this.listener = runnable;
	}

	@Override
	public final void onResult(final String str)
	{
		// A new TaskScheduler is built from the result string on every callback, before the stored
		// arguments are passed on.
		final TaskScheduler scheduler = (TaskScheduler)AdUnitManager.dispatch(new Object[]{ this.owner, this.context, str, this.callback }, 1722047485, -1722047476, (int)System.currentTimeMillis());
		// The false argument is passed on every call from this callback.
		AdUnitManager.loadUnit(this.owner, this.context, this.placementId, this.url, this.request, scheduler, false, this.callback, this.listener);
	}
}
