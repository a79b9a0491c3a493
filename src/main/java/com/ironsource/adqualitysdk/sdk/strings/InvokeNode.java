/*
 * Evaluates a script call of a named function on a target expression and prints that call back as
 * text. resolveNode evaluates the arguments first, then resolves the target and routes the call by
 * the target's runtime kind: a registry entry for one reserved variable name, a ConfigDispatcher,
 * a FunctionResolver, a BridgeRequest's cached function, or Java reflection with a fallback to the
 * request's FunctionResolver. When parameter type nodes were given, collectClasses turns them into
 * classes so that one exact method overload is chosen. The fixed text pieces used in log messages
 * and in format come from decodeString, which runs encoded ints through a 16-round Feistel cipher
 * keyed from keyTable.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public final class InvokeNode extends FunctionCall {
    /**
     * Eighteen key words for decodeString: entries 0 to 15 are XORed in the sixteen rounds, and
     * entries 16 and 17 whiten the two halves after the last round. Each entry first goes through
     * a reflectively loaded transform.
     */
    private static int[] keyTable = {719064809, -681730873, -1418160156, 979305523, -1176672734, -626581419, 962009063,
            178590456, 1253018639, -1872384418, -8996917, -1442981092, 698941140, 316940204, 1468070658, 15095087,
            -1227077997, 573886053};

    private ResolvableNode target;
    private ResolvableNode[] parameterTypes;

    /**
     * Resolves each node in params[0] against the scope and request in params[1] and params[2],
     * casting each value to Class. The list keeps node order, an empty array gives an empty list,
     * and a value that is not a Class throws ClassCastException.
     */
    public static Object collectClasses(Object[] params, int tag, int negatedTag, int stamp) {
        ResolvableNode[] arguments = (ResolvableNode[]) params[0];
        Scope scope = (Scope) params[1];
        BridgeRequest request = (BridgeRequest) params[2];
        List classes = new ArrayList();
        int count = arguments.length;

        for (int i = 0; i < count; ++i) {
            ResolvableNode argument = arguments[i];
            classes.add((Class) argument.resolveChain(scope, request)
                    .getValue());
        }

        return classes;
    }

    public InvokeNode(
            ResolvableNode target, String functionName, List<ResolvableNode> parameterTypes, List<ResolvableNode> children, Settings settings) {
        // The name and argument nodes go to FunctionCall, which supplies getName, getChildren and
        // evaluateArguments used below.
        super(functionName, children, settings);

        this.target = target;

        // A null list leaves 'parameterTypes' null. evaluate then looks the method up from the runtime
        // argument values, and signature() prints nothing.
        if (parameterTypes != null) {
            // The list is copied into an array, so later changes to the caller's list do not reach
            // this node.
            this.parameterTypes = new ResolvableNode[parameterTypes.size()];
            parameterTypes.toArray(this.parameterTypes);
        }
    }

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest request) {
        try {
            // Arguments are evaluated before the target is resolved, so their side effects happen
            // on every route below, including the reflective one.
            List<Object> args = evaluateArguments(scope, request);

            // A VariableReference whose name matches the decoded string is answered from the registry entry
            // named by this call, and reflection is skipped.
            if (target instanceof VariableReference) {
                String variableName = ((VariableReference) target).getName();
                int[] encoded = {-96978255, -1900022501, 2037885815, -173271282};
                // getMirror returns '0' (48) unchanged, because it is not a mirrored character, so
                // length is 48 - 43 = 5.
                int length = AndroidCharacter.getMirror('0') - 43;
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);

                if (variableName.equals(((String) decoded[0]).intern())) {
                    // The registry entry is looked up on the current request under this call's own
                    // function name.
                    CachedResult entry = request.findCached(getName());

                    Result result = entry.evaluate(scope, request, args);

                    // The registry result is passed to Result.dispatch together with a false flag,
                    // and whatever dispatch returns becomes this node's result.
                    return (Result) Result.dispatch(new Object[]{result, Boolean.valueOf(false)}, 1052373781, -1052373781,
                            ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                    .invoke(null, result)).intValue());
                }
            }

            // Any other target is resolved to its runtime value, which decides the route below;
            // the checks run in order, so the first matching kind wins.
            Object instance = target.resolveChain(scope, request).getValue();

            if (instance instanceof ConfigDispatcher) {
                // A ConfigDispatcher gets the function name, the evaluated arguments and the
                // caller's call context.
                return new Result(((ConfigDispatcher) instance).execute(getName(), args, request.getCallContext()));
            }

            if (instance instanceof FunctionResolver) {
                String name = getName();
                request.getCallContext();
                // A FunctionResolver receives the calling request and scope, not its own.
                return new Result(((FunctionResolver) instance).call(request, name, args, scope));
            }

            if (instance instanceof BridgeRequest) {
                BridgeRequest targetRequest = (BridgeRequest) instance;

                // Holding the target request's lock keeps its cache lookup and evaluation together
                // while other threads use the same request.
                synchronized (targetRequest) {
                    CachedResult cachedResult = targetRequest.findCached(getName());

                    if (cachedResult != null) {
                        // The cached function runs in the target request's root scope rather than
                        // the caller's scope, so caller-local variables are not visible to it.
                        Result result = cachedResult.evaluate(targetRequest.getRootScope(), targetRequest, args);

                        return (Result) Result.dispatch(new Object[]{result, Boolean.valueOf(false)}, 1052373781, -1052373781,
                                ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                                        .invoke(null, result)).intValue());
                    }

                    // When the name is missing, the error is only logged under the caller's tag
                    // and no exception is thrown; control leaves the lock and falls through to the
                    // reflective lookup below.
                    String label = request.getTag();
                    int[] encoded = {2061309819, -1197649624, 1720154160, -911151070, -153286719, 1763830254, 1458339972,
                            1345892916, -1033177317, 2004478497, 372080674, 1558076174};
                    // TextUtils.indexOf returns -1 on an empty string, so length is 23.
                    int length = TextUtils.indexOf("", '0', 0) + 24;
                    Object[] decoded = new Object[1];
                    decodeString(encoded, length, decoded);
                    AdQualityLogger.logError(label, ((String) decoded[0]).intern() + getName(), new NoSuchMethodException());
                }
            }

            try {
                Method method = null;
                if (parameterTypes != null) {
                    // Declared parameter types pick a method by exact signature, for example nodes
                    // resolving to String and int select only foo(String, int).
                    List argumentTypes = resolveClasses(parameterTypes, scope, request);
                    method = ScriptReflection.getExactMethod(instance, getName(), argumentTypes);
                } else {
                    // Without declared types, the method is searched for using the runtime
                    // argument values.
                    method = ScriptReflection.findMethod(instance, getName(), args);
                }

                if (method != null) {
                    return new Result(method.invoke(instance, args.toArray()));
                } else {
                    // No Java method matched, so the target itself is prepended as the first
                    // argument and the call goes to the request's own FunctionResolver under the
                    // same name.
                    args.add(0, instance);
                    FunctionResolver dispatcher = request.getFunctionResolver();
                    String name = getName();
                    request.getCallContext();
                    return new Result(dispatcher.call(request, name, args, scope));
                }
            } catch (IllegalAccessException accessException) {
                String label = request.getTag();
                int[] encoded = {2061309819, -1197649624, 1720154160, -911151070, -153286719, 1763830254, 1458339972,
                        1345892916, -1033177317, 2004478497, 372080674, 1558076174};
                // MeasureSpec.getSize(0) is 0, so length is 23.
                int length = 23 - View.MeasureSpec.getSize(0);
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                // Access and argument failures are logged with this node's printed form and the
                // method returns null instead of throwing.
                AdQualityLogger.logError(label, ((String) decoded[0]).intern() + this, accessException);
            } catch (IllegalArgumentException argumentException) {
                String label = request.getTag();
                int[] encoded = {2061309819, -1197649624, 1720154160, -911151070, -153286719, 1763830254, 1458339972,
                        1345892916, -1033177317, 2004478497, 372080674, 1558076174};
                float zeroLength = PointF.length(0.0F, 0.0F);
                // The length of the zero vector is 0, so the sign term is 0 and length is 23.
                int length = (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1) + 23;
                Object[] decoded = new Object[1];
                decodeString(encoded, length, decoded);
                AdQualityLogger.logError(label, ((String) decoded[0]).intern() + this, argumentException);
            } catch (Exception exception) {
                // Any other exception, including InvocationTargetException from the invoked
                // method, is wrapped in RuntimeException.
                throw new RuntimeException(exception);
            }

            return null;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows everything unchanged, so checked throwables leave this method
            // without being declared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final String toString() {
        // Prints the call using the child argument nodes rather than evaluated values.
        return format(getChildren());
    }

    private static List<Class> resolveClasses(ResolvableNode[] parameterTypes, Scope scope, BridgeRequest request) {
        // The three inputs are packed in the order collectClasses unpacks them by index: types,
        // scope, request.
        return (List) collectClasses(new Object[]{parameterTypes, scope, request}, -1842145521, 1842145521,
                (int) System.currentTimeMillis());
    }

    @Override
    final String format(Object[] args) {
        // Output is built as target, separator, name, optional signature, opening piece, joined
        // arguments and closing piece; each decoded piece is one character long.
        StringBuilder builder = new StringBuilder().append(this.target);

        int[] firstEncoded = {1806355063, 147115788};
        // axisFromString returns -1 for an unknown name, so firstLength is 1.
        int firstLength = -MotionEvent.axisFromString("");
        Object[] first = new Object[1];
        decodeString(firstEncoded, firstLength, first);
        builder.append(((String) first[0]).intern()).append(this.getName()).append(this.signature());

        int[] secondEncoded = {1922175974, 1868415453};
        float minVolume = AudioTrack.getMinVolume();
        // The minimum volume is 0.0, so the sign term is 0 and secondLength is 1.
        int secondLength = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] second = new Object[1];
        decodeString(secondEncoded, secondLength, second);
        builder.append(((String) second[0]).intern()).append(join(args));

        int[] thirdEncoded = {787996837, -993433536};
        // An empty needle is found at index 0, so thirdLength is 1.
        int thirdLength = 1 - TextUtils.indexOf("", "");
        Object[] third = new Object[1];
        decodeString(thirdEncoded, thirdLength, third);
        return builder.append(((String) third[0]).intern()).toString();
    }

    private String signature() {
        // Returns empty when no types were declared, so format prints only the argument list.
        if (parameterTypes == null) {
            return "";
        }

        int[] openEncoded = {633204543, -266846126};
        // normalizeMetaState(0) is 0, so each bracket piece is one character long.
        int openLength = KeyEvent.normalizeMetaState(0) + 1;
        Object[] open = new Object[1];
        decodeString(openEncoded, openLength, open);

        StringBuilder builder = new StringBuilder()
                .append(((String) open[0]).intern())
                .append(join(parameterTypes));

        int[] closeEncoded = {-1085857774, -210688412};
        int closeLength = KeyEvent.normalizeMetaState(0) + 1;
        Object[] close = new Object[1];
        decodeString(closeEncoded, closeLength, close);

        return builder.append(((String) close[0]).intern()).toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            if (!super.equals(o)) {
                return false;
            } else {
                InvokeNode that = (InvokeNode) o;
                // Targets are compared with equals, and two null targets count as equal.
                if (this.target != null) {
                    if (!this.target.equals(that.target)) {
                        return false;
                    }
                } else if (that.target != null) {
                    return false;
                }

                if (this.parameterTypes != null) {
                    return this.parameterTypes.equals(that.parameterTypes);
                } else return that.parameterTypes == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = super.hashCode();
        // Hashes combine the parent hash with the target and the types in the usual 31-multiplier
        // style, in the same field order equals checks.
        result = 31 * result + (this.target != null ? this.target.hashCode() : 0);
        result = 31 * result + (this.parameterTypes != null ? this.parameterTypes.hashCode() : 0);
        return result;
    }

    // Decrypts the encoded blocks into result[0], keeping the first 'length' characters.
    private static void decodeString(int[] encoded, int length, Object[] result) {
        try {
            BlockCipher cipher = new BlockCipher();
            char[] block = new char[4];
            // Each pair of ints is one 64-bit block that yields four chars, so the buffer holds
            // encoded.length * 2 chars, and length must not exceed that.
            char[] chars = new char[encoded.length * 2];
            int[] key = keyTable;
            Throwable failure;
            decode:
            {
                // The reflective transform is looked up once and kept in ReflectionCache, then
                // applied to each key word; any failure jumps straight to the rethrow at the end.
                if (key != null) {
                    int count = key.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int value;
                        try {
                            Object[] callArgs = {key[i]};
                            Object cached = ReflectionCache.cache.get(-882440031);
                            if (cached == null) {
                                int normalizeMetaState = KeyEvent.normalizeMetaState(0);
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                cached = ((Class) ReflectionCache.loadClass(normalizeMetaState,
                                        (char) (1
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41)).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    key = transformed;
                }

                // Only the length of the first transformed table is used here; the subkeys come
                // from the second pass below.
                int keySize = key.length;
                int[] subkeys = new int[keySize];
                int[] roundKeys = keyTable;
                if (roundKeys != null) {
                    int count = roundKeys.length;
                    int[] transformed = new int[count];
                    for (int i = 0; i < count; i++) {
                        int value;
                        try {
                            Object[] callArgs = {roundKeys[i]};
                            Object cached = ReflectionCache.cache.get(-882440031);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                        (char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                        41 - KeyEvent.getDeadChar(0, 0))).getMethod("C", int.class);
                                ReflectionCache.cache.put(-882440031, cached);
                            }
                            value = (Integer) ((Method) cached).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        transformed[i] = value;
                    }
                    roundKeys = transformed;
                }
                // Copies keySize transformed words, so both passes must yield tables of equal
                // length.
                System.arraycopy(roundKeys, 0, subkeys, 0, keySize);

                cipher.index = 0;
                blocks:
                while (true) {
                    if (cipher.index < encoded.length) {
                        // Each int is split into its high and low 16-bit halves, then rejoined
                        // into the left and right 32-bit words.
                        block[0] = (char) (encoded[cipher.index] >> 16);
                        block[1] = (char) encoded[cipher.index];
                        block[2] = (char) (encoded[cipher.index + 1] >> 16);
                        block[3] = (char) encoded[cipher.index + 1];
                        cipher.left = (block[0] << 16) + block[1];
                        cipher.right = (block[2] << 16) + block[3];

                        BlockCipher.initKey(subkeys);

                        // Sixteen Feistel rounds: left is mixed with the round key and
                        // substituted, the reflective 'z' call gives the new right half, and the
                        // old right becomes left.
                        for (int round = 0; round < 16; round++) {
                            cipher.left ^= subkeys[round];
                            int substituted = BlockCipher.substitute(cipher.left);
                            int mixed;
                            try {
                                Object[] callArgs = new Object[4];
                                callArgs[3] = cipher;
                                callArgs[2] = cipher;
                                callArgs[1] = substituted;
                                callArgs[0] = cipher;
                                Object cached = ReflectionCache.cache.get(574736634);
                                if (cached == null) {
                                    cached = ((Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatTimeout() >> 16,
                                            (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                            (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41))
                                            .getMethod("z", Object.class, int.class, Object.class, Object.class);
                                    ReflectionCache.cache.put(574736634, cached);
                                }
                                mixed = (Integer) ((Method) cached).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = mixed;
                        }

                        // Undoes the last round's swap and whitens both halves with key words 16
                        // and 17.
                        int swap = cipher.left;
                        cipher.left = cipher.right;
                        cipher.right = swap;
                        cipher.right ^= subkeys[16];
                        cipher.left ^= subkeys[17];

                        block[0] = (char) (cipher.left >>> 16);
                        block[1] = (char) cipher.left;
                        block[2] = (char) (cipher.right >>> 16);
                        block[3] = (char) cipher.right;

                        BlockCipher.initKey(subkeys);

                        // The four decoded chars fill the slots at index * 2, so with index 2 they
                        // go to positions 4 through 7.
                        chars[cipher.index * 2] = block[0];
                        chars[cipher.index * 2 + 1] = block[1];
                        chars[cipher.index * 2 + 2] = block[2];
                        chars[cipher.index * 2 + 3] = block[3];
                        try {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = cipher;
                            callArgs[0] = cipher;
                            Object cached = ReflectionCache.cache.get(-980079902);
                            if (cached == null) {
                                cached = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                        (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        KeyEvent.normalizeMetaState(0) + 41)).getMethod("A", Object.class, Object.class);
                                ReflectionCache.cache.put(-980079902, cached);
                            }
                            ((Method) cached).invoke(null, callArgs);
                            // Nothing else here advances cipher.index; the loop moves on to the
                            // next block only through the reflective 'A' call, which receives the
                            // cipher state.
                            continue;
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                    }
                    // Keeps only the first length chars, which drops padding in the last block.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Reflective calls wrap errors in InvocationTargetException, so the underlying cause
            // is thrown when there is one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the generic type hides the checked exception from the compiler, and the declared
     * RuntimeException return lets callers write throw sneakyThrow(t) so the compiler sees the
     * branch end.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
