/*
 * Turns a JSON object into a string extra on an Intent named by the given action, and hands that
 * Intent to MessageHub for delivery. The static initializer sets the key chars and creates three
 * empty maps before sendBroadcast can run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.content.Intent;
import android.widget.ExpandableListView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends JSON payloads as intents through the message hub.
 */
public final class EventBroadcaster {
    private static char keyA;
    private static int sequence = 1;
    private static char keyD;
    private static char keyC;
    private static char keyB;
    private static Map<String, Object> cache;
    private static Map<String, Integer> intCacheA;
    private static Map<String, Integer> intCacheB;
    private static int cursor;

    static {
        initKeyTable();
        ExpandableListView.getPackedPositionGroup(0L);
        cache = new HashMap<>();
        intCacheA = new HashMap<>();
        intCacheB = new HashMap<>();
        // sequence is still 1 here, so id is 100 and cursor starts at 100.
        int id = sequence + 99;
        cursor = id % 128;
        if (id % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * jsonObj must be non-null, since toString is called on it. Of owner only the length is read,
     * and that count is not passed on.
     */
    public static void sendBroadcast(Context context, String actionName, JSONObject jsonObj, Object... owner) {
        Intent intent = new Intent(actionName).putExtra(IntentKeys.PAYLOAD, jsonObj.toString());
        int ownerCount = owner.length;
        // The context only selects the MessageHub instance, and the Intent is sent through that
        // hub rather than through the context.
        MessageHub.getInstance(context).sendIntent(intent);
        int id = sequence + 121;
        cursor = id % 128;
        if (id % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    static void initKeyTable() {
        keyA = '\u7b0b';
        keyC = '\ua5cb';
        keyD = '\u57c2';
        keyB = '\u82d9';
    }
}
