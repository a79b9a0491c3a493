package com.ironsource.adqualitysdk.sdk.strings;

import java.util.HashSet;
import java.util.Set;

/**
 * What FieldFinder looks for in a class: the field's modifiers, its type (exact or any subtype),
 * field types to skip, how many matches to pass over, and how far up the superclasses to search.
 */
public final class ClassRecord {
    /**
     * Defaults: no required or excluded modifiers, any subtype of Object, the first match taken,
     * and no superclasses searched.
     */
    private int modifierMask;
    private int excludedModifiers;
    private final Set<Class> classes = new HashSet<>();
    private boolean exactType;
    private Class type = Object.class;
    private int count;
    private boolean superclasses;
    private int superclassLimit;

    public ClassRecord() {
    }

    /** Modifiers the field must all have. */
    public int getModifierMask() {
        return modifierMask;
    }

    /** Modifiers the field must not have. */
    public int getExcludedModifiers() {
        return excludedModifiers;
    }

    /** Field types that never match. */
    public Set<Class> getExcludedTypes() {
        return classes;
    }

    /** True: the field's type must equal getType(); false: any subtype matches. */
    public boolean isExactType() {
        return exactType;
    }

    /**
     * The field type to match; Object until set, so by default every field type matches.
     */
    public Class getType() {
        return type;
    }

    /**
     * A null type is stored as given; this setter does not check it.
     */
    public void setType(Class type) {
        this.type = type;
    }

    /** Matching fields passed over before one is taken. */
    public int getCount() {
        // E.g. count 2 skips two matching fields and takes the third.
        return count;
    }

    /** True when superclasses are searched too. */
    public boolean hasSuperclasses() {
        return superclasses;
    }

    /** How many superclasses up the search goes. */
    public int getSuperclassLimit() {
        // Read only when hasSuperclasses() is true.
        return superclassLimit;
    }

    /** What FieldHelper.newRecordBuilder() hands the scripts. */
    public static final class Builder {
    }
}
