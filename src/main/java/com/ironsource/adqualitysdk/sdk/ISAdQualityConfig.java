/*
 * An immutable set of init options: the Builder gathers values through chained setters, and
 * build() copies each one into the private constructor, so a config never changes once built. A
 * Builder left untouched gives a null listener, a null user id, test mode off and log level INFO.
 */
package com.ironsource.adqualitysdk.sdk;

/** Options the app hands to initialize(); made with its Builder. */
public final class ISAdQualityConfig {
    private final ISAdQualityInitListener initListener;
    private final String userId;
    /**
     * Kept apart from userId, so a null passed to setUserId still counts as set.
     */
    private final boolean userIdSet;
    private final boolean testMode;
    private final ISAdQualityLogLevel logLevel;

    private ISAdQualityConfig(Builder builder) {
        initListener = builder.initListener;
        userId = builder.userId;
        userIdSet = builder.userIdSet;
        testMode = builder.testMode;
        logLevel = builder.logLevel;
    }

    public ISAdQualityInitListener getAdQualityInitListener() {
        return initListener;
    }

    public String getUserId() {
        return userId;
    }

    /** True when the app set a user id, even an empty one. */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    public boolean isTestMode() {
        return testMode;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    /** Builds an ISAdQualityConfig. */
    public static final class Builder {
        private ISAdQualityInitListener initListener;
        private String userId;
        private boolean userIdSet;
        private boolean testMode;
        /**
         * Stays INFO unless setLogLevel is called; setLogLevel(null) stores null.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            initListener = listener;
            return this;
        }

        public Builder setUserId(String id) {
            userId = id;
            userIdSet = true;
            return this;
        }

        public Builder setTestMode(boolean enabled) {
            testMode = enabled;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel level) {
            logLevel = level;
            return this;
        }

        /**
         * Each call makes a new config from the current values, so later setter calls do not
         * change configs already built.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
