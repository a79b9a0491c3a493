package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Deferred step that empties the registry and then drops its map.
 */
final class BmClosure2 extends ReportingRunnable {
	private TaskRegistry registry;

	BmClosure2(TaskRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void doWork() {
		registry.entries.clear();
		// From here on, lookups return null instead of failing.
		TaskRegistry.access$17100(registry);
	}
}
