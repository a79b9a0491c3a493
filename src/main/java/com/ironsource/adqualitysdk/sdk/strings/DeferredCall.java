package com.ironsource.adqualitysdk.sdk.strings;

/**
 * A callback that FrameDispatcher runs on a later frame.
 */
interface DeferredCall {
    /**
     * Takes no arguments and returns nothing; the implementation must carry any state it needs.
     */
    void run();
}
