/*
 * Task that finds the registry entry by the stored name and calls its dispatch with the stored
 * UnitLoadInfo and force flag.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.InvocationTargetException;

final class RegistryDispatchTask extends ReportingRunnable {
	private TaskRegistry registry;

	private boolean force;

	private UnitLoadInfo scheduler;

	private String name;

	RegistryDispatchTask(TaskRegistry registry, String name, UnitLoadInfo scheduler, boolean force) {
		this.registry = registry;
		this.name = name;
		this.scheduler = scheduler;
		this.force = force;
	}

	@Override
	public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		UnitLoadState entry = TaskRegistry.findEntry(registry, name);
		// Null when the name was never registered or the clear task has dropped the map; then
		// nothing is dispatched.
		if (entry != null) {
			entry.dispatch(scheduler, force);
		}
	}
}
