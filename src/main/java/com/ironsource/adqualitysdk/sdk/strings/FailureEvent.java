package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Deferred step that attaches a failure callback to the named entry.
 */
final class FailureEvent extends ReportingRunnable {
	private TaskRegistry registry;

	private EventType.FailureType callback;

	private String name;

	FailureEvent(TaskRegistry registry, String name, EventType.FailureType callback) {
		this.registry = registry;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public final void doWork() {
		EventType entry = TaskRegistry.findEntry(registry, name);
		// An unknown name or a dropped map is quietly ignored.
		if (entry != null) {
			entry.addFailureCallback(callback);
		}

	}
}
