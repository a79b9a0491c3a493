package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Follow-up task that chooses between two manager paths depending on the same check used by
 * ProbesLoadedRunnable.
 */
final class BfClosure13x3
	extends ReportingRunnable
{
	private BfClosure13 parent;
	
	BfClosure13x3(final BfClosure13 outer)
	{
		this.parent = outer;
	}
	
	@Override
	public final void doWork()
	{
		// When the check is false, this path dispatches and returns early; only a true result
		// reaches the call below.
		if (!AdQualityManager2.access$21100(this.parent.this$0))
		{
			AdQualityManager2.dispatch(new Object[]{ this.parent.this$0 }, -245841297, 245841305, (int)System.currentTimeMillis());
			return;
		}
		AdQualityManager2.access$25800(this.parent.this$0);
	}
}
