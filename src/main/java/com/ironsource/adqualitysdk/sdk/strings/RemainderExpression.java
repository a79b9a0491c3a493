/*
 * Remainder node of an arithmetic expression: the left and right child nodes and the settings go
 * to ArithmeticBase, and compute returns left % right using Java's promotion among Double, Long
 * and int. getLabel returns a string that decrypt rebuilds on every call from a one-char encoded
 * constant and a seed. decrypt turns each char into a long through a reflectively found helper,
 * mixes it with cipherKey, then narrows each long back to a char; helper methods are cached in
 * ReflectionCache.cache, and any failure is rethrown unchecked. The flow and cipher counters are
 * static state changed by every call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class RemainderExpression
  extends ArithmeticBase
{
  /**
   * Counter pair for decrypt, stored % 128; the parity of cipherCounter + 31 picks how each value
   * is mixed with cipherKey.
   */
  private static int cipherState;
  private static int cipherCounter = 1;
  /**
   * 64-bit key combined with each intermediate value in decrypt, by addition on one branch and by
   * XOR on the other.
   */
  private static long cipherKey = 6385588268936880219L;
  /**
   * Counter pair shared by compute and getLabel, kept in 0..127.
   */
  private static int flowState;
  private static int flowCounter = 1;
  
  /**
   * The two child nodes and the settings go to ArithmeticBase unchanged.
   */
  public RemainderExpression(ResolvableNode left, ResolvableNode right, Settings settings)
  {
    super(left, right, settings);
  }
  
  /**
   * The result type follows the operands: Double if either one is a Double, else Long if either is
   * a Long, else Integer. For example, 7.5 % 2 gives 1.5, 7 % 3L gives 1L, and -7 % 3 gives -1,
   * since Java keeps the sign of the dividend. An int or long zero divisor throws
   * ArithmeticException, while a double zero gives NaN.
   */
  @Override
  public final Number compute(Number left, Number right)
  {
    int counter = flowCounter;
    int next = counter + 87;
    flowState = next % 128;
    int parity = next % 2;
    // A Double left operand skips every other check and goes to the floating remainder at the end.
    if (!(left instanceof Double)) {
      counter += 53;
      flowState = counter % 128;
      if (counter % 2 != 0) {
        boolean rightIsDouble = right instanceof Double;
        int trap = 31 / 0;
        if (rightIsDouble) {
          return left.doubleValue() % right.doubleValue();
        }
      } else if (right instanceof Double) {
        return left.doubleValue() % right.doubleValue();
      }
      // Long promotion is tried only after both Double checks fail, so a Long mixed with a Double
      // stays floating.
      if (left instanceof Long || right instanceof Long) {
        return left.longValue() % right.longValue();
      }
      // Integer, Short, Byte and any other remaining Number type are read through intValue().
      return left.intValue() % right.intValue();
    }
    return left.doubleValue() % right.doubleValue();
  }
  
  /**
   * Rebuilds the string on every call; intern() makes repeated calls return one shared instance.
   */
  @Override
  public final String getLabel()
  {
    int next = flowState + 51;
    flowCounter = next % 128;
    int parity = next % 2;
    int seed = TextUtils.indexOf("", "", 0) + 39113;
    Object[] result = new Object[1];
    // decrypt writes its output into result[0], so result needs exactly one slot.
    decrypt("\u9136", seed, result);
    String decoded = ((String) result[0]).intern();
    int after = flowState + 85;
    flowCounter = after % 128;
    if (after % 2 == 0) {
      int trap = 8 / 0;
    }
    return decoded;
  }
  
  // Decodes the encoded text with the given seed and stores the result in out[0].
  private static void decrypt(String encoded, int seed, Object[] out)
  {
    // Works in two passes over the input. The first turns each char into a long with helper "u"
    // and mixes in cipherKey; the second narrows each long to a char. In both passes helper "D"
    // advances state.index, so neither loop has an increment of its own.
    try {
      Object source;
      if (encoded != null) {
        source = encoded.toCharArray();
        int next = cipherState + 83;
        cipherCounter = next % 128;
        int parity = next % 2;
      } else {
        source = encoded;
      }
      // A null encoded leaves chars null, so chars.length throws NullPointerException, which the
      // outer catch rethrows.
      char[] chars = (char[]) source;
      // state holds the seed and the current index, and it is the object both helpers receive, so
      // they share the position and the seed.
      LongCipherState state = new LongCipherState();
      state.seed = seed;
      int length = chars.length;
      // One long per input char; getLabel's one-char input gives a single slot.
      long[] values = new long[length];
      state.index = 0;
      Throwable failure;
      while (true) {
        // The first pass ends when index reaches the input length, and the second pass then
        // restarts index at 0.
        if (state.index >= chars.length) {
          char[] decoded = new char[length];
          state.index = 0;
          while (true) {
            if (state.index >= chars.length) {
              // Reached only when both passes finish with no failure.
              out[0] = new String(decoded);
              return;
            }
            int next = cipherState + 5;
            cipherCounter = next % 128;
            if (next % 2 == 0) {
              decoded[state.index] = (char) (int) values[state.index];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                Object method = ReflectionCache.cache.get(1802873829);
                if (method == null) {
                  int offsetAfter = TextUtils.getOffsetAfter("", 0);
                  float maxVolume = AudioTrack.getMaxVolume();
                  method = ((Class) ReflectionCache.loadClass(offsetAfter,
                      (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                      40 - ImageFormat.getBitsPerPixel(0)))
                      .getMethod("D", Object.class, Object.class);
                  ReflectionCache.cache.put(1802873829, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable error) {
                failure = error;
                break;
              }
              throw null;
            }
            // Narrowing keeps the low 16 bits of each long, so only those bits of the mixed value
            // reach the output char.
            decoded[state.index] = (char) (int) values[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(1802873829);
              if (method == null) {
                // Once it is cached under its key, the "D" method serves every advancing step in
                // both passes; the three lookup values are computed only on a cache miss.
                method = ((Class) ReflectionCache.loadClass(TextUtils.getOffsetAfter("", 0),
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    ImageFormat.getBitsPerPixel(0) + 42)).getMethod("D", Object.class, Object.class);
                ReflectionCache.cache.put(1802873829, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable error) {
              failure = error;
              break;
            }
          }
          break;
        }
        int next = cipherCounter + 31;
        cipherState = next % 128;
        // The branch depends on counter parity: this one adds cipherKey | a constant to the
        // helper's result, and the other XORs the result with cipherKey ^ the same constant.
        if (next % 2 != 0) {
          int position = state.index;
          char current = chars[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            // Arguments are the char followed by state twice, matching the helper's int, Object,
            // Object signature.
            args[0] = (int) current;
            Object method = ReflectionCache.cache.get(1040775439);
            if (method == null) {
              int resolveOpacity = Drawable.resolveOpacity(0, 0);
              float scrollFriction = ViewConfiguration.getScrollFriction();
              method = ((Class) ReflectionCache.loadClass(resolveOpacity,
                  (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                  (android.os.Process.myTid() >> 22) + 41))
                  .getMethod("u", int.class, Object.class, Object.class);
              ReflectionCache.cache.put(1040775439, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          // Long addition wraps silently on overflow, so the stored value is the sum modulo 2^64.
          values[position] = value + (cipherKey | 0x2c76e012532bf148L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1802873829);
            if (method == null) {
              int edgeSlop = ViewConfiguration.getEdgeSlop() >> 16;
              float complexToFloat = TypedValue.complexToFloat(0);
              method = ((Class) ReflectionCache.loadClass(edgeSlop,
                  (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                  (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                  .getMethod("D", Object.class, Object.class);
              ReflectionCache.cache.put(1802873829, method);
            }
            ((Method) method).invoke(null, args);
            // continue moves on to the next char; a failure lands in the catch instead and falls
            // through to the break below.
            continue;
          } catch (Throwable error) {
            failure = error;
          }
        } else {
          int position = state.index;
          char current = chars[state.index];
          long value;
          try {
            Object[] args = new Object[3];
            args[2] = state;
            args[1] = state;
            args[0] = (int) current;
            Object method = ReflectionCache.cache.get(1040775439);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L),
                  (char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                  TextUtils.indexOf("", "", 0, 0) + 41))
                  .getMethod("u", int.class, Object.class, Object.class);
              ReflectionCache.cache.put(1040775439, method);
            }
            value = (Long) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break;
          }
          // XOR form of the mix, used when the parity test above is false.
          values[position] = value ^ (cipherKey ^ 0x2c76e012532bf148L);
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1802873829);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(Color.blue(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                  (ViewConfiguration.getTapTimeout() >> 16) + 41))
                  .getMethod("D", Object.class, Object.class);
              ReflectionCache.cache.put(1802873829, method);
            }
            ((Method) method).invoke(null, args);
            continue;
          } catch (Throwable error) {
            failure = error;
          }
        }
        // Reached only after a failure, because every successful step either continues or returns.
        break;
      }
      // A helper's own exception comes wrapped in InvocationTargetException, so its cause is
      // thrown when present, and otherwise the failure itself.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable undeclared) {
      // Any throwable leaves unchecked through rethrow, so getLabel needs no throws clause.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Throws its argument unchanged. T is erased, so the unchecked cast lets checked exceptions pass
   * without being declared, and the return type only serves throw rethrow(...) at call sites.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
