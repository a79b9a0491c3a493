/*
 * Wraps a ResolvableNode and forwards handle requests to it, with a null delegate giving an empty
 * Result. equals and hashCode depend only on the delegate, and two handlers whose delegates are
 * both null count as equal. toString appends a suffix that decryptString builds at run time from
 * charTable and key. That decoding gets its character mapping, its key shift and its cursor step
 * from static methods fetched by reflection and kept in ReflectionCache. Most methods also change
 * static counters that every instance shares.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

public class DelegatingHandler extends BaseHandler {
   /**
    * Static counters moved on most calls and kept in 0..127 by % 128; they are shared by all
    * instances and not synchronized.
    */
   private static int counterA;
   private static int counterB;
   private static int tickA;
   private static int tickB;
   /**
    * May be null; handle, toString, equals and hashCode each have a branch for that case.
    */
   private ResolvableNode delegate;
   /**
    * Inputs to decryptString: each table char is first mapped through the reflective "l" method,
    * and key through "o" to get the shift.
    */
   private static char[] charTable = new char[]{'\u9f39'};
   private static int key = 881237826;
   /**
    * Pick which input decryptString decodes; both start true and nothing in this class changes
    * them, so the byte-string branch is taken.
    */
   private static boolean forwardFlag = true;
   private static boolean reverseFlag = true;

   public DelegatingHandler(ResolvableNode delegate) {
      this.delegate = delegate;
   }

   final ResolvableNode getDelegate() {
      int step = tickA + 27;
      tickB = step % 128;
      ResolvableNode delegate = this.delegate;
      step = tickB + 15;
      tickA = step % 128;
      if (step % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return delegate;
   }

   @Override
   public Result handle(Scope callback, BridgeRequest request) {
      int tick = tickB;
      int step = tick + 99;
      tickA = step % 128;
      ResolvableNode delegate = this.delegate;
      if (delegate != null) {
         tick += 89;
         tickA = tick % 128;
         Result result;
         if (tick % 2 != 0) {
            result = delegate.resolveChain(callback, request);
            int crash = 95 / 0;
         } else {
            result = delegate.resolveChain(callback, request);
         }
         return result;
      } else {
         // With no delegate the caller still gets a Result object, just one built from null.
         return new Result(null);
      }
   }

   @Override
   public String toString() {
      int step = tickA + 53;
      tickB = step % 128;
      if (this.delegate != null) {
         StringBuilder builder = new StringBuilder().append(this.delegate);
         int offset = (ViewConfiguration.getEdgeSlop() >> 16) + 127;
         Object[] out = new Object[1];
         decryptString(null, null, offset, "\u0081", out);
         String text = builder.append(((String) out[0]).intern()).toString();
         step = tickB + 83;
         tickA = step % 128;
         return text;
      }
      int offset = 127 - TextUtils.indexOf("", "");
      Object[] out = new Object[1];
      decryptString(null, null, offset, "\u0081", out);
      String text = ((String) out[0]).intern();
      step = tickA + 99;
      tickB = step % 128;
      if (step % 2 == 0) {
         int crash = 6 / 0;
      }
      return text;
   }

   @Override
   public boolean equals(Object other) {
      int step = tickB + 9;
      tickA = step % 128;
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         DelegatingHandler that = (DelegatingHandler) other;
         ResolvableNode mine = this.delegate;
         ResolvableNode theirs = that.delegate;
         if (mine != null) {
            return mine.equals(theirs);
         } else if (theirs == null) {
            step = tickA + 41;
            tickB = step % 128;
            return true;
         }
      }
      return false;
   }

   @Override
   public int hashCode() {
      int tick = tickB;
      int step = tick + 105;
      int next = step % 128;
      tickA = next;
      ResolvableNode delegate = this.delegate;
      if (delegate != null) {
         tick += 63;
         tickA = tick % 128;
         if (tick % 2 != 0) {
            delegate.hashCode();
            ((Object) null).hashCode();
            throw null;
         }
         int hash = delegate.hashCode();
         step = tickB + 97;
         tickA = step % 128;
         return hash;
      }
      next += 103;
      tickB = next % 128;
      if (next % 2 == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return 0;
   }

   static {
      counterB = 1;
      tickA = 0;
      tickB = 1;
   }

   // Decodes an obfuscated string into out[0]; the character table and the key shift are mapped through helper methods resolved by reflection.
   private static void decryptString(int[] codes, String chars, int offset, String bytes, Object[] out) {
      try {
         int step = counterB + 1;
         counterA = step % 128;
         if (step % 2 != 0) {
            throw null;
         }
         // ISO-8859-1 turns every char up to 0xFF into exactly one byte, so byteData has the same
         // length as bytes.
         byte[] byteData = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
         char[] charData = chars != null ? chars.toCharArray() : null;
         DecodeCursor cursor = new DecodeCursor();
         char[] table = charTable;
         Throwable failure;
         decode: {
            if (table != null) {
               int length = table.length;
               char[] mapped = new char[length];
               for (int i = 0; i < length; i++) {
                  step = counterA + 89;
                  counterB = step % 128;
                  char c = table[i];
                  char value;
                  try {
                     Object[] args = {(int) c};
                     // Reflective lookups are done once and cached under fixed int keys; later
                     // calls reuse the stored Method.
                     Object method = ReflectionCache.cache.get(-881218600);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                              (char) (ViewConfiguration.getPressedStateDuration() >> 16),
                              (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                              .getMethod("l", int.class);
                        ReflectionCache.cache.put(-881218600, method);
                     }
                     value = (Character) ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
                  mapped[i] = value;
               }
               table = mapped;
            }
            // The shift subtracted from every table entry comes from passing key to the reflective
            // "o" method.
            int keyValue = key;
            int shift;
            try {
               Object[] args = {keyValue};
               Object method = ReflectionCache.cache.get(-881129227);
               if (method == null) {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int first = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1;
                  char second = (char) View.MeasureSpec.getMode(0);
                  long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  method = ((Class) ReflectionCache.loadClass(first, second,
                        (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 40))
                        .getMethod("o", int.class);
                  ReflectionCache.cache.put(-881129227, method);
               }
               shift = (Integer) ((Method) method).invoke(null, args);
            } catch (Throwable error) {
               failure = error;
               break decode;
            }
            if (forwardFlag) {
               step = counterB + 79;
               counterA = step % 128;
               char[] result;
               if (step % 2 != 0) {
                  cursor.length = byteData.length;
                  result = new char[cursor.length];
                  cursor.index = 1;
               } else {
                  cursor.length = byteData.length;
                  result = new char[cursor.length];
                  cursor.index = 0;
               }
               while (cursor.index < cursor.length) {
                  // Output index i reads input index length-1-i, so for a 3-byte input result[0]
                  // comes from byteData[2]; byteData is signed, so offset must bring each value
                  // into the table's range.
                  result[cursor.index] = (char) (table[byteData[cursor.length - 1 - cursor.index] + offset] - shift);
                  try {
                     // Nothing else in this loop changes cursor.index, so the loop relies on the
                     // reflective "t" call, given the cursor twice, to advance it.
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Object method = ReflectionCache.cache.get(-914506731);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0', 0, 0),
                              (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                              TextUtils.indexOf("", '0', 0, 0) + 42))
                              .getMethod("t", Object.class, Object.class);
                        ReflectionCache.cache.put(-914506731, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
               }
               out[0] = new String(result);
               return;
            }
            if (reverseFlag) {
               cursor.length = charData.length;
               char[] result = new char[cursor.length];
               cursor.index = 0;
               while (cursor.index < cursor.length) {
                  step = counterB + 23;
                  counterA = step % 128;
                  // The chars branch subtracts offset where the bytes branch adds it.
                  result[cursor.index] = (char) (table[charData[cursor.length - 1 - cursor.index] - offset] - shift);
                  try {
                     Object[] args = new Object[2];
                     args[1] = cursor;
                     args[0] = cursor;
                     Object method = ReflectionCache.cache.get(-914506731);
                     if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                              (char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                              41 - View.MeasureSpec.getSize(0))).getMethod("t", Object.class, Object.class);
                        ReflectionCache.cache.put(-914506731, method);
                     }
                     ((Method) method).invoke(null, args);
                  } catch (Throwable error) {
                     failure = error;
                     break decode;
                  }
               }
               String text = new String(result);
               step = counterB + 33;
               counterA = step % 128;
               out[0] = text;
               return;
            }
            // The int-array branch moves the cursor itself instead of calling "t".
            cursor.length = codes.length;
            char[] result = new char[cursor.length];
            cursor.index = 0;
            while (cursor.index < cursor.length) {
               result[cursor.index] = (char) (table[codes[cursor.length - 1 - cursor.index] - offset] - shift);
               cursor.index++;
            }
            out[0] = new String(result);
            return;
         }
         // Reflective invoke wraps a thrown exception in InvocationTargetException, so its cause
         // is rethrown when present.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Erasure makes the cast to T unchecked, so any Throwable, checked ones included, is rethrown
    * without being declared; the RuntimeException return type only lets callers write throw.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
