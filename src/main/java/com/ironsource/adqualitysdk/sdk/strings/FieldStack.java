/*
 * Keeps one list of fields per nesting level. addField and removeField act on the top level, push
 * opens an empty level, and pop discards the top level with its fields.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class FieldStack {
    private List<List<Field>> levels = new ArrayList<>();
    private int depth;

    public FieldStack() {
        this.levels.add(this.depth = 0, new ArrayList<>());
    }

    final void addField(Field field) {
        this.levels.get(this.depth).add(field);
    }

    final void removeField(Field field) {
        this.levels.get(this.depth).remove(field);
    }

    final void push() {
        int level = ++this.depth;
        this.levels.add(level, new ArrayList<>());
    }

    final void pop() {
        // Each pop must pair with a push; popping the base level leaves no list for later adds.
        this.levels.remove(this.depth);
        this.depth--;
    }

    final List<List<Field>> getLevels() {
        return this.levels;
    }
}
