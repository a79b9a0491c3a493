package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Static cache of the SDK's reflectively found helper methods, and the loader of its hidden helper classes. */
public final class ReflectionCache {
    /** Helper methods already looked up, by the key of each call site. */
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();

    private ReflectionCache() {
    }

    /**
     * The failure of a decode step (key schedule, round or keystream function) that the decode loops call directly:
     * like the helper classes, its code and tables are hidden and not part of this build.
     */
    public static UnsupportedOperationException hiddenStep(String step) {
        // The message starts with the step name, so failures from different steps can be told
        // apart.
        return new UnsupportedOperationException(step + " is hidden helper code, not part of this build");
    }

    /**
     * Loads the hidden helper class that the call site's three values name. Hidden classes are not part of this
     * build, so there is no class to load and this always fails; callers treat it like any failed reflective call.
     */
    public static Object loadClass(int start, char key, int length) throws ClassNotFoundException {
        // The three values appear in the message so the failing call site can be identified. key
        // is printed as its int code, not as a char.
        throw new ClassNotFoundException("hidden helper class " + start + "/" + (int) key + "/" + length
                + " is not part of this build");
    }
}
