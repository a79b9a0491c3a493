/*
 * Supplies the maio SDK class and its fixed strings through StringSource, producing each string at
 * call time with the private decode routine. Every decoding method derives a char key and an int
 * offset from platform calls with fixed results, passes a four-NUL seed with its encoded text,
 * then interns the result. decode keeps a four-character seed and a rolling key, updates them
 * through reflectively invoked static methods that share one CipherState, and XORs each encoded
 * char with the current key char and fixed constants. The static counters are shared across
 * instances and advanced modulo 128 on each call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import jp.maio.sdk.android.MaioAds;

public final class MaioProbe
  implements StringSource
{
  /**
   * Counters for decode; each step writes one from the other plus a constant, modulo 128.
   */
  private static int decodeCounter;
  private static int decodeParity = 1;
  private static char charKey = '\u3c62';
  private static int callCounter = 1;
  private static int callParity;
  private static long longKey = 1069180598616781560L;
  private static int intKey = -179637512;
  
  /**
   * Forwards only args; the three int parameters are not read.
   */
  public static Object resolveVersionName(Object[] args, int first, int second, int third)
  {
    return computeVersionName(args);
  }
  
  private static Object computeVersionName(Object[] args)
  {
    MaioProbe adapter = (MaioProbe)args[0];
    int next = callCounter + 9;
    callParity = next % 128;
    int parity = next % 2;
    float minVolume = AudioTrack.getMinVolume();
    // AudioTrack.getMinVolume returns 0.0, so its sign adds nothing and the key is 25415.
    char key = (char)((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 25415);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    // Scroll friction is positive, so the offset is -1357345374 - 1 = -1357345375.
    int offset = -1357345374 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
    Object[] out = new Object[1];
    decode(key, "\0\0\0\0", "", offset, "", out);
    String result = ((String)out[0]).intern();
    int after = callCounter + 39;
    callParity = after % 128;
    if (after % 2 != 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return result;
  }
  
  @Override
  public final Class getSdkClass()
  {
    int next = callCounter + 3;
    callParity = next % 128;
    int parity = next % 2;
    // Returns the MaioAds class object directly, with no decoding.
    Class<MaioAds> sdkClass = MaioAds.class;
    if (parity != 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return sdkClass;
  }
  
  @Override
  public final Request.NamePair getCredentials()
  {
    char firstKey = (char)(64172 - (byte)KeyEvent.getModifierMetaStateMask());
    int firstOffset = 245115422 - KeyEvent.keyCodeFromString("");
    Object[] firstOut = new Object[1];
    decode(firstKey, "\0\0\0\0", "", firstOffset, "", firstOut);
    String first = ((String)firstOut[0]).intern();
    // The pressed-state duration is far below 65536, so the shift gives 0 and the key is 31802.
    char secondKey = (char)((ViewConfiguration.getPressedStateDuration() >> 16) + 31802);
    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
    // complexToFraction(0, 0, 0) is 0, leaving the offset at 181370695.
    int secondOffset = 181370695 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
    Object[] secondOut = new Object[1];
    decode(secondKey, "\0\0\0\0", "", secondOffset, "", secondOut);
    String second = ((String)secondOut[0]).intern();
    // The two decoded strings go into the pair in decode order.
    Request.NamePair names = new Request.NamePair(first, second);
    int next = callCounter + 101;
    callParity = next % 128;
    if (next % 2 != 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return names;
  }
  
  @Override
  public final ScriptBridge createBridge()
  {
    long elapsedRealtime = SystemClock.elapsedRealtime();
    // Elapsed realtime is positive after boot, giving key 16888; lastIndexOf on an empty string is
    // -1, giving offset 0.
    char key = (char)(16889 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1));
    int offset = -1 - TextUtils.lastIndexOf("", '0', 0);
    Object[] out = new Object[1];
    decode(key, "\0\0\0\0", "", offset, "", out);
    String value = ((String)out[0]).intern();
    // The decoded string is MaioAdapter's constructor argument, and the adapter is returned as the
    // ScriptBridge.
    MaioAdapter provider = new MaioAdapter(value);
    int next = callParity + 3;
    callCounter = next % 128;
    if (next % 2 == 0)
    {
      ((Object)null).hashCode();
      throw null;
    }
    return provider;
  }
  
  @Override
  public final String getDisplayName()
  {
    int next = callCounter + 29;
    callParity = next % 128;
    int parity = next % 2;
    char key = (char)(16887 - android.os.Process.getGidForName(""));
    // The default scroll delay is far below 65536 ms, so the shift yields offset 0.
    int offset = ViewConfiguration.getScrollDefaultDelay() >> 16;
    Object[] out = new Object[1];
    decode(key, "\0\0\0\0", "", offset, "", out);
    String name = ((String)out[0]).intern();
    int after = callParity + 107;
    callCounter = after % 128;
    int afterParity = after % 2;
    return name;
  }
  
  // Decodes an obfuscated string and stores the result in out[0].
  private static void decode(char key, String seedText, String encoded, int offset, String keyText, Object[] out)
  {
    try
    {
      int step = decodeCounter + 65;
      decodeParity = step % 128;
      int stepParity = step % 2;
      Object keySource;
      if (keyText != null)
      {
        keySource = keyText.toCharArray();
        int inner = decodeParity + 9;
        decodeCounter = inner % 128;
        int innerParity = inner % 2;
      }
      else
      {
        keySource = keyText;
      }
      char[] keyChars = (char[])keySource;
      Object encodedSource;
      if (encoded != null)
      {
        int inner = decodeCounter + 97;
        decodeParity = inner % 128;
        int innerParity = inner % 2;
        encodedSource = encoded.toCharArray();
      }
      else
      {
        encodedSource = encoded;
      }
      char[] encodedChars = (char[])encodedSource;
      char[] seedChars = (char[])(seedText != null ? seedText.toCharArray() : seedText);
      CipherState state = new CipherState();
      int keyLength = keyChars.length;
      char[] rollingKey = new char[keyLength];
      int seedLength = seedChars.length;
      char[] seed = new char[seedLength];
      // Works on copies of the key and seed: the key char is XORed into rollingKey[0] and the low
      // 16 bits of offset are added to seed[2], so the key text needs at least one char and the
      // seed at least three.
      System.arraycopy(keyChars, 0, rollingKey, 0, keyLength);
      System.arraycopy(seedChars, 0, seed, 0, seedLength);
      rollingKey[0] ^= key;
      seed[2] += (char)offset;
      int resultLength = encodedChars.length;
      char[] result = new char[resultLength];
      state.index = 0;
      // One output char per encoded char; state.index is the only position counter and moves at
      // the end of each step.
      while (state.index < resultLength)
      {
        int loopStep = decodeParity + 13;
        decodeCounter = loopStep % 128;
        int loopParity = loopStep % 2;
        Throwable failure;
        invoke:
        {
          int seedIndex;
          int keyIndex;
          try
          {
            // Two reflected static calls read the state and return this step's seed index and key
            // index; each Method is looked up once and cached under its own int key.
            Object[] firstArgs = {state};
            Object firstMethod = ReflectionCache.cache.get(-2099713118);
            if (firstMethod == null)
            {
              long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              float maxVolume = AudioTrack.getMaxVolume();
              firstMethod = ((Class)ReflectionCache.loadClass(-1
                  - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                  (char)(1
                  - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                  (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40))
                  .getMethod("", Object.class);
              ReflectionCache.cache.put(-2099713118, firstMethod);
            }
            seedIndex = (Integer)((Method)firstMethod).invoke(null, firstArgs);
            Object[] secondArgs = {state};
            Object secondMethod = ReflectionCache.cache.get(-1888362205);
            if (secondMethod == null)
            {
              secondMethod = ((Class)ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                  (char)(TextUtils.indexOf("", '0') + 1), 41 - View.MeasureSpec.getSize(0)))
                  .getMethod("", Object.class);
              ReflectionCache.cache.put(-1888362205, secondMethod);
            }
            keyIndex = (Integer)((Method)secondMethod).invoke(null, secondArgs);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break invoke;
          }
          // rollingKey[index % 4] cycles through key positions 0 to 3, so a key shorter than four
          // chars fails once index % 4 reaches its length.
          int mixedKey = rollingKey[state.index % 4] * 32718;
          char seedChar = seed[seedIndex];
          try
          {
            // This call receives the state, the scaled key char and the seed char, and its result
            // is not used; state.current, read below, is not assigned in this method, so it has to
            // come from the calls on state.
            Object[] args = new Object[3];
            args[2] = (int)seedChar;
            args[1] = mixedKey;
            args[0] = state;
            Object method = ReflectionCache.cache.get(1613970820);
            if (method == null)
            {
              Class owner = (Class)ReflectionCache.loadClass(ViewConfiguration.getMinimumFlingVelocity() >> 16,
                  (char)(TextUtils.indexOf("", '0') + 1), 40 - TextUtils.lastIndexOf("", '0', 0, 0));
              Class[] parameterTypes = new Class[3];
              parameterTypes[0] = Object.class;
              parameterTypes[2] = parameterTypes[1] = int.class;
              method = owner.getMethod("", parameterTypes);
              ReflectionCache.cache.put(1613970820, method);
            }
            ((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break invoke;
          }
          // The same scaling by 32718 is applied at keyIndex, and the returned char replaces the
          // seed at keyIndex, so later steps see the updated seed.
          int mixedKeyAtIndex = rollingKey[keyIndex] * 32718;
          char seedCharAgain = seed[seedIndex];
          char mixed;
          try
          {
            Object[] args = new Object[2];
            args[1] = (int)seedCharAgain;
            args[0] = mixedKeyAtIndex;
            Object method = ReflectionCache.cache.get(2005388625);
            if (method == null)
            {
              Class owner = (Class)ReflectionCache.loadClass(TextUtils.getTrimmedLength(""),
                  (char)(ViewConfiguration.getPressedStateDuration() >> 16),
                  Color.argb(0, 0, 0, 0) + 41);
              Class[] parameterTypes = new Class[2];
              parameterTypes[1] = parameterTypes[0] = int.class;
              method = owner.getMethod("", parameterTypes);
              ReflectionCache.cache.put(2005388625, method);
            }
            mixed = (Character)((Method)method).invoke(null, args);
          }
          catch (Throwable thrown)
          {
            failure = thrown;
            break invoke;
          }
          seed[keyIndex] = mixed;
          // The key char at keyIndex is replaced by state.current before the output is computed,
          // so each output uses the freshly updated key char.
          rollingKey[keyIndex] = state.current;
          int position = state.index;
          char encodedChar = encodedChars[state.index];
          // The XOR runs in long width and is then cast to int and char, keeping only the low 16
          // bits; the three constant terms are the same at every position, so only the key char
          // and encoded char vary.
          result[position] = (char)(int)(rollingKey[keyIndex] ^ encodedChar ^ (longKey ^ 0xed67e16f54af2f8L)
              ^ (int)(intKey ^ 0xed67e16f54af2f8L) ^ (char)(int)(charKey ^ 0xed67e16f54af2f8L));
          state.index++;
          continue;
        }
        // Invocation failures arrive wrapped; the cause is rethrown when present, otherwise the
        // failure itself.
        Throwable cause = failure.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw failure;
      }
      // The whole buffer becomes the string, so output length equals encoded length.
      out[0] = new String(result);
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public final String getSdkClassName()
  {
    try
    {
      // Wraps this as args[0]; the int arguments, one from a reflected static call on this
      // instance, are not read downstream.
      return (String)resolveVersionName(new Object[]{this}, -1229852561, 1229852561,
          ((Integer)Class.forName("").getMethod("", Object.class)
          .invoke(null, this)).intValue());
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Rethrows any Throwable unchanged, checked ones included, through generic erasure; it never
   * returns normally.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}
