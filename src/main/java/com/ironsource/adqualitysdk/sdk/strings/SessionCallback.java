package com.ironsource.adqualitysdk.sdk.strings;

import java.util.List;

/** Hears what a registered Session receives. */
interface SessionCallback {

    /**
     * Gets only the newly received items, not everything the session holds.
     */
    void onSessionItems(Session session, List items);
}
