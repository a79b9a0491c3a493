/*
 * Implements the "<=" node on top of NumericComparison. isSatisfied reports a match whenever the
 * comparison value it receives is not positive. getLabel builds the node's text by passing a fixed
 * encoded string and key material to decrypt, which decodes it one character at a time through
 * helper methods looked up by reflection and cached in ReflectionCache. Every method also advances
 * static counters modulo 128 as it runs.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

/**
 * The "<=" comparison node: two numbers match when the first is at most the second.
 */
public final class LessOrEqualExpression
  extends NumericComparison
{
  /**
   * cipherState and cipherCounter are advanced only inside decrypt, always kept in the range 0 to
   * 127 by the modulo.
   */
  private static int cipherState;
  private static int cipherCounter = 1;
  /**
   * intKey, longKey and charKey are each XORed with the same long constant inside decrypt before
   * being mixed into every decoded character.
   */
  private static int intKey = -179637512;
  private static long longKey = -7371776735488208590L;
  /**
   * flowCounter and flowState are shared by isSatisfied and getLabel, each reading one and storing
   * its own step modulo 128 into the other.
   */
  private static int flowCounter = 1;
  private static int flowState;
  private static char charKey = '\uf2f8';
  
  /**
   * Stores both operand nodes and the settings through NumericComparison; this class adds no state
   * of its own.
   */
  public LessOrEqualExpression(ResolvableNode left, ResolvableNode right, Settings settings)
  {
    super(left, right, settings);
  }
  
  /**
   * Receives a single int from the comparison and decides the match from its sign alone.
   */
  @Override
  final boolean isSatisfied(int value)
  {
    int next = flowState + 115;
    int state = next % 128;
    flowCounter = state;
    if (next % 2 == 0) {
      int trap = 95 / 0;
      // Only a positive value rejects: for example 5 returns false, while 0 or -2 fall through and
      // return true.
      if (value > 0) {
        return false;
      }
    } else if (value > 0) {
      return false;
    }
    // The counter step happens only on the matching path, after the sign check has passed.
    state += 19;
    flowState = state % 128;
    int parity = state % 2;
    return true;
  }
  
  @Override
  public final String getLabel()
  {
    int next = flowCounter + 59;
    flowState = next % 128;
    int parity = next % 2;
    // This char is XORed into the first key character inside decrypt, so it must stay identical
    // for the label to decode the same way.
    char mask = (char) (MotionEvent.axisFromString("") + 13616);
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // This is 1 minus the sign of the uptime, so for any positive uptime, say 84000 ms, shift is 1
    // - 1 = 0 and table char 2 is left unchanged.
    int shift = 1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
    Object[] result = new Object[1];
    decrypt(mask, "\u63ca\u38f6\u4e0b\u9764", "\u8ebb\ucc50", shift, "\uf355\ue4f1\u2f86\ue935", result);
    // intern returns the canonical instance, so equal labels share one String object.
    String decoded = ((String) result[0]).intern();
    int after = flowCounter + 21;
    flowState = after % 128;
    if (after % 2 != 0) {
      throw null;
    }
    return decoded;
  }
  
  // Decodes the encoded text using the key and table chars and stores the result in out[0].
  private static void decrypt(char mask, String tableText, String encoded, int shift, String keyText, Object[] out)
  {
    try {
      int next = cipherCounter + 81;
      cipherState = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
      // A null key or table is passed through as null, and the later length read then throws.
      char[] keyChars = (char[]) (keyText != null ? keyText.toCharArray() : keyText);
      Object encodedSource;
      if (encoded != null) {
        encodedSource = encoded.toCharArray();
        int after = cipherCounter + 19;
        cipherState = after % 128;
        int parity = after % 2;
      } else {
        encodedSource = encoded;
      }
      char[] encodedChars = (char[]) encodedSource;
      Object tableSource;
      if (tableText != null) {
        int after = cipherCounter + 67;
        cipherState = after % 128;
        if (after % 2 != 0) {
          tableSource = tableText.toCharArray();
          int trap = 62 / 0;
        } else {
          tableSource = tableText.toCharArray();
        }
      } else {
        tableSource = tableText;
      }
      char[] tableChars = (char[]) tableSource;
      // CharCipherState carries the loop index and the current char between the reflective helpers
      // and this loop.
      CharCipherState state = new CharCipherState();
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = tableChars.length;
      char[] tableCopy = new char[tableLength];
      // The key and table are edited in place below, so the loop works on copies rather than the
      // arrays just read from the arguments.
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
      keyCopy[0] ^= mask;
      tableCopy[2] += (char) shift;
      int length = encodedChars.length;
      char[] decoded = new char[length];
      // The index lives in the shared state object because the reflective helpers receive that
      // object and read it.
      state.index = 0;
      while (state.index < length) {
        int step = cipherCounter + 5;
        cipherState = step % 128;
        int stepParity = step % 2;
        Throwable failure;
        failed: {
          int first;
          int second;
          try {
            Object[] args = {state};
            // Each helper is looked up by a fixed int key; the class is loaded and getMethod is
            // called only on a cache miss, then stored for later calls.
            Object method = ReflectionCache.cache.get(-2099713118);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(KeyEvent.getDeadChar(0, 0), (char) View.MeasureSpec.getMode(0),
                  40 - TextUtils.lastIndexOf("", '0'))).getMethod("q", Object.class);
              ReflectionCache.cache.put(-2099713118, method);
            }
            first = (Integer) ((Method) method).invoke(null, args);
            Object[] secondArgs = {state};
            Object secondMethod = ReflectionCache.cache.get(-1888362205);
            if (secondMethod == null) {
              secondMethod = ((Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                  (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (ViewConfiguration.getEdgeSlop() >> 16) + 41)).getMethod("r", Object.class);
              ReflectionCache.cache.put(-1888362205, secondMethod);
            }
            second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          // The key is indexed modulo 4, so the key text needs at least four chars, and the table
          // needs at least three for the shift at index 2.
          int keyProduct = keyCopy[state.index % 4] * 32718;
          char tableChar = tableCopy[first];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = keyProduct;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1613970820);
            if (method == null) {
              Class resolved = (Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                  (char) View.resolveSize(0, 0), 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16));
              Class[] parameterTypes = new Class[3];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              method = resolved.getMethod("s", parameterTypes);
              ReflectionCache.cache.put(1613970820, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          // The second index chosen by helper r picks which key and table slot this step reads and
          // then overwrites.
          int secondProduct = keyCopy[second] * 32718;
          char secondTableChar = tableCopy[first];
          char mixedChar;
          try {
            Object[] args = new Object[2];
            args[1] = (int) secondTableChar;
            args[0] = secondProduct;
            Object method = ReflectionCache.cache.get(2005388625);
            if (method == null) {
              int fadeDuration = ViewConfiguration.getScrollBarFadeDuration() >> 16;
              float maxVolume = AudioTrack.getMaxVolume();
              float minVolume = AudioTrack.getMinVolume();
              Class resolved = (Class) ReflectionCache.loadClass(fadeDuration,
                  (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                  (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 41);
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = resolved.getMethod("p", parameterTypes);
              ReflectionCache.cache.put(2005388625, method);
            }
            mixedChar = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable error) {
            failure = error;
            break failed;
          }
          // Writing the mixed char and state.current back makes later characters depend on earlier
          // ones, so the order of steps must be kept.
          tableCopy[second] = mixedChar;
          keyCopy[second] = state.current;
          // Each output char is the encoded char XORed with the updated key slot and the three
          // unmasked static keys.
          decoded[state.index] = (char) (int) (encodedChars[state.index] ^ keyCopy[second] ^ (longKey ^ 0xed67e16f54af2f8L)
              ^ (int) (intKey ^ 0xed67e16f54af2f8L) ^ (char) (int) (charKey ^ 0xed67e16f54af2f8L));
          state.index++;
          int after = cipherCounter + 23;
          cipherState = after % 128;
          if (after % 2 != 0) {
            int filler = 5 / 4;
          }
          continue;
        }
        // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
        // rethrown when present to surface the original error.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // The result goes back through out[0] because the method returns void.
      out[0] = new String(decoded);
    } catch (Throwable undeclared) {
      // rethrow lets any Throwable, checked or not, leave this method without a throws clause.
      throw rethrow(undeclared);
    }
  }
  
  /**
   * The unchecked cast to T is erased at runtime, so the original throwable is thrown unchanged;
   * the RuntimeException return type only lets callers write throw.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    throw (T) thrown;
  }
}
