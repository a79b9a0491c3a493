package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Manages the ad network units the SDK watches: loads each unit with its probe and bridge, and keeps
 * the per-unit state, the units ready, the failures and the load events of its TaskRegistry.
 */
final class AdUnitManager implements TaskRegistry.Host {
    /** dispatch keys the callers use. */
    static final int NEW_SCHEDULER = 1722047485;
    static final int UNIT_STATES = 1743292857;
    static final int FAILURES_JSON = -1400020414;
    static final int SET_ITEMS = 1386642079;
    static final int START = -245841297;
    static final String KEY_SUFFIX = "suffix";
    static final String KEY_CAMPAIGNS = "campaigns";
    static final String KEY_ALLOWED = "allowed";
    static final String KEY_UNITS = "units";
    /**
     * matches() must cover the whole string. "12", "12.3" and "12.3.0" pass; "12.3-beta", "v12",
     * "1..2" and "12." fail.
     */
    private static final Pattern VERSION = Pattern.compile("\\d+(\\.\\d+)*");
    /**
     * Stands in when configure was never called or was given null, so callers can notify without a
     * null check.
     */
    private static final ISAdQualityInitListener SILENT = new ISAdQualityInitListener() {
        @Override
        public void adQualitySdkInitSuccess() {
        }

        @Override
        public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
        }
    };
    private static AdUnitManager instance;
    private final TaskRegistry registry = new TaskRegistry(this);
    private final Map<String, JSONObject> unitStates = new HashMap<>();
    private final Map<String, String> failures = new HashMap<>();
    private final Collection<UnitLoadInfo> readyUnits = new ArrayList<>();
    /**
     * A set, so a source that is reported twice is kept once.
     */
    private final Collection<StringSource> reportedSources = new HashSet<>();
    private final Map<String, StringSource> probes = new HashMap<>();
    private Map items = new HashMap();
    private String appKey;
    private ISAdQualityInitListener initListener;
    private boolean started;

    private AdUnitManager() {
    }

    /** The SDK's one ad-unit manager. */
    static synchronized AdUnitManager getInstance() {
        if (instance == null) {
            instance = new AdUnitManager();
        }
        return instance;
    }

    /** Takes the app key and init listener of the SDK's start. */
    synchronized void configure(String key, ISAdQualityInitListener listener) {
        appKey = key;
        initListener = listener;
    }

    /** The app's init listener; one that ignores everything when the app gave none. */
    synchronized ISAdQualityInitListener getInitListener() {
        return initListener != null ? initListener : SILENT;
    }

    /** The per-unit state as one JSON object. */
    synchronized JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Only the outer map is copied. Each unit's state object is shared, so later puts into
            // a unit's state still show in the returned JSON.
            json.put(KEY_UNITS, new JSONObject(unitStates));
        } catch (JSONException e) {
            return json;
        }
        return json;
    }

    /** The units loaded again from scratch, as the new config asks. */
    void update() {
        resetUnits();
    }

    /**
     * Runs the operation named by key on args[0], the manager; the other three ints are not read.
     * NEW_SCHEDULER takes a name from args[2] and a bridge from args[3], and SET_ITEMS takes
     * args[1]. Any other key throws IllegalArgumentException carrying the key.
     */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        AdUnitManager manager = (AdUnitManager) args[0];
        switch (key) {
            case NEW_SCHEDULER:
                return manager.newScheduler((String) args[2], (ScriptBridge) args[3]);
            case UNIT_STATES:
                // This is the live map, not a copy, and it is handed out without taking the
                // manager's lock.
                return manager.unitStates;
            case FAILURES_JSON:
                synchronized (manager) {
                    // new JSONObject(Map) copies the entries while the lock is held. Failures
                    // recorded later do not show up in the returned object.
                    return new JSONObject(manager.failures);
                }
            case SET_ITEMS:
                synchronized (manager) {
                    // Anything that is not a Map, null included, swaps in a new empty map, so
                    // items is never left null.
                    manager.items = args[1] instanceof Map ? (Map) args[1] : new HashMap();
                    return manager.items;
                }
            case START:
                synchronized (manager) {
                    // The shown code writes started only under the manager's lock, here and in
                    // markStopped.
                    manager.started = true;
                }
                return null;
            default:
                throw new IllegalArgumentException(String.valueOf(key));
        }
    }

    /** A unit's identity: its name, the version its bridge reports, and its name as the state key. */
    private UnitLoadInfo newScheduler(String name, ScriptBridge bridge) {
        // A null bridge leaves the version null, and isSupportedVersion rejects null.
        String version = bridge != null ? bridge.resolveSdkVersion() : null;
        return new UnitLoadInfo(name, version, name);
    }

    /** The state JSON of a unit, made on first use. */
    synchronized JSONObject stateOf(String unitKey) {
        // The stored object itself is returned, so puts into it change that unit's state.
        JSONObject state = unitStates.get(unitKey);
        if (state == null) {
            state = new JSONObject();
            unitStates.put(unitKey, state);
        }
        return state;
    }

    synchronized boolean isLoaded(String name) {
        for (UnitLoadInfo unit : readyUnits) {
            // A unit matches on its alias or its provider id. TextUtils.equals treats two nulls as
            // equal, so a null name matches a unit whose alias or id is null.
            if (TextUtils.equals(unit.getAlias(), name) || TextUtils.equals(unit.getProviderId(), name)) {
                return true;
            }
        }
        return false;
    }

    /** Forgets every unit's state, so the units load again. */
    synchronized void resetUnits() {
        unitStates.clear();
        failures.clear();
        readyUnits.clear();
        reportedSources.clear();
    }

    /** Whether a unit's SDK reports a version the SDK can work with: one or more dot-separated numbers. */
    static boolean isSupportedVersion(String version) {
        return version != null && VERSION.matcher(version).matches();
    }

    /**
     * The live set is returned, not a copy.
     */
    static Collection<StringSource> getReportedSources(AdUnitManager manager) {
        return manager.reportedSources;
    }

    static String getAppKey(AdUnitManager manager) {
        synchronized (manager) {
            return manager.appKey;
        }
    }

    static boolean isStarted(AdUnitManager manager) {
        synchronized (manager) {
            return manager.started;
        }
    }

    /**
     * The live map is returned, not a copy, and without the lock.
     */
    static Map<String, String> getFailures(AdUnitManager manager) {
        return manager.failures;
    }

    /** Stops: units are started again by the next start. */
    static void markStopped(AdUnitManager manager) {
        synchronized (manager) {
            manager.started = false;
        }
    }

    static void resetUnits(AdUnitManager manager) {
        manager.resetUnits();
    }

    /** Loads one unit: its report task checks the unit and hands it to its bridge, then runs next. */
    static void loadUnit(AdUnitManager manager, Context context, String name, String suffix,
            StringSource probe, UnitLoadInfo unit, boolean fromLoad, ScriptBridge bridge, ReportingRunnable next) {
        Scheduler.execute(new ReportSendTask(manager, unit, probe, name, fromLoad, next, suffix, bridge, context));
    }

    static boolean isUnitLoaded(AdUnitManager manager, String name) {
        return manager.isLoaded(name);
    }

    /**
     * The live list is returned, not a copy.
     */
    static Collection<UnitLoadInfo> getReadyUnits(AdUnitManager manager) {
        return manager.readyUnits;
    }

    static JSONObject getUnitState(AdUnitManager manager, UnitLoadInfo unit) {
        return manager.stateOf(unit.getProviderId());
    }

    /** Cleans up after a run: every unit's state is dropped and the manager stops. */
    static void cleanUp(AdUnitManager manager, Context context) {
        manager.resetUnits();
        markStopped(manager);
    }

    static TaskRegistry getRegistry(AdUnitManager manager) {
        return manager.registry;
    }

    /** Keeps a probe loaded for a unit name, then loads its unit with the probe's bridge (LoadTask); that load runs the follow-up. */
    static void loadProbe(AdUnitManager manager, Context context, String name, String key,
            StringSource probe, ReportingRunnable followUp) {
        synchronized (manager) {
            // A later probe stored under the same key replaces this one. createBridge runs on the
            // calling thread, before the task is queued.
            manager.probes.put(key, probe);
        }
        Scheduler.queueOnWorker(new LoadTask(manager, context, name, probe.createBridge(), key, name, probe, followUp));
    }

    /** Queues a probe load for each name, then the follow-up. */
    static void loadProbes(AdUnitManager manager, Context context, Collection names, Runnable followUp) {
        // A null collection counts as empty, and then only the follow-up is scheduled.
        int count = names != null ? names.size() : 0;
        for (int i = 0; i < count; i++) {
            Scheduler.execute(new DefaultProbeLoadTask(manager, context, null));
        }
        if (followUp != null) {
            Scheduler.execute(followUp);
        }
    }

    /** Keeps the campaigns of an allowed unit, then runs the follow-up. */
    static void storeCampaigns(AdUnitManager manager, Context context, String key, String unitId, List campaigns,
            Runnable followUp) {
        try {
            // A null list is stored as an empty JSONArray, so the campaigns key is always written
            // when put succeeds.
            manager.stateOf(unitId).put(KEY_CAMPAIGNS, new org.json.JSONArray(campaigns != null ? campaigns
                    : new ArrayList()));
        } catch (JSONException e) {
            // The failure is keyed by unit id. A later failure for the same id replaces this one.
            manager.failures.put(unitId, e.toString());
        }
        // The follow-up is scheduled whether or not the campaigns were stored.
        if (followUp != null) {
            Scheduler.execute(followUp);
        }
    }

    /** Inits a unit whose bridge is registered (InitTask), at once, so its caller's isLoaded check sees the result. */
    static void initUnit(AdUnitManager manager, UnitLoadInfo unit, String suffix) {
        try {
            // The suffix goes into the unit's state before InitTask runs. A null suffix removes
            // the key, as JSONObject.put does with null values.
            manager.stateOf(unit.getProviderId()).put(KEY_SUFFIX, suffix);
        } catch (JSONException e) {
            manager.failures.put(unit.getProviderId(), e.toString());
        }
        Scheduler.runNow(new InitTask(manager, unit, unit.getProviderId(), suffix));
    }

    /** Marks a unit the config does not allow. */
    static void markNotAllowed(AdUnitManager manager, String unitId, JSONObject flags) {
        try {
            // The flag is written into the given flags object, not into the state object from
            // stateOf.
            flags.put(KEY_ALLOWED, false);
        } catch (JSONException e) {
            manager.failures.put(unitId, e.toString());
        }
    }

    static boolean hasSupportedVersion(UnitLoadInfo unit) {
        return isSupportedVersion(unit.getDeviceId());
    }

    static boolean isSupportedVersion(UnitLoadInfo unit, String version) {
        // The unit is not consulted; only the version string is checked.
        return isSupportedVersion(version);
    }
}
