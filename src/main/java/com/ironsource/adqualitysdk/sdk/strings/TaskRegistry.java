package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Keeps named entries and looks them up by name. The entry map can be dropped, after which lookups
 * return null and registrations are ignored.
 */
public final class TaskRegistry {
	private boolean released;

	private TaskRegistry.Host host;

	Map<String, UnitLoadState> entries;

	private Handler mainHandler;

	// Drops the entry map; always returns null.
	static Map dropEntries(TaskRegistry registry) {
		registry.entries = null;
		return null;
	}

	public TaskRegistry(TaskRegistry.Host host) {
		this.host = host;
		// Each registry starts with an empty map, so lookups work before anything is registered.
		entries = new HashMap();
		mainHandler = new Handler(Looper.getMainLooper());
		released = false;
	}

	/**
	 * A second registration under the same name replaces the earlier entry with a fresh one.
	 */
	final void register(String name) {
		if (entries != null) {
			entries.put(name, new UnitLoadState(name));
		}
	}

	// True when no registered entry is busy.
	public final synchronized boolean isIdle() {
		if (entries == null) {
			return true;
		}
		// Loops over a snapshot of the values, so changes to the map during the loop cannot break
		// the iteration.
		Iterator iterator = new ArrayList(entries.values()).iterator();
		while (iterator.hasNext()) {
			if (((UnitLoadState) iterator.next()).isBusy()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Returns the entry's own name, or null if the name is unknown or the map has been dropped.
	 */
	final String resolve(String name) {
		Map<String, UnitLoadState> map = entries;
		UnitLoadState entry;
		if (map != null) {
			entry = map.get(name);
		} else {
			entry = null;
		}

		if (entry != null) {
			return entry.getName();
		}
		return null;
	}

	/**
	 * Looks up an entry by name. Returns null when the map has been dropped, so callers must check
	 * the result.
	 */
	static UnitLoadState findEntry(TaskRegistry registry, String name) {
		Map<String, UnitLoadState> map = registry.entries;
		if (map != null) {
			return map.get(name);
		}
		return null;
	}

	public interface Host {
	}
}
