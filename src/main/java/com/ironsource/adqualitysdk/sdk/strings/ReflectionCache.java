package com.ironsource.adqualitysdk.sdk.strings;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Static cache of the SDK's reflectively found helper methods, and the loader of its hidden helper classes. */
public final class ReflectionCache {
    /** Helper methods already looked up, by the key of each call site. */
    public static final Map<Integer, Object> cache = new ConcurrentHashMap<>();
    /** The same cache, under the name some call sites use. */
    public static final Map<Integer, Object> methods = cache;
    /** The same cache, under the name some call sites use. */
    public static final Map<Integer, Object> methodCache = cache;

    private ReflectionCache() {
    }

    /**
     * The failure of a decode step (key schedule, round or keystream function) that the decode loops call directly:
     * like the helper classes, its code and tables are hidden and not part of this build.
     */
    public static UnsupportedOperationException hiddenStep(String step) {
        return new UnsupportedOperationException(step + " is hidden helper code, not part of this build");
    }

    /**
     * Loads the hidden helper class that the call site's three values name. Hidden classes are not part of this
     * build, so there is no class to load and this always fails; callers treat it like any failed reflective call.
     */
    public static Object loadClass(int start, char key, int length) throws ClassNotFoundException {
        throw new ClassNotFoundException("hidden helper class " + start + "/" + (int) key + "/" + length
                + " is not part of this build");
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object resolveClass(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object findClass(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object classFor(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object getClassFor(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object get(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object lookupClass(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object findClassFor(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object classOf(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object findTarget(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object resolve(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object find(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object getClass(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object loadReflectClass(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }

    /** Same as {@link #loadClass(int, char, int)}. */
    public static Object load(int start, char key, int length) throws ClassNotFoundException {
        return loadClass(start, key, length);
    }
}
