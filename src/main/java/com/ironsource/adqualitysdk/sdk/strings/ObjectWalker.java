package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Reads static fields by name, walking up from a class through its superclasses. */
public class ObjectWalker {

    /** The value of the static field named name, declared by cls or a superclass, as a string; null if none. */
    public String readStaticField(Class cls, String name) throws IllegalAccessException {
        // The nearest class wins. A non-static field with the name is skipped and the search goes
        // on upward. Interfaces are not searched, and a null cls returns null.
        for (Class type = cls; type != null; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                if (field.getName().equals(name) && Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    // Reading a static field this way initializes its class first if that has not
                    // happened yet.
                    Object value = field.get(null);
                    return value == null ? null : String.valueOf(value);
                }
            }
        }
        return null;
    }
}
