package com.ironsource.adqualitysdk.sdk.strings;

import android.app.Activity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The context of one running script: its tag, the unit it runs for, its root scope, its
 * functions, the resolver of calls no function takes, and the events and reply it exchanges
 * with the SDK.
 */
public final class BridgeRequest {
    private final String tag;
    private final UnitLoadInfo unit;
    /**
     * Parentless root scope; each handler run gets a fresh scope whose parent is this scope's
     * root.
     */
    private final Scope scope = new Scope(null);
    private final Map<String, CachedResult> functions;
    private final FunctionResolver resolver;
    /**
     * Classes named by the script load through this SDK's own class loader, not the thread's
     * context loader.
     */
    private final ClassProvider provider = new ClassProvider(BridgeRequest.class.getClassLoader());
    private final CallContext callContext = new EventCallbackListener(this);
    private JSONObject reply;

    BridgeRequest(String tag, UnitLoadInfo unit, Map<String, CachedResult> functions, FunctionResolver resolver) {
        this.tag = tag;
        this.unit = unit;
        // Copied, so later changes to the caller's map do not change this script's functions.
        this.functions = new HashMap<String, CachedResult>(functions);
        this.resolver = resolver;
    }

    /** The script's tag, used as the tag of its log lines. */
    String getTag() {
        return tag;
    }

    /** The root scope, holding the script's global names. */
    Scope getRootScope() {
        return scope;
    }

    /** The call context that bridges get to send events back to this script. */
    CallContext getCallContext() {
        return callContext;
    }

    FunctionResolver getFunctionResolver() {
        return resolver;
    }

    ClassProvider getProvider() {
        return provider;
    }

    /** The script function of that name, or null. */
    CachedResult findCached(String name) {
        return functions.get(name);
    }

    /** A field read on this context from a script: its global of that name, else its function. */
    Object lookup(String name) {
        // A global shadows a function of the same name; the result is null when neither exists.
        try {
            return scope.resolve(name);
        } catch (NoSuchElementException e) {
            return findCached(name);
        }
    }

    /** Keeps the JSON reply the script sends. */
    synchronized void reply(JSONObject json) {
        reply = json;
    }

    private synchronized JSONObject getReply() {
        return reply;
    }

    /**
     * Runs the script's handler of one event. An event can be dispatched at once on the caller's
     * thread, later on the SDK worker, and on the main thread; the handler of each dispatch is
     * the function named by the event, followed by "@later" or "@main" for the last two.
     */
    private void fire(String event, boolean immediate, boolean mainThread, List<Object> args) {
        // E.g. event "load": immediate gives "load", later gives "load@later", main gives
        // "load@main"; mainThread is not read when immediate.
        String name = immediate ? event : event + (mainThread ? "@main" : "@later");
        CachedResult handler = findCached(name);
        // An event whose handler the script does not define is dropped without a log line.
        if (handler != null) {
            // The args are copied, so the handler cannot change the caller's list; null args give
            // an empty list.
            handler.evaluate(scope, this, args != null ? new ArrayList<Object>(args) : new ArrayList<Object>());
        }
    }

    /** Whether the activity's class is one of the names listed. */
    static boolean isListedActivity(Activity activity, List list) {
        // Only the exact class name matches, so a subclass of a listed activity does not; a null
        // list matches nothing.
        return list != null && list.contains(activity.getClass().getName());
    }

    /** The activity as the JSON given to the script with its lifecycle events. */
    static JSONObject activityToJson(BridgeRequest request, Activity activity) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", activity.getClass().getName());
            // The identity hash tells apart live instances of the same class, which share the
            // name.
            json.put("id", System.identityHashCode(activity));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    static void fire(BridgeRequest request, String event, boolean immediate, boolean mainThread,
            List<Object> args) {
        request.fire(event, immediate, mainThread, args);
    }

    /** Runs the task on the main thread, or else on the SDK worker. */
    static void runOnThread(BridgeRequest request, Runnable task, boolean mainThread) {
        if (mainThread) {
            Scheduler.postOnMainThread(task);
        } else {
            Scheduler.execute(task);
        }
    }

    /**
     * Picks by key sum: 0 gives the unit the script runs for; 1 runs the handler of event args[1]
     * with the JSON args[2] at once; 3 gives the call context; 10 gives the script's reply.
     * args[0] is the context; the last int is not read.
     */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        BridgeRequest request = (BridgeRequest) args[0];
        // Callers pass a key and an offset that sum to the case, e.g. 7 and -7 pick case 0, 7 and
        // -4 pick case 3.
        switch (key + negatedKey) {
            case 0:
                return request.unit;
            case 1:
                List<Object> data = new ArrayList<Object>();
                // The JSON is the handler's single argument.
                data.add(args[2]);
                request.fire((String) args[1], true, false, data);
                return null;
            case 3:
                return request.getCallContext();
            case 10:
                return request.getReply();
            default:
                // An unknown sum throws, naming the sum.
                throw new IllegalArgumentException(String.valueOf(key + negatedKey));
        }
    }
}
