/*
 * Builds dynamic proxies that implement a caller-given interface plus the BridgeResult marker,
 * with each call routed through ProxyInvocationHandler. The handler first hands a call to a
 * ProxyCallback, reports any throwable from it through ErrorReporter, then forwards the call by
 * reflection to the wrapped target object. One method name, recognised by comparing against a
 * string produced by decode, is answered with the wrapped target itself instead of being
 * forwarded. isProxy recognises proxies made here by requiring both a proxy class and the
 * BridgeResult marker. Report tags and messages are built at run time by decode from the seedD
 * table.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;

public final class ProxyHelper {
    private static int counter;
    private static int index = 1;
    private static int[] emptyArray;
    static {
        initEmptyArray();
        TextUtils.indexOf("", '0', 0);
        int i = counter + 55;
        index = i % 128;
        if (i % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    /**
     * The proxy class is defined in the current thread's context class loader, so both
     * interfaceClass and BridgeResult must be visible to that loader or Proxy.newProxyInstance
     * throws IllegalArgumentException. Adding BridgeResult to the interface list is what lets
     * isProxy tell these proxies apart from other java.lang.reflect.Proxy instances. object may be
     * null; the handler then answers only methods declared by java.lang.Object.
     */
    public static Object newProxy(Class<?> interfaceClass, Object object, ProxyCallback proxyCallback) {
        Object newProxyInstance = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(), new Class[]{interfaceClass, BridgeResult.class}, new ProxyInvocationHandler(object, proxyCallback));
        int i2 = counter + 9;
        index = i2 % 128;
        int i3 = i2 % 2;
        return newProxyInstance;
    }

    /**
     * A null argument falls straight through to false.
     */
    public static boolean isProxy(Object object) {
        int i1 = index;
        int i2 = i1 + 23;
        counter = i2 % 128;
        int i3 = i2 % 2;
        if (object != null) {
            i1 += 93;
            counter = i1 % 128;
            if (i1 % 2 != 0) {
                Proxy.isProxyClass(object.getClass());
                ((Object) null).hashCode();
                throw null;
            }
            // Both checks are needed: any ordinary class may implement BridgeResult, and a proxy
            // made elsewhere passes isProxyClass without carrying the marker.
            if (Proxy.isProxyClass(object.getClass()) && object instanceof BridgeResult) {
                int i4 = index + 67;
                counter = i4 % 128;
                int i5 = i4 % 2;
                return true;
            }
        }
        int i4 = counter + 89;
        index = i4 % 128;
        int i5 = i4 % 2;
        return false;
    }

    /**
     * Runs from the static initializer, before any other static member of the class is used.
     */
    static void initEmptyArray() {
        emptyArray = new int[]{};
    }

    /**
     * Sees the proxy, the invoked Method and its arguments before the call is forwarded. Nothing
     * it produces reaches the caller, and a throwable from it is reported rather than propagated,
     * so the forwarded call still happens.
     */
    public interface ProxyCallback {
        void intercept(Object object, Method method, Object[] objArr);
    }

    /**
     * Holds the wrapped target and the callback for a single proxy. The static seedD and seedC
     * fields are shared by all instances and exist only to feed decode.
     */
    static final class ProxyInvocationHandler implements InvocationHandler {
        private static int decodeCounter;
        private static int decodeToggle = 1;
        private static char[] seedD;
        private static long seedC;
        private static int seedB;
        private static int seedE;
        /**
         * Receiver for forwarded calls; when null, only java.lang.Object methods get an answer,
         * served by the handler itself.
         */
        private Object target;
        /**
         * Reached on each call that is not the special method. A null callback makes intercept
         * throw NullPointerException inside the try, and that is reported on each such call.
         */
        private ProxyCallback callback;

        static {
            seedE = 1;
            // Must run before any decode call, since decode reads seedD and seedC.
            initSeeds();
            android.os.Process.getElapsedCpuTime();
            AndroidCharacter.getMirror('0');
            ExpandableListView.getPackedPositionGroup(0L);
            int i = seedB + 119;
            seedE = i % 128;
            int i1 = i % 2;
        }

        /**
         * The three int arguments are ignored; the result is the target field of the handler
         * passed in objArr[0].
         */
        public static Object delegateUnwrap(Object[] objArr, int i, int i1, int i2) {
            return unwrapTarget(objArr);
        }

        ProxyInvocationHandler(Object obj, ProxyCallback proxyCallback) {
            this.target = obj;
            this.callback = proxyCallback;
        }

        /**
         * Dispatches a proxy call in one of two ways: the special method returns the wrapped
         * target directly, and every other method goes through the callback and is then forwarded.
         */
        @Override // java.lang.reflect.InvocationHandler
        public final Object invoke(Object obj, Method method, Object[] objArr) throws Throwable {
            int i2 = seedE + 55;
            seedB = i2 % 128;
            if (i2 % 2 != 0) {
                isSpecialMethod(method);
                ((Object) null).hashCode();
                throw null;
            }
            // The special method skips both the callback and forwarding. If fetching the target
            // fails, the failure is reported with the method name and the proxy caller gets null.
            if (isSpecialMethod(method)) {
                Object result;
                try {
                    result = targetForSpecialMethod(method);
                } catch (Throwable th) {
                    char c = (char) View.resolveSize(0, 0);
                    int length = TextUtils.indexOf("", "", 0) + 10;
                    int offset = -1 - TextUtils.indexOf("", '0');
                    Object[] tagOut = new Object[1];
                    // decode fills tagOut[0] with the report tag; each call reads a different
                    // slice of seedD, selected by the offset argument.
                    decode(c, length, offset, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    char c1 = (char) (22537 - (android.os.Process.myTid() >> 22));
                    int length1 = 29 - TextUtils.indexOf("", '0', 0);
                    int offset1 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 10;
                    Object[] messageOut = new Object[1];
                    decode(c1, length1, offset1, messageOut);
                    // The message is a decoded prefix followed by the method name, so reports from
                    // different methods can be told apart.
                    ErrorReporter.report(tag, builder.append(((String) messageOut[0]).intern()).append(method.getName()).toString(), th, true);
                    return null;
                }
                int i3 = seedB + 83;
                seedE = i3 % 128;
                if (i3 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return result;
            }
            // The callback runs first; whether it succeeds or fails, control continues to the
            // forwarding on the last line.
            try {
                this.callback.intercept(obj, method, objArr);
                int i4 = seedE + 29;
                seedB = i4 % 128;
                int i5 = i4 % 2;
            } catch (Throwable th) {
                // The report tag here comes from the same decode routine as the special-method
                // path, while the message is built as prefix, target text, separator, method name.
                char c = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                int length = 10 - KeyEvent.keyCodeFromString("");
                int offset = ViewConfiguration.getFadingEdgeLength() >> 16;
                Object[] tagOut = new Object[1];
                decode(c, length, offset, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                char c1 = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 34720);
                int length1 = 23 - TextUtils.getCapsMode("", 0, 0);
                int offset1 = 40 - TextUtils.getOffsetBefore("", 0);
                Object[] prefixOut = new Object[1];
                decode(c1, length1, offset1, prefixOut);
                StringBuilder builder1 = builder.append(((String) prefixOut[0]).intern());
                Object currentTarget = this.target;
                String targetText;
                // With a null target a decoded placeholder is used instead, which keeps toString
                // from being called on null.
                if (currentTarget != null) {
                    targetText = currentTarget.toString();
                } else {
                    char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                    int length2 = 4 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int offset2 = TextUtils.lastIndexOf("", '0', 0, 0) + 64;
                    Object[] nullTextOut = new Object[1];
                    decode(c2, length2, offset2, nullTextOut);
                    targetText = ((String) nullTextOut[0]).intern();
                }
                StringBuilder builder2 = builder1.append(targetText);
                char c3 = (char) (TextUtils.indexOf("", '0', 0, 0) + 32936);
                int length3 = 8 - (ViewConfiguration.getScrollBarSize() >> 8);
                int offset3 = ExpandableListView.getPackedPositionGroup(0L) + 67;
                Object[] separatorOut = new Object[1];
                decode(c3, length3, offset3, separatorOut);
                ErrorReporter.report(tag, builder2.append(((String) separatorOut[0]).intern()).append(method.getName()).toString(), th, true);
            }
            // With a target, the call goes to it with the original arguments; an exception inside
            // the target arrives as InvocationTargetException, which the proxy rethrows as is or
            // wraps in UndeclaredThrowableException when the interface method does not declare it.
            // Without a target, equals, hashCode and toString run on the handler, with proxy
            // arguments swapped for their handlers, so proxyA.equals(proxyB) is true only when
            // both share one handler. Any other method yields null, which makes the proxy throw
            // NullPointerException if the method returns a primitive.
            return this.target != null ? method.invoke(this.target, objArr) : Object.class.equals(method.getDeclaringClass()) ? method.invoke(this, copyUnwrapped(objArr)) : null;
        }

        // Replaces proxy arguments by their invocation handlers; on failure the arguments are returned unchanged.
        private static Object[] copyUnwrapped(Object[] objArr) {
            // A null array, as passed for no-argument methods, is returned as null.
            if (objArr != null) {
                try {
                    ArrayList arrayList = new ArrayList();
                    int length = objArr.length;
                    int i4 = 0;
                    while (true) {
                        if (i4 >= length) {
                            break;
                        }
                        int i2 = seedE + 87;
                        seedB = i2 % 128;
                        int i3 = i2 % 2;
                        Object obj = objArr[i4];
                        // A null element makes getClass throw NullPointerException; the catch
                        // below reports it and the original array is returned unchanged.
                        if (Proxy.isProxyClass(obj.getClass())) {
                            int i5 = seedB + 57;
                            seedE = i5 % 128;
                            int i6 = i5 % 2;
                            arrayList.add(Proxy.getInvocationHandler(obj));
                        } else {
                            arrayList.add(obj);
                        }
                        i4++;
                    }
                    // The new array keeps the length and order of objArr, so it can replace the
                    // argument list one for one.
                    return arrayList.toArray();
                } catch (Throwable th) {
                    char c = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                    int length = TextUtils.lastIndexOf("", '0') + 11;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int offset = 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                    Object[] tagOut = new Object[1];
                    decode(c, length, offset, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    char c1 = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 8534);
                    int length1 = 29 - KeyEvent.keyCodeFromString("");
                    int offset1 = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 75;
                    Object[] messageOut = new Object[1];
                    decode(c1, length1, offset1, messageOut);
                    ErrorReporter.report(tag, ((String) messageOut[0]).intern(), th, true);
                }
            }
            return objArr;
        }

        // Decodes i characters of seedD starting at i2 with key c and stores the string in objArr[0].
        private static void decode(char c, int i, int i2, Object[] objArr) {
            // Works in two passes: the first turns each encoded char into a long in jArr through
            // three reflective helpers, and the second narrows each long to a char.
            try {
                // The loop body never increments index itself; the helper that receives this
                // holder must advance it, or the while loops would not end.
                IndexHolder indexHolder = new IndexHolder();
                long[] jArr = new long[i];
                indexHolder.index = 0;
                int i4 = decodeToggle + 101;
                decodeCounter = i4 % 128;
                int i5 = i4 % 2;
                while (indexHolder.index < i) {
                    int position = indexHolder.index;
                    // Positions i2 through i2 + i - 1 must lie inside seedD, otherwise
                    // ArrayIndexOutOfBoundsException is thrown and leaves decode through rethrow.
                    char encoded = seedD[i2 + indexHolder.index];
                    Long l;
                    try {
                        Object[] objArr2 = {(int) encoded};
                        // Each helper Method is looked up once, by loading a class through
                        // ReflectionCache.loadClass, and is then kept in ReflectionCache.cache
                        // under a fixed integer key so later calls skip the lookup.
                        Object obj = ReflectionCache.cache.get(-881456928);
                        if (obj == null) {
                            obj = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1, (char) (ViewConfiguration.getEdgeSlop() >> 16), 41 - (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("", int.class);
                            ReflectionCache.cache.put(-881456928, obj);
                        }
                        l = (Long) ((Method) obj).invoke(null, objArr2);
                        l.longValue();
                    } catch (Throwable th) {
                        // Method.invoke wraps the helper's own exception in
                        // InvocationTargetException; rethrowing its cause surfaces the real
                        // failure, while a cause of null means the lookup or invoke itself failed.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    long j = indexHolder.index;
                    // The second helper takes the first helper's result, the current position,
                    // seedC and the key c, so each output value depends on position and key as
                    // well as on the stored char.
                    long j2 = seedC;
                    long longValue;
                    try {
                        Object[] objArr3 = new Object[4];
                        objArr3[3] = (int) c;
                        objArr3[2] = j2;
                        objArr3[1] = j;
                        objArr3[0] = l;
                        Object obj2 = ReflectionCache.cache.get(1751674375);
                        if (obj2 == null) {
                            int packedPositionType = ExpandableListView.getPackedPositionType(0L);
                            char c2 = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            Class cls = (Class) ReflectionCache.loadClass(packedPositionType, c2, 41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                            Class[] parameterTypes = new Class[4];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            parameterTypes[3] = int.class;
                            obj2 = cls.getMethod("", parameterTypes);
                            ReflectionCache.cache.put(1751674375, obj2);
                        }
                        longValue = (Long) ((Method) obj2).invoke(null, objArr3);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 == null) {
                            throw th2;
                        }
                        throw cause2;
                    }
                    // position was captured before the helper calls, so the value lands in the
                    // right slot even though index has moved on by the time the loop continues.
                    jArr[position] = longValue;
                    try {
                        Object[] objArr4 = new Object[2];
                        // The same holder is passed as both arguments; this is the call that
                        // advances index.
                        objArr4[1] = indexHolder;
                        objArr4[0] = indexHolder;
                        Object obj3 = ReflectionCache.cache.get(-1520726776);
                        if (obj3 == null) {
                            obj3 = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16, (char) TextUtils.indexOf("", ""), (ViewConfiguration.getPressedStateDuration() >> 16) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, obj3);
                        }
                        ((Method) obj3).invoke(null, objArr4);
                    } catch (Throwable th3) {
                        Throwable cause3 = th3.getCause();
                        if (cause3 == null) {
                            throw th3;
                        }
                        throw cause3;
                    }
                    int i7 = decodeCounter + 85;
                    decodeToggle = i7 % 128;
                    if (i7 % 2 == 0) {
                        int i8 = 2 % 5;
                    }
                }
                // The second pass resets index and again depends on the helper call to advance it.
                char[] cArr3 = new char[i];
                indexHolder.index = 0;
                while (indexHolder.index < i) {
                    int i9 = decodeCounter + 89;
                    decodeToggle = i9 % 128;
                    if (i9 % 2 == 0) {
                        cArr3[indexHolder.index] = (char) (int) jArr[indexHolder.index];
                        try {
                            Object[] objArr5 = new Object[2];
                            objArr5[1] = indexHolder;
                            objArr5[0] = indexHolder;
                            Object obj4 = ReflectionCache.cache.get(-1520726776);
                            if (obj4 == null) {
                                int trimmedLength = TextUtils.getTrimmedLength("");
                                char c3 = (char) Color.argb(0, 0, 0, 0);
                                long uptimeMillis = SystemClock.uptimeMillis();
                                obj4 = ((Class) ReflectionCache.loadClass(trimmedLength, c3, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 40)).getMethod("", Object.class, Object.class);
                                ReflectionCache.cache.put(-1520726776, obj4);
                            }
                            ((Method) obj4).invoke(null, objArr5);
                        } catch (Throwable th4) {
                            Throwable cause4 = th4.getCause();
                            if (cause4 == null) {
                                throw th4;
                            }
                            throw cause4;
                        }
                        ((Object) null).hashCode();
                        throw null;
                    }
                    cArr3[indexHolder.index] = (char) (int) jArr[indexHolder.index];
                    try {
                        Object[] objArr6 = new Object[2];
                        objArr6[1] = indexHolder;
                        objArr6[0] = indexHolder;
                        Object obj5 = ReflectionCache.cache.get(-1520726776);
                        if (obj5 == null) {
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            obj5 = ((Class) ReflectionCache.loadClass(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1, (char) (-1 - android.os.Process.getGidForName("")), (KeyEvent.getMaxKeyCode() >> 16) + 41)).getMethod("", Object.class, Object.class);
                            ReflectionCache.cache.put(-1520726776, obj5);
                        }
                        ((Method) obj5).invoke(null, objArr6);
                    } catch (Throwable th5) {
                        Throwable cause5 = th5.getCause();
                        if (cause5 == null) {
                            throw th5;
                        }
                        throw cause5;
                    }
                    int i10 = decodeCounter + 35;
                    decodeToggle = i10 % 128;
                    int i11 = i10 % 2;
                }
                // decode returns void, so the finished string goes back to the caller through
                // objArr[0].
                String str = new String(cArr3);
                int i12 = decodeCounter + 37;
                decodeToggle = i12 % 128;
                if (i12 % 2 == 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                objArr[0] = str;
            } catch (Throwable th6) {
                // Any throwable, checked or not, leaves decode unchanged in type.
                throw rethrow(th6);
            }
        }

        /**
         * Comparing hashCode first is a cheap filter, so decode runs only for names with that
         * exact hash; equals then confirms the match, since different strings can share a hash.
         */
        private static boolean isSpecialMethod(Method method) {
            String name = method.getName();
            if (name.hashCode() == 1622498214) {
                char c = (char) Drawable.resolveOpacity(0, 0);
                int length = (byte) KeyEvent.getModifierMetaStateMask() + 21;
                int offset = 104 - KeyEvent.normalizeMetaState(0);
                Object[] decoded = new Object[1];
                decode(c, length, offset, decoded);
                if (name.equals(((String) decoded[0]).intern())) {
                    int i2 = seedB + 57;
                    seedE = i2 % 128;
                    int i3 = i2 % 2;
                    return true;
                }
            }
            int i3 = seedB + 75;
            seedE = i3 % 128;
            if (i3 % 2 == 0) {
                int i4 = 6 / 0;
            }
            return false;
        }

        /**
         * Uses the same hash filter and a decoded name comparison as isSpecialMethod, and for a
         * match returns the wrapped target through delegateUnwrap. A null method or any other name
         * gives null.
         */
        private Object targetForSpecialMethod(Method method) {
            try {
                if (method != null) {
                    int i2 = seedB + 17;
                    seedE = i2 % 128;
                    int i3 = i2 % 2;
                    String name = method.getName();
                    if (name.hashCode() == 1622498214) {
                        char c = (char) (ViewConfiguration.getTouchSlop() >> 8);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int length = 20 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int offset = 105 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        Object[] decoded = new Object[1];
                        decode(c, length, offset, decoded);
                        if (name.equals(((String) decoded[0]).intern())) {
                            int i4 = seedE + 65;
                            seedB = i4 % 128;
                            int i5 = i4 % 2;
                            // System.identityHashCode is called by reflection and passed along,
                            // but delegateUnwrap ignores it, so the result is simply this.target.
                            Object delegateUnwrap = delegateUnwrap(new Object[]{this}, 1827127528, -1827127528, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
                            int i6 = seedB + 61;
                            seedE = i6 % 128;
                            int i7 = i6 % 2;
                            return delegateUnwrap;
                        }
                    }
                }
                int i8 = seedE + 37;
                seedB = i8 % 128;
                if (i8 % 2 != 0) {
                    ((Object) null).hashCode();
                    throw null;
                }
                return null;
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        /**
         * objArr[0] must be a ProxyInvocationHandler, or the cast throws ClassCastException.
         */
        private static Object unwrapTarget(Object[] objArr) {
            ProxyInvocationHandler proxyInvocationHandler = (ProxyInvocationHandler) objArr[0];
            int i1 = seedB;
            int i2 = i1 + 11;
            seedE = i2 % 128;
            int i3 = i2 % 2;
            Object obj = proxyInvocationHandler.target;
            if (i3 == 0) {
                int i4 = 22 / 0;
            }
            i1 += 107;
            seedE = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            return obj;
        }

        /**
         * Sets the table and the long constant that decode reads on each call.
         */
        static void initSeeds() {
            seedD = new char[]{};
            seedC = -858099627001020554L;
        }

        private Object getTarget() {
            try {
                // Gives the same result as the special-method path: the wrapped target, possibly
                // null.
                return delegateUnwrap(new Object[]{this}, 1827127528, -1827127528, ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class).invoke(null, this)).intValue());
            } catch (Throwable th) {
                throw rethrow(th);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so checked exceptions pass through undeclared;
            // callers write throw rethrow(th) only so the compiler treats the branch as ending,
            // since this line throws unconditionally and the method never returns.
            throw (T) thrown;
        }
    }
}
