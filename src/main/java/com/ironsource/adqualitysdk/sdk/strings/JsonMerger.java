package com.ironsource.adqualitysdk.sdk.strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static JSON helpers: deep copies, merges of one object into another, and conversions of arrays
 * and objects into Java lists and maps.
 */
final class JsonMerger {
    /** Callers' dispatch key: args {JSONArray, ArrayItemFactory} give the List of created items. */
    static final int COLLECT = -1474567827;

    private JsonMerger() {
    }

    /** Makes one item from array[index]. */
    public interface ArrayItemFactory {
        Object create(JSONArray array, int index);
    }

    /** Makes one value from object[key]. */
    public interface ObjectFactory {
        Object create(JSONObject object, String key);
    }

    /** Key COLLECT: one created item per array element; a null array gives an empty list. */
    public static Object dispatch(Object[] args, int key, int negatedKey, int identity) {
        // Any other key is rejected, with the key as the exception message. negatedKey and
        // identity are never read.
        if (key != COLLECT) {
            throw new IllegalArgumentException(String.valueOf(key));
        }
        JSONArray array = (JSONArray) args[0];
        ArrayItemFactory factory = (ArrayItemFactory) args[1];
        List<Object> items = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // The factory receives the array and the index rather than the element, so it
                // chooses the accessor itself.
                items.add(factory.create(array, i));
            }
        }
        return items;
    }

    /** One created value per key of the object. */
    static Map<String, Object> mapObjects(JSONObject object, ObjectFactory factory) {
        Map<String, Object> map = new HashMap<>();
        for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // A null from the factory is still stored under its key, because HashMap allows null
            // values.
            map.put(key, factory.create(object, key));
        }
        return map;
    }

    /** Puts every value of source into target, replacing the values under the same keys. */
    static void merge(JSONObject target, JSONObject source) {
        mergeInto(target, source, false);
    }

    /** Adds to list the strings of the array under key (nothing when there is none); returns list. */
    static List<String> addArrayStrings(JSONObject json, String key, List<String> list) {
        JSONArray array = json.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // optString gives each element's text, so numbers and booleans are added as
                // strings.
                list.add(array.optString(i));
            }
        }
        return list;
    }

    /**
     * Puts every value of source into target. Nested objects are merged key by key; with
     * copyArrays, arrays are copied rather than shared.
     */
    static void mergeInto(JSONObject target, JSONObject source, boolean copyArrays) {
        try {
            for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
                String key = keys.next();
                // Keys come from source itself, so get finds each one. JSONException is still
                // turned into IllegalArgumentException below, so callers need not handle a checked
                // exception.
                Object value = source.get(key);
                Object existing = target.opt(key);
                // When both sides hold objects they are merged recursively, so keys found only in
                // target survive. Example: target {a:{x:1}} and source {a:{y:2}} give
                // {a:{x:1,y:2}}.
                if (value instanceof JSONObject && existing instanceof JSONObject) {
                    mergeInto((JSONObject) existing, (JSONObject) value, copyArrays);
                } else if (value instanceof JSONObject) {
                    // A nested source object is copied rather than shared, so later edits made
                    // through target do not reach source.
                    target.put(key, copyJson((JSONObject) value, copyArrays));
                } else if (value instanceof JSONArray && copyArrays) {
                    // The array is copied by a round trip through its text, so objects inside it
                    // become copies too.
                    target.put(key, new JSONArray(value.toString()));
                } else {
                    // Without copyArrays, arrays are shared with source. A scalar replaces
                    // whatever target held under the key, including an object.
                    target.put(key, value);
                }
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** A copy of source whose nested objects are copies; with copyArrays, arrays are copied too. */
    static JSONObject copyJson(JSONObject source, boolean copyArrays) {
        JSONObject copy = new JSONObject();
        mergeInto(copy, source, copyArrays);
        return copy;
    }

    /** A deep copy of source. */
    static JSONObject copy(JSONObject source) {
        return copyJson(source, true);
    }

    /** Sets value at the path of keys in json, making the objects on the way that are missing. */
    static void putAtPath(JSONObject json, int value, List<String> keys) {
        try {
            JSONObject node = json;
            // Every key but the last must name an object. A missing or non-object value there is
            // replaced by a new empty object. Example: keys [a,b,c] and value 3 on {} give
            // {a:{b:{c:3}}}. An empty list fails on keys.get(-1).
            for (int i = 0; i < keys.size() - 1; i++) {
                JSONObject next = node.optJSONObject(keys.get(i));
                if (next == null) {
                    next = new JSONObject();
                    node.put(keys.get(i), next);
                }
                node = next;
            }
            node.put(keys.get(keys.size() - 1), value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
