/*
 * Supplies the InMobi SDK class and a set of fixed strings through the StringSource interface: a
 * display name, a credential pair, a class name and a bridge argument. Each string is produced at
 * call time by the private decode routine instead of being held as a literal. Each public method
 * picks a target length from a platform call with a fixed result, decodes into a one-slot array,
 * and interns what comes back. The static counters are shared by all instances, advanced on each
 * call and reduced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.inmobi.sdk.InMobiSdk;

import java.lang.reflect.Method;

public final class InMobiProbe
  implements StringSource
{
  /**
   * Counter pair for decode: each step writes one from the other plus a constant, modulo 128, and
   * the parity of that sum picks a branch.
   */
  private static int decodeCounter;
  private static int decodeParity = 1;
  /**
   * Counter pair for the public methods, updated the same way; only the low bit of each sum is
   * tested.
   */
  private static int callCounter = 1;
  private static int callParity;
  /**
   * Round keys; in decode each is XORed with a 64-bit constant and cast to char, so only the low
   * 16 bits of that XOR feed the mix.
   */
  private static char roundKey2 = '\u1bdf';
  private static char roundKey3 = '\u13c0';
  private static char roundKey0 = '\uc292';
  private static char roundKey1 = '\u5155';
  
  /**
   * Returns the interned 24-character decoded string; only args[0] is read and the three int
   * parameters are not.
   */
  public static Object resolveVersionName(Object[] args, int first, int second, int third)
  {
    InMobiProbe adapter = (InMobiProbe)args[0];
    int next = callParity + 17;
    callCounter = next % 128;
    int parity = next % 2;
    // getPackedPositionGroup(0L) is 0, so the requested length is 24.
    int length = ExpandableListView.getPackedPositionGroup(0L) + 24;
    Object[] out = new Object[1];
    decode("", length, out);
    String result = ((String)out[0]).intern();
    int after = callParity + 49;
    callCounter = after % 128;
    int afterParity = after % 2;
    return result;
  }
  
  @Override
  public final Class getSdkClass()
  {
    int next = callCounter + 27;
    callParity = next % 128;
    int parity = next % 2;
    // Hands back the InMobiSdk class object directly, with no decoding.
    Class<InMobiSdk> sdkClass = InMobiSdk.class;
    if (parity != 0)
    {
      throw null;
    }
    return sdkClass;
  }
  
  @Override
  public final Request.NamePair getCredentials()
  {
    // indexOf on an empty string finds nothing and returns -1, so the first string is 17
    // characters long.
    int firstLength = TextUtils.indexOf("", '0', 0, 0) + 18;
    Object[] firstOut = new Object[1];
    decode("", firstLength, firstOut);
    String first = ((String)firstOut[0]).intern();
    // The trimmed length of an empty string is 0, giving a 3-character second string.
    int secondLength = TextUtils.getTrimmedLength("") + 3;
    Object[] secondOut = new Object[1];
    decode("", secondLength, secondOut);
    String second = ((String)secondOut[0]).intern();
    // The two decoded strings go into the pair in the order they were decoded.
    Request.NamePair names = new Request.NamePair(first, second);
    int next = callCounter + 51;
    callParity = next % 128;
    if (next % 2 != 0)
    {
      throw null;
    }
    return names;
  }
  
  @Override
  public final ScriptBridge createBridge()
  {
    long uptimeMillis = SystemClock.uptimeMillis();
    // Uptime is positive on a running device, so its sign adds 1 and the decoded string is 6
    // characters long.
    int length = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 5;
    Object[] out = new Object[1];
    decode("", length, out);
    String value = ((String)out[0]).intern();
    // The decoded string is InMobiAdapter's only constructor argument, and the adapter is returned
    // as the ScriptBridge.
    InMobiAdapter provider = new InMobiAdapter(value);
    int next = callCounter + 85;
    callParity = next % 128;
    int parity = next % 2;
    return provider;
  }
  
  @Override
  public final String getDisplayName()
  {
    int next = callCounter + 113;
    callParity = next % 128;
    Object value;
    // Color.blue keeps the low byte of the packed colour: blue(1) is 1, so this branch asks for 75
    // >> 1 = 37 characters, while blue(0) is 0 and the other branch asks for 6.
    if (next % 2 != 0)
    {
      int length = 75 >> Color.blue(1);
      Object[] out = new Object[1];
      decode("", length, out);
      value = out[0];
    }
    else
    {
      int length = 6 - Color.blue(0);
      Object[] out = new Object[1];
      decode("", length, out);
      value = out[0];
    }
    String name = ((String)value).intern();
    int after = callCounter + 59;
    callParity = after % 128;
    int afterParity = after % 2;
    return name;
  }
  
  // Decodes an obfuscated string pairwise and stores its first length chars in out[0].
  private static void decode(String encoded, int length, Object[] out)
  {
    try
    {
      Object source;
      if (encoded != null)
      {
        int step = decodeCounter + 113;
        decodeParity = step % 128;
        if (step % 2 == 0)
        {
          encoded.toCharArray();
          throw null;
        }
        source = encoded.toCharArray();
      }
      else
      {
        source = encoded;
      }
      char[] chars = (char[])source;
      PairState state = new PairState();
      // The output buffer matches the input length, and each step reads chars at index and index +
      // 1, so the input length must be even.
      char[] result = new char[chars.length];
      state.index = 0;
      char[] pair = new char[2];
      while (state.index < chars.length)
      {
        int step = decodeParity + 109;
        decodeCounter = step % 128;
        int round;
        if (step % 2 != 0)
        {
          pair[1] = chars[state.index];
          pair[1] = chars[state.index];
          round = 1;
        }
        else
        {
          pair[0] = chars[state.index];
          pair[1] = chars[state.index + 1];
          round = 0;
        }
        // Each pair starts its running sum at 58224 and subtracts 40503 after every round: 17721
        // after one round, -22782 after two, carried into the mix as a signed int.
        int sum = 58224;
        while (true)
        {
          Throwable failure;
          invoke:
          {
            // Sixteen rounds run per pair when counting starts at 0; each round first rewrites the
            // right char from the left one, then the left from the new right, so the order of the
            // two halves matters.
            if (round < 16)
            {
              char right = pair[1];
              char left = pair[0];
              // Addition binds tighter than XOR, so this is (left + sum) XOR ((left << 4) + key);
              // the left >>> 5 term and a second key are passed separately for the invoked method
              // to combine.
              int mixed = left + sum ^ (left << 4) + (char)(int)(roundKey0 ^ 0x27a9b000c0cd3254L);
              int shifted = left >>> 5;
              char mixKey = roundKey1;
              char updatedRight;
              try
              {
                Object[] args = new Object[4];
                args[3] = (int)mixKey;
                args[2] = shifted;
                args[1] = mixed;
                args[0] = (int)right;
                // The reflected method is looked up once and cached under a fixed int key; both
                // halves of a round use that key, so whichever runs first fills the cache for the
                // other.
                Object method = ReflectionCache.cache.get(-810904765);
                if (method == null)
                {
                  Class owner = (Class)ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
                      (char)View.MeasureSpec.getMode(0), View.resolveSizeAndState(0, 0, 0) + 41);
                  Class[] parameterTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  parameterTypes[0] = intType;
                  parameterTypes[1] = intType;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = intType;
                  method = owner.getMethod("", parameterTypes);
                  ReflectionCache.cache.put(-810904765, method);
                }
                // The method is static (null receiver) and its result is cast to Character, so it
                // must return a boxed char.
                updatedRight = (Character)((Method)method).invoke(null, args);
              }
              catch (Throwable thrown)
              {
                // A failure leaves the round block; below, the wrapped cause, such as an
                // invocation's target exception, is rethrown in preference to the wrapper.
                failure = thrown;
                break invoke;
              }
              pair[1] = updatedRight;
              char currentLeft = pair[0];
              int mixedRight = updatedRight + sum ^ (updatedRight << 4) + (char)(int)(roundKey2 ^ 0x27a9b000c0cd3254L);
              int shiftedRight = updatedRight >>> 5;
              char rightMixKey = roundKey3;
              char updatedLeft;
              try
              {
                Object[] args = new Object[4];
                args[3] = (int)rightMixKey;
                args[2] = shiftedRight;
                args[1] = mixedRight;
                args[0] = (int)currentLeft;
                Object method = ReflectionCache.cache.get(-810904765);
                if (method == null)
                {
                  long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                  float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                  Class owner = (Class)ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1
                      : packedPositionForGroup == 0L ? 0 : 1,
                      (char)(complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                      41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
                  Class[] parameterTypes = new Class[4];
                  Class<Integer> intType = int.class;
                  parameterTypes[0] = intType;
                  parameterTypes[1] = intType;
                  parameterTypes[2] = intType;
                  parameterTypes[3] = intType;
                  method = owner.getMethod("", parameterTypes);
                  ReflectionCache.cache.put(-810904765, method);
                }
                updatedLeft = (Character)((Method)method).invoke(null, args);
              }
              catch (Throwable thrown)
              {
                failure = thrown;
                break invoke;
              }
              pair[0] = updatedLeft;
              sum -= 40503;
              round++;
              continue;
            }
            // After the rounds the pair is written back at the same two positions it was read
            // from.
            result[state.index] = pair[0];
            result[state.index + 1] = pair[1];
            try
            {
              // The state object is passed as both arguments; nothing else in this loop moves
              // state.index, so the outer loop advances only through this call.
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              Object method = ReflectionCache.cache.get(290860264);
              if (method == null)
              {
                method = ((Class)ReflectionCache.loadClass(MotionEvent.axisFromString("") + 1,
                    (char)(-1 - TextUtils.indexOf("", '0')),
                    android.os.Process.getGidForName("") + 42))
                    .getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(290860264, method);
              }
              ((Method)method).invoke(null, args);
              // Ends the round loop for this pair and returns to the outer loop, which re-checks
              // state.index.
              break;
            }
            catch (Throwable thrown)
            {
              failure = thrown;
            }
          }
          Throwable cause = failure.getCause();
          if (cause != null)
          {
            throw cause;
          }
          throw failure;
        }
      }
      // Keeps only the first length chars; length must not exceed the decoded length or the String
      // constructor throws.
      out[0] = new String(result, 0, length);
    }
    catch (Throwable thrown)
    {
      // Rethrows unchanged, checked exceptions included, without wrapping.
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final String getSdkClassName()
  {
    try
    {
      // Wraps this instance as args[0]; the third argument comes from a static method found by
      // reflection and called with this instance, and the two constants are negatives of each
      // other.
      return (String)resolveVersionName(new Object[]{this}, -1033709199, 1033709199,
          ((Integer)Class.forName("").getMethod("", Object.class)
          .invoke(null, this)).intValue());
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Generic erasure lets any Throwable leave as if unchecked; the RuntimeException return type
   * only lets callers write throw sneakyThrow(...), and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
