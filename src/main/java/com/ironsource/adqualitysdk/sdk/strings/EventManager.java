package com.ironsource.adqualitysdk.sdk.strings;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps the SDK's events until they are sent: each generated event is logged and stored through
 * the EventStore; stored events go out in batches through the JsonPostSender, at once when a
 * batch is full and otherwise after a delay. Events forwarded while a batch is in flight wait
 * until it ends.
 */
public final class EventManager {
    /** Callers' dispatch key: args {EventManager} give its EventRecorder. */
    static final int RECORDER = 1787627643;
    /** Callers' dispatch key: args {EventManager} give the StringDecoder that builds endpoint URLs. */
    static final int ENDPOINTS = 1577006461;
    /** Callers' dispatch key: args {EventManager, List of SortableRecord, ResponseListener} send a batch. */
    static final int SEND_BATCH = 1082282983;
    /** Callers' dispatchCall key: args {EventManager, String type, JSONObject params, JSONObject extra}. */
    static final int FORWARD = 1980709984;
    /** Stored events that make a full batch. */
    static final int BATCH_SIZE = 20;
    /** Wait before a batch that is not full is sent. */
    static final long FLUSH_DELAY_MILLIS = 30000L;
    static final String KEY_TYPE = "eventType";
    static final String KEY_PROVIDER = "provider";
    static final String KEY_MESSAGE_TYPE = "messageType";
    static final String KEY_DATA = "data";

    /**
     * Bound to the Scheduler's looper, so delayed batch posts run on the same thread as Scheduler
     * tasks.
     */
    private final Handler handler = new Handler(Scheduler.getHandler().getLooper());
    private final EventStore store;
    private final EventFactory generator;
    private final JsonPostSender sender;
    private final EventRecorder recorder;
    private final String path;
    private final String label;
    private final List<PendingEvent> pending = new ArrayList<>();
    private StringDecoder endpoints;
    private boolean sending;

    /**
     * path is the endpoint path the StringDecoder turns into the URL; label is given to stored
     * events that have none.
     */
    public EventManager(EventStore store, EventFactory generator, JsonPostSender sender, EventRecorder recorder,
            String path, String label) {
        this.store = store;
        this.generator = generator;
        this.sender = sender;
        this.recorder = recorder;
        this.path = path;
        this.label = label;
    }

    /** The JSON of one ad event; messageData may be null. */
    static JSONObject buildEventJson(String type, String adId, String provider, String messageType,
            JSONObject messageData) {
        JSONObject event = new JSONObject();
        try {
            event.put(KEY_TYPE, type);
            event.put(AdQualityInternalEvents.AD_ID, adId);
            event.put(KEY_PROVIDER, provider);
            event.put(KEY_MESSAGE_TYPE, messageType);
            // putOpt leaves the data key out when messageData is null.
            event.putOpt(KEY_DATA, messageData);
        } catch (JSONException e) {
            // The JSONException is turned unchecked so callers need not declare it.
            throw new IllegalArgumentException(e);
        }
        return event;
    }

    /** Generates the named event from its fields and keeps it for sending. */
    void sendEvent(String name, JSONObject event) {
        generate(name, event, null);
    }

