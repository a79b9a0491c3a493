/*
 * Picks one of two actions for the holder's manager: a manager that is not started goes through
 * AdUnitManager.dispatch, and a started one has its units reset.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class StartOrResetUnitsTask
	extends ReportingRunnable
{
	private AdUnitManagerHolder parent;
	
	StartOrResetUnitsTask(final AdUnitManagerHolder outer)
	{
		this.parent = outer;
	}
	
	@Override
	public final void doWork()
	{
		if (!AdUnitManager.isStarted(this.parent.manager))
		{
			AdUnitManager.dispatch(new Object[]{ this.parent.manager }, -245841297, 245841305, (int)System.currentTimeMillis());
			return;
		}
		AdUnitManager.resetUnits(this.parent.manager);
	}
}
