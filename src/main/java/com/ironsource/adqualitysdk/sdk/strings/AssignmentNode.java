package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class AssignmentNode extends ResolvableNode {
    private static int decodeCounterA;
    private static int decodeCounterB = 1;
    private static int indexB = 1;
    private static char encodedWidth = '\u8ecf';
    private static int indexA;
    private static char[] keySquare = {'\0', '\0', '\0', '\0'};
    private VariableReference key;
    private ResolvableNode node;

    public static Object invokeEquals(Object[] args, int keyA, int keyB, int identityHash) {
        return equalsImpl(args);
    }

    public AssignmentNode(VariableReference key, ResolvableNode node, Settings settings) {
        super(settings);
        this.key = key;
        this.node = node;
    }

    @Override
    public final Result resolveNode(Scope scope, BridgeRequest bridgeRequest) {
        int counter = indexA + 43;
        indexB = counter % 128;
        int parity = counter % 2;
        Result evaluate = node.resolveChain(scope, bridgeRequest);
        scope.define(key.getName(), evaluate.getValue());
        int counter2 = indexA + 73;
        indexB = counter2 % 128;
        if (counter2 % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
        }
        return evaluate;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder().append(key);
        long uptimeMillis = SystemClock.uptimeMillis();
        int length = 4 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        byte shift = (byte) (MotionEvent.axisFromString("") + 124);
        Object[] out = new Object[1];
        decode(length, shift, "\u0001\0\u3635", out);
        String text = sb.append(((String) out[0]).intern()).append(node).toString();
        int counter = indexB + 83;
        indexA = counter % 128;
        if (counter % 2 != 0) {
            throw null;
        }
        return text;
    }

    private static Object equalsImpl(Object[] args) {
        Boolean no = false;
        AssignmentNode chainedRef = (AssignmentNode) args[0];
        Boolean yes = true;
        Object other = args[1];
        if (chainedRef == other) {
            return yes;
        }
        if (other != null) {
            int counter = indexB + 63;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                Class ownClass = chainedRef.getClass();
                Class otherClass = other.getClass();
                int trap = 93 / 0;
                if (ownClass != otherClass) {
                    return no;
                }
            } else if (chainedRef.getClass() != other.getClass()) {
                return no;
            }
            AssignmentNode chainedRef2 = (AssignmentNode) other;
            VariableReference reference = chainedRef.key;
            if (reference != null ? !reference.equals(chainedRef2.key) : chainedRef2.key != null) {
                return no;
            }
            ResolvableNode resolvableNode = chainedRef.node;
            if (resolvableNode != null) {
                int counter2 = indexB + 113;
                indexA = counter2 % 128;
                int parity = counter2 % 2;
                ResolvableNode otherNode = chainedRef2.node;
                if (parity != 0) {
                    resolvableNode.equals(otherNode);
                    ((Object) null).hashCode();
                    throw null;
                }
                return resolvableNode.equals(otherNode);
            }
            if (chainedRef2.node == null) {
                return yes;
            }
            int counter3 = indexB + 107;
            indexA = counter3 % 128;
            int parity3 = counter3 % 2;
        }
        return no;
    }

    @Override
    public final int hashCode() {
        VariableReference reference = this.key;
        int nodeHash = 0;
        int hashCode;
        if (reference != null) {
            hashCode = reference.hashCode();
        } else {
            int counter = indexB + 45;
            indexA = counter % 128;
            if (counter % 2 != 0) {
                int unused = 4 % 4;
            }
            hashCode = 0;
        }
        int result = hashCode * 31;
        ResolvableNode resolvableNode = node;
        if (resolvableNode != null) {
            int counter = indexA + 9;
            indexB = counter % 128;
            int parity = counter % 2;
            nodeHash = resolvableNode.hashCode();
            int counter2 = indexA + 81;
            indexB = counter2 % 128;
            int parity2 = counter2 % 2;
        }
        return result + nodeHash;
    }

    public final VariableReference getKey() {
        int counter = indexB + 121;
        int state = indexA = counter % 128;
        int parity = counter % 2;
        VariableReference reference = this.key;
        int counter2 = state + 105;
        indexB = counter2 % 128;
        int parity2 = counter2 % 2;
        return reference;
    }

    // Decodes a pair-substitution encoded string of the given length into out[0].
    private static void decode(int length, byte shift, String encoded, Object[] out) {
        try {
            int counter = decodeCounterA + 75;
            decodeCounterB = counter % 128;
            if (counter % 2 == 0) {
                throw null;
            }
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            PairState state = new PairState();
            char[] square = keySquare;
            Throwable failure;
            decoding: {
                if (square != null) {
                    int squareLength = square.length;
                    char[] decodedSquare = new char[squareLength];
                    for (int i = 0; i < squareLength; i++) {
                        char c = square[i];
                        char value;
                        try {
                            Object[] args = {(int) c};
                            Object method = ReflectionCache.cache.get(-881546301);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Gravity.getAbsoluteGravity(0, 0),
                                        (char) (android.os.Process.myTid() >> 22),
                                        41 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("a", int.class);
                                ReflectionCache.cache.put(-881546301, method);
                            }
                            value = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decoding;
                        }
                        decodedSquare[i] = value;
                    }
                    square = decodedSquare;
                }
                char c = encodedWidth;
                char width;
                try {
                    Object[] args = {(int) c};
                    Object method = ReflectionCache.cache.get(-881546301);
                    if (method == null) {
                        int pressedDuration = ViewConfiguration.getPressedStateDuration() >> 16;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.loadClass(pressedDuration,
                                (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                                View.MeasureSpec.getMode(0) + 41)).getMethod("a", int.class);
                        ReflectionCache.cache.put(-881546301, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decoding;
                }
                char[] output = new char[length];
                int end;
                if (length % 2 != 0) {
                    int oddState = decodeCounterB;
                    int oddCounter = oddState + 51;
                    decodeCounterA = oddCounter % 128;
                    if (oddCounter % 2 != 0) {
                        end = length + 75;
                        output[end] = (char) (input[end] >>> shift);
                    } else {
                        end = length - 1;
                        output[end] = (char) (input[end] - shift);
                    }
                    oddState += 93;
                    decodeCounterA = oddState % 128;
                    int oddParity = oddState % 2;
                } else {
                    end = length;
                }
                if (end > 1) {
                    int startCounter = decodeCounterA + 15;
                    decodeCounterB = startCounter % 128;
                    if (startCounter % 2 == 0) {
                        state.index = 1;
                    } else {
                        state.index = 0;
                    }
                    while (state.index < end) {
                        int pairCounter = decodeCounterB + 9;
                        decodeCounterA = pairCounter % 128;
                        pair: {
                            if (pairCounter % 2 != 0) {
                                state.first = input[state.index];
                                state.second = input[state.index];
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            } else {
                                state.first = input[state.index];
                                state.second = input[state.index + 1];
                                if (state.first == state.second) {
                                    output[state.index] = (char) (state.first - shift);
                                    output[state.index + 1] = (char) (state.second - shift);
                                    break pair;
                                }
                            }
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                Object method = ReflectionCache.cache.get(-1705462189);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.loadClass(Color.blue(0),
                                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    method = owner.getMethod("b", types);
                                    ReflectionCache.cache.put(-1705462189, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decoding;
                            }
                            if (column == state.secondColumn) {
                                int columnCounter = decodeCounterA + 11;
                                decodeCounterB = columnCounter % 128;
                                int columnParity = columnCounter % 2;
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = ReflectionCache.cache.get(1445588609);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                                (char) (-1 - TextUtils.indexOf("", '0', 0)),
                                                TextUtils.getCapsMode("", 0, 0) + 41);
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        method = owner.getMethod("c", types);
                                        ReflectionCache.cache.put(1445588609, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = square[firstIndex];
                                output[state.index + 1] = square[secondIndex];
                            } else if (state.firstRow == state.secondRow) {
                                state.firstColumn = (state.firstColumn + width - 1) % width;
                                state.secondColumn = (state.secondColumn + width - 1) % width;
                                int firstIndex = state.firstRow * width + state.firstColumn;
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                output[state.index] = square[firstIndex];
                                output[state.index + 1] = square[secondIndex];
                            } else {
                                int firstIndex = state.firstRow * width + state.secondColumn;
                                int secondIndex = state.secondRow * width + state.firstColumn;
                                output[state.index] = square[firstIndex];
                                output[state.index + 1] = square[secondIndex];
                            }
                        }
                        state.index += 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                String text = new String(output);
                int endCounter = decodeCounterA + 27;
                decodeCounterB = endCounter % 128;
                if (endCounter % 2 == 0) {
                    int trap = 75 / 0;
                    out[0] = text;
                    return;
                }
                out[0] = text;
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        try {
            return (Boolean) invokeEquals(new Object[]{this, obj}, -1137572411, 1137572411,
                    ((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
                    .invoke(null, this)).intValue());
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
