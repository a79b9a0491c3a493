/*
 * Ties a view's attach and detach events to script actions. On each event the stored argument list
 * is joined with this listener and the view. The matching CachedResult is then either evaluated at
 * once in the held scope and request, or wrapped in an AttachStateActionTask and posted to the SDK
 * worker thread through Scheduler. If building the list or a direct evaluation throws, the failure
 * goes to ErrorReporter under the request's tag. The message is made from decode's result and the
 * action's tag; decode steps a CipherState through reflective methods cached in ReflectionCache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;

final class ScriptAttachStateListener
  implements View.OnAttachStateChangeListener
{
  private static int decodeStepA;
  private static int decodeStepB = 1;
  private static int stepB = 1;
  private static int stepA;
  /**
   * Key values folded into every output char of decode, each first XORed with the same 64-bit
   * mask.
   */
  private static char keyChar = '\uf2f8';
  private static long keyLong = -7578370131436460188L;
  private static int keyInt = -179637512;
  private ListenerBridge bridge;
  /**
   * Action evaluated when the view is attached; detachAction is its counterpart for detaching.
   */
  private CachedResult attachAction;
  private CachedResult detachAction;
  /**
   * Leading arguments of every action call, joined by ListenerBridge.joinArgs with this listener
   * and the view.
   */
  private List args;
  /**
   * True to evaluate the action on the thread delivering the callback, false to post it to the SDK
   * worker thread.
   */
  private boolean runDirectly;
  /**
   * Scope and request in which every evaluation of the two actions runs.
   */
  final Scope scope;
  final BridgeRequest request;

  // Decodes an obfuscated string into result[0].
  private static void decode(char seedXor, String tableText, String encoded, int tableShift, String seedText, Object[] result)
  {
    // Works on char arrays of the seed, table and encoded texts. A null seed or table text leaves
    // its array null, so the length read below throws, and the outer catch passes that on through
    // rethrow.
    try
    {
      int next = decodeStepA + 5;
      int nextMod = next % 128;
      decodeStepB = nextMod;
      Object seedObject;
      seedBlock:
      {
        if (next % 2 == 0)
        {
          int crash = 37 / 0;
          if (seedText == null)
          {
            seedObject = seedText;
            break seedBlock;
          }
        }
        else if (seedText == null)
        {
          seedObject = seedText;
          break seedBlock;
        }
        nextMod += 17;
        decodeStepA = nextMod % 128;
        int parity = nextMod % 2;
        seedObject = seedText.toCharArray();
      }
      char[] seed = (char[]) seedObject;
      char[] encodedChars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
      Object tableObject;
      if (tableText != null)
      {
        int step = decodeStepB + 37;
        decodeStepA = step % 128;
        if (step % 2 != 0)
        {
          tableText.toCharArray();
          ((Object) null).hashCode();
          throw null;
        }
        tableObject = tableText.toCharArray();
      }
      else
      {
        tableObject = tableText;
      }
      char[] table = (char[]) tableObject;
      // The index of this CipherState walks the output chars; its value is read back after the
      // reflective calls of each round.
      CipherState state = new CipherState();
      int seedLength = seed.length;
      char[] seedCopy = new char[seedLength];
      int tableLength = table.length;
      char[] tableCopy = new char[tableLength];
      System.arraycopy(seed, 0, seedCopy, 0, seedLength);
      System.arraycopy(table, 0, tableCopy, 0, tableLength);
      // Only the copies change: seedCopy[0] is XORed with seedXor and tableCopy[2] is raised by
      // tableShift, so the table needs at least three chars.
      seedCopy[0] ^= seedXor;
      tableCopy[2] += (char) tableShift;
      int outputLength = encodedChars.length;
      char[] output = new char[outputLength];
      state.index = 0;
      // One round per encoded char. Two reflective calls on state give a table index and a seed
      // index. A third passes state, a seed char times 32718 and a table char. A fourth turns a
      // second such pair into the char written back to the table.
      while (state.index < outputLength)
      {
        Throwable failure;
        round:
        {
          int tableIndex;
          int seedIndex;
          try
          {
            Object[] callArgs = { state };
            // Each Method is found in ReflectionCache under a fixed key; on a miss it is resolved
            // with ReflectionCache.loadClass and getMethod and stored, so each lookup is paid once
            // per key.
            Object method = ReflectionCache.cache.get(-2099713118);
            if (method == null)
            {
              long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
              method = ((Class) ReflectionCache.loadClass(1
                      - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                      (char) (TextUtils.indexOf("", '0', 0) + 1),
                      (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41))
                      .getMethod("", Object.class);
              ReflectionCache.cache.put(-2099713118, method);
            }
            tableIndex = (Integer) ((Method) method).invoke(null, callArgs);
            Object[] secondArgs = { state };
            Object secondMethod = ReflectionCache.cache.get(-1888362205);
            if (secondMethod == null)
            {
              int resolveSize = View.resolveSize(0, 0);
              char blue = (char) Color.blue(0);
              float maxVolume = AudioTrack.getMaxVolume();
              secondMethod = ((Class) ReflectionCache.loadClass(resolveSize, blue,
                      42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                      .getMethod("", Object.class);
              ReflectionCache.cache.put(-1888362205, secondMethod);
            }
            seedIndex = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
          }
          catch (Throwable caught)
          {
            failure = caught;
            break round;
          }
          // state.index % 4 cycles through the first four seed chars; for example index 5 reads
          // seedCopy[1].
          int mixed = seedCopy[state.index % 4] * 32718;
          char tableChar = tableCopy[tableIndex];
          try
          {
            Object[] callArgs = new Object[3];
            callArgs[2] = (int) tableChar;
            callArgs[1] = mixed;
            callArgs[0] = state;
            Object method = ReflectionCache.cache.get(1613970820);
            if (method == null)
            {
              Class owner = (Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                      (char) (-1 - TextUtils.indexOf("", '0', 0)), 41 - TextUtils.getOffsetAfter("", 0));
              Class[] types = new Class[3];
              types[0] = Object.class;
              types[2] = types[1] = int.class;
              method = owner.getMethod("", types);
              ReflectionCache.cache.put(1613970820, method);
            }
            ((Method) method).invoke(null, callArgs);
          }
          catch (Throwable caught)
          {
            failure = caught;
            break round;
          }
          int seedMixed = seedCopy[seedIndex] * 32718;
          char nextTableChar = tableCopy[tableIndex];
          char charValue;
          try
          {
            Object[] callArgs = new Object[2];
            callArgs[1] = (int) nextTableChar;
            callArgs[0] = seedMixed;
            Object method = ReflectionCache.cache.get(2005388625);
            if (method == null)
            {
              float maxVolume = AudioTrack.getMaxVolume();
              Class owner = (Class) ReflectionCache.loadClass((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1,
                      (char) View.combineMeasuredStates(0, 0), MotionEvent.axisFromString("") + 42);
              Class[] types = new Class[2];
              types[1] = types[0] = int.class;
              method = owner.getMethod("", types);
              ReflectionCache.cache.put(2005388625, method);
            }
            charValue = (Character) ((Method) method).invoke(null, callArgs);
          }
          catch (Throwable caught)
          {
            failure = caught;
            break round;
          }
          // Both arrays change at seedIndex, so later rounds see the updated table and seed.
          tableCopy[seedIndex] = charValue;
          seedCopy[seedIndex] = state.value;
          int position = state.index;
          char encodedChar = encodedChars[state.index];
          // The encoded char is XORed with the updated seed char and with keyLong, keyInt and
          // keyChar, each first XORed with the same mask; the cast to char keeps the low 16 bits.
          output[position] = (char) (int) (seedCopy[seedIndex] ^ encodedChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                  ^ (int) (keyInt ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyChar ^ 0xed67e16f54af2f8L));
          state.index++;
          continue;
        }
        // Method.invoke wraps what the invoked method throws in an InvocationTargetException, so
        // the cause is thrown when there is one, else the caught throwable itself.
        Throwable cause = failure.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw failure;
      }
      result[0] = new String(output);
    }
    catch (Throwable thrown)
    {
      // Every throwable leaves unchanged through rethrow, which lets checked ones escape without a
      // throws clause.
      throw rethrow(thrown);
    }
  }

  ScriptAttachStateListener(ListenerBridge paramListenerBridge, CachedResult paramAttachAction, CachedResult paramDetachAction, List paramList, boolean paramBoolean, Scope paramScope, BridgeRequest paramRequest)
  {
    bridge = paramListenerBridge;
    attachAction = paramAttachAction;
    detachAction = paramDetachAction;
    args = paramList;
    runDirectly = paramBoolean;
    scope = paramScope;
    request = paramRequest;
  }

  @Override
  public final void onViewAttachedToWindow(View paramView)
  {
    int next = stepA + 97;
    stepB = next % 128;
    int parity = next % 2;
    dispatchAction(attachAction, paramView);
    int after = stepB + 3;
    stepA = after % 128;
    if (after % 2 != 0)
    {
      int crash = 90 / 0;
    }
  }
  
  @Override
  public final void onViewDetachedFromWindow(View paramView)
  {
    int next = stepA + 115;
    stepB = next % 128;
    int parity = next % 2;
    dispatchAction(detachAction, paramView);
    int after = stepB + 79;
    stepA = after % 128;
    int afterParity = after % 2;
  }
  
  /**
   * Only list building and a direct evaluation are covered by the report below. A posted
   * AttachStateActionTask runs later on the worker, after this method has returned.
   */
  private void dispatchAction(CachedResult paramActionRunner, View paramView)
  {
    Throwable failure;
    attempt:
    {
      List localList;
      try
      {
        localList = ListenerBridge.joinArgs(args, new Object[] { this, paramView });
        if (!runDirectly)
        {
          Scheduler.post(new AttachStateActionTask(this, paramActionRunner, localList));
          return;
        }
      }
      catch (Throwable caught)
      {
        failure = caught;
        break attempt;
      }
      int next = stepA + 21;
      stepB = next % 128;
      int parity = next % 2;
      try
      {
        paramActionRunner.evaluate(scope, request, localList);
      }
      catch (Throwable caught)
      {
        failure = caught;
        break attempt;
      }
      int after = stepA + 57;
      stepB = after % 128;
      int afterParity = after % 2;
      return;
    }
    // Reached only after a failure. The report uses the request's tag, a message of decode's text
    // followed by the action's tag, and the throwable.
    String name = request.getTag();
    StringBuilder builder = new StringBuilder();
    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
    // decode's XOR and shift arguments come from the signs of the process CPU time and of a packed
    // list position.
    char seedXor = (char) (37123 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
    int tableShift = -1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
    Object[] decoded = new Object[1];
    decode(seedXor, "",
            "",
            tableShift, "", decoded);
    ErrorReporter.report(name, builder.append(((String) decoded[0]).intern()).append(paramActionRunner.getTag()).toString(), failure);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
