package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Receives the name of an activity lifecycle event to send.
 */
interface EventSender {
    /**
     * Only the event's name is carried, with no event JSON.
     */
    void onEvent(String name);
}
