/*
 * Ties a view's layout changes to a script action. Each change joins the stored argument list with
 * this listener, the view and its old and new bounds. The CachedResult is then evaluated with the
 * held scope and request, either at once or from a ReportingRunnable posted to the SDK worker
 * thread through Scheduler. If list building or a direct evaluation throws, ErrorReporter gets the
 * request's tag, a message of decode's text plus the action's tag, and the throwable. decode
 * slices scrambleTable, transforms it through reflective methods cached in ReflectionCache, then
 * rotates, reverses and shifts the result.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

final class ScriptLayoutChangeListener
  implements View.OnLayoutChangeListener
{
  private static int decodeStepA;
  private static int decodeStepB = 1;
  private static int stepB = 1;
  private static int stepA;
  /**
   * Source chars for decode, each passed through a reflective conversion before a slice of them is
   * taken.
   */
  private static char[] scrambleTable = {};
  private ListenerBridge bridge;
  private List args;
  /**
   * True to evaluate the action inside onLayoutChange, false to post it to the SDK worker thread.
   */
  private boolean fireOnUiThread;
  final CachedResult action;
  final Scope scope;
  final BridgeRequest request;

  // Decodes an obfuscated string into out[0].
  private static void decode(String mask, boolean reverse, int[] params, Object[] out)
  {
    // params holds offset, length, shift and rotation in that order. mask is read as ISO-8859-1,
    // one byte per char, and at each position picks which of two reflective transforms applies.
    try
    {
      Object maskObject = mask;
      int next = decodeStepB + 103;
      decodeStepA = next % 128;
      if (next % 2 != 0)
      {
        throw null;
      }
      byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : maskObject);
      IndexHolder2 state = new IndexHolder2();
      int offset = params[0];
      int length = params[1];
      int shift = params[2];
      int rotation = params[3];
      char[] source = scrambleTable;
      Throwable failure;
      decoding:
      {
        // The whole table is converted first, then length chars starting at offset are copied out,
        // so offset + length must stay within the table.
        if (source != null)
        {
          int sourceLength = source.length;
          char[] converted = new char[sourceLength];
          int step = decodeStepA + 97;
          decodeStepB = step % 128;
          int parity = step % 2;
          for (int index = 0; index < sourceLength; index++)
          {
            char current = source[index];
            char charValue;
            try
            {
              Object[] callArgs = { (int) current };
              Object method = ReflectionCache.cache.get(-881337764);
              if (method == null)
              {
                method = ((Class) ReflectionCache.loadClass(android.os.Process.myPid() >> 22,
                        (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                        KeyEvent.keyCodeFromString("") + 41)).getMethod("", int.class);
                ReflectionCache.cache.put(-881337764, method);
              }
              charValue = (Character) ((Method) method).invoke(null, callArgs);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break decoding;
            }
            converted[index] = charValue;
          }
          source = converted;
        }
        char[] chars = new char[length];
        System.arraycopy(source, offset, chars, 0, length);
        // With a mask, each char is transformed together with the previous output char (zero for
        // the first), so every result depends on those before it; the mask needs at least length
        // bytes.
        if (maskBytes != null)
        {
          char[] unmasked = new char[length];
          state.index = 0;
          char previous = '\0';
          while (state.index < length)
          {
            if (maskBytes[state.index] == 1)
            {
              int position = state.index;
              char currentChar = chars[state.index];
              char charValue;
              try
              {
                Object[] callArgs = new Object[2];
                callArgs[1] = (int) previous;
                callArgs[0] = (int) currentChar;
                Object method = ReflectionCache.cache.get(1862837516);
                if (method == null)
                {
                  Class owner = (Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0') + 1,
                          (char) View.combineMeasuredStates(0, 0),
                          (ViewConfiguration.getLongPressTimeout() >> 16) + 41);
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = owner.getMethod("", types);
                  ReflectionCache.cache.put(1862837516, method);
                }
                charValue = (Character) ((Method) method).invoke(null, callArgs);
              }
              catch (Throwable caught)
              {
                failure = caught;
                break decoding;
              }
              unmasked[position] = charValue;
            }
            else
            {
              int position = state.index;
              char currentChar = chars[state.index];
              char charValue;
              try
              {
                Object[] callArgs = new Object[2];
                callArgs[1] = (int) previous;
                callArgs[0] = (int) currentChar;
                Object method = ReflectionCache.cache.get(230381263);
                if (method == null)
                {
                  Class owner = (Class) ReflectionCache.loadClass(Color.blue(0),
                          (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                          41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                  Class[] types = new Class[2];
                  types[1] = types[0] = int.class;
                  method = owner.getMethod("", types);
                  ReflectionCache.cache.put(230381263, method);
                }
                charValue = (Character) ((Method) method).invoke(null, callArgs);
              }
              catch (Throwable caught)
              {
                failure = caught;
                break decoding;
              }
              unmasked[position] = charValue;
            }
            // The loop never advances state.index itself; progress comes from this call, which
            // gets state as both arguments.
            previous = unmasked[state.index];
            try
            {
              Object[] callArgs = new Object[2];
              callArgs[1] = state;
              callArgs[0] = state;
              Object method = ReflectionCache.cache.get(-249786610);
              if (method == null)
              {
                float complexToFloat = TypedValue.complexToFloat(0);
                int sign = complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1;
                char zero = (char) TextUtils.getOffsetAfter("", 0);
                float pointLength = PointF.length(0.0F, 0.0F);
                method = ((Class) ReflectionCache.loadClass(sign, zero, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)))
                        .getMethod("", Object.class, Object.class);
                ReflectionCache.cache.put(-249786610, method);
              }
              ((Method) method).invoke(null, callArgs);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break decoding;
            }
          }
          chars = unmasked;
        }
        int start;
        // Rotates left by rotation: for abcde and rotation 2 the first two chars move to the end,
        // giving cdeab. A rotation above length makes split negative, and arraycopy then throws.
        if (rotation > 0)
        {
          char[] copy = new char[length];
          start = 0;
          System.arraycopy(chars, 0, copy, 0, length);
          int split = length - rotation;
          System.arraycopy(copy, 0, chars, split, rotation);
          System.arraycopy(copy, rotation, chars, 0, split);
        }
        else
        {
          start = 0;
        }
        // Reverses using state.index as the counter; abc becomes cba.
        if (reverse)
        {
          char[] reversed = new char[length];
          while (true)
          {
            state.index = start;
            if (state.index >= length)
            {
              break;
            }
            reversed[state.index] = chars[length - state.index - 1];
            start = state.index + 1;
          }
          chars = reversed;
        }
        // Subtracts params[2] from every char, and only when it is positive.
        if (shift > 0)
        {
          int position = 0;
          while (true)
          {
            state.index = position;
            if (state.index >= length)
            {
              break;
            }
            chars[state.index] = (char) (chars[state.index] - params[2]);
            position = state.index + 1;
          }
        }
        out[0] = new String(chars);
        return;
      }
      // The cause of an InvocationTargetException from Method.invoke is thrown when present, else
      // the caught throwable itself.
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  ScriptLayoutChangeListener(ListenerBridge paramListenerBridge, List paramList, boolean paramBoolean, CachedResult paramActionRunner, Scope paramScope, BridgeRequest paramBridgeRequest)
  {
    bridge = paramListenerBridge;
    args = paramList;
    fireOnUiThread = paramBoolean;
    action = paramActionRunner;
    scope = paramScope;
    request = paramBridgeRequest;
  }

  /**
   * The list gets this listener, the view and the eight bounds in the order Android passes them:
   * new left, top, right and bottom, then the old four.
   */
  @Override
  public final void onLayoutChange(View paramView, int paramInt1, int paramInt2, int paramInt3, int paramInt4, int paramInt5, int paramInt6, int paramInt7, int paramInt8)
  {
    Throwable failure;
    attempt:
    {
      final List localList;
      try
      {
        localList = ListenerBridge.joinArgs(args, new Object[] { this, paramView, Integer.valueOf(paramInt1), Integer.valueOf(paramInt2), Integer.valueOf(paramInt3), Integer.valueOf(paramInt4), Integer.valueOf(paramInt5), Integer.valueOf(paramInt6), Integer.valueOf(paramInt7), Integer.valueOf(paramInt8) });
        if (!fireOnUiThread) {
          // The posted task evaluates on the worker after this method has returned, so its
          // failures never reach the report below.
          Scheduler.post(new ReportingRunnable()
          {
            @Override
            public final void doWork()
            {
              action.evaluate(scope, request, localList);
            }
          });
          return;
        }
      }
      catch (Throwable caught)
      {
        failure = caught;
        break attempt;
      }
      int next = stepA + 3;
      stepB = next % 128;
      int parity = next % 2;
      try
      {
        action.evaluate(scope, request, localList);
      }
      catch (Throwable caught)
      {
        failure = caught;
        break attempt;
      }
      int after = stepA + 33;
      stepB = after % 128;
      int afterParity = after % 2;
      return;
    }
    // Reached only after a failure. The report carries the request's tag, decode's text followed
    // by the action's tag, and the throwable.
    String name = request.getTag();
    StringBuilder builder = new StringBuilder();
    int[] params = {};
    Object[] decoded = new Object[1];
    decode("",
            true, params, decoded);
    ErrorReporter.report(name, builder.append(((String) decoded[0]).intern()).append(action.getTag()).toString(), failure);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
