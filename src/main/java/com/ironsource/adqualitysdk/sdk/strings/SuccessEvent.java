package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Deferred step that attaches a load callback to the named entry.
 */
final class SuccessEvent extends ReportingRunnable {
	private TaskRegistry registry;

	private EventType.LoadCallback callback;

	private String name;

	SuccessEvent(TaskRegistry registry, String name, EventType.LoadCallback callback) {
		this.registry = registry;
		this.name = name;
		this.callback = callback;
	}

	@Override
	public final void doWork() {
		EventType entry = TaskRegistry.findEntry(registry, name);
		// An unknown name or a dropped map is quietly ignored.
		if (entry != null) {
			entry.addLoadCallback(callback);
		}

	}
}
