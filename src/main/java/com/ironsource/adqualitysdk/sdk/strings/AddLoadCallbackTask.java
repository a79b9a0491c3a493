/*
 * Deferred step that, once doWork runs, adds a load callback to the registry entry found under the
 * given name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class AddLoadCallbackTask extends ReportingRunnable {
	private TaskRegistry registry;

	private UnitLoadState.LoadCallback callback;

	private String name;

	AddLoadCallbackTask(TaskRegistry registry, String name, UnitLoadState.LoadCallback callback) {
		this.registry = registry;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public final void doWork() {
		UnitLoadState entry = TaskRegistry.findEntry(registry, name);
		// A name with no entry is skipped and the callback lost.
		if (entry != null) {
			entry.addLoadCallback(callback);
		}

	}
}
