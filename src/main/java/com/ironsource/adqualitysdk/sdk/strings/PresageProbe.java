/*
 * Probes the Presage SDK as a StringSource: it reports a class name, the io.presage.Presage class,
 * a credentials pair, a display name and a PresageReflector bridge. Every string it hands out
 * comes from decode, which converts the shared table through a cached reflective helper, copies a
 * slice, optionally remaps it against a mask, then rotates, reverses and shifts it as the layout
 * array says. The static flow fields are stepped modulo 128 on each call; where their parity picks
 * a branch, the branches differ only in the reverse flag given to decode. Each returned string is
 * interned.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import io.presage.Presage;

import java.lang.reflect.Method;

public final class PresageProbe implements StringSource {
	/**
	 * The character table decode reads; layout's offset and length select a slice of it.
	 */
	private static char[] encodedChars = {};
	private static int decodeStateAlt = 1;
	private static int flowState;
	private static int decodeState;
	private static int flowStateAlt = 1;

	/**
	 * Static entry that getDisplayName reaches with this probe in args[0]; flowState's parity
	 * decides whether decode reverses the slice.
	 */
	public static Object describe(Object[] args, int key, int check, int hash) {
		PresageProbe instance = (PresageProbe) args[0];
		int next = flowState + 13;
		flowStateAlt = next % 128;
		int parity = next % 2;
		int[] layout = {};
		Object result;
		// An even step decodes without reversal, an odd step with it.
		if (parity == 0) {
			Object[] out = new Object[1];
			decode(null, false, layout, out);
			result = out[0];
		} else {
			Object[] out = new Object[1];
			decode(null, true, layout, out);
			result = out[0];
		}
		// Interned so repeated calls return the same String instance.
		return ((String) result).intern();
	}

	@Override
	public final String getSdkClassName() {
		int next = flowState + 55;
		flowStateAlt = next % 128;
		Object result;
		// Same parity rule as describe, but driven by a different step size (55), so the two
		// methods can choose differently from the same flowState.
		if (next % 2 == 0) {
			int[] layout = {};
			Object[] out = new Object[1];
			decode(null, false, layout, out);
			result = out[0];
		} else {
			int[] layout = {};
			Object[] out = new Object[1];
			decode(null, true, layout, out);
			result = out[0];
		}
		String intern = ((String) result).intern();
		int after = flowStateAlt + 27;
		flowState = after % 128;
		int parity = after % 2;
		return intern;
	}

	@Override
	public final Class getSdkClass() {
		int current = flowStateAlt;
		int next = current + 9;
		flowState = next % 128;
		// Referring to Presage.class makes the JVM load that class, so a missing Presage SDK
		// surfaces here as a NoClassDefFoundError.
		Class<Presage> cls;
		if (next % 2 != 0) {
			cls = Presage.class;
			int trap = 87 / 0;
		} else {
			cls = Presage.class;
		}
		current += 5;
		flowState = current % 128;
		if (current % 2 != 0) {
			int trap = 71 / 0;
		}
		return cls;
	}

	/**
	 * Both parts come from decode with an empty, non-null mask and reversal on, so each goes
	 * through the mask step as well.
	 */
	@Override
	public final Request.NamePair getCredentials() {
		int[] firstLayout = {};
		Object[] firstOut = new Object[1];
		decode("", true, firstLayout, firstOut);
		String first = ((String) firstOut[0]).intern();
		int[] secondLayout = {};
		Object[] secondOut = new Object[1];
		decode("", true, secondLayout, secondOut);
		String second = ((String) secondOut[0]).intern();
		Request.NamePair namePair = new Request.NamePair(first, second);
		int next = flowState + 11;
		flowStateAlt = next % 128;
		int parity = next % 2;
		return namePair;
	}

	/**
	 * The bridge's tag is the decoded string, reversed.
	 */
	@Override
	public final PresageReflector createBridge() {
		int[] layout = {};
		Object[] out = new Object[1];
		decode(null, true, layout, out);
		String intern = ((String) out[0]).intern();
		PresageReflector reflector = new PresageReflector(intern);
		int next = flowStateAlt + 65;
		flowState = next % 128;
		int parity = next % 2;
		return reflector;
	}

	/**
	 * Passes this probe with its identity hash looked up through reflection; any failure,
	 * including from decode, is rethrown unchecked.
	 */
	@Override
	public final String getDisplayName() {
		try {
			return (String) describe(new Object[]{this}, -1481461189, 1481461189,
					((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
					.invoke(null, this)).intValue());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Builds a string from the shared character table: optional per-character mask transform,
	// then rotation, reversal and a constant shift, as described by the layout array.
	private static void decode(String mask, boolean reverse, int[] layout, Object[] out) {
		try {
			// ISO-8859-1 maps each character to one byte, so mask byte i lines up with output
			// character i; a null mask skips the mask step entirely.
			byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
			ArrayDecodeState state = new ArrayDecodeState();
			// layout must hold at least four entries: slice offset, slice length, character shift
			// and rotation count.
			int offset = layout[0];
			int length = layout[1];
			int shift = layout[2];
			int rotation = layout[3];
			char[] source = encodedChars;
			Throwable failure;
			decoding: {
				// Every table character is converted through the cached helper on every call, even
				// though only the slice is used afterwards.
				if (source != null) {
					int step = decodeStateAlt + 79;
					decodeState = step % 128;
					int sourceLength;
					char[] converted;
					if (step % 2 != 0) {
						sourceLength = source.length;
						converted = new char[sourceLength];
					} else {
						sourceLength = source.length;
						converted = new char[sourceLength];
					}
					for (int i = 0; i < sourceLength; i++) {
						char original = source[i];
						char charValue;
						try {
							Object[] callArgs = {(int) original};
							Object method = ReflectionCache.cache.get(-881337764);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
										(char) View.resolveSizeAndState(0, 0, 0),
										(ViewConfiguration.getLongPressTimeout() >> 16) + 41)).getMethod("", int.class);
								ReflectionCache.cache.put(-881337764, method);
							}
							charValue = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
						converted[i] = charValue;
					}
					source = converted;
				}
				char[] chars = new char[length];
				// offset + length must stay within the table, or arraycopy throws
				// IndexOutOfBoundsException.
				System.arraycopy(source, offset, chars, 0, length);
				if (maskBytes != null) {
					char[] mixed = new char[length];
					state.index = 0;
					char previous = '\0';
					while (state.index < length) {
						int step = decodeState + 125;
						decodeStateAlt = step % 128;
						// Step parity decides whether a mask byte of 0 or of 1 selects the first
						// helper; all other positions use the second. Both helpers receive the
						// current character and the previous output character, the first position
						// getting '\0' as previous.
						if (step % 2 == 0 ? maskBytes[state.index] == 0 : maskBytes[state.index] == 1) {
							int position = state.index;
							char current = chars[state.index];
							char charValue;
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = (int) previous;
								callArgs[0] = (int) current;
								Object method = ReflectionCache.cache.get(1862837516);
								if (method == null) {
									int trimmedLength = TextUtils.getTrimmedLength("");
									long uptimeMillis = SystemClock.uptimeMillis();
									Class decoderClass = (Class) ReflectionCache.loadClass(trimmedLength,
											(char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
											(ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41);
									Class[] parameterTypes = new Class[2];
									parameterTypes[1] = parameterTypes[0] = int.class;
									method = decoderClass.getMethod("", parameterTypes);
									ReflectionCache.cache.put(1862837516, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break decoding;
							}
							mixed[position] = charValue;
						} else {
							int position = state.index;
							char current = chars[state.index];
							char charValue;
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = (int) previous;
								callArgs[0] = (int) current;
								Object method = ReflectionCache.cache.get(230381263);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(View.getDefaultSize(0, 0),
											(char) ExpandableListView.getPackedPositionGroup(0L),
											40 - TextUtils.lastIndexOf("", '0'));
									Class[] parameterTypes = new Class[2];
									parameterTypes[1] = parameterTypes[0] = int.class;
									method = decoderClass.getMethod("", parameterTypes);
									ReflectionCache.cache.put(230381263, method);
								}
								charValue = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break decoding;
							}
							mixed[position] = charValue;
						}
						// previous is taken from the output, not the input, so each character's
						// result feeds the next one's call.
						previous = mixed[state.index];
						// The reflective call advances state.index.
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = state;
							callArgs[0] = state;
							Object method = ReflectionCache.cache.get(-249786610);
							if (method == null) {
								int jumpTapTimeout = ViewConfiguration.getJumpTapTimeout() >> 16;
								long elapsedRealtime = SystemClock.elapsedRealtime();
								method = ((Class) ReflectionCache.loadClass(jumpTapTimeout,
										(char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
										41 - (android.os.Process.myTid() >> 22)))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.cache.put(-249786610, method);
							}
							((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
					}
					chars = mixed;
				}
				// Rotates left by rotation: with length 5 and rotation 2, "abcde" has "ab" moved
				// to the end and "cde" to the front, giving "cdeab". rotation larger than length
				// makes split negative and arraycopy throws.
				if (rotation > 0) {
					char[] copy = new char[length];
					System.arraycopy(chars, 0, copy, 0, length);
					int split = length - rotation;
					System.arraycopy(copy, 0, chars, split, rotation);
					System.arraycopy(copy, rotation, chars, 0, split);
				}
				// Reversal mirrors position i to length - i - 1 into a fresh array.
				if (reverse) {
					char[] reversed = new char[length];
					state.index = 0;
					while (state.index < length) {
						int step = decodeStateAlt + 7;
						decodeState = step % 128;
						int parity = step % 2;
						reversed[state.index] = chars[length - state.index - 1];
						state.index++;
					}
					chars = reversed;
				}
				// Subtracts the shift from every character; char arithmetic wraps modulo 65536, so
				// a shift larger than a character's value wraps around.
				if (shift > 0) {
					int step = decodeState + 73;
					decodeStateAlt = step % 128;
					int parity = step % 2;
					state.index = 0;
					while (state.index < length) {
						chars[state.index] = (char) (chars[state.index] - layout[2]);
						state.index++;
					}
				}
				out[0] = new String(chars);
				return;
			}
			// As in the other reflective steps, the wrapped cause is thrown in place of the
			// reflective wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
