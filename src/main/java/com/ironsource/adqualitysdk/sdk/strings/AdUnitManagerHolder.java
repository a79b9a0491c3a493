package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Closure of AdUnitManager through which its follow-up step StartOrResetUnitsTask reaches the manager.
 */
final class AdUnitManagerHolder {
    /**
     * Not final and starts null. It is set after the holder is made, so any reader must expect
     * null until then.
     */
    AdUnitManager manager;
}
