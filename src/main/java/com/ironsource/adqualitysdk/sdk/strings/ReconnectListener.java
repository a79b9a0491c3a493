package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Told by NetworkChangeReceiver when the network is connected again.
 */
interface ReconnectListener {
    /**
     * No network details are passed. Implementations query any state they need themselves.
     */
    void onConnected();
}
