package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;

/** Plain reflection helpers for the script engine: class loading, method and constructor lookup, field lists. */
final class ScriptReflection {

    private ScriptReflection() {
    }

    /** Loads a class by its binary name with this SDK's class loader. */
    static Class loadClass(String name, boolean initialize) throws ClassNotFoundException {
        // With initialize false the class's static initializers do not run until first use. The
        // loader is always this class's own, whatever the caller's thread context loader is.
        return Class.forName(name, initialize, ScriptReflection.class.getClassLoader());
    }

    /** Whether the class lies in one of the packages (or their subpackages); with no packages given, every class does. */
    static boolean isInPackage(Class cls, List<String> packageNames) {
        if (packageNames == null || packageNames.isEmpty()) {
            return true;
        }
        String name = cls.getName();
        for (String packageName : packageNames) {
            // The appended dot keeps "com.foo" from matching "com.foobar.X". A class directly in
            // the package or in any subpackage matches, and null entries are skipped.
            if (packageName != null && name.startsWith(packageName + ".")) {
                return true;
            }
        }
        return false;
    }

    /** Returns the fields of both arrays, the first array's first. */
    static Field[] concatFields(Field[] first, Field[] second) {
        // Either array may be empty, but neither may be null.
        Field[] all = new Field[first.length + second.length];
        System.arraycopy(first, 0, all, 0, first.length);
        System.arraycopy(second, 0, all, first.length, second.length);
        return all;
    }

    /**
     * The public method of the target with exactly these parameter types, or null. A Class target is searched for
     * its static methods first, then for the methods of Class itself.
     */
    static Method getExactMethod(Object target, String name, List parameterTypes) {
        // The list must hold only Class objects, or toArray throws ArrayStoreException.
        Class[] types = (Class[]) parameterTypes.toArray(new Class[0]);
        if (target instanceof Class) {
            try {
                Method method = ((Class<?>) target).getMethod(name, types);
                // An instance method found on the Class target is not returned. Lookup then falls
                // back to the methods of Class itself, such as getName.
                if (Modifier.isStatic(method.getModifiers())) {
                    return method;
                }
            } catch (NoSuchMethodException ignored) {
                // falls through to the methods of Class
            }
        }
        try {
            // For a Class target this searches java.lang.Class. For any other target it searches
            // the target's runtime class.
            return target.getClass().getMethod(name, types);
        } catch (NoSuchMethodException e) {
            return null;
        }
    }

    /**
     * The first public method of the target with this name that takes the given arguments, or null. A Class target
     * is searched for its static methods first, then for the methods of Class itself.
     */
    static Method findMethod(Object target, String name, List args) {
        if (target instanceof Class) {
            for (Method method : ((Class<?>) target).getMethods()) {
                // getMethods returns methods in no set order, so among overloads that all accept
                // the arguments, which one wins is not fixed.
                if (Modifier.isStatic(method.getModifiers()) && method.getName().equals(name)
                        && accepts(method.getParameterTypes(), args)) {
                    return method;
                }
            }
        }
        // For a Class target this second pass also sees instance methods of Class, once no static
        // method of that name accepted the arguments.
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                return method;
            }
        }
        return null;
    }

    /** Makes an instance with the public constructor that takes the given arguments. */
    static Object newInstanceMatching(Class cls, List args) throws NoSuchMethodException, InstantiationException,
            IllegalAccessException, InvocationTargetException {
        for (Constructor<?> constructor : ((Class<?>) cls).getConstructors()) {
            if (accepts(constructor.getParameterTypes(), args)) {
                // Varargs constructors are not expanded, so the argument count must equal the
                // declared parameter count.
                return constructor.newInstance(args.toArray());
            }
        }
        // The message shows the argument list's own text, e.g. "java.lang.StringBuilder.<init>[a,
        // 1]".
        throw new NoSuchMethodException(cls.getName() + ".<init>" + args);
    }

    /**
     * Makes an instance with the public constructor of exactly these parameter types. {@code params} holds the
     * class, the argument list and the parameter types; the int values are the call site's tags and are not used.
     */
    static Object newInstanceTyped(Object[] params, int tag, int negatedTag, int stamp) throws NoSuchMethodException,
            InstantiationException, IllegalAccessException, InvocationTargetException {
        Class<?> cls = (Class<?>) params[0];
        List args = (List) params[1];
        Class[] types = (Class[]) params[2];
        // Throws NoSuchMethodException when no public constructor has exactly these types. Only
        // the three array entries matter.
        return cls.getConstructor(types).newInstance(args.toArray());
    }

    private static boolean accepts(Class<?>[] types, List args) {
        // Argument counts must match exactly, so no varargs or optional parameters.
        if (types.length != args.size()) {
            return false;
        }
        for (int i = 0; i < types.length; i++) {
            Object arg = args.get(i);
            // A primitive parameter accepts only its own wrapper, with no widening. An Integer
            // argument does not fit a long parameter, because Long.class.isInstance of an Integer
            // is false.
            Class<?> type = types[i].isPrimitive() ? boxed(types[i]) : types[i];
            // A null argument fits any reference parameter but never a primitive one.
            if (arg == null ? types[i].isPrimitive() : !type.isInstance(arg)) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> boxed(Class<?> primitive) {
        if (primitive == int.class) {
            return Integer.class;
        } else if (primitive == long.class) {
            return Long.class;
        } else if (primitive == boolean.class) {
            return Boolean.class;
        } else if (primitive == double.class) {
            return Double.class;
        } else if (primitive == float.class) {
            return Float.class;
        } else if (primitive == char.class) {
            return Character.class;
        } else if (primitive == byte.class) {
            return Byte.class;
        } else if (primitive == short.class) {
            return Short.class;
        }
        // Only void.class gets here, since the eight other primitives are all mapped above.
        return Void.class;
    }
}
