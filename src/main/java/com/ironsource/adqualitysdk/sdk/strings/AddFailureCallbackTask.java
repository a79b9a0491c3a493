/*
 * Deferred step that, when its doWork runs, attaches a failure callback to the registry entry
 * stored under the given name.
 */
package com.ironsource.adqualitysdk.sdk.strings;

final class AddFailureCallbackTask extends ReportingRunnable {
	private TaskRegistry registry;

	private UnitLoadState.FailureType callback;

	private String name;

	AddFailureCallbackTask(TaskRegistry registry, String name, UnitLoadState.FailureType callback) {
		this.registry = registry;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public final void doWork() {
		UnitLoadState entry = TaskRegistry.findEntry(registry, name);
		// An unknown name is skipped and its callback dropped.
		if (entry != null) {
			entry.addFailureCallback(callback);
		}

	}
}
