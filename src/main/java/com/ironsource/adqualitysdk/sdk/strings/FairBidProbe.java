/*
 * Describes the FairBid SDK to its StringSource caller. The SDK class name, the display name, a
 * pair of credentials and a bridge tag are each produced at run time by decode, while getSdkClass
 * yields FairBid.class through invokeStatic and resolveActivityClass. The seeds and shifts for
 * decode are built from platform calls on fixed inputs, such as PointF.length(0, 0) or
 * Color.blue(0). The static counters flowCounter, flowIndex, decodeCounter and decodeIndex are
 * updated modulo 128 and shared by every instance and thread.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.fyber.FairBid;

import java.lang.reflect.Method;

public final class FairBidProbe implements StringSource {
  private static int decodeIndex;
  private static int decodeCounter = 1;
  private static char keyChar = '\uf2f8';
  private static int keyInt = -179637512;
  private static int flowCounter = 1;
  private static int flowIndex;
  private static long keyLong = 8968573288708168504L;

  /**
   * Ignores its three int arguments and hands args straight to resolveActivityClass, which expects
   * this probe in args[0].
   */
  public static Object invokeStatic(Object[] args, int first, int second, int third) {
    return resolveActivityClass(args);
  }

  @Override
  public final String getSdkClassName() {
    int next = flowCounter + 5;
    flowIndex = next % 128;
    int parity = next % 2;
    char seed = (char) (10589 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
    float pointLength = PointF.length(0.0f, 0.0f);
    // PointF.length(0, 0) is 0, so the sign term is 0 and the shift stays -1102661736.
    int offset = -1102661736 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1));
    Object[] result = new Object[1];
    decode(seed, "", "", offset, "", result);
    // Each call decodes the text again, and intern returns one shared instance for equal results.
    String title = ((String) result[0]).intern();
    int after = flowCounter + 5;
    flowIndex = after % 128;
    int afterParity = after % 2;
    return title;
  }

  /**
   * Casts args[0] to the probe, advances flowCounter from flowIndex and returns the FairBid class
   * literal.
   */
  private static Object resolveActivityClass(Object[] args) {
    FairBidProbe self = (FairBidProbe) args[0];
    int next = flowIndex + 3;
    flowCounter = next % 128;
    int parity = next % 2;
    Class<FairBid> fairBidClass = FairBid.class;
    if (parity == 0) {
      ((Object) null).hashCode();
      throw null;
    }
    return fairBidClass;
  }

  /**
   * Decodes two strings with their own seeds and shifts and pairs them in order, first then
   * second, as a Request.NamePair.
   */
  @Override
  public final Request.NamePair getCredentials() {
    char seed = (char) (27639 - KeyEvent.normalizeMetaState(0));
    int fadingEdgeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
    Object[] result = new Object[1];
    decode(seed, "", "", fadingEdgeLength, "", result);
    String first = ((String) result[0]).intern();
    long uptimeMillis = SystemClock.uptimeMillis();
    // The seed is 23861 plus the sign of uptimeMillis, so it is 23862 whenever uptime is positive.
    char secondSeed = (char) ((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 23861);
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int packedPositionForChild = 1931599899 - (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1));
    Object[] secondResult = new Object[1];
    decode(secondSeed, "", "", packedPositionForChild, "", secondResult);
    String second = ((String) secondResult[0]).intern();
    Request.NamePair namePair = new Request.NamePair(first, second);
    int next = flowCounter + 115;
    flowIndex = next % 128;
    int parity = next % 2;
    return namePair;
  }

  @Override
  public final ScriptBridge createBridge() {
    char seed = (char) TextUtils.indexOf("", "", 0);
    // Color.blue(0) is 0, so the shift is 891803914; getDisplayName reaches the same shift from
    // getPackedPositionType(0L) + 891803914.
    int blue = 891803914 - Color.blue(0);
    Object[] result = new Object[1];
    decode(seed, "", "", blue, "", result);
    String value = ((String) result[0]).intern();
    // The decoded string becomes the bridge's tag.
    FairBidBridge fairBidBridge = new FairBidBridge(value);
    int next = flowIndex + 21;
    flowCounter = next % 128;
    int parity = next % 2;
    return fairBidBridge;
  }

  @Override
  public final String getDisplayName() {
    int next = flowIndex + 7;
    flowCounter = next % 128;
    int parity = next % 2;
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // The seed is the sign of the scroll friction (-1, 0 or 1) minus one, cast to char.
    char seed = (char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1);
    int packedPositionType = ExpandableListView.getPackedPositionType(0L) + 891803914;
    Object[] result = new Object[1];
    decode(seed, "", "", packedPositionType, "", result);
    String description = ((String) result[0]).intern();
    int after = flowCounter + 105;
    flowIndex = after % 128;
    if (after % 2 != 0) {
      int crash = 37 / 0;
    }
    return description;
  }

  // Decodes the encrypted data into out[0]; helper methods are resolved reflectively and cached by id.
  private static void decode(char seed, String table, String data, int shift, String key, Object[] out) {
    // Works on copies so the caller's strings stay intact: key char 0 is XORed with seed, table
    // char 2 gains shift, then each data position is decoded in turn. A null key, table or data
    // throws NullPointerException, and a table shorter than three chars throws
    // ArrayIndexOutOfBoundsException.
    try {
      char[] keyChars = (char[]) (key != null ? key.toCharArray() : key);
      Object dataObject;
      if (data != null) {
        int next = decodeIndex + 61;
        decodeCounter = next % 128;
        int parity = next % 2;
        dataObject = data.toCharArray();
      } else {
        dataObject = data;
      }
      char[] dataChars = (char[]) dataObject;
      char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
      CipherCursor cursor = new CipherCursor();
      int keyLength = keyChars.length;
      char[] keyCopy = new char[keyLength];
      int tableLength = tableChars.length;
      char[] tableCopy = new char[tableLength];
      System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
      System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
      keyCopy[0] ^= seed;
      tableCopy[2] += (char) shift;
      int dataLength = dataChars.length;
      char[] output = new char[dataLength];
      cursor.index = 0;
      // For each position, two reflective calls on the cursor give readIndex and writeIndex. A
      // third call updates the cursor from the key product and the table char, and a fourth mixes
      // key and table values into a new table char.
      while (cursor.index < dataLength) {
        Throwable failure;
        failed: {
          int readIndex;
          int writeIndex;
          try {
            Object[] args = {cursor};
            // Each reflective method is looked up once under a fixed id in ReflectionCache.cache
            // and reused for later positions and later calls.
            Object method = ReflectionCache.cache.get(-2099713118);
            if (method == null) {
              method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                  (char) (ViewConfiguration.getScrollBarSize() >> 8),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 41)).getMethod("", Object.class);
              ReflectionCache.cache.put(-2099713118, method);
            }
            readIndex = (Integer) ((Method) method).invoke(null, args);
            Object[] secondArgs = {cursor};
            Object secondMethod = ReflectionCache.cache.get(-1888362205);
            if (secondMethod == null) {
              secondMethod = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0),
                  (char) (-1 - android.os.Process.getGidForName("")),
                  41 - ExpandableListView.getPackedPositionType(0L))).getMethod("", Object.class);
              ReflectionCache.cache.put(-1888362205, secondMethod);
            }
            writeIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // Only key positions 0 to 3 feed this product, chosen by cursor.index modulo 4; index 6,
          // for example, uses keyCopy[2], so the key needs as many chars as the positions reached.
          int keyProduct = keyCopy[cursor.index % 4] * 32718;
          char tableChar = tableCopy[readIndex];
          try {
            Object[] args = new Object[3];
            args[2] = (int) tableChar;
            args[1] = keyProduct;
            args[0] = cursor;
            Object method = ReflectionCache.cache.get(1613970820);
            if (method == null) {
              int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
              char loaderSeed = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
              float pointLength = PointF.length(0.0f, 0.0f);
              Class loaded = (Class) ReflectionCache.loadClass(packedPositionGroup, loaderSeed,
                  41 - (pointLength > 0.0f ? 1 : (pointLength == 0.0f ? 0 : -1)));
              Class[] paramTypes = new Class[3];
              paramTypes[0] = Object.class;
              paramTypes[2] = paramTypes[1] = int.class;
              method = loaded.getMethod("", paramTypes);
              ReflectionCache.cache.put(1613970820, method);
            }
            ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          int mixKey = keyCopy[writeIndex] * 32718;
          char mixChar = tableCopy[readIndex];
          char mixed;
          try {
            Object[] args = new Object[2];
            args[1] = (int) mixChar;
            args[0] = mixKey;
            Object method = ReflectionCache.cache.get(2005388625);
            if (method == null) {
              Class loaded = (Class) ReflectionCache.loadClass(View.combineMeasuredStates(0, 0),
                  (char) KeyEvent.keyCodeFromString(""), 41 - TextUtils.getOffsetAfter("", 0));
              Class[] paramTypes = new Class[2];
              paramTypes[1] = paramTypes[0] = int.class;
              method = loaded.getMethod("", paramTypes);
              ReflectionCache.cache.put(2005388625, method);
            }
            mixed = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            failure = e;
            break failed;
          }
          // The mixed char and cursor.value are written back into the table and key at writeIndex,
          // so each output char depends on all earlier positions.
          tableCopy[writeIndex] = mixed;
          keyCopy[writeIndex] = cursor.value;
          int position = cursor.index;
          char dataChar = dataChars[cursor.index];
          // The output is the updated key char XOR the data char XOR three values derived from
          // keyLong, keyInt and keyChar, each XORed with the same mask, cut down to a char.
          output[position] = (char) (int) (keyCopy[writeIndex] ^ dataChar ^ (keyLong ^ 0xed67e16f54af2f8L)
              ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
          cursor.index++;
          int next = decodeCounter + 43;
          decodeIndex = next % 128;
          int parity = next % 2;
          continue;
        }
        // Reflective invocation wraps a helper's exception in InvocationTargetException, so the
        // cause is rethrown when present and the throwable itself otherwise.
        Throwable cause = failure.getCause();
        if (cause != null) {
          throw cause;
        }
        throw failure;
      }
      // out[0] is written only when every position has decoded; on failure out is left untouched.
      out[0] = new String(output);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public final Class getSdkClass() {
    // The fourth argument comes from a reflective call on this probe, but invokeStatic ignores its
    // int arguments, so only the array holding this matters; any failure is rethrown unchecked.
    try {
      return (Class) invokeStatic(new Object[]{this}, -603196843, 603196843,
          ((Integer) Class.forName("").getMethod("", Object.class).invoke(null, this)).intValue());
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Casting to the inferred T lets checked throwables escape undeclared, and the
    // RuntimeException return type lets callers write throw rethrow(...) so the compiler sees the
    // path end.
    throw (T) thrown;
  }
}
