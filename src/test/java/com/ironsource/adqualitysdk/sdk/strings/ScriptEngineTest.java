/*
 * Builds expression trees by hand from the engine's node classes and evaluates them as a script
 * run would: resolveChain on a Scope with a shared BridgeRequest, then getValue. The asserts pin
 * down what scripts rely on: variables set and read through chained scopes, and int overflow and
 * widening as in Java. They also cover equality of numbers by value, truthiness in logic,
 * reflective field reads, and building lists and JSON. Every node gets null as its last
 * constructor argument.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.graphics.Point;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The script engine's nodes evaluated as a script runs them: assignment and variables, arithmetic with Java's numeric
 * promotion, comparisons, logic, method calls, field reads, lists and objects. The nodes that decode a hidden string
 * on their path (function calls by name, class references, unknown variables) are not here.
 */
@RunWith(RobolectricTestRunner.class)
public class ScriptEngineTest {
    /**
     * One context, named "test" with an empty cache map, is shared by every evaluation in a test.
     */
    private final BridgeRequest request = new BridgeRequest("test", null, Collections.<String, CachedResult>emptyMap(), null);

    private static ResolvableNode lit(Object value) {
        return new LiteralNode<>(value, null);
    }

    private Object eval(ResolvableNode node, Scope scope) {
        // getValue takes the plain result out of what resolveChain returns.
        return node.resolveChain(scope, request).getValue();
    }

    private Object eval(ResolvableNode node) {
        return eval(node, new Scope(null));
    }

    @Test
    public void scriptAssignsComputesAndCallsMethods() {
        // x = 2 + 3; y = x * 4 - 1; "v" + (y + 1).toString().substring(1)
        Scope scope = new Scope(null);
        ResolvableNode x = new VariableReference("x", null);
        // x = 2 + 3 = 5, then y = 5 * 4 - 1 = 19. Next (19 + 1).toString() is "20", substring(1)
        // is "0", and "v" + "0" gives "v0".
        eval(new AssignmentNode(new VariableReference("x", null), new AddExpression(lit(2), lit(3), null), null), scope);
        eval(new AssignmentNode(new VariableReference("y", null),
                new SubtractExpression(new MultiplyExpression(x, lit(4), null), lit(1), null), null), scope);
        ResolvableNode text = new InvokeNode(new AddExpression(new VariableReference("y", null), lit(1), null), "toString", null,
                Collections.<ResolvableNode>emptyList(), null);
        // Methods are found by name on the runtime value: Integer.toString() here, then
        // String.substring(int).
        ResolvableNode tail = new InvokeNode(text, "substring", null, Arrays.asList(lit(1)), null);
        assertEquals("v0", eval(new AddExpression(lit("v"), tail, null), scope));
        assertEquals(5, scope.resolve("x"));
        assertEquals(19, scope.resolve("y"));

        // Assignment in an inner scope sets the name where it is held, and declares new names in the inner scope.
        Scope inner = new Scope(scope);
        // x already lives in the outer scope, so this overwrites it there; z is found nowhere, so
        // it is defined in inner.
        eval(new AssignmentNode(new VariableReference("x", null), lit("changed"), null), inner);
        eval(new AssignmentNode(new VariableReference("z", null), lit(1), null), inner);
        assertEquals("changed", scope.resolve("x"));
        assertEquals(1, inner.resolve("z"));
    }

    @Test
    public void arithmeticFollowsJavaNumericPromotion() {
        assertEquals("a1", eval(new AddExpression(lit("a"), lit(1), null)));
        // int + int stays int and wraps: MAX_VALUE + 1 is MIN_VALUE.
        assertEquals(Integer.MIN_VALUE, eval(new AddExpression(lit(Integer.MAX_VALUE), lit(1), null)));
        // A long or double operand widens the result: 2 + 3L is 5L, and 2 + 0.5 is 2.5.
        assertEquals(5L, eval(new AddExpression(lit(2), lit(3L), null)));
        assertEquals(2.5, eval(new AddExpression(lit(2), lit(0.5), null)));
        // int division truncates, so 7 / 2 = 3; a double divisor gives 3.5.
        assertEquals(3, eval(new DivideExpression(lit(7), lit(2), null)));
        assertEquals(3.5, eval(new DivideExpression(lit(7), lit(2.0), null)));
        // The remainder takes the dividend's sign: -7 % 3 = -1 and -7.5 % 2 = -1.5.
        assertEquals(-1, eval(new RemainderExpression(lit(-7), lit(3), null)));
        assertEquals(-1.5, eval(new RemainderExpression(lit(-7.5), lit(2), null)));
        // 65536 * 65536 is 2^32, which overflows int to 0 but fits in a long.
        assertEquals(0, eval(new MultiplyExpression(lit(65536), lit(65536), null)));
        assertEquals(4294967296L, eval(new MultiplyExpression(lit(65536L), lit(65536), null)));
        assertEquals(5L, eval(new SubtractExpression(lit(7), lit(2L), null)));
    }

