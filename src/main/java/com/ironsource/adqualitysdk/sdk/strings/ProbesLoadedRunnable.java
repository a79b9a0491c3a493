package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Runs its check only after the probes named by ProbeRegistry have been handed to the manager.
 */
final class ProbesLoadedRunnable
	extends ReportingRunnable
{
	private BfClosure11 parent;
	
	ProbesLoadedRunnable(final BfClosure11 outer)
	{
		this.parent = outer;
	}
	
	@Override
	public final void doWork()
	{
		// The dispatch runs only when this check returns true; when it is false nothing happens.
		if (AdQualityManager2.access$21100(this.parent.manager))
		{
			AdQualityManager2.dispatch(new Object[]{ this.parent.manager }, -245841297, 245841305, (int)System.currentTimeMillis());
		}
	}
}
