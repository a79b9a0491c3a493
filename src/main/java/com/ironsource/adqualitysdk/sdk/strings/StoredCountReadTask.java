/*
 * Reads a stored entry count on a background task and passes it on to a separate delivery task.
 * doWork gets the KeyValueStore from the owning EventStore and builds a lookup string with
 * decryptChars. It resolves that string through EventStore.invokeDispatch, asks the store for the
 * count and schedules a StoredCountDeliveryTask through Scheduler. decryptChars builds its result
 * one char at a time, using three reflective helper methods that are looked up once and then kept
 * in ReflectionCache.cache under fixed integer keys. The static fields are shared by every
 * instance and every call.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

/**
 * Background task that reads an entry count and passes it to a StoredCountDeliveryTask run through
 * Scheduler.
 */
final class StoredCountReadTask extends ReportingRunnable
{
  /**
   * Shared rolling counters: each step adds a constant and keeps the result modulo 128, so the
   * stored values stay in 0..127.
   */
  private static int counterA;
  private static int counterB = 1;
  private static int seedB;
  private static int stateIndex = 1;

/**
 * These three constants are XORed, after truncation, into every output char that decryptChars
 * produces.
 */
private static char mask = '\u8ec6';
private static int keyMix = -179637512;
private static long keyLong = 1069180598616781560L;
	
/**
 * The EventStore that supplies both the store client and the target for invokeDispatch.
 */
private EventStore owner;
  /**
   * Kept package-private and final; StoredCountDeliveryTask is given this task object together
   * with the count.
   */
  final EventStore.CountListener listener;
  
  StoredCountReadTask(EventStore reporter, EventStore.CountListener progressListener)
  {
    this.owner = reporter;
    this.listener = progressListener;
  }
  
