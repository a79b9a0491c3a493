/*
 * Tests a reflective result against an optional type rule and an optional follow-on expression,
 * both set through Builder. matches applies the TypeMatcher first. If a CachedResult is set, it
 * then evaluates it with the candidate pushed onto the front of a copy of the stack and returns
 * its boolean value.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.List;

public final class ClassMatcher {

    private CachedResult next;
    private TypeMatcher typeMatcher;

    /**
     * With neither part set, every result matches; the caller's stack is left as it is because the
     * candidate is added to a copy at index 0.
     */
    public final boolean matches(ReflectiveResult obj, Scope scope, BridgeRequest outer, List<Object> stack) {
        if (typeMatcher != null && !typeMatcher.matches(obj)) {
                return false;
        }
        if (next != null) {
            ArrayList arrayList = new ArrayList(stack);
            arrayList.add(0, obj);
            return next.evaluate(scope, outer, arrayList).asBoolean();
        }
        return true;
    }

    public static final class Builder {
        /**
         * build returns this same instance, so builder calls made after build still change the
         * built matcher; each type method replaces any earlier type rule.
         */
        private ClassMatcher matcher = new ClassMatcher();

        public final Builder withNext(CachedResult obj) {
            matcher.next = obj;
            return this;
        }

        public final Builder exactType(Class<?> cls) {
            matcher.typeMatcher = new ExactTypeMatcher(cls);
            return this;
        }

        public final Builder assignableFrom(Class<?> cls) {
            matcher.typeMatcher = new AssignableTypeMatcher(cls);
            return this;
        }

        public final Builder instanceOf(Class<?> cls) {
            matcher.typeMatcher = new InstanceMatcher(cls);
            return this;
        }

        public final ClassMatcher build() {
            return matcher;
        }
    }

    abstract static class TypeMatcher {
        private Class type;

        TypeMatcher(Class cls) {
            type = cls;
        }

        final Class getType() {
            return type;
        }

        abstract boolean matches(ReflectiveResult result);
    }

    static final class ExactTypeMatcher extends TypeMatcher {
        ExactTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(ReflectiveResult result) {
            // Compares the field's declared type for equality, so a subclass type does not match.
            return getType().equals(result.getField().getType());
        }
    }

    static final class AssignableTypeMatcher extends TypeMatcher {
        AssignableTypeMatcher(Class cls) {
            super(cls);
        }

        @Override
        public final boolean matches(ReflectiveResult result) {
            // Matches when the field's declared type is the given class or a subtype of it.
            return getType().isAssignableFrom(result.getField().getType());
        }
    }

    static final class InstanceMatcher extends TypeMatcher {
        InstanceMatcher(Class cls) {
            super(cls);
        }

        @Override
        final boolean matches(ReflectiveResult result) {
            // Checks the runtime class of the target object rather than the field's declared type.
            return getType().isInstance(result.getTarget());
        }
    }
}
