package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Loads the classes that scripts name; a name that does not load is an error.
 */
final class ClassProvider {
    private final ClassLoader loader;

    ClassProvider(ClassLoader loader) {
        this.loader = loader;
    }

    Class loadClassStrict(String name) {
        try {
            // initialize is false, so the class's static initializer is not run merely by loading
            // it.
            return Class.forName(name, false, loader);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an unchecked IllegalArgumentException carrying the original
            // exception.
            throw new IllegalArgumentException(e);
        }
    }
}
