/*
 * Implements not-equal for BaseComparator, so each match method answers true when its two operands
 * differ. textMatches compares strings by equals, and objectsMatch compares references. getLabel
 * returns a label decoded by decrypt, which uses the same char-by-char scheme and ReflectionCache
 * helpers as the other string decoders in this package. The static flowCounter, flowState,
 * cipherCounter and cipherState values are stepped by % 128 and shared by all instances.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class NotEqualExpression
  extends BaseComparator
{
  private static int cipherState;
  private static int cipherCounter = 1;
  private static int flowCounter = 1;
  private static long cipherKey = -4446210317516596723L;
  private static int flowState;
  
  public NotEqualExpression(ResolvableNode left, ResolvableNode right, Settings settings)
  {
    // Operands and settings pass unchanged to BaseComparator.
    super(left, right, settings);
  }
  
  @Override
  final boolean isSatisfied(int value)
  {
    int next = flowCounter + 1;
    int state = next % 128;
    flowState = state;
    int parity = next % 2;
    // A zero value always gives false.
    if (value != 0) {
      state += 95;
      flowCounter = state % 128;
      return state % 2 != 0;
    }
    return false;
  }
  
  @Override
  final boolean textMatches(String left, String right)
  {
    int next = flowCounter + 15;
    flowState = next % 128;
    int parity = next % 2;
    // left must be non-null because equals is called on it. Equal strings never satisfy the
    // operator, and any difference, even in case only, does: "a" against "A" gives true.
    if (left.equals(right)) {
      int after = flowCounter + 101;
      flowState = after % 128;
      if (after % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      return false;
    }
    return true;
  }
  
  @Override
  final boolean objectsMatch(Object left, Object right)
  {
    int counter = flowCounter;
    int next = counter + 121;
    flowState = next % 128;
    if (next % 2 != 0) {
      int trap = 49 / 0;
      if (left == right) {
        return false;
      }
    } else if (left == right) {
      return false;
    }
    // Reaching here means left and right are different references, even if they are equal by
    // value; two separate but equal strings give true.
    counter += 19;
    flowState = counter % 128;
    int parity = counter % 2;
    return true;
  }
  
  @Override
  public final String getLabel()
  {
    int next = flowCounter + 105;
    flowState = next % 128;
    String decoded;
    // Both branches decode the same encoded label with the same seed.
    if (next % 2 != 0) {
      int seed = TextUtils.indexOf("", "");
      Object[] result = new Object[1];
      decrypt("\u0679\u0658\uc7ba\ub521\ucbf7\uca96", seed, result);
      decoded = ((String) result[0]).intern();
      int trap = 1 / 0;
    } else {
      int seed = TextUtils.indexOf("", "");
      Object[] result = new Object[1];
      decrypt("\u0679\u0658\uc7ba\ub521\ucbf7\uca96", seed, result);
      decoded = ((String) result[0]).intern();
    }
    return decoded;
  }
  
  // Decodes the encoded text with the given seed; the first four chars are key material and are skipped.
  private static void decrypt(String encoded, int seed, Object[] out)
  {
    try {
      int counter = cipherState;
      int next = counter + 71;
      cipherCounter = next % 128;
      int parity = next % 2;
      Object source;
      if (encoded != null) {
        counter += 51;
        cipherCounter = counter % 128;
        if (counter % 2 == 0) {
          source = encoded.toCharArray();
          int trap = 85 / 0;
        } else {
          source = encoded.toCharArray();
        }
      } else {
        source = encoded;
      }
      char[] chars = (char[]) source;
      MixCipherState state = new MixCipherState();
      // The key is masked with the same constant MyTargetProbe uses. cipherKey holds a different
      // value, so this class unpacks with its own key.
      char[] mixed = MixCipherState.mix(NotEqualExpression.cipherKey ^ 0xd9054af8bfb68abL, chars, seed);
      state.index = 4;
      while (state.index < mixed.length) {
        state.start = state.index - 4;
        int position = state.index;
        // Each position is XORed with one of the four leading chars; for example, index 6 pairs
        // with mixed[2].
        long value = mixed[state.index] ^ mixed[state.index % 4];
        long offset = state.start;
        long key = NotEqualExpression.cipherKey;
        Throwable failure;
        failed: {
          char decodedChar;
          try {
            Object[] args = new Object[3];
            args[2] = key;
            args[1] = offset;
            args[0] = value;
            // The first time, the method is looked up by the name w on the loaded class; after
            // that it comes from the shared cache.
            Object method = ReflectionCache.cache.get(-95847284);
            if (method == null) {
              long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
              int sign = packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1;
              char marker = (char) (-1 - MotionEvent.axisFromString(""));
              float complexToFloat = TypedValue.complexToFloat(0);
              Class resolved = (Class) ReflectionCache.loadClass(sign, marker,
                  41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
              Class[] parameterTypes = new Class[3];
              Class<Long> longType = long.class;
              parameterTypes[0] = longType;
              parameterTypes[1] = longType;
              parameterTypes[2] = longType;
              method = resolved.getMethod("w", parameterTypes);
              ReflectionCache.cache.put(-95847284, method);
            }
            decodedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          mixed[position] = decodedChar;
          try {
            Object[] args = new Object[2];
            args[1] = state;
            args[0] = state;
            // state.index changes only through this call, which gets state as both arguments, so
            // the loop's progress depends on it.
            Object method = ReflectionCache.cache.get(-490860009);
            if (method == null) {
              long uptimeMillis = SystemClock.uptimeMillis();
              method = ((Class) ReflectionCache.loadClass((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1,
                  (char) Color.blue(0), 41 - TextUtils.getCapsMode("", 0, 0)))
                  .getMethod("v", Object.class, Object.class);
              ReflectionCache.cache.put(-490860009, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          int after = cipherCounter + 75;
          cipherState = after % 128;
          int afterParity = after % 2;
          continue;
        }
        // A reflective failure is unwrapped, so the helper's own error is the one that propagates.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The result is four chars shorter than the mixed buffer.
      out[0] = new String(mixed, 4, mixed.length - 4);
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
  
  /**
   * Lets decrypt throw any throwable, checked or not, without declaring it, by casting to the
   * inferred unchecked type.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
