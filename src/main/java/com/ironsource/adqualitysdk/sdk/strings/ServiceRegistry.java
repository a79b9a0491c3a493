package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * The SDK's shared reflection helpers, one of each, made on first use.
 */
public final class ServiceRegistry {
    private static ServiceRegistry instance;

    private final FieldFinder fieldFinder = new FieldFinder();
    private final ObjectWalker objectWalker = new ObjectWalker();
    private final StaticFieldCache reflectionCache = new StaticFieldCache();

    private ServiceRegistry() {
    }

    /**
     * Synchronized, so concurrent first calls make only one registry.
     */
    public static synchronized ServiceRegistry getInstance() {
        if (instance == null) {
            instance = new ServiceRegistry();
        }
        return instance;
    }

    FieldFinder getFieldFinder() {
        return fieldFinder;
    }

    public ObjectWalker getObjectWalker() {
        return objectWalker;
    }

    StaticFieldCache getReflectionCache() {
        return reflectionCache;
    }

    /** Finds, makes accessible and remembers static fields by their declaring class and type. */
    static final class StaticFieldCache {
        private final Map<String, Field> fields = new HashMap<>();

        /** The first static field that owner declares with exactly the given type. */
        synchronized Field getStaticField(Class owner, Class type) throws NoSuchFieldException {
            // The key joins both names, e.g. owner a.B and type int give "a.B#int".
            String key = owner.getName() + '#' + type.getName();
            Field cached = fields.get(key);
            // Only hits are cached; a missing field is searched again on every call and throws
            // each time.
            if (cached != null) {
                return cached;
            }
            // getDeclaredFields skips inherited fields and has no fixed order, so with two matches
            // either may be found.
            for (Field field : owner.getDeclaredFields()) {
                // The type must match exactly; a subtype or the boxed type does not count.
                if (Modifier.isStatic(field.getModifiers()) && field.getType() == type) {
                    field.setAccessible(true);
                    fields.put(key, field);
                    return field;
                }
            }
            throw new NoSuchFieldException(key);
        }
    }
}