    @Test
    public void comparisonsMatchNumbersByValueAndObjectsByIdentity() {
        // Integer 2 and Double 2.0 are equal by numeric value, which Integer.equals alone would
        // deny.
        assertEquals(true, eval(new EqualsExpression(lit(2), lit(2.0), null)));
        // Strings compare by content, but two Points with the same coordinates stay unequal: other
        // objects compare by identity.
        assertEquals(true, eval(new EqualsExpression(lit("a"), lit(new String("a")), null)));
        assertEquals(false, eval(new EqualsExpression(lit(new Point(1, 1)), lit(new Point(1, 1)), null)));
        assertEquals(true, eval(new NotEqualExpression(lit(1), lit(2), null)));
        assertEquals(false, eval(new NotEqualExpression(lit("a"), lit("a"), null)));
        assertEquals(true, eval(new NotEqualExpression(lit(new Point()), lit(new Point()), null)));
    }

    @Test
    public void logicUsesTruthinessAndOrYieldsAnOperand() {
        for (Object falsy : new Object[] {null, false, 0, 0L, 0.0, ""}) {
            // Each of these values is falsy, so Not yields true; the assert message names the
            // failing value.
            assertEquals(String.valueOf(falsy), true, eval(new NotExpression(lit(falsy), null)));
        }
        assertEquals(false, eval(new NotExpression(lit(new Object()), null)));
        // Or yields an operand, not a boolean: 0 is falsy so "b" comes back, while 5 is truthy and
        // is returned itself.
        assertEquals("b", eval(new OrExpression(lit(0), lit("b"), null)));
        assertEquals(5, eval(new OrExpression(lit(5), lit("b"), null)));
        // CombinedCondition yields a Boolean: 1L is truthy, and the empty string is not.
        assertEquals(true, eval(new CombinedCondition(lit(true), lit(1L), null)));
        assertEquals(false, eval(new CombinedCondition(lit(true), lit(""), null)));
    }

    @Test
    public void fieldsListsAndObjects() throws Exception {
        assertEquals(3, eval(new FieldExpression(lit(new Point(3, 4)), "x", null)));
        // An unknown field name reads as null rather than failing.
        assertNull(eval(new FieldExpression(lit(new Point(3, 4)), "missing", null)));
        // A field of a script context is that context's global, not the caller's.
        BridgeRequest other = new BridgeRequest("other", null, Collections.<String, CachedResult>emptyMap(), null);
        other.getRootScope().define("g", "theirs");
        Scope scope = new Scope(null);
        scope.define("g", "ours");
        // g is looked up in other's root scope, so the "ours" in the evaluating scope is not seen.
        assertEquals("theirs", eval(new FieldExpression(lit(other), "g", null), scope));

        List<?> list = (List<?>) eval(new CompositeResolver(Arrays.asList(lit(1), new AddExpression(lit("a"), lit("b"), null)), null));
        assertEquals(Arrays.asList(1, "ab"), list);
        Map<String, ResolvableNode> members = new LinkedHashMap<>();
        members.put("n", new DelegatingResolver(lit(1), null));
        members.put("s", lit("t"));
        // Each member is resolved into a JSONObject key, with the delegating node yielding its
        // wrapped 1.
        JSONObject json = (JSONObject) eval(new JsonMapSerializer(members, null));
        assertEquals(2, json.length());
        assertEquals(1, json.getInt("n"));
        assertEquals("t", json.getString("s"));
        // A node whose value is itself a node is resolved on until a plain value comes out.
        assertEquals(5, eval(lit(lit(new AddExpression(lit(2), lit(3), null)))));
    }
}
