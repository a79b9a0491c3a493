/*
 * Finds fields of a class by reflection, either by type-name prefix or by the rules in a
 * ClassRecord: required and excluded modifiers, excluded types, exact or assignable type, and a
 * count of matches to skip. Each search gathers candidates through getDeclaredFieldsFiltered,
 * passes them through a FieldFilter and makes every accepted field accessible. The single-result
 * methods share one cachedFields list and one matcherCache record under a lock on SdkClock.class.
 * The stateful shared filter is guarded by a lock on FieldFinder.class, so concurrent searches
 * don't overwrite each other's counter or results.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class FieldFinder {
    private List<Field> cachedFields;
    private FieldFilter filter;
    /**
     * Reused by findFieldByType, which changes only its type on each call.
     */
    private ClassRecord matcherCache;

    class FieldFilter {
        private ClassRecord matcher;
        /**
         * Counts the matches still to be skipped. init resets it from the record, so a filter must
         * be initialised again before each search.
         */
        private int remaining;

        private FieldFilter() {
        }

        FieldFilter(byte b) {
            this();
        }

        public final void init(ClassRecord classRecord) {
            this.matcher = classRecord;
            this.remaining = classRecord.getCount();
        }

        public final ClassRecord getMatcher() {
            return this.matcher;
        }

        // Skips the first "remaining" matching fields, then accepts the next one.
        public boolean accept(Field field) {
            // A null matcher, as in the type-name subclass, rejects every field. Otherwise every
            // mask bit must be set on the field and no excluded bit may be.
            if (this.matcher != null && (field.getModifiers() & this.matcher.getModifierMask()) == this.matcher.getModifierMask()
                    && (field.getModifiers() & this.matcher.getExcludedModifiers()) == 0) {
                if (this.matcher.getExcludedTypes().contains(field.getType())) {
                    return false;
                }
                if (this.matcher.isExactType() ? field.getType().equals(this.matcher.getType()) : this.matcher.getType().isAssignableFrom(field.getType())) {
                    // Once remaining reaches zero it stays there, so every later match is accepted
                    // too. With count 2, the first two matches are dropped and the third one
                    // onward is kept.
                    int left = this.remaining;
                    if (left == 0) {
                        return true;
                    }
                    this.remaining = left - 1;
                }
            }
            return false;
        }
    }

    public final Field findFieldByTypeName(Class cls, final String typeName) {
        // This subclass never calls init, so its matcher stays null and the search covers only the
        // class's own declared fields.
        FieldFilter typeNameFilter = new FieldFilter((byte) 0) {
            @Override
            public final boolean accept(Field field) {
                // Both names are lower-cased with the default locale, so "java.util.L" matches a
                // java.util.List field. A null typeName throws here.
                return field.getType().getName().toLowerCase().startsWith(typeName.toLowerCase());
            }
        };
        // This lock is on SdkClock.class, as in findFirstField, since both clear and fill the
        // same cachedFields list.
        synchronized (SdkClock.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList<>();
            }
            this.cachedFields.clear();
            collectMatching(cls, typeNameFilter, this.cachedFields);
            if (this.cachedFields.isEmpty()) {
                return null;
            }
            Field field = this.cachedFields.get(0);
            return field;
        }
    }

    public final <T> Field findFieldByType(Class cls, Class<T> type) {
        synchronized (SdkClock.class) {
            if (this.matcherCache == null) {
                this.matcherCache = new ClassRecord();
            }
            this.matcherCache.setType(type);
            // Only the type is ever set on this record, so every other criterion keeps the value a
            // new ClassRecord starts with.
            Field firstField = findFirstField(cls, this.matcherCache);
            return firstField;
        }
    }

    public final Field findFirstField(Class cls, ClassRecord classRecord) {
        synchronized (SdkClock.class) {
            if (this.cachedFields == null) {
                this.cachedFields = new ArrayList<>();
            }
            this.cachedFields.clear();
            collectFields(cls, classRecord, this.cachedFields);
            // Returns null when nothing matches. The list is cleared at the start of every call,
            // so its contents are only valid while the lock is held.
            if (this.cachedFields.isEmpty()) {
                return null;
            }
            Field field = this.cachedFields.get(0);
            return field;
        }
    }

    public final List<Field> findFields(Class cls, ClassRecord classRecord) {
        // Uses a fresh list, so unlike findFirstField it needs no SdkClock lock; collectFields
        // still guards the shared filter.
        ArrayList<Field> fields = new ArrayList<>();
        collectFields(cls, classRecord, fields);
        return fields;
    }

    private void collectFields(Class cls, ClassRecord classRecord, List<Field> list) {
        synchronized (FieldFinder.class) {
            if (this.filter == null) {
                this.filter = new FieldFilter((byte) 0);
            }
            this.filter.init(classRecord);
            collectMatching(cls, this.filter, list);
        }
    }

    public static ClassRecord.Builder newMatcherBuilder() {
        return new ClassRecord.Builder();
    }

    public static Field[] getFieldsWithSuperclasses(Class cls, boolean includeSuperclasses, int maxDepth, List<String> packageNames) {
        // The search starts from the nearest class, cls itself or an ancestor, that
        // ScriptReflection.isInPackage accepts. If no class is accepted, the result is an empty
        // array.
        while (cls != null) {
            if (ScriptReflection.isInPackage(cls, packageNames)) {
                break;
            }
            cls = cls.getSuperclass();
        }
        int depth = 0;
        Field[] fields = new Field[0];
        if (cls != null) {
            Field[] declaredFields = new Field[0];
            Field[] publicFields = new Field[0];
            try {
                // An Error while reflecting, such as a field type that can't be loaded, leaves
                // that part empty instead of failing the whole lookup.
                declaredFields = cls.getDeclaredFields();
            } catch (Error unused) {
            }
            try {
                publicFields = cls.getFields();
            } catch (Error unused) {
            }
            fields = ScriptReflection.concatFields(declaredFields, publicFields);
            if (!includeSuperclasses) {
                return fields;
            }
            // maxDepth counts the superclasses added. 0 adds none and 2 adds the parent and
            // grandparent; a negative value never equals depth, so the walk goes up to the root.
            for (Class superclass = cls.getSuperclass(); superclass != null && depth != maxDepth; superclass = superclass.getSuperclass()) {
                try {
                    fields = ScriptReflection.concatFields(fields, superclass.getDeclaredFields());
                } catch (Error unused2) {
                }
                try {
                    fields = ScriptReflection.concatFields(fields, superclass.getFields());
                } catch (Error unused3) {
                }
                depth++;
            }
        }
        return fields;
    }

    private void collectMatching(Class cls, FieldFilter fieldFilter, List<Field> list) {
        for (Field field : getDeclaredFieldsFiltered(cls, fieldFilter.getMatcher())) {
            if (fieldFilter.accept(field)) {
                // Made accessible so callers can read private and protected fields.
                field.setAccessible(true);
                list.add(field);
            }
        }
    }

    private static Field[] getDeclaredFieldsFiltered(Class cls, ClassRecord classRecord) {
        // Without superclass lookup, only cls's declared fields are used, falling back to its
        // public fields if that throws an Error.
        if (classRecord == null || !classRecord.hasSuperclasses()) {
            try {
                return cls.getDeclaredFields();
            } catch (Error unused) {
                return cls.getFields();
            }
        } else {
            return getFieldsWithSuperclasses(cls, classRecord.hasSuperclasses(), classRecord.getSuperclassLimit(), null);
        }
    }
}
