/*
 * Runs after probes load and, only when the parent task's manager is started, sends that manager
 * through AdUnitManager.dispatch; otherwise it does nothing.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class ProbesLoadedRunnable
	extends ReportingRunnable
{
	private ProbesLoadTask parent;
	
	ProbesLoadedRunnable(final ProbesLoadTask outer)
	{
		this.parent = outer;
	}
	
	@Override
	public final void doWork()
	{
		if (AdUnitManager.isStarted(this.parent.manager))
		{
			AdUnitManager.dispatch(new Object[]{ this.parent.manager }, -245841297, 245841305, (int)System.currentTimeMillis());
		}
	}
}
