/*
 * Loads one page of stored entries from the owner's KeyValueStore, turns each stored JSON string
 * into a JsonPayload and passes the list to the ResultListener from a separate Scheduler task. An
 * entry that fails to parse is logged through AdQualityLogger with its raw text and skipped, so
 * the list can be shorter than the page. When reportThrowable runs, it schedules delivery of an
 * empty list instead. Every lookup key and log text is built at runtime by decryptString, which
 * reads the static byteKeys or shortKeys tables through reflective helpers cached in
 * ReflectionCache.cache.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Background task that loads one page of stored entries, parses each into a JsonPayload, and
 * always hands the result list to the listener on a separate Scheduler task, including when the
 * work throws.
 */
final class StoredPageReadTask extends ReportingRunnable
{
  /**
   * Shared rolling counters, each kept in 0..127 by an add-then-modulo-128 step in doWork,
   * reportThrowable and decryptString.
   */
  private static int counterA;
  private static int counterB = 1;
  private static int stateIndex;
  private EventStore owner;
  final EventStore.ResultListener listener;
  /**
   * Selects which page getEntries returns for this task.
   */
  private int pageIndex;
  private static int sequence = 1;
  /**
   * Key material for decryptString. Table entries and several of these ints are XORed with
   * 0x6ed78f9bdace2L and then narrowed before use.
   */
  private static int keyOffset = -985473752;
  private static short[] shortKeys;
  private static int seed8 = 287262970;
  private static int keyBase = -105009947;
  private static byte[] byteKeys = { 24, -29, 116, -118, -124, 73, -104, -99, 102, 31, 
	-125, -116, 120, -25, -66, 70, -81, 67, -69, 97, 
	-82, -67, 69, 66, 94, -57, 17, 34, 7, -2, 
	-4, 28, -95, 78, 14, -14, 0, 9, -10, -92, 
	5, 77, -15, -2, 24, -26, -78, 75, 8, 10, 
	-14, -11, 9, -76, 76, 6, -28, 11, 4, -8, 
	-76, 91, -70, 78, -3, 15, 0, -15, -37 };
  
  StoredPageReadTask(EventStore reporter, int index, EventStore.ResultListener resultListener)
  {
    this.owner = reporter;
    this.pageIndex = index;
    this.listener = resultListener;
  }
  
