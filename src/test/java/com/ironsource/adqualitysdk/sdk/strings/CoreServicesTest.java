/*
 * Runs under Robolectric so that Context, Intent and the main looper behave as on a device. Each
 * test builds the object it checks directly, drives it and asserts only on visible effects, so no
 * test relies on state left by another. The broadcast test registers its own receiver on the
 * Robolectric application and idles the shadow main looper itself to deliver deferred sends.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The SDK's core services that run without hidden strings: its tasks' guarded run, the regular expression helpers,
 * the broadcasting of JSON events, the stored events' records and the unit manager's registry. StringCrypto, HttpSender's callers, the storage and the
 * reporting decode hidden keys or names first, so they are not here.
 */
@RunWith(RobolectricTestRunner.class)
public class CoreServicesTest {
    @Test
    public void tasksRunTheirWorkAndKeepItsFailures() {
        List<String> done = new ArrayList<>();
        new ReportingRunnable() {
            @Override
            public void doWork() {
                done.add("work");
            }
        }.run();
        assertEquals(Collections.singletonList("work"), done);
        // A failing task must not take down the thread that runs it.
        new ReportingRunnable() {
            @Override
            public void doWork() {
                done.add("failing");
                throw new IllegalStateException("task failed");
            }
        }.run();
        // "failing" is present, so doWork ran up to its throw, and run() returned normally instead
        // of passing the exception on.
        assertEquals(Arrays.asList("work", "failing"), done);
    }

    @Test
    public void regexHelpersReturnGroupsOrWholeMatches() throws Exception {
        // With no groups, each whole match is returned in input order: "a1b22" yields "1", then
        // "22".
        assertEquals(Arrays.asList("1", "22"), RegexUtils.findMatches("a1b22", "\\d+"));
        // With groups, every group of every match is flattened into one list, so "k=v" and "x=y"
        // give k, v, x, y rather than the whole matches.
        assertEquals(Arrays.asList("k", "v", "x", "y"), RegexUtils.findMatches("k=v; x=y", "(\\w)=(\\w)"));
        // Patterns are applied in array order and their results are concatenated, so all digit
        // matches come before the letters even though "a" comes first in the input.
        assertEquals(Arrays.asList("1", "22", "a", "b"),
                RegexUtils.findMatchesInArray("a1b22", new JSONArray(Arrays.asList("\\d+", "[a-z]"))));
        // Only the first match is returned, so "22" and not "3".
        assertEquals("22", RegexUtils.findFirst("ab22c3", "\\d+", false));
        assertNull(RegexUtils.findFirst("ab", "\\d+", false));
        assertEquals("com.ad.View", RegexUtils.trimSuffix("com.ad.View.class", ".class"));
    }

    @Test
    public void eventsAreBroadcastInOrderToThisAppFromTheMainLooper() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        List<Intent> received = new ArrayList<>();
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("test.AD_EVENT"));
        EventBroadcaster.sendBroadcast(app, "test.AD_EVENT", new JSONObject().put("n", 1));
        EventBroadcaster.sendBroadcast(app, "test.AD_EVENT", new JSONObject().put("n", 2));
        // Nothing has arrived yet, so both sends are expected to be posted to the main looper
        // rather than delivered at once.
        assertTrue(received.isEmpty());
        ShadowLooper.idleMainLooper();
        assertEquals(2, received.size());
        assertEquals(1, new JSONObject(received.get(0).getStringExtra(IntentKeys.PAYLOAD)).getInt("n"));
        assertEquals(2, new JSONObject(received.get(1).getStringExtra(IntentKeys.PAYLOAD)).getInt("n"));
        // The intent is limited to this app's own package.
        assertEquals(app.getPackageName(), received.get(0).getPackage());
    }

    @Test
    public void recordsOfOneStoredEventAreOneRecordInHashSets() {
        Set<SortableRecord> records = new HashSet<>();
        records.add(new SortableRecord(new JsonPayload(new JSONObject(), false, "event-1")));
        records.add(new SortableRecord(new JsonPayload(new JSONObject(), false, "event-1")));
        records.add(new SortableRecord(new JsonPayload(new JSONObject(), false, "event-2")));
        // Two records built from equal arguments, with id "event-1", count as one, so equality
        // does not rest on object identity.
        assertEquals(2, records.size());
    }

    @Test
    public void registryWithItsEntriesDroppedIgnoresRegistrations() {
        TaskRegistry registry = new TaskRegistry(null);
        registry.register("unit");
        assertEquals("unit", registry.resolve("unit"));
        // Once its entries are dropped, the registry ignores later registrations and reports
        // itself idle.
        TaskRegistry.dropEntries(registry);
        registry.register("unit");
        assertNull(registry.resolve("unit"));
        assertTrue(registry.isIdle());
    }
}
