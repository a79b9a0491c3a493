/*
 * Supplies strings and a class reference for one ad SDK through the StringSource methods,
 * producing every string by running decode on an encoded char sequence with a computed length.
 * getSdkClass returns the imported OfferWallActivity class directly, getCredentials pairs two
 * decoded strings into a Request.NamePair, createBridge hands a decoded name to a new FyberBridge,
 * and getDisplayName reaches invokeStatic through a reflective call. Each method steps the shared,
 * unsynchronized static counters flowCounter and flowIndex by an odd constant modulo 128 and may
 * branch on the parity, so the branch taken depends on how many calls came before. decode keeps
 * its own counter pair and resolves its helper methods through the shared ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.fyber.ads.ofw.OfferWallActivity;

import java.lang.reflect.Method;

public final class FyberOfferWallProbe implements StringSource {
  /**
   * decode reads and writes decodeIndex and decodeCounter itself; each step adds an odd constant
   * and reduces modulo 128, so both stay in 0..127.
   */
  private static int decodeIndex;
  private static int decodeCounter = 1;
  /**
   * flowCounter and flowIndex take turns as source and target of the per-method steps:
   * getSdkClassName reads flowCounter and writes flowIndex, then reads flowIndex and writes
   * flowCounter.
   */
  private static int flowCounter = 1;
  /**
   * Four char keys feed the round mixing in decode; key0 and key2 are XORed with a long constant
   * and narrowed back to char before use, while key1 and key3 go as ints straight into the
   * reflected round function.
   */
  private static char key0 = '\u591a';
  private static char key1 = '\u4ae0';
  private static char key3 = '\udaa6';
  private static int flowIndex;
  private static char key2 = '\u1884';

  /**
   * Backs getDisplayName: it casts args[0] to this class, steps the flow counters, and decodes a
   * string whose length comes from one of two TextUtils-based expressions chosen by parity,
   * returning the interned string as an Object.
   */
  public static Object invokeStatic(Object[] args, int first, int second, int third) {
    FyberOfferWallProbe self = (FyberOfferWallProbe) args[0];
    int next = flowCounter + 65;
    flowIndex = next % 128;
    Object value;
    if (next % 2 != 0) {
      int length = 3 % TextUtils.getCapsMode("", 1, 1);
      Object[] result = new Object[1];
      decode("", length, result);
      value = result[0];
    } else {
      int length = 5 - TextUtils.getCapsMode("", 0, 0);
      Object[] result = new Object[1];
      decode("", length, result);
      value = result[0];
    }
    return ((String) value).intern();
  }

  @Override
  public final String getSdkClassName() {
    // Worked example from the initial statics: flowCounter 1 plus 15 gives 16, so flowIndex
    // becomes 16 and the even parity selects the else branch.
    int next = flowCounter + 15;
    flowIndex = next % 128;
    Object value;
    if (next % 2 != 0) {
      int length = 89 << TextUtils.indexOf("", "", 0);
      Object[] result = new Object[1];
      decode("", length, result);
      value = result[0];
    } else {
      int length = TextUtils.indexOf("", "", 0) + 35;
      Object[] result = new Object[1];
      decode("", length, result);
      value = result[0];
    }
    // Interning makes repeated calls hand back the same String instance for equal text.
    String title = ((String) value).intern();
    int after = flowIndex + 61;
    flowCounter = after % 128;
    if (after % 2 == 0) {
      int crash = 57 / 0;
    }
    return title;
  }

  @Override
  public final Class getSdkClass() {
    int next = flowCounter + 103;
    flowIndex = next % 128;
    int parity = next % 2;
    // The class literal binds this method to OfferWallActivity, so executing it needs that class
    // to be present at runtime or the JVM raises NoClassDefFoundError.
    Class<OfferWallActivity> activityClass = OfferWallActivity.class;
    if (parity != 0) {
      int crash = 25 / 0;
    }
    return activityClass;
  }

  @Override
  public final Request.NamePair getCredentials() {
    // Two separate decode calls with their own lengths produce the first and second elements of
    // the NamePair, in that order.
    int firstLength = 16 - TextUtils.getCapsMode("", 0, 0);
    Object[] result = new Object[1];
    decode("", firstLength, result);
    String first = ((String) result[0]).intern();
    int secondLength = View.resolveSize(0, 0) + 3;
    Object[] secondResult = new Object[1];
    decode("", secondLength, secondResult);
    String second = ((String) secondResult[0]).intern();
    Request.NamePair namePair = new Request.NamePair(first, second);
    int next = flowIndex + 51;
    flowCounter = next % 128;
    int parity = next % 2;
    return namePair;
  }

  @Override
  public final ScriptBridge createBridge() {
    int length = 5 - View.combineMeasuredStates(0, 0);
    Object[] result = new Object[1];
    decode("", length, result);
    String value = ((String) result[0]).intern();
    // The decoded string is the only constructor input of the FyberBridge returned as this
    // source's ScriptBridge.
    FyberBridge fyberClassResolver = new FyberBridge(value);
    int next = flowCounter + 59;
    flowIndex = next % 128;
    if (next % 2 != 0) {
      throw null;
    }
    return fyberClassResolver;
  }

  // Decodes the data two chars at a time over 16 rounds and stores the first length chars in out[0].
  private static void decode(String data, int length, Object[] out) {
    try {
      // The input is consumed in two-char blocks through chars[cursor.index + 1], so it is
      // expected to have an even length.
      char[] chars = (char[]) (data != null ? data.toCharArray() : data);
      Cursor2 cursor = new Cursor2();
      char[] output = new char[chars.length];
      cursor.index = 0;
      char[] block = new char[2];
      int next = decodeCounter + 67;
      decodeIndex = next % 128;
      int parity = next % 2;
      while (cursor.index < chars.length) {
        block[0] = chars[cursor.index];
        block[1] = chars[cursor.index + 1];
        // Each block runs 16 rounds; sum starts at 58224 and drops by 40503 per round, e.g. 58224
        // in round 0 and 17721 in round 1, and enters both half-updates of that round.
        int sum = 58224;
        int round = 0;
        while (true) {
          Throwable failure;
          failed: {
            if (round < 16) {
              int roundNext = decodeIndex + 75;
              decodeCounter = roundNext % 128;
              int roundParity = roundNext % 2;
              char right = block[1];
              char left = block[0];
              // First half-update: mixed is (left + sum) XOR ((left << 4) + narrowed key0), and
              // the reflected four-int method combines right, mixed, left >>> 5 and key1 into the
              // new right char.
              int mixed = left + sum ^ (left << 4) + (char) (int) (key0 ^ 0x27a9b000c0cd3254L);
              int shifted = left >>> 5;
              char keyValue = key1;
              char newRight;
              try {
                Object[] args = new Object[4];
                args[3] = (int) keyValue;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int) right;
                // The Method is looked up once and cached under a fixed int key; both half-updates
                // use the same key, so once it is cached neither loadClass expression is evaluated
                // again.
                Object method = ReflectionCache.cache.get(-810904765);
                if (method == null) {
                  Class loaded = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarFadeDuration() >> 16,
                      (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                      TextUtils.indexOf("", '0', 0, 0) + 42);
                  Class[] paramTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  paramTypes[0] = intType;
                  paramTypes[1] = intType;
                  paramTypes[2] = intType;
                  paramTypes[3] = intType;
                  method = loaded.getMethod("", paramTypes);
                  ReflectionCache.cache.put(-810904765, method);
                }
                newRight = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                // break failed leaves the labelled block and jumps to the unwrapping code below,
                // so a failure ends decoding instead of continuing the round.
                failure = e;
                break failed;
              }
              block[1] = newRight;
              char leftValue = block[0];
              // The second half-update mirrors the first, using the new right char, narrowed key2
              // and key3 to produce the new left char.
              int secondMixed = newRight + sum ^ (newRight << 4) + (char) (int) (key2 ^ 0x27a9b000c0cd3254L);
              int secondShifted = newRight >>> 5;
              char secondKeyValue = key3;
              char newLeft;
              try {
                Object[] args = new Object[4];
                args[3] = (int) secondKeyValue;
                args[2] = secondShifted;
                args[1] = secondMixed;
                args[0] = (int) leftValue;
                Object method = ReflectionCache.cache.get(-810904765);
                if (method == null) {
                  Class loaded = (Class) ReflectionCache.loadClass(ViewConfiguration.getKeyRepeatDelay() >> 16,
                      (char) TextUtils.getOffsetAfter("", 0),
                      41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                  Class[] paramTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  paramTypes[0] = intType;
                  paramTypes[1] = intType;
                  paramTypes[2] = intType;
                  paramTypes[3] = intType;
                  method = loaded.getMethod("", paramTypes);
                  ReflectionCache.cache.put(-810904765, method);
                }
                newLeft = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
              block[0] = newLeft;
              sum -= 40503;
              round++;
              continue;
            }
            // After all 16 rounds the block is written to the same two positions in output.
            output[cursor.index] = block[0];
            output[cursor.index + 1] = block[1];
            try {
              Object[] args = new Object[2];
              // The cursor is passed as both arguments to a cached reflected method; the outer
              // loop ends only once such calls have moved cursor.index past the input.
              args[1] = cursor;
              args[0] = cursor;
              Object method = ReflectionCache.cache.get(290860264);
              if (method == null) {
                int mode = View.MeasureSpec.getMode(0);
                char loaderSeed = (char) TextUtils.getOffsetBefore("", 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                method = ((Class) ReflectionCache.loadClass(mode, loaderSeed,
                    (complexToFloat > 0.0f ? 1 : (complexToFloat == 0.0f ? 0 : -1)) + 41))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(290860264, method);
              }
              ((Method) method).invoke(null, args);
              // This break leaves the round loop after a successful cursor call, returning to the
              // outer block loop.
              break;
            } catch (Throwable e) {
              failure = e;
            }
          }
          // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
          // the cause is thrown when present to surface the original error.
          Throwable cause = failure.getCause();
          if (cause != null) {
            throw cause;
          }
          throw failure;
        }
      }
      // Only the first length chars become the string; if length exceeds the decoded char count,
      // the String constructor throws.
      String decoded = new String(output, 0, length);
      int after = decodeCounter + 87;
      decodeIndex = after % 128;
      int afterParity = after % 2;
      out[0] = decoded;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final String getDisplayName() {
    // The last int comes from reflectively invoking a one-argument static method on this, and
    // invokeStatic also receives this inside the args array.
    try {
      return (String) invokeStatic(new Object[]{this}, -865444555, 865444555,
          ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The declared RuntimeException return type lets callers write throw rethrow(x) so the
    // compiler sees the path end, while the erased cast to T lets checked throwables escape
    // unchanged.
    throw (T) thrown;
  }
}