  @Override
  public final void doWork()
  {
    // Collects one JsonPayload for each entry that parsed; the same list object is later handed to
    // the listener.
    List localList = new ArrayList();
    KeyValueStore localApiClient = EventStore.getClient(this.owner);
    EventStore localEventReporter = this.owner;
    short first = (short) View.combineMeasuredStates(0, 0);
    float length = PointF.length(0.0F, 0.0F);
    Object[] decrypted1 = new Object[1];
	decryptString(first, -1023373728 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 391977961 + TextUtils.indexOf("", '0'), (byte) (52 - (KeyEvent.getMaxKeyCode() >> 16)), -9 - ImageFormat.getBitsPerPixel(0), decrypted1);
	// getEntries returns a map, and only its values, the raw JSON strings, are read, in the map's
	// iteration order.
	Iterator localIterator = localApiClient.getEntries((String)EventStore.invokeDispatch(new Object[] { localEventReporter, ((String) decrypted1[0]).intern() }, -1744721318, 1744721319, (int) System.currentTimeMillis()), this.pageIndex).values().iterator();
    while (localIterator.hasNext())
    {
      String str = (String)localIterator.next();
      try
      {
        // A malformed string throws here and goes to the catch block, so one bad entry does not
        // stop the loop.
        JSONObject localJSONObject = new JSONObject(str);
        short payloadShort = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
        int payloadMix = -1040150874 - Color.rgb(0, 0, 0);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] decrypted2 = new Object[1];
        decryptString(payloadShort, payloadMix, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 391977960, (byte) ((ViewConfiguration.getTapTimeout() >> 16) + 123), KeyEvent.keyCodeFromString("") - 8, decrypted2);
        // getJSONObject requires the key, so an entry without it also ends up in the catch block
        // and is skipped.
        JSONObject localJSONObject2 = localJSONObject.getJSONObject(((String) decrypted2[0]).intern());
        Object[] decrypted3 = new Object[1];
        decryptString((short) TextUtils.indexOf("", "", 0), -1023373653 - (ViewConfiguration.getFadingEdgeLength() >> 16), 391977969 - Color.red(0), (byte) (Color.rgb(0, 0, 0) + 16777114), -8 - KeyEvent.getDeadChar(0, 0), decrypted3);
        // optString does not throw on a missing key; org.json returns an empty string, so this
        // field is optional.
        String optionalValue = localJSONObject.optString(((String) decrypted3[0]).intern());
        JsonPayload localJsonPayload = new JsonPayload(localJSONObject2, true, optionalValue);
        localList.add(localJsonPayload);
      }
      catch (Exception localException)
      {
        // The failure is logged under the owner's tag. The details are a decoded prefix followed
        // by the raw entry text, for example prefix + "{bad".
        String sessionKey = EventStore.getTag(this.owner);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        short messageShort = (short) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageMix = -1023373703 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        int messageStart = (ViewConfiguration.getFadingEdgeLength() >> 16) + 391977973;
        float complexToFloat = TypedValue.complexToFloat(0);
        byte messageMask = (byte) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) - 94);
        float complexToFloat1 = TypedValue.complexToFloat(0);
        int messageLength = -8 - (complexToFloat1 > 0.0F ? 1 : complexToFloat1 == 0.0F ? 0 : -1);
        Object[] decrypted4 = new Object[1];
        decryptString(messageShort, messageMix, messageStart, messageMask, messageLength, decrypted4);
        String message = ((String) decrypted4[0]).intern();
        StringBuilder localStringBuilder = new StringBuilder();
        Object[] decrypted5 = new Object[1];
        decryptString((short) (-1 - TextUtils.lastIndexOf("", '0', 0)), (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 1023373703, 391977984 - MotionEvent.axisFromString(""), (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 21), View.resolveSize(0, 0) - 8, decrypted5);
        String prefix = ((String) decrypted5[0]).intern();
        String details = localStringBuilder.append(prefix).append(str).toString();
		
        // Logging happens once per failed entry, and the loop then continues with the next value.
        AdQualityLogger.logErrorWithFlag(sessionKey, message, details, true);
      }
    }
    // The captured reference lets the anonymous task reach the listener field.
    final StoredPageReadTask self = this;
    // The listener is called from a new task instead of directly, so results are delivered through
    // Scheduler, not on the thread that ran doWork.
    ReportingRunnable onDone = new ReportingRunnable()
    {
      @Override
      public final void doWork()
      {
        // The same list built above is passed on. It is no longer changed here once the task is
        // scheduled.
        self.listener.onResults(localList);
      }
    };
    Scheduler.execute(onDone);
    int next = (sequence + 79);
	stateIndex = next % 128;
    int j = next % 2;
  }
  
  /**
   * Calls the base reporting first, then still schedules a listener call with a new empty list, so
   * results collected before the throw are not delivered.
   */
  @Override
  public final void reportThrowable(Throwable throwable)
  {
    super.reportThrowable(throwable);
    final StoredPageReadTask self = this;
    ReportingRunnable onFailure = new ReportingRunnable()
    {
      @Override
      public final void doWork()
      {
           self.listener.onResults(new ArrayList());
      }
    };
    Scheduler.execute(onFailure);
    int next = (sequence + 55);
	stateIndex = next % 128;
    int j = next % 2;
  }

  /**
   * Writes the decoded string to os[0]. Helper j(lengthKey, keyBase) yields the char count, and -1
   * selects table mode, where the count is read from byteKeys. Helper f produces the first char
   * and returns the builder that char is appended to. Each later char is the previous char plus
   * ((raw + addend) ^ xorMask), with raw read from the table going backwards. For example,
   * previous 97, raw 3, addend 0, xorMask 1 gives 97 + 2 = 99.
   */
  private static void decryptString(short addend, int mixKey, int startIndex, byte xorMask, int lengthKey, Object[] os) {
	try {
	  BuilderState state = new BuilderState();
	  StringBuilder localStringBuilder = new StringBuilder();
	  int base = keyBase;
	  Throwable failure;
	  decode: {
		int charCount;
		try {
		  Object[] args = new Object[2];
		  args[1] = base;
		  args[0] = lengthKey;
		  Object method = ReflectionCache.cache.get(975333835);
		  if (method == null) {
			int fadingShift = ViewConfiguration.getFadingEdgeLength() >> 16;
			float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			Class clazz = (Class) ReflectionCache.loadClass(fadingShift, (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 40 - ImageFormat.getBitsPerPixel(0));
			Class[] types = new Class[2];
			types[1] = types[0] = int.class;
			method = clazz.getMethod("j", types);
			ReflectionCache.cache.put(975333835, method);
		  }
		  charCount = (Integer) ((Method) method).invoke(null, args);
		} catch (Throwable thrown) {
		  failure = thrown;
		  break decode;
		}
		int fromTable;
		// The -1 result is the signal to take the count from the key table instead.
		if (charCount == -1) {
		  fromTable = 1;
		} else {
		  fromTable = 0;
		}
		if (fromTable != 0) {
		  // Each byte is passed through helper i into a copy. After that, the copy only takes part
		  // in the null check below; the count is read from the unmodified byteKeys.
		  byte[] keys = byteKeys;
		  if (keys != null) {
			int keyLength = keys.length;
			byte[] decoded = new byte[keyLength];
			for (int k = 0; k < keyLength; k++) {
			  byte current = keys[k];
			  byte value;
			  try {
				Object[] byteArgs = {(int) current};
				Object byteMethod = ReflectionCache.cache.get(-881307973);
				if (byteMethod == null) {
				  byteMethod = ((Class) ReflectionCache.loadClass(-1 - ExpandableListView.getPackedPositionChild(0L), (char) (MotionEvent.axisFromString("") + 1), 41 - View.resolveSizeAndState(0, 0, 0))).getMethod("i", int.class);
				  ReflectionCache.cache.put(-881307973, byteMethod);
				}
				value = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
			  } catch (Throwable thrown) {
				failure = thrown;
				break decode;
			  }
			  decoded[k] = value;
			}
			keys = decoded;
		  }
		  if (keys != null) {
			byte[] table = byteKeys;
			int seed = seed8;
			int tableIndex;
			try {
			  Object[] seedArgs = new Object[2];
			  seedArgs[1] = seed;
			  seedArgs[0] = startIndex;
			  Object seedMethod = ReflectionCache.cache.get(975333835);
			  if (seedMethod == null) {
				Class seedClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8, (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 40 - TextUtils.lastIndexOf("", '0', 0));
				Class[] seedTypes = new Class[2];
				seedTypes[1] = seedTypes[0] = int.class;
				seedMethod = seedClass.getMethod("j", seedTypes);
				ReflectionCache.cache.put(975333835, seedMethod);
			  }
			  // Helper j, called with startIndex and seed8, gives the table position whose entry
			  // determines the count.
			  tableIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
			} catch (Throwable thrown) {
			  failure = thrown;
			  break decode;
			}
			// The count is narrowed to a byte, so it falls in -128..127, and a value of zero or
			// less produces an empty string.
			charCount = (byte) ((byte) (int) (table[tableIndex] ^ 0x6ed78f9bdace2L) + (int) (keyBase ^ 0x6ed78f9bdace2L));
		  } else {
			charCount = (short) ((short) (int) (shortKeys[startIndex + (int) (seed8 ^ 0x6ed78f9bdace2L)] ^ 0x6ed78f9bdace2L) + (int) (keyBase ^ 0x6ed78f9bdace2L));
		  }
		}

		// With no positive count, nothing is appended and os[0] becomes an empty string.
		if (charCount > 0) {
		  int next = counterB + 13;
		  counterA = next % 128;
		  int position;
		  int offset;
		  // The counter's parity picks between the two start-position formulas. Table mode adds 1
		  // to the start in both cases.
		  if (next % 2 != 0) {
			position = (startIndex + charCount) * 5 << (int) (seed8 + 1949953702079714L);
			if (fromTable != 1) {
			  offset = 0;
			} else {
			  offset = 1;
			}
		  } else {
			position = startIndex + charCount - 2 + (int) (seed8 ^ 0x6ed78f9bdace2L);
			if (fromTable == 0) {
			  offset = 0;
			} else {
			  offset = 1;
			}
		  }
		  // state.index marks where the table reading starts, and each later character lowers it
		  // by one.
		  state.index = position + offset;
		  int key = keyOffset;
		  Object appended;
		  try {
			Object[] appendArgs = new Object[4];
			appendArgs[3] = localStringBuilder;
			appendArgs[2] = key;
			appendArgs[1] = mixKey;
			appendArgs[0] = state;
			Object appendMethod = ReflectionCache.cache.get(1568265895);
			if (appendMethod == null) {
			  int fadeShift = ViewConfiguration.getScrollBarFadeDuration() >> 16;
			  long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			  float maxVolume = AudioTrack.getMaxVolume();
			  Class appendClass = (Class) ReflectionCache.loadClass(fadeShift, (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1), (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 40);
			  Class[] appendTypes = new Class[4];
			  appendTypes[0] = Object.class;
			  appendTypes[2] = appendTypes[1] = int.class;
			  appendTypes[3] = Object.class;
			  appendMethod = appendClass.getMethod("f", appendTypes);
			  ReflectionCache.cache.put(1568265895, appendMethod);
			}
			// Helper f receives the state, mixKey, keyOffset and the builder. It sets
			// state.current, which is appended next as the first character.
			appended = ((Method) appendMethod).invoke(null, appendArgs);
		  } catch (Throwable thrown) {
			failure = thrown;
			break decode;
		  }
		  ((StringBuilder) appended).append(state.current);
		  // The running value starts from the first character, because each later char is computed
		  // relative to the one before it.
		  state.previous = state.current;
		  // Only whether byteKeys is non-null matters after this block, because it decides
		  // useBytes. The loop below reads byteKeys directly and applies the XOR itself.
		  byte[] keys = byteKeys;
		  if (keys != null) {
			int keyLength = keys.length;
			byte[] decoded = new byte[keyLength];
			int mix = counterA + 63;
			counterB = mix % 128;
			int parity = mix % 2;
			for (int k = 0; k < keyLength; k++) {
			  decoded[k] = (byte) (int) (keys[k] ^ 0x6ed78f9bdace2L);
			}
			keys = decoded;
		  }
		  int useBytes;
		  if (keys != null) {
			int mix = counterA + 109;
			counterB = mix % 128;
			int parity = mix % 2;
			useBytes = 1;
		  } else {
			useBytes = 0;
		  }
	
		  // Counting starts at 1 because the first character has already been appended.
		  state.count = 1;
		  while (state.count < charCount) {
			int current = counterA;
			int mix = current + 41;
			counterB = mix % 128;
			if (mix % 2 == 0) {
			  ((Object) null).hashCode();
			  throw null;
			}
			if (useBytes != 0) {
			  current += 121;
			  counterB = current % 128;
			  int parity = current % 2;
			  // Post-decrement, so the next character reads the entry one position lower.
			  byte raw = (byte) (int) (byteKeys[state.index--] ^ 0x6ed78f9bdace2L);
			  // Adds the masked value to the previous char and truncates the sum to a char, so the
			  // value wraps at 65536.
			  state.current = (char) (state.previous + ((byte) (raw + addend) ^ xorMask));
			} else {
			  // The short path works the same way as the byte path but reads from shortKeys.
			  short raw = (short) (int) (shortKeys[state.index--] ^ 0x6ed78f9bdace2L);
			  state.current = (char) (state.previous + ((short) (raw + addend) ^ xorMask));
			}
			localStringBuilder.append(state.current);
			state.previous = state.current;
			state.count++;
		  }
		}
	
		// The result is only written on success; every failure path jumps past this line to the
		// rethrow below.
		os[0] = localStringBuilder.toString();
		return;
	  }
	  // Reflection wraps helper exceptions, so the underlying cause is thrown when there is one;
	  // otherwise the reflective failure itself is thrown.
	  Throwable cause = failure.getCause();
	  if (cause != null) {
		throw cause;
	  }
	  throw failure;
	} catch (Throwable undeclared) {
	  	  throw rethrow(undeclared);
	}
  }

  /**
   * Because of erasure, the cast to T does nothing at runtime, so any Throwable, checked ones
   * included, escapes without being declared. The return type lets callers write "throw
   * rethrow(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
