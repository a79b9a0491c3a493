package com.ironsource.adqualitysdk.sdk.strings;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A session AdSessionRegistry tracks: its JSON, the sender it reports through, the callback bound
 * to it, and the items it has received. Released, it takes nothing more.
 */
final class Session {
    private final List<Object> items = new ArrayList<>();
    private JSONObject json;
    private JsonPostSender sender;
    private SessionCallback callback;
    private boolean released;

    Session(JSONObject json, JsonPostSender sender) {
        this.json = json;
        this.sender = sender;
    }

    synchronized void update(JSONObject json, JsonPostSender sender) {
        this.json = json;
        this.sender = sender;
    }

    synchronized void setCallback(SessionCallback callback) {
        this.callback = callback;
    }

    /**
     * Once released, deliverItems drops everything, and the dropped callback is never called
     * again.
     */
    synchronized void release() {
        released = true;
        callback = null;
        items.clear();
    }

    static void deliverItems(Session session, List received) {
        SessionCallback target;
        synchronized (session) {
            if (session.released) {
                return;
            }
            session.items.addAll(received);
            target = session.callback;
        }
        // The callback runs outside the lock, so it can't hold up other threads using the session.
        // It may still run just after a release.
        if (target != null) {
            target.onSessionItems(session, received);
        }
    }
}