  @Override
  public final void doWork()
  {
    KeyValueStore localApiClient = EventStore.getClient(this.owner);
    EventStore localEventReporter = this.owner;
    Object[] decrypted = new Object[1];
    // decrypted[0] receives the decoded string. The platform calls inside the arguments feed the
    // key char and the shift, so the result depends on their runtime values.
    decryptChars((char) (android.os.Process.getGidForName("") + 43529), "\0\0\0\0", "\ue73d", (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 761323314, "\ucefe\u9f20\u08d2\u4faa", decrypted);
	// The decoded text is interned and passed with the owner to invokeDispatch, and the String it
	// returns is the key used for getCount.
	final int count = localApiClient.getCount((String)EventStore.invokeDispatch(new Object[] { localEventReporter, ((String) decrypted[0]).intern() }, -1744721318, 1744721319, (int) System.currentTimeMillis()));

    // The count is handed to a new task instead of being delivered here, so delivery runs wherever
    // Scheduler runs that task.
    Scheduler.execute(new StoredCountDeliveryTask(this, count));
    int next = (stateIndex + 61);
	seedB = next % 128;
    int j = next % 2;
  }

  /**
   * Writes the decoded string to os[0]. key and table must not be null, because their lengths are
   * read without a check. key needs at least four chars and table at least three. For each data
   * position, helpers q and r pick a table index and a slot, and s updates the state. p then
   * returns a char that replaces mixedTable[slot].
   */
  private static void decryptChars(char keyChar, String table, String data, int shift, String key, Object[] os) {
  try {
		int next = counterA + 69;
		counterB = next % 128;
		int parity = next % 2;
		char[] keyChars = key != null ? key.toCharArray() : null;
		char[] dataChars;
		if (data != null) {
		  int mix = counterB + 95;
		  counterA = mix % 128;
		  if (mix % 2 != 0) {
			dataChars = data.toCharArray();
			int crash = 53 / 0;
		  } else {
			dataChars = data.toCharArray();
		  }
		} else {
		  dataChars = null;
		}
		char[] tableChars;
		if (table != null) {
		  int mix = counterA + 73;
		  counterB = mix % 128;
		  int tableParity = mix % 2;
		  tableChars = table.toCharArray();
		} else {
		  tableChars = null;
		}
		CipherState state = new CipherState();
		int keyLength = keyChars.length;
		char[] mixedKey = new char[keyLength];
		int tableLength = tableChars.length;
		char[] mixedTable = new char[tableLength];
		System.arraycopy(keyChars, 0, mixedKey, 0, keyLength);
		System.arraycopy(tableChars, 0, mixedTable, 0, tableLength);
		// Only the first key char and the third table char are changed by the caller's arguments;
		// the rest are copied unchanged.
		mixedKey[0] ^= keyChar;
		mixedTable[2] += (char) shift;
		int dataLength = dataChars.length;
		char[] result = new char[dataLength];
		state.position = 0;
		// state.position is both the loop index and input to the helpers, which receive the same
		// CipherState object on each step.
		while (state.position < dataLength) {
		  Throwable failure;
		  step: {
			int tableIndex;
			int slot;
			try {
			  Object[] indexArgs = {state};
			  // Each helper is resolved reflectively only on a cache miss and is then reused
			  // through ReflectionCache.cache.
			  Object indexMethod = ReflectionCache.cache.get(-2099713118);
			  if (indexMethod == null) {
				indexMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getPressedStateDuration() >> 16, (char) View.MeasureSpec.getSize(0), 41 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("q", Object.class);
				ReflectionCache.cache.put(-2099713118, indexMethod);
			  }
			  tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
			  Object[] slotArgs = {state};
			  Object slotMethod = ReflectionCache.cache.get(-1888362205);
			  if (slotMethod == null) {
				slotMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getWindowTouchSlop() >> 8, (char) (ExpandableListView.getPackedPositionChild(0L) + 1), android.os.Process.getGidForName("") + 42)).getMethod("r", Object.class);
				ReflectionCache.cache.put(-1888362205, slotMethod);
			  }
			  slot = (Integer) ((Method) slotMethod).invoke(null, slotArgs);
			} catch (Throwable thrown) {
			  failure = thrown;
			  break step;
			}
			// The key repeats every four positions; for example, position 5 uses mixedKey[1].
			int scaledKey = mixedKey[state.position % 4] * 32718;
			char tableChar = mixedTable[tableIndex];
			try {
			  Object[] stepArgs = new Object[3];
			  stepArgs[2] = (int) tableChar;
			  stepArgs[1] = scaledKey;
			  stepArgs[0] = state;
			  Object stepMethod = ReflectionCache.cache.get(1613970820);
			  if (stepMethod == null) {
				int mirrorOffset = AndroidCharacter.getMirror('0') - 48;
				char priorityChar = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
				float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
				Class stepClass = (Class) ReflectionCache.loadClass(mirrorOffset, priorityChar, (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 41);
				Class[] stepTypes = new Class[3];
				stepTypes[0] = Object.class;
				stepTypes[2] = stepTypes[1] = int.class;
				stepMethod = stepClass.getMethod("s", stepTypes);
				ReflectionCache.cache.put(1613970820, stepMethod);
			  }
			  ((Method) stepMethod).invoke(null, stepArgs);
			} catch (Throwable thrown) {
			  failure = thrown;
			  break step;
			}
			int scaledSlot = mixedKey[slot] * 32718;
			char tableChar2 = mixedTable[tableIndex];
			char charValue;
			try {
			  Object[] mixArgs = new Object[2];
			  mixArgs[1] = (int) tableChar2;
			  mixArgs[0] = scaledSlot;
			  Object mixMethod = ReflectionCache.cache.get(2005388625);
			  if (mixMethod == null) {
				Class mixClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getFadingEdgeLength() >> 16, (char) TextUtils.indexOf("", ""), TextUtils.lastIndexOf("", '0', 0) + 42);
				Class[] mixTypes = new Class[2];
				mixTypes[1] = mixTypes[0] = int.class;
				mixMethod = mixClass.getMethod("p", mixTypes);
				ReflectionCache.cache.put(2005388625, mixMethod);
			  }
			  charValue = (Character) ((Method) mixMethod).invoke(null, mixArgs);
			} catch (Throwable thrown) {
			  failure = thrown;
			  break step;
			}
			mixedTable[slot] = charValue;
			// state.value, as left by helper s, becomes the key char used for this output
			// position.
			mixedKey[slot] = state.value;
			int outIndex = state.position;
			char dataChar = dataChars[state.position];
			// The output char is the updated key char XOR the input char XOR the three static
			// constants, narrowed to a char.
			result[outIndex] = (char) (int) (mixedKey[slot] ^ dataChar ^ (keyLong ^ 0xed67e16f54af2f8L)
					^ (int) (keyMix ^ 0xed67e16f54af2f8L) ^ (char) (int) (mask ^ 0xed67e16f54af2f8L));
			state.position++;
			continue;
		  }
		  // Reflection wraps helper exceptions, so the underlying cause is thrown when there is
		  // one; otherwise the reflective failure itself is thrown.
		  Throwable cause = failure.getCause();
		  if (cause != null) {
			throw cause;
		  }
		  throw failure;
		}
		os[0] = new String(result);
  } catch (Throwable undeclared) {
		// Any Throwable, checked ones included, leaves the method unchanged without being
		// declared.
		throw rethrow(undeclared);
  }
  }

  /**
   * Because of erasure, the cast to T does nothing at runtime, so the argument is thrown as is.
   * The RuntimeException return type lets callers write "throw rethrow(...)".
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
