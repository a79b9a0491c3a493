package com.ironsource.adqualitysdk.sdk.strings;

/**
 * The identity of one unit's load: its alias, the device id and the provider id it runs under.
 */
final class UnitLoadInfo {
    /** dispatch key of {@link #getProviderId()}, as ReportFailureTask calls it. */
    static final int PROVIDER_ID = 348850205;
    private final String alias;
    private final String deviceId;
    private final String providerId;
    /**
     * Volatile, so a markReady on one thread is seen by isReady on another without a lock.
     */
    private volatile boolean ready;

    UnitLoadInfo(String alias, String deviceId, String providerId) {
        this.alias = alias;
        this.deviceId = deviceId;
        this.providerId = providerId;
    }

    String getAlias() {
        return alias;
    }

    String getDeviceId() {
        return deviceId;
    }

    String getProviderId() {
        return providerId;
    }

    /** Marks the unit ready once its load succeeded. */
    void markReady() {
        ready = true;
    }

    /** Whether the unit was made ready, so what follows its load waits for its bridge. */
    boolean isReady() {
        return ready;
    }

    /**
     * Only PROVIDER_ID is answered, and args[0] must be a UnitLoadInfo; negatedKey and identity
     * are never read.
     */
    static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        if (key == PROVIDER_ID) {
            return ((UnitLoadInfo) args[0]).getProviderId();
        }
        // Any other key throws with the key as the message.
        throw new IllegalArgumentException(String.valueOf(key));
    }
}
