/*
 * Calls each bridge helper directly with an ArrayList of positional arguments, as a script's call
 * supplies them, and asserts the result. It covers field lookups on Ad and Base, JSON merging and
 * copying, a reply passed through a BridgeRequest, single-argument reads and checks, and method
 * matching by argument values.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The functions the bridges hand to scripts, called with a script's argument list: the field probes, JSON merging and
 * replies, method probes, and the argument checks they all rest on. ScriptBridge's own dispatch and class loading
 * decode hidden names first, so they are not here.
 */
@RunWith(RobolectricTestRunner.class)
public class BridgesTest {
    /** An ad object as a probe meets it: a public field and private ones, one inherited. */
    static class Base {
        /**
         * Private and in the superclass, so only getFields(ad, true) lists it, and
         * getFieldForType(ad, long.class) misses it.
         */
        private long created = 42L;
    }

    static class Ad extends Base {
        public String title = "t";
        private int shown = 3;
    }

    private static List<Object> args(Object... values) {
        return new ArrayList<>(Arrays.asList(values));
    }

    @Test
    public void fieldProbesFindAndOpenFields() throws Exception {
        Ad ad = new Ad();
        // int.class finds the private field shown, whose value on ad is 3.
        Field shown = FieldHelper.getFieldForType(args(ad, int.class));
        assertEquals("shown", shown.getName());
        assertEquals(3, shown.get(ad));
        // Type names match regardless of case and in part: "JAVA.LANG.STR" finds the String field
        // title, while "java.util" matches none.
        assertEquals("title", FieldHelper.findField(args(Ad.class, "JAVA.LANG.STR")).getName());
        assertNull(FieldHelper.findField(args(Ad.class, "java.util")));
        assertNull(FieldHelper.getFieldForType(args(ad, long.class)));

        List<String> own = new ArrayList<>();
        for (Field field : FieldHelper.getFields(args(ad, false))) {
            own.add(field.getName());
        }
        assertTrue(own.containsAll(Arrays.asList("title", "shown")));
        assertFalse(own.contains("created"));
        List<String> all = new ArrayList<>();
        for (Field field : FieldHelper.getFields(args(ad, true))) {
            all.add(field.getName());
        }
        assertTrue(all.contains("created"));
    }

    @Test
    public void jsonIsMergedDeeplyAndRepliesReachTheContext() throws Exception {
        JSONObject target = new JSONObject("{\"a\":1,\"o\":{\"x\":1},\"l\":[1]}");
        JSONArray list = new JSONArray("[2]");
        JSONObject source = new JSONObject().put("b", 2).put("o", new JSONObject("{\"y\":2}")).put("l", list);
        // Merges in place and returns null: o gains y beside x, l is replaced and b is added.
        assertNull(JsonBridge.mergeJson(args(target, source)));
        assertEquals("{\"a\":1,\"o\":{\"x\":1,\"y\":2},\"l\":[2],\"b\":2}", target.toString());
        // The array was put as a copy, so appending to list leaves l at [2].
        list.put(3);
        assertEquals("[2]", target.getJSONArray("l").toString());
        // With false, list itself is put, so the later 4 shows as well: [2,3,4].
        JsonBridge.mergeJson(args(target, new JSONObject().put("l", list), false));
        list.put(4);
        assertEquals("[2,3,4]", target.getJSONArray("l").toString());

        JSONObject copy = JsonBridge.copyJson(args(target));
        copy.getJSONObject("o").put("z", 3);
        assertFalse(target.getJSONObject("o").has("z"));

        BridgeRequest context = new BridgeRequest("s", null, Collections.<String, CachedResult>emptyMap(), null);
        JSONObject reply = new JSONObject().put("ok", true);
        JsonBridge.sendJson(context, args(reply));
        // JSONObject does not override equals, so the very reply object must come back.
        assertEquals(reply, JsonBridge.resolveJson(context));
    }

    @Test
    public void argumentChecksAndMethodProbes() {
        // (Object) null makes a one-element list holding null, not a null array.
        assertNull(ReflectArgs.getArg(args((Object) null), 0, String.class));
        assertEquals("s", ReflectArgs.getArg(args("s"), 0, CharSequence.class));
        assertThrows(ClassCastException.class, () -> ReflectArgs.getArg(args(1), 0, String.class));
        // Null passes any type check; an Integer fails a String one.
        assertTrue(ReflectArgs.isArgOfType(args((Object) null), 0, String.class));
        assertFalse(ReflectArgs.isArgOfType(args(1), 0, String.class));
        // A non-list element, or an index past the end, gives an empty list.
        assertEquals(Arrays.asList(2), ReflectArgs.getListArg(args(1, Arrays.asList(2)), 1));
        assertEquals(Collections.emptyList(), ReflectArgs.getListArg(args(1), 0));
        assertEquals(Collections.emptyList(), ReflectArgs.getListArg(args(1), 5));

        // Integer arguments 1 and 2 fit substring(int, int); a single String argument fits no
        // overload.
        assertTrue(ReflectionHelper.hasMethod(args("s", "substring", args(1, 2))));
        assertFalse(ReflectionHelper.hasMethod(args("s", "substring", args("x"))));
    }
}
