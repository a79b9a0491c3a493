/*
 * Looks up reflected Field objects from a List<Object> of loosely typed arguments and returns them
 * to the caller. Each public method reads its inputs through getArg. It then hands them to the
 * FieldFinder held by ServiceRegistry, using a Class or an object's runtime class, plus a type
 * name, a field type or a ClassRecord matcher. Most methods also advance the shared static
 * counters, and the parity of the result picks which list positions are read. findField only wraps
 * its list and delegates to findFieldByTypeName.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class FieldHelper extends ReflectArgs {
    /**
     * Assigned once by initCharTable during class initialisation.
     */
    private static char[] charTable;
    // Counters that drive the opaque branch conditions below.
    private static int counter = 1;
    /**
     * Always holds a value mod 128, so it stays in 0..127; getFields and getFieldForType also
     * write counter from it, so the two counters feed each other across calls.
     */
    private static int lastCounter;

    static {
        initCharTable();
        int next = counter + 29;
        lastCounter = next % 128;
        // With counter at its initial 1, next is 30, which is even, so class initialisation
        // completes and lastCounter becomes 30.
        if (next % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * Only args[0] is read, and it must be a List<Object>; the three int parameters do not affect
     * the lookup.
     */
    public static Object findFieldByTypeName(Object[] args, int key, int keyComplement, int timestamp) {
        List<Object> list = (List<Object>) args[0];
        int next = counter + 17;
        lastCounter = next % 128;
        // The type name is always taken from index 1, while the class comes from index 0 when next
        // is even; with counter still 1, next is 18, so index 0 is used.
        Class cls = (next % 2 != 0 ? getArg(list, 1, Class.class) : getArg(list, 0, Class.class));
        String name = getArg(list, 1, String.class);
        return ServiceRegistry.getInstance().getFieldFinder().findFieldByTypeName(cls, name);
    }

    /**
     * Looks up the first field of a class that satisfies a ClassRecord; with counter at 1, next is
     * 88 (even), so the class is read from index 0 and the record from index 1.
     */
    public static Field getField(List<Object> list) {
        int next = counter + 87;
        lastCounter = next % 128;
        Field field;
        if (next % 2 != 0) {
            Class cls = getArg(list, 0, Class.class);
            ClassRecord record = getArg(list, 0, ClassRecord.class);
            field = ServiceRegistry.getInstance().getFieldFinder().findFirstField(cls, record);
        } else {
            Class cls = getArg(list, 0, Class.class);
            ClassRecord record = getArg(list, 1, ClassRecord.class);
            field = ServiceRegistry.getInstance().getFieldFinder().findFirstField(cls, record);
        }
        return field;
    }

    /**
     * A Class at index 0 with a ClassRecord at index 1 yields the matching fields of that class. A
     * Class alone yields an empty list. Any other first element is treated as an instance, and the
     * fields of its runtime class and superclasses are listed, with an optional Boolean flag at
     * index 1 that defaults to false.
     */
    public static List<Field> getFields(List<Object> list) {
        boolean defaultFlag = false;
        if (list.get(0) instanceof Class) {
            int next = counter + 119;
            lastCounter = next % 128;
            int parity = next % 2;
            if (list.size() > 1) {
                // next2 builds on the lastCounter just written; from counter 1, lastCounter is 120
                // and next2 is 209, which is odd, so the class is read from index 0 and the record
                // from index 1, and counter becomes 81.
                int next2 = lastCounter + 89;
                counter = next2 % 128;
                if (next2 % 2 == 0) {
                    Class cls = getArg(list, 1, Class.class);
                    ClassRecord record = getArg(list, 0, ClassRecord.class);
                    return ServiceRegistry.getInstance().getFieldFinder().findFields(cls, record);
                }
                Class cls = getArg(list, 0, Class.class);
                ClassRecord record = getArg(list, 1, ClassRecord.class);
                return ServiceRegistry.getInstance().getFieldFinder().findFields(cls, record);
            }
        } else {
            Object target = getArg(list, 0, Object.class);
            boolean flag = list.size() > 1 ? getArg(list, 1, Boolean.class).booleanValue() : defaultFlag;
            // The returned finder is discarded; the fields come from the static
            // FieldFinder.getFieldsWithSuperclasses.
            ServiceRegistry.getInstance().getFieldFinder();
            Field[] fields = FieldFinder.getFieldsWithSuperclasses(target.getClass(), flag, -1, null);
            if (fields != null) {
                int next = counter + 15;
                lastCounter = next % 128;
                int parity = next % 2;
                // Arrays.asList gives a fixed-size view backed by the array, so callers cannot add
                // or remove elements.
                return Arrays.asList(fields);
            }
        }
        // Reached for a lone Class argument or when the finder returns null; the new list is
        // mutable.
        return new ArrayList<>();
    }

    public static Field getFieldForType(List<Object> list) {
        int next = lastCounter + 53;
        counter = next % 128;
        // Both arms test the same condition. A first element that is not a Class is treated as an
        // instance, and its runtime class is searched for a field of the type at index 1.
        if (next % 2 == 0 ? !(list.get(0) instanceof Class) : !(list.get(0) instanceof Class)) {
            Object target = getArg(list, 0, Object.class);
            Class type = getArg(list, 1, Class.class);
            return ServiceRegistry.getInstance().getFieldFinder().findFieldByType(target.getClass(), type);
        }
        int next2 = counter + 9;
        lastCounter = next2 % 128;
        Class cls;
        Class type;
        // Starting from lastCounter 30, next is 83 and next2 is 92, which is even, so the class is
        // read from index 0.
        if (next2 % 2 != 0) {
            cls = getArg(list, 1, Class.class);
            if (list.get(1) instanceof Class) {
                type = getArg(list, 1, Class.class);
                return ServiceRegistry.getInstance().getFieldFinder().findFieldByType(cls, type);
            }
        } else {
            cls = getArg(list, 0, Class.class);
            if (list.get(1) instanceof Class) {
                type = getArg(list, 1, Class.class);
                return ServiceRegistry.getInstance().getFieldFinder().findFieldByType(cls, type);
            }
        }
        // Reached when index 1 is not a Class. getArg then requires a ClassRecord there and throws
        // ClassCastException otherwise, while a null element passes through as a null record.
        ClassRecord record = getArg(list, 1, ClassRecord.class);
        Field field = ServiceRegistry.getInstance().getFieldFinder().findFirstField(cls, record);
        int next3 = counter + 11;
        lastCounter = next3 % 128;
        // Continuing the example, counter is 83 and next3 is 94, which is even, so the field is
        // returned.
        if (next3 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return field;
    }

    /**
     * Returns a fresh matcher builder from the static FieldFinder.newMatcherBuilder; the
     * getFieldFinder result is not used. With counter at 1, next2 is 110 (even), so the builder is
     * returned.
     */
    public static ClassRecord.Builder newRecordBuilder() {
        int next = counter + 61;
        lastCounter = next % 128;
        int parity = next % 2;
        ServiceRegistry.getInstance().getFieldFinder();
        ClassRecord.Builder builder = FieldFinder.newMatcherBuilder();
        int next2 = counter + 109;
        lastCounter = next2 % 128;
        if (next2 % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return builder;
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    public static Field findField(List<Object> list) {
        // The three int values are not read by findFieldByTypeName; the cast relies on the finder
        // returning a Field for a type-name lookup.
        return (Field) findFieldByTypeName(new Object[]{list}, -634215701, 634215701, (int) System.currentTimeMillis());
    }
}
