package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Queues the SDK's intents and broadcasts them, limited to this app's package, from the main
 * looper in the order they were sent.
 */
final class MessageHub {
    /** HubHandler's message code for "deliver the queue". */
    static final int DELIVER = 1;
    private static MessageHub instance;

    private final Context context;
    private final Handler handler;
    private final List<Intent> queue = new ArrayList<>();

    private MessageHub(Context context) {
        this.context = context;
        this.handler = new HubHandler(this, Looper.getMainLooper());
    }

    static synchronized MessageHub getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton never holds an Activity; later calls
            // ignore their context argument.
            instance = new MessageHub(context.getApplicationContext());
        }
        return instance;
    }

    void sendIntent(Intent intent) {
        synchronized (queue) {
            // Copies the intent before setting its package, so the caller's intent is left
            // unchanged.
            queue.add(new Intent(intent).setPackage(context.getPackageName()));
        }
        // One pending DELIVER is enough, because delivery takes whatever is queued when it runs,
        // including intents added after it was posted.
        if (!handler.hasMessages(DELIVER)) {
            handler.sendEmptyMessage(DELIVER);
        }
    }

    /** Broadcasts the queued intents. */
    static void broadcastQueued(MessageHub hub) {
        List<Intent> intents;
        // Snapshot and clear under the lock, then broadcast outside it, so senders are never
        // blocked by sendBroadcast.
        synchronized (hub.queue) {
            intents = new ArrayList<>(hub.queue);
            hub.queue.clear();
        }
        for (Intent intent : intents) {
            hub.context.sendBroadcast(intent);
        }
    }
}
