/*
 * Task that clears the registry's entries, then nulls the map, after which findEntry returns null.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class RegistryClearTask extends ReportingRunnable {
	private TaskRegistry registry;

	RegistryClearTask(TaskRegistry registry) {
		this.registry = registry;
	}

	@Override
	public final void doWork() {
		registry.entries.clear();
		TaskRegistry.dropEntries(registry);
	}
}
