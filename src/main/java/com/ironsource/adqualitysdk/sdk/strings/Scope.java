package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

/**
 * A variable scope of the script engine: names declared here, looked up and set through the
 * chain of enclosing scopes.
 */
public final class Scope {
    private final Map<String, Object> values;
    private final Scope parent;

    Scope(Scope parent) {
        this(null, parent);
    }

    /** A scope holding the given values (none when null) inside the given enclosing scope. */
    Scope(Map<String, Object> values, Scope parent) {
        // A null map is replaced by a new HashMap, so every scope owns a map it can lock and
        // write.
        this.values = values != null ? values : new HashMap<String, Object>();
        this.parent = parent;
    }

    /** The outermost scope of the chain. */
    Scope getRoot() {
        Scope scope = this;
        while (scope.parent != null) {
            scope = scope.parent;
        }
        return scope;
    }

    /** Sets the name in the nearest scope that holds it, or declares it here. */
    void define(String name, Object value) {
        for (Scope scope = this; scope != null; scope = scope.parent) {
            synchronized (scope.values) {
                // The test is containsKey, not a null check on get, so a name bound to null still
                // counts as held here and is overwritten in place.
                if (scope.values.containsKey(name)) {
                    scope.values.put(name, value);
                    return;
                }
            }
        }
        declare(name, value);
    }

    /** The value of the name in the nearest scope that holds it; an unknown name throws. */
    Object resolve(String name) {
        // Each map is locked only while it is read, so the walk over the chain is not one atomic
        // step.
        for (Scope scope = this; scope != null; scope = scope.parent) {
            synchronized (scope.values) {
                if (scope.values.containsKey(name)) {
                    // A name bound to null resolves to null rather than throwing.
                    return scope.values.get(name);
                }
            }
        }
        throw new NoSuchElementException(name);
    }

    private void declare(String name, Object value) {
        synchronized (values) {
            values.put(name, value);
        }
    }

    /** Declares each name of args[1] (a List of String) in the scope args[0]; the ints are not read. */
    static Object declareAll(Object[] args, int key, int negatedKey, int identity) {
        Scope scope = (Scope) args[0];
        for (Object name : (List<?>) args[1]) {
            // Each name is bound to null in this scope only. This hides any outer binding of the
            // same name and replaces any existing value here.
            scope.declare((String) name, null);
        }
        return null;
    }
}
