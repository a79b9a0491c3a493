package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Tells whether the app's classes were renamed by a code shrinker: then classes can only be reached through
 * direct references, not looked up by their names.
 */
final class Prode {
    /**
     * The check compares against a string literal because renaming changes getName() but never the
     * literal.
     */
    private static final boolean RENAMED =
            !"com.ironsource.adqualitysdk.sdk.strings.Prode".equals(Prode.class.getName());

    private Prode() {
    }

    static boolean isActive() {
        return RENAMED;
    }
}
