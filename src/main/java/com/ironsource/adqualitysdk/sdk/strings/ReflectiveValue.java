/*
 * Exposes one reflected target through a name-dispatched execute call and through typed getters.
 * execute hashes the requested name, confirms it against a name that decode builds at run time,
 * and maps it to an action code. The action either reads the value, writes the field, returns the
 * Field, collection, map or Result accessor, or tests which of these is set. getTarget and
 * getField both go through resolveTarget, which either returns targetField or reads through
 * readValue. The static counters are shared by all instances, and keyWords must be filled by
 * initKeys before decode runs.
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

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Wraps one reflective target (a field, a collection or a map) with its owner object and a Result
 * accessor, and answers named calls through execute. Exactly one of targetField, collection or
 * map is set, depending on which constructor was used.
 */
public final class ReflectiveValue<T> extends ReflectArgs
		implements ConfigDispatcher, ReflectiveResult<T> {
	/**
	 * decodeMirror and decodeCounter are static step counters updated inside decode; each update
	 * keeps them in 0..127 through % 128.
	 */
	private static int decodeMirror;
	private static int decodeCounter = 1;
	/**
	 * Filled by initKeys with 18 words. decode passes each word through the reflective C method
	 * and reads indexes 0 to 17, using 16 and 17 after the 16 rounds.
	 */
	private static int[] keyWords;
	/**
	 * branchCounter and branchMirror are the same kind of 0..127 counters, updated by many of the
	 * instance and static methods below. Because they are static, all instances share them.
	 */
	private static int branchCounter = 1;
	private static int branchMirror;
	private Field targetField;
	/**
	 * The owner object passed to Field.get and Field.set. For collection or map wrappers,
	 * readValue returns this object.
	 */
	private Object target;
	/**
	 * getAccessor (action 8) returns this value unchanged.
	 */
	private Result accessor;
	private Collection collection;
	private Map map;

	static {
		// Must run before any decode call, because decode reads keyWords.
		initKeys();
		ViewConfiguration.getScrollFriction();
		ExpandableListView.getPackedPositionForGroup(0);
		ViewConfiguration.getGlobalActionKeyTimeout();
		ExpandableListView.getPackedPositionGroup(0L);
		TextUtils.lastIndexOf("", '0', 0, 0);
		KeyEvent.normalizeMetaState(0);
		ExpandableListView.getPackedPositionChild(0L);
		KeyEvent.getDeadChar(0, 0);
		android.os.Process.myTid();
		int step = branchCounter + 69;
		branchMirror = step % 128;
		int parity = step % 2;
	}

	/**
	 * Each call replaces keyWords with a fresh array. decode unwraps every word through a
	 * reflective method before use, so these values are not used directly as round keys.
	 */
	static void initKeys() {
		keyWords = new int[] {
			-1405345361, 
			-318717274, 
			-1343772492, 
			296869033, 
			-239274141, 
			-1111348009, 
			-2014521230, 
			1075066371, 
			-1986794456, 
			-260647182, 
			716848602, 
			473325923, 
			840635435, 
			-1702598104, 
			1539615700, 
			1612550445, 
			1168503478, 
			1557772030, 
		};
	}

	// The selector arguments decide whether the target field itself or the resolved value is returned.
	public static Object resolveTarget(final Object[] args, int can, int ash, int gas) {
		// The test reduces to can + ash != 1. Checking all eight bit combinations of the bitwise
		// terms gives exactly c + a for each bit, so gas (callers pass an identity hash) never
		// changes the outcome. getField passes 1843969198 and -1843969198, which sum to 0, so it
		// gets targetField. getTarget passes 2037269918 and -2037269917, which sum to 1, so it
		// goes to readValue.
		int notAsh = ~ash;
		int notGas = ~gas;
		Object result;
		if (can * -830 + ash * 832 + (~(notAsh | notGas) | ~(can | ash | gas)) * -831
						+ ~(notAsh | can | gas) * -1662
						+ (~(can | gas) | ~(~can | notGas) | ~(ash | gas)) * 831 != 1) {
			// args[0] must be a ReflectiveValue; any other object makes the cast throw.
			ReflectiveValue value = (ReflectiveValue) args[0];
			int step = branchMirror + 33;
			int next = branchCounter = step % 128;
			int parity = step % 2;
			result = value.targetField;
			int after = next + 19;
			branchMirror = after % 128;
			int afterParity = after % 2;
		} else {
			result = readValue(args);
		}
		return result;
	}

	ReflectiveValue(final Field field, final Object owner, final Result acc) {
		this.targetField = field;
		this.target = owner;
		this.accessor = acc;
	}

	ReflectiveValue(final Collection src, final Object owner, final Result acc) {
		this.collection = src;
		this.target = owner;
		this.accessor = acc;
	}

	ReflectiveValue(final Map headers, final Object owner, final Result acc) {
		this.map = headers;
		this.target = owner;
		this.accessor = acc;
	}

	/**
	 * For a field wrapper, it reads the field from target and turns any failure into null, such as
	 * an inaccessible field, a wrong owner type or a null owner for an instance field. For a
	 * collection or map wrapper, it returns the owner object rather than the collection or map.
	 * With nothing set, it returns null.
	 */
	private static Object readValue(final Object[] $this) {
		final ReflectiveValue result = (ReflectiveValue) $this[0];
		if (result.hasField()) {
			int step = branchCounter + 91;
			branchMirror = step % 128;
			int parity = step % 2;
			try {
				return result.targetField.get(result.target);
			} catch (Exception exc) {
				return null;
			}
		}
		if (result.hasCollection() || result.hasMap()) {
			Object owner = result.target;
			int step = branchCounter + 111;
			branchMirror = step % 128;
			if (step % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return owner;
		}
		return null;
	}

	/**
	 * Writes data into targetField on target. Any exception from Field.set is swallowed, so a
	 * failed write produces no error. Without a field, nothing is written.
	 */
	private void writeField(final T data) {
		int step = branchCounter + 95;
		branchMirror = step % 128;
		int parity = step % 2;
		if (hasField()) {
			try {
				targetField.set(target, data);
			} catch (Exception e) {
				return;
			}
			int next = branchCounter + 125;
			branchMirror = next % 128;
			if (next % 2 != 0) {
				((Object) null).hashCode();
				throw null;
			}
			return;
		}
	}

	private boolean hasField() {
		int step = branchCounter + 113;
		int next = step % 128;
		branchMirror = next;
		int parity = step % 2;
		Field field = this.targetField;
		boolean present = false;
		if (field != null) {
			next += 73;
			branchCounter = next % 128;
			if (next % 2 != 0) {
				present = true;
			}
		}
		return present;
	}

	private boolean hasCollection() {
		int current = branchCounter;
		int step = current + 113;
		int next = step % 128;
		branchMirror = next;
		int parity = step % 2;
		if (this.collection != null) {
			next += 41;
			branchCounter = next % 128;
			if (next % 2 == 0) {
				int fault = 71 / 0;
			}
			return true;
		}
		int other = current + 71;
		branchMirror = other % 128;
		int otherParity = other % 2;
		return false;
	}

	private boolean hasMap() {
		int step = branchCounter + 21;
		int next = step % 128;
		branchMirror = next;
		int parity = step % 2;
		if (this.map != null) {
			return true;
		}
		next += 93;
		branchCounter = next % 128;
		if (next % 2 == 0) {
			throw null;
		}
		return false;
	}

	// Decodes a packed string with the round keys; the cipher helpers are looked up reflectively.
	private static void decode(int[] data, int length, Object[] out) {
		// Every failure, including those thrown inside the reflectively invoked helpers, reaches
		// the outer catch and is rethrown unchecked through sneakyThrow.
		try {
			// BlockState carries the current block halves (left, right) and the read offset across
			// the reflective helper calls.
			BlockState state = new BlockState();
			char[] block = new char[4];
			// Each input int yields two chars, so chars has room for the whole output. Only the
			// first length chars become the result string.
			char[] chars = new char[data.length * 2];
			int[] keys = keyWords;
			Throwable failure;
			prepare: {
				// This first pass unwraps keyWords through the reflective C method into keys, but
				// afterwards only keys.length is used.
				if (keys != null) {
					int step = decodeCounter + 15;
					decodeMirror = step % 128;
					int parity = step % 2;
					int count = keys.length;
					int[] unwrapped = new int[count];
					for (int k = 0; k < count; k++) {
						int next = decodeCounter + 107;
						decodeMirror = next % 128;
						int nextParity = next % 2;
						int word = keys[k];
						int value;
						try {
							Object[] callArgs = {word};
							// The Method is cached in ReflectionCache under a fixed int id, so the
							// class lookup runs only when the cache has no entry for that id.
							Object method = ReflectionCache.cache.get(-882440031);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTouchSlop() >> 8,
										(char) (ImageFormat.getBitsPerPixel(0) + 1), 40 - TextUtils.indexOf("", '0')))
										.getMethod("C", int.class);
								ReflectionCache.cache.put(-882440031, method);
							}
							value = (Integer) ((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							// A reflective failure leaves prepare with the throwable recorded, and
							// the rethrow code after the block then handles it.
							failure = thrown;
							break prepare;
						}
						unwrapped[k] = value;
					}
					keys = unwrapped;
				}
				int keyCount = keys.length;
				int[] roundKeys = new int[keyCount];
				// This second pass unwraps keyWords again and copies the results into roundKeys,
				// which the rounds then use.
				int[] source = keyWords;
				if (source != null) {
					int sourceCount = source.length;
					int[] unwrapped = new int[sourceCount];
					for (int k = 0; k < sourceCount; k++) {
						int word = source[k];
						int value;
						try {
							Object[] callArgs = {word};
							Object method = ReflectionCache.cache.get(-882440031);
							if (method == null) {
								int green = Color.green(0);
								float minVolume = AudioTrack.getMinVolume();
								method = ((Class) ReflectionCache.loadClass(green,
										(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										40 - (byte) KeyEvent.getModifierMetaStateMask())).getMethod("C", int.class);
								ReflectionCache.cache.put(-882440031, method);
							}
							value = (Integer) ((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break prepare;
						}
						unwrapped[k] = value;
					}
					source = unwrapped;
				}
				// keyCount comes from the first pass. Both passes read keyWords, so the lengths
				// match: 18 with the current initKeys.
				System.arraycopy(source, 0, roundKeys, 0, keyCount);
				state.offset = 0;
				rounds: while (true) {
					// Each iteration reads data[offset] and data[offset + 1] as one block. Nothing
					// in decode changes state.offset after it is set to 0, so the loop relies on
					// the reflective z or A helpers, which receive state, to advance it.
					if (state.offset < data.length) {
						block[0] = (char) (data[state.offset] >> 16);
						block[1] = (char) data[state.offset];
						block[2] = (char) (data[state.offset + 1] >> 16);
						block[3] = (char) data[state.offset + 1];
						// Rejoins the char pairs into 32-bit halves. For example, chars 0x1234 and
						// 0x5678 give left = 0x12345678.
						state.left = (block[0] << 16) + block[1];
						state.right = (block[2] << 16) + block[3];
						// reorderKeys is applied to roundKeys before the rounds of every block and
						// again after them.
						BlockState.reorderKeys(roundKeys);
						int round = 0;
						// Sixteen Feistel-style rounds: left is combined with roundKeys[round] and
						// mixed, and the mixed value plus the state go to the reflective z method.
						// Its result becomes the new right half, and the old right half becomes
						// left.
						while (round < 16) {
							int step = decodeMirror + 97;
							decodeCounter = step % 128;
							if (step % 2 == 0) {
								state.left |= roundKeys[round];
								int mixed = BlockState.mix(state.left);
								int value;
								try {
									Object[] callArgs = new Object[4];
									callArgs[3] = state;
									callArgs[2] = state;
									callArgs[1] = mixed;
									callArgs[0] = state;
									Object method = ReflectionCache.cache.get(574736634);
									if (method == null) {
										int first = (byte) KeyEvent.getModifierMetaStateMask() + 1;
										long elapsedRealtime = SystemClock.elapsedRealtime();
										long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
										method = ((Class) ReflectionCache.loadClass(first,
												(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
												(elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40))
												.getMethod("z", Object.class, int.class, Object.class, Object.class);
										ReflectionCache.cache.put(574736634, method);
									}
									value = (Integer) ((Method) method).invoke(null, callArgs);
								} catch (Throwable thrown) {
									failure = thrown;
									break rounds;
								}
								state.left = state.right;
								state.right = value;
								round += 100;
								continue;
							}
							state.left ^= roundKeys[round];
							int mixed = BlockState.mix(state.left);
							int value;
							try {
								Object[] callArgs = new Object[4];
								callArgs[3] = state;
								callArgs[2] = state;
								callArgs[1] = mixed;
								callArgs[0] = state;
								Object method = ReflectionCache.cache.get(574736634);
								if (method == null) {
									method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L),
											(char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
											41 - (ViewConfiguration.getPressedStateDuration() >> 16)))
											.getMethod("z", Object.class, int.class, Object.class, Object.class);
									ReflectionCache.cache.put(574736634, method);
								}
								value = (Integer) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break rounds;
							}
							state.left = state.right;
							state.right = value;
							round++;
						}
						// Undoes the swap from the last round, then applies roundKeys[16] and
						// roundKeys[17]. This is why keyWords needs at least 18 entries.
						int swap = state.left;
						state.left = state.right;
						state.right = swap;
						state.right ^= roundKeys[16];
						state.left ^= roundKeys[17];
						int leftOut = state.left;
						int rightOut = state.right;
						// Splits the halves back into four chars, high half first. Unsigned shifts
						// keep the sign bit from spreading into the chars.
						block[0] = (char) (state.left >>> 16);
						block[1] = (char) state.left;
						block[2] = (char) (state.right >>> 16);
						block[3] = (char) state.right;
						BlockState.reorderKeys(roundKeys);
						// The output position is offset * 2 because each input int produces two
						// chars.
						chars[state.offset * 2] = block[0];
						chars[state.offset * 2 + 1] = block[1];
						chars[state.offset * 2 + 2] = block[2];
						chars[state.offset * 2 + 3] = block[3];
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = state;
							callArgs[0] = state;
							// The reflective A call receives the state twice. On success the loop
							// moves on to the next block. On failure, break leaves the rounds loop
							// and falls through to the rethrow code.
							Object method = ReflectionCache.cache.get(-980079902);
							if (method == null) {
								int argb = Color.argb(0, 0, 0, 0);
								float pointLength = PointF.length(0.0F, 0.0F);
								method = ((Class) ReflectionCache.loadClass(argb,
										(char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
										View.MeasureSpec.makeMeasureSpec(0, 0) + 41))
										.getMethod("A", Object.class, Object.class);
								ReflectionCache.cache.put(-980079902, method);
							}
							((Method) method).invoke(null, callArgs);
							continue;
						} catch (Throwable thrown) {
							failure = thrown;
							break;
						}
					}
					// Reached once offset is no longer below data.length. A length larger than
					// chars.length makes the String constructor throw.
					out[0] = new String(chars, 0, length);
					return;
				}
			}
			// Method.invoke wraps helper exceptions in InvocationTargetException, so the
			// underlying cause is rethrown when there is one; otherwise the throwable itself is
			// rethrown.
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
	 * Returns the collection given to the Collection constructor; for other wrappers this is null.
	 */
	private Collection getCollection() {
		int step = branchCounter + 19;
		branchMirror = step % 128;
		if (step % 2 != 0) {
			throw null;
		}
		return collection;
	}

	/**
	 * Returns the map given to the Map constructor; for other wrappers this is null.
	 */
	private Map getMap() {
		int step = branchCounter + 103;
		branchMirror = step % 128;
		int parity = step % 2;
		Map results = this.map;
		if (parity != 0) {
			int fault = 54 / 0;
		}
		return results;
	}

	private Result getAccessor() {
		int step = branchMirror + 25;
		int next = step % 128;
		branchCounter = next;
		Result proms;
		if (step % 2 == 0) {
			proms = accessor;
			int fault = 11 / 0;
		} else {
			proms = accessor;
		}
		next += 93;
		branchMirror = next % 128;
		int parity = next % 2;
		return proms;
	}

	/**
	 * Dispatches a named call in two steps. The name's hashCode selects a case, and that case
	 * decodes its expected name and compares it with equals, so a colliding hash cannot pick the
	 * wrong action. The resulting action code then selects the operation. An unknown name, or a
	 * hash match whose decoded name differs, gives action -1 and a null result. Every throwable is
	 * rethrown unchecked.
	 */
	@Override
	public final Object execute(String methodName,
		List<Object> params,
			CallContext ctx) {
		try {
			int step = branchCounter + 111;
			branchMirror = step % 128;
			if (step % 2 != 0) {
				methodName.hashCode();
				((Object) null).hashCode();
				throw null;
			}
			// methodName must be non-null, because hashCode is called on it directly.
			int hashCode = methodName.hashCode();
			// Starts at 6 because the 100472786 case leaves it untouched on a match, so that name
			// routes to hasMap.
			int action = 6;
			switch (hashCode) {
				case -2039060844: {
					int[] packed = {-1768361362, 1284696213, 1940028443, -1982935334, -1926015962, -137005497,
							-487820986, -1536023938};
					float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
					// count is how many chars decode keeps from its output.
					// TypedValue.complexToFraction(0, 0, 0) is 0, so count here is 13.
					int count = 13 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					// intern() only returns the canonical instance of the decoded string; equals
					// does the actual comparison.
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 5;
						break;
					}
					action = -1;
					break;
				}
				case -1249356250: {
					int[] packed = {1058750272, -776845016, 1647288708, -706354567};
					int count = MotionEvent.axisFromString("") + 7;
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 7;
						break;
					}
					action = -1;
					break;
				}
				case 100472786: {
					int[] packed = {-687899094, -670156202, -716630953, 1615253063};
					// Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so count is -16777211
					// + 16777216 = 5.
					int count = -16777211 - Color.rgb(0, 0, 0);
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						break;
					}
					action = -1;
					break;
				}
				case 429960040: {
					int[] packed = {1927324988, -587390099, -1433699605, 363481566, 738803289, 1372040183};
					int count = TextUtils.getOffsetBefore("", 0) + 12;
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 4;
						break;
					}
					action = -1;
					break;
				}
				case 700591008: {
					int[] packed = {1051048774, 940375079, 260583685, -998501780, 977279321, 1230564884};
					// View.getDefaultSize(0, 0) returns the size 0 for an unspecified measure
					// spec, so count is 9.
					int count = 9 - View.getDefaultSize(0, 0);
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 8;
						break;
					}
					action = -1;
					break;
				}
				case 1406685743: {
					int[] packed = {-1745780982, 1716983057, 1931216616, -642256713};
					float scrollFriction = ViewConfiguration.getScrollFriction();
					int count = 9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 1;
						break;
					}
					action = -1;
					break;
				}
				case 1953253188: {
					int[] packed = {-1371832172, -444780026, 786049221, 418150199};
					int count = Color.blue(0) + 8;
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 3;
						break;
					}
					action = -1;
					break;
				}
				case 1967798203: {
					int[] packed = {1457381514, 1859191757, 1931216616, -642256713};
					float maxVolume = AudioTrack.getMaxVolume();
					int count = 9 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 0;
						break;
					}
					action = -1;
					break;
				}
				case 2058833392: {
					int[] packed = {-324873724, 1116231218, 768141391, -1724378330};
					int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 7;
					Object[] decoded = new Object[1];
					decode(packed, count, decoded);
					if (methodName.equals(((String) decoded[0]).intern())) {
						action = 2;
						break;
					}
					action = -1;
					break;
				}
				default:
					action = -1;
					break;
			}
			// The action codes are: 0 value, 1 write, 2 has field, 3 Field, 4 has collection, 5
			// collection, 6 has map, 7 map, 8 accessor, and anything else null.
			switch (action) {
				case 0: {
					// Uses the same selector pair as getTarget (sum 1), so the value is read
					// through readValue; the identity-hash argument does not affect the choice.
					Object value = resolveTarget(new Object[] { this }, 2037269918, -2037269917,
							((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
							.invoke(null, this)).intValue());
					return value;
				}
				case 1:
					// Writes the first parameter. The cast to T is unchecked, so a wrong type only
					// shows up as a failed Field.set, which writeField ignores.
					writeField((T) getArg(params, 0, Object.class));
					return null;
				case 2:
					return hasField();
				case 3:
					// This selector pair sums to 0, so resolveTarget returns targetField, which is
					// null for collection or map wrappers.
					return (Field) resolveTarget(new Object[] { this }, 1843969198, -1843969198,
							((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
							.invoke(null, this)).intValue());
				case 4: {
					Boolean present = hasCollection();
					int next = branchCounter + 67;
					branchMirror = next % 128;
					if (next % 2 != 0) {
						((Object) null).hashCode();
						throw null;
					}
					return present;
				}
				case 5: {
					Collection values = getCollection();
					int next = branchCounter + 77;
					branchMirror = next % 128;
					int parity = next % 2;
					return values;
				}
				case 6:
					return hasMap();
				case 7:
					return getMap();
				case 8:
					return getAccessor();
				default: {
					int next = branchMirror + 81;
					branchCounter = next % 128;
					int parity = next % 2;
					return null;
				}
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Field getField() {
		try {
			return (Field) resolveTarget(new Object[] { this }, 1843969198, -1843969198,
					((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
					.invoke(null, this)).intValue());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final T getTarget() {
		try {
			Object value = resolveTarget(new Object[] { this }, 2037269918, -2037269917,
					((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
					.invoke(null, this)).intValue());
			return (T) value;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast to the inferred type variable E lets checked exceptions escape without a throws
	 * clause. The method never returns; its RuntimeException return type only lets callers write
	 * throw sneakyThrow(...) so that flow analysis sees the branch ending.
	 */
	private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
		throw (E) thrown;
	}
}
