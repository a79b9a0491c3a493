/*
 * Supplies the class name, class, credentials, display name and bridge for the Smaato SDK through
 * the StringSource interface. Every string it returns comes from decode, which rebuilds text from
 * the static encodedChars table. decode maps each table char through a helper found by reflection
 * and cached in ReflectionCache, slices out the region a four-entry layout describes, optionally
 * runs a mask pass, then rotates, reverses and shifts the result. getCredentials routes through
 * the static credentialsOf, and createBridge wraps a decoded tag in a SmaatoBridge. The static
 * counters are shared by all instances and are updated modulo 128 as the methods run.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.smaato.sdk.core.SmaatoSdk;

import java.lang.reflect.Method;

public final class SmaatoProbe implements StringSource {
	/**
	 * decode maps every entry of this table before slicing, so the layout offset and length index
	 * into the mapped copy, not the raw chars.
	 */
	private static char[] encodedChars = {};
	/**
	 * Counters that decode advances; each update stores a sum modulo 128, so the stored values
	 * stay in 0..127.
	 */
	private static int decodeStateAlt = 1;
	private static int flowStateAlt;
	/**
	 * flowState and flowStateAlt are stepped by the public methods, each of which reads one
	 * counter and writes the other.
	 */
	private static int flowState = 1;
	private static int decodeState;

	/**
	 * Builds the credential pair from two decoded strings, the first decoded with reversal and the
	 * second without, and pairs them in that order.
	 */
	public static Object credentialsOf(Object[] args, int key, int check, int hash) {
		SmaatoProbe instance = (SmaatoProbe) args[0];
		int[] firstLayout = {};
		Object[] firstOut = new Object[1];
		decode("", true, firstLayout, firstOut);
		String first = ((String) firstOut[0]).intern();
		int[] secondLayout = {};
		Object[] secondOut = new Object[1];
		decode("", false, secondLayout, secondOut);
		String second = ((String) secondOut[0]).intern();
		Request.NamePair namePair = new Request.NamePair(first, second);
		// Steps the shared counter after the pair is built; only the value modulo 128 is kept for
		// the next call.
		int next = flowState + 77;
		flowStateAlt = next % 128;
		int parity = next % 2;
		return namePair;
	}

	@Override
	public final String getSdkClassName() {
		int next = flowState + 45;
		flowStateAlt = next % 128;
		Object result;
		// The parity of the stepped counter picks whether the name is decoded with or without
		// reversal, so the branch taken depends on how far flowState has advanced.
		if (next % 2 != 0) {
			int[] layout = {};
			Object[] out = new Object[1];
			decode("",
					true, layout, out);
			result = out[0];
		} else {
			int[] layout = {};
			Object[] out = new Object[1];
			decode("",
					false, layout, out);
			result = out[0];
		}
		String intern = ((String) result).intern();
		int after = flowStateAlt + 49;
		flowState = after % 128;
		if (after % 2 == 0) {
			throw null;
		}
		return intern;
	}

	@Override
	public final Class getSdkClass() {
		int next = flowState + 107;
		int current = next % 128;
		flowStateAlt = current;
		if (next % 2 != 0) {
			Class<SmaatoSdk> cls = SmaatoSdk.class;
			throw null;
		}
		Class<SmaatoSdk> cls = SmaatoSdk.class;
		current += 87;
		flowState = current % 128;
		if (current % 2 == 0) {
			int trap = 64 / 0;
		}
		return cls;
	}

	/**
	 * Decodes the tag with reversal and hands it to a new SmaatoBridge, which reports the Smaato
	 * version and class.
	 */
	@Override
	public final ScriptBridge createBridge() {
		int[] layout = {};
		Object[] out = new Object[1];
		decode("", true, layout, out);
		String intern = ((String) out[0]).intern();
		SmaatoBridge bridge = new SmaatoBridge(intern);
		int next = flowStateAlt + 115;
		flowState = next % 128;
		int parity = next % 2;
		return bridge;
	}

	@Override
	public final String getDisplayName() {
		int next = flowStateAlt + 35;
		flowState = next % 128;
		int parity = next % 2;
		int[] layout = {};
		Object[] out = new Object[1];
		decode("", true, layout, out);
		String intern = ((String) out[0]).intern();
		int after = flowStateAlt + 115;
		flowState = after % 128;
		int afterParity = after % 2;
		return intern;
	}

	// Builds a string from the shared character table: optional per-character mask transform,
	// then rotation, reversal and a constant shift, as described by the layout array.
	private static void decode(String mask, boolean reverse, int[] layout, Object[] out) {
		try {
			int step = decodeStateAlt + 81;
			decodeState = step % 128;
			int parity = step % 2;
			// A null mask leaves maskBytes null, which skips the mask pass; ISO-8859-1 gives one
			// byte per char, so byte i lines up with char i of the slice.
			byte[] maskBytes = (byte[]) (mask != null ? mask.getBytes("ISO-8859-1") : mask);
			ArrayDecodeState state = new ArrayDecodeState();
			// layout holds offset, length, shift and rotation in that order; it needs at least
			// four entries, and offset plus length must fit inside the table or arraycopy throws.
			int offset = layout[0];
			int length = layout[1];
			int shift = layout[2];
			int rotation = layout[3];
			char[] source = encodedChars;
			Throwable failure;
			decoding: {
				if (source != null) {
					int tableStep = decodeState + 73;
					decodeStateAlt = tableStep % 128;
					int tableParity = tableStep % 2;
					int sourceLength = source.length;
					char[] converted = new char[sourceLength];
					int i = 0;
					while (i < sourceLength) {
						char original = source[i];
						char charValue;
						try {
							Object[] callArgs = {(int) original};
							Object method = ReflectionCache.cache.get(-881337764);
							// The helper class and method are resolved only when the cache has no
							// entry for this key; later calls reuse the stored Method, so the
							// loadClass arguments are computed at most once per key.
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
										(char) (android.os.Process.getGidForName("") + 1),
										40 - TextUtils.indexOf("", '0', 0, 0))).getMethod("", int.class);
								ReflectionCache.cache.put(-881337764, method);
							}
							charValue = (Character) ((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							// Leaving the labeled block skips the assignment to out[0] and falls
							// through to the rethrow code after the block.
							break decoding;
						}
						converted[i] = charValue;
						i++;
						int loopStep = decodeStateAlt + 83;
						decodeState = loopStep % 128;
						int loopParity = loopStep % 2;
					}
					int endStep = decodeState + 23;
					decodeStateAlt = endStep % 128;
					if (endStep % 2 == 0) {
						int filler = 3 % 3;
					}
					source = converted;
				}
				char[] chars = new char[length];
				// Takes length chars starting at offset; offset 3 and length 4 take mapped entries
				// 3 through 6.
				System.arraycopy(source, offset, chars, 0, length);
				if (maskBytes != null) {
					char[] mixed = new char[length];
					state.index = 0;
					char previous = '\0';
					while (state.index < length) {
						// A mask byte of 1 sends the char to one two-argument helper and any other
						// byte to another; both also get the previous output char, starting from
						// char zero, so each result depends on the one before it.
						if (maskBytes[state.index] == 1) {
							int position = state.index;
							char current = chars[state.index];
							char charValue;
							try {
								Object[] callArgs = new Object[2];
								callArgs[1] = (int) previous;
								callArgs[0] = (int) current;
								Object method = ReflectionCache.cache.get(1862837516);
								if (method == null) {
									Class decoderClass = (Class) ReflectionCache.loadClass(ViewConfiguration.getJumpTapTimeout() >> 16,
											(char) (ViewConfiguration.getPressedStateDuration() >> 16),
											Drawable.resolveOpacity(0, 0) + 41);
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
									int pressedStateDuration = ViewConfiguration.getPressedStateDuration() >> 16;
									char touchSlop = (char) (ViewConfiguration.getTouchSlop() >> 8);
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									Class decoderClass = (Class) ReflectionCache.loadClass(pressedStateDuration, touchSlop,
											42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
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
						// previous is read from the output array, so the next char chains on the
						// transformed value rather than the input one.
						previous = mixed[state.index];
						// The reflective call advances state.index.
						try {
							Object[] callArgs = new Object[2];
							callArgs[1] = state;
							callArgs[0] = state;
							Object method = ReflectionCache.cache.get(-249786610);
							if (method == null) {
								long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
								method = ((Class) ReflectionCache.loadClass(1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
										(char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
										TextUtils.getOffsetAfter("", 0) + 41))
										.getMethod("", Object.class, Object.class);
								ReflectionCache.cache.put(-249786610, method);
							}
							((Method) method).invoke(null, callArgs);
						} catch (Throwable thrown) {
							failure = thrown;
							break decoding;
						}
					}
					// From here on chars holds the masked result, which the rotation, reversal and
					// shift steps work on.
					chars = mixed;
				}
				if (rotation > 0) {
					int rotateStep = decodeStateAlt + 77;
					decodeState = rotateStep % 128;
					if (rotateStep % 2 != 0) {
						char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 1, length);
						System.arraycopy(copy, 0, chars, length % rotation, rotation);
						System.arraycopy(copy, rotation, chars, 0, length >> rotation);
					} else {
						// Left rotation: with length 5 and rotation 2, split is 3, copy[0..1] move
						// to positions 3 and 4 and copy[2..4] move to positions 0 through 2, so
						// "abcde" becomes "cdeab". Rotation must not exceed length.
						char[] copy = new char[length];
						System.arraycopy(chars, 0, copy, 0, length);
						int split = length - rotation;
						System.arraycopy(copy, 0, chars, split, rotation);
						System.arraycopy(copy, rotation, chars, 0, split);
					}
				}
				// Reversal runs after rotation, so "abcde" rotated by 2 and then reversed gives
				// "baedc".
				if (reverse) {
					char[] reversed = new char[length];
					state.index = 0;
					while (state.index < length) {
						reversed[state.index] = chars[length - state.index - 1];
						state.index++;
					}
					int reverseStep = decodeState + 33;
					decodeStateAlt = reverseStep % 128;
					int reverseParity = reverseStep % 2;
					chars = reversed;
				}
				if (shift > 0) {
					int nextIndex = 0;
					while (true) {
						state.index = nextIndex;
						if (state.index >= length) {
							break;
						}
						// Subtracts layout[2], the same value as shift, from every char with
						// 16-bit wraparound; a shift of 3 turns 'd' into 'a'.
						chars[state.index] = (char) (chars[state.index] - layout[2]);
						nextIndex = state.index + 1;
					}
				}
				out[0] = new String(chars);
				return;
			}
			// Method.invoke wraps a helper's exception in InvocationTargetException, so its cause
			// is thrown when present to surface the helper's own error.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			// Passes any Throwable on unchanged, checked ones included, without wrapping it.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public final Request.NamePair getCredentials() {
		try {
			// Passes this as the only array element, together with two constants and the identity
			// hash of this, obtained by reflection on java.lang.System.
			return (Request.NamePair) credentialsOf(new Object[]{this}, 1155804804, -1155804804,
					((Integer) Class.forName("java.lang.System").getMethod("identityHashCode", Object.class)
					.invoke(null, this)).intValue());
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The cast to T is erased at run time, so the given Throwable propagates unchanged, and the
	 * RuntimeException return type lets callers write throw sneakyThrow(...) without declaring
	 * checked exceptions.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