    @SuppressWarnings("unchecked")
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // args[0] is cast before the key is checked, so a wrong args[0] throws ClassCastException
        // even for an unknown key.
        EventManager manager = (EventManager) args[0];
        switch (key) {
            case RECORDER:
                return manager.recorder;
            case ENDPOINTS:
                // Created lazily under the manager's lock so that concurrent callers share one
                // StringDecoder.
                synchronized (manager) {
                    if (manager.endpoints == null) {
                        manager.endpoints = new StringDecoder();
                    }
                    return manager.endpoints;
                }
            case SEND_BATCH:
                manager.sendBatch((List<SortableRecord>) args[1], (ResponseListener) args[2]);
                return null;
            default:
                throw new IllegalArgumentException(String.valueOf(key));
        }
    }

    /** Key FORWARD: generates the event now, or after the batch in flight. */
    static Object dispatchCall(Object[] args, int key, int negatedKey, int identity) {
        if (key != FORWARD) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        EventManager manager = (EventManager) args[0];
        PendingEvent event = new PendingEvent((String) args[1], (JSONObject) args[2], (JSONObject) args[3]);
        synchronized (manager) {
            // While a batch is in flight the event waits in pending, and finishBatch generates it
            // when the batch ends. The check is under the lock but generate runs outside it.
            if (manager.sending) {
                manager.pending.add(event);
                return null;
            }
        }
        manager.generate(event);
        return null;
    }

    private void generate(PendingEvent event) {
        generate(event.type, event.params, event.extra);
    }

    private void generate(String type, JSONObject params, JSONObject extra) {
        Scheduler.post(new EventBuildTask(generator, type, params, extra, true, new FinishCallback(this)));
    }

    private void sendBatch(List<SortableRecord> records, ResponseListener listener) {
        JSONArray array = new JSONArray();
        for (SortableRecord record : records) {
            // The array follows the records' order, and the same array and list reach
            // ReportCallback.
            array.put(record.getPayload());
        }
        Scheduler.post(new BatchEventBuildTask(generator, true, array, new ReportCallback(this, array, records, listener)));
    }

    /** The handler that times the next batch. */
    static Handler getHandler(EventManager manager) {
        return manager.handler;
    }

    static JsonPostSender getSender(EventManager manager) {
        return manager.sender;
    }

    /** The events that wait for the batch in flight; callers hold the manager's lock. */
    static Iterable<PendingEvent> getPendingEvents(EventManager manager) {
        // This is the live list, not a copy.
        return manager.pending;
    }

    static String getPath(EventManager manager) {
        return manager.path;
    }

    static EventStore getStore(EventManager manager) {
        return manager.store;
    }

    static String getLabel(EventManager manager) {
        return manager.label;
    }

    static long getFlushDelayMillis(EventManager manager) {
        return FLUSH_DELAY_MILLIS;
    }

    /** Sends the next batch of stored events unless one is in flight. */
    static void sendNextBatch(EventManager manager) {
        // The check and set of sending are done under one lock, so only one caller starts a batch.
        // readPage runs after the lock is released.
        synchronized (manager) {
            if (manager.sending) {
                return;
            }
            manager.sending = true;
        }
        // sending stays true until finishBatch runs; every path that ends a batch must call it, or
        // forwarded events keep waiting.
        manager.store.readPage(BATCH_SIZE, new StoredPageListener(manager));
    }

    /** Ends the batch in flight and generates the events that waited for it. */
    static void finishBatch(EventManager manager) {
        List<PendingEvent> waiting;
        synchronized (manager) {
            manager.sending = false;
            // Copying and clearing under the lock, then generating outside it, means no waiting
            // event is lost or generated twice, and generate never runs with the lock held.
            waiting = new ArrayList<>(manager.pending);
            manager.pending.clear();
        }
        for (PendingEvent event : waiting) {
            manager.generate(event);
        }
    }

    /** Times the next batch from the number of stored events. */
    static void scheduleNextBatch(EventManager manager) {
        manager.store.readCount(new BatchScheduleListener(manager, false));
    }

    /** Generates an event that waited; used when the endpoint refused a batch. */
    static void generatePendingEvent(EventManager manager, PendingEvent event) {
        synchronized (manager) {
            // If the event is not in pending, it is still generated.
            manager.pending.remove(event);
        }
        manager.generate(event);
    }

    /** Stores the event, then runs next. */
    static void storeEvent(EventManager manager, JSONObject event, Runnable next) {
        // Each stored event gets a fresh random UUID as its store key, so saving the same JSON
        // twice stores two entries.
        manager.store.save(new JsonPayload(event, false, UUID.randomUUID().toString()));
        // next is posted only after save returns, and is not posted if save throws.
        Scheduler.post(next);
    }

    /** A stored record is sent only while it still holds its event. */
    static boolean isSendable(EventManager manager, SortableRecord record) {
        return record.getPayload() != null;
    }

    /** True when count stored events make a full batch. */
    static boolean isBatchFull(EventManager manager, int count) {
        // With BATCH_SIZE 20, 19 stored events wait for the delay, while 20 or more go out at
        // once.
        return count >= BATCH_SIZE;
    }
}
