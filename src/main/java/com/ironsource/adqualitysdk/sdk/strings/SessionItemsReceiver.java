package com.ironsource.adqualitysdk.sdk.strings;

/** Session's receiver of items: SessionItemsDeliveryTask hands them to the session. */
final class SessionItemsReceiver {
    /**
     * Set from outside; delivery tasks read it only when they run.
     */
    Session session;
}
