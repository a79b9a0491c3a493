/*
 * Runs a background step for an AdUnitManager: it passes the manager and SdkConfig's current items
 * through AdUnitManager.dispatch, starts probe loading with SupportChecker's probe names and a
 * ProbesLoadedRunnable to run afterwards, and then queues a config observer. When SdkConfig
 * notifies that observer, it repeats the items dispatch, builds two strings with decodeString,
 * hands them to AdQualityLogger.dispatch and marks the manager stopped. The manager field is
 * shared with ProbesLoadedRunnable and with the observer, so all three act on one instance.
 */
package com.ironsource.adqualitysdk.sdk.strings;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Task that loads probe items and probes for the manager, then registers an observer with
 * SdkConfig.
 */
final class ProbesLoadTask
	extends ReportingRunnable
{
	/**
	 * Package-visible so ProbesLoadedRunnable reads the same manager this task loads probes for.
	 */
	final AdUnitManager manager;
	private Context context;
	
	ProbesLoadTask(final AdUnitManager manager, final Context ctx)
	{
		this.manager = manager;
		this.context = ctx;
	}

	// Throws the given Throwable without requiring it to be declared
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> T rethrow(final Throwable t) throws T
	{
		// The cast is unchecked and erased, so any Throwable, checked ones included, leaves here
		// unchanged, while callers write throw rethrow(...) to satisfy the compiler's flow
		// analysis.
		throw (T)t;
	}
	
	@Override
	public final void doWork() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// The last argument is the low 32 bits of the current time in milliseconds, so it changes
		// per call and may be negative.
		final Map items = (Map)AdUnitManager.dispatch(new Object[]{ this.manager, SdkConfig.getInstance().getItems() }, 1386642079, -1386642072, (int)System.currentTimeMillis());
		// This runnable is handed over before the observer below is passed to SdkConfig.
		AdUnitManager.loadProbes(this.manager, this.context, SupportChecker.getProbeNames(), new ProbesLoadedRunnable(this));
		// The observer is an anonymous class, so it keeps a reference to this task and its manager
		// for as long as SdkConfig holds it.
		SdkConfig.getInstance().addQueuedListener(new ConfigObserver()
		{
			private static int counterA;
			private static int counterB;
			private static short[] shortTable;
			private static int indexA;
			private static int indexB;
			private static int keyA;
			private static int keyB;
			private static int keyC;
			// Only the static initializer assigns this table, so it is not null when decodeString
			// reads it.
			private static byte[] byteTable;

			static
			{
				counterA = 0;
				counterB = 1;
				indexA = 1;
				indexB = 0;
				keyA = -105010010;
				keyB = 445836112;
				keyC = 1969664854;
				byteTable = new byte[]{-17, 28, -28, 17, -17, -10, 57, -31, 25, -13, 28, 21, -30, 29, -50, -29, -31, 25, -13, 28, 21, -30, 29, -18, -95, 94, 29, 9, -13, 31, -23, 26, 23, -23, 25, -25, -85, 91, 27, -25, 31, -24, -29, 12, -24, -57, -30, -30};
			}

			// Decodes an obfuscated string into out[0]
			private static void decodeString(final short addend, final int mixValue, final int startIndex, final byte xorMask, final int lengthKey, final Object[] out)
			{
				// Holds the read position, the previous and current characters and the loop
				// counter, which the reflective call and the loop below both use.
				final DecodeState5 decodeState5 = new DecodeState5();
				final StringBuilder sb = new StringBuilder();
				final int lengthMask = keyA;
				Throwable failure;
				// Each failure inside this labeled block breaks out with failure set, and the
				// normal path returns from inside it, so code after the block runs only on error.
				decode:
				{
					int length;
					int lookedUp;
					try
					{
						final Object[] args = new Object[2];
						args[1] = lengthMask;
						args[0] = lengthKey;
						// Reflected methods are looked up once and kept in ReflectionCache.cache
						// under a fixed int key; the second lookup below uses the same key, so
						// both paths share one entry.
						Object method = ReflectionCache.cache.get(975333835);
						if (method == null)
						{
							final int typeIndex = ViewConfiguration.getTapTimeout() >> 16;
							final char typeChar = (char)(-1 - TextUtils.lastIndexOf("", '0', 0, 0));
							final float complexToFloat = TypedValue.complexToFloat(0);
							final Class<?> clazz = (Class<?>)ReflectionCache.loadClass(typeIndex, typeChar, 41 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
							final Class<?>[] types = new Class[2];
							types[1] = types[0] = int.class;
							method = clazz.getMethod("j", types);
							ReflectionCache.cache.put(975333835, method);
						}
						// The method j(int,int) is static, since it is invoked with a null
						// receiver; a result of -1 sends the code to the table path below.
						length = (Integer)((Method)method).invoke(null, args);
						lookedUp = length == -1 ? 0 : 1;
					}
					catch (final Throwable t)
					{
						failure = t;
						break decode;
					}
					final int fromTable = lookedUp ^ 1;
					if (fromTable != 0)
					{
						byte[] bytes = byteTable;
						if (bytes != null)
						{
							final int count = bytes.length;
							final byte[] decoded = new byte[count];
							// Each byte goes through the reflected static method i(int), and its
							// Byte result fills a new array of the same length.
							for (int i = 0; i < count; i++)
							{
								final byte raw = bytes[i];
								byte value;
								try
								{
									final Object[] args = {(int)raw};
									Object method = ReflectionCache.cache.get(-881307973);
									if (method == null)
									{
										final int typeIndex = MotionEvent.axisFromString("") + 1;
										final long elapsedRealtime = SystemClock.elapsedRealtime();
										method = ((Class<?>)ReflectionCache.loadClass(typeIndex, (char)(1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)), TextUtils.indexOf("", '0', 0, 0) + 42)).getMethod("i", int.class);
										ReflectionCache.cache.put(-881307973, method);
									}
									value = (Byte)((Method)method).invoke(null, args);
								}
								catch (final Throwable t)
								{
									failure = t;
									break decode;
								}
								decoded[i] = value;
							}
							bytes = decoded;
						}
						// With a byte array, the length comes from the table entry at the position
						// that j returns for startIndex.
						if (bytes != null)
						{
							final byte[] table = byteTable;
							final int indexMask = keyB;
							int position;
							try
							{
								final Object[] args = new Object[2];
								args[1] = indexMask;
								args[0] = startIndex;
								Object method = ReflectionCache.cache.get(975333835);
								if (method == null)
								{
									final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
									final Class<?> clazz = (Class<?>)ReflectionCache.loadClass(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1, (char)(ViewConfiguration.getScrollBarSize() >> 8), 41 - Drawable.resolveOpacity(0, 0));
									final Class<?>[] types = new Class[2];
									types[1] = types[0] = int.class;
									method = clazz.getMethod("j", types);
									ReflectionCache.cache.put(975333835, method);
								}
								position = (Integer)((Method)method).invoke(null, args);
							}
							catch (final Throwable t)
							{
								failure = t;
								break decode;
							}
							// The entry and keyA are each XORed with the same long constant and
							// narrowed, and the byte cast of their sum keeps the length between
							// -128 and 127.
							length = (byte)((byte)(int)(table[position] ^ 0x6ED78F9BDACE2L) + (int)(keyA ^ 0x6ED78F9BDACE2L));
						}
						else
						{
							length = (short)((short)(int)(shortTable[startIndex + (int)(keyB ^ 0x6ED78F9BDACE2L)] ^ 0x6ED78F9BDACE2L) + (int)(keyA ^ 0x6ED78F9BDACE2L));
						}
					}
					// A length of zero or less skips all character building, so out[0] becomes an
					// empty string.
					if (length > 0)
					{
						// Reading starts past startIndex and walks backwards, because index is
						// decremented for each later character; the table path starts one position
						// further.
						final int start = startIndex + length - 2 + (int)(keyB ^ 0x6ED78F9BDACE2L);
						int extra;
						if (fromTable != 0)
						{
							final int step = counterB + 43;
							counterA = step % 128;
							final int stepParity = step % 2;
							extra = 1;
						}
						else
						{
							extra = 0;
						}
						decodeState5.index = start + extra;
						final int seed = keyC;
						Object result;
						try
						{
							final Object[] args = new Object[4];
							args[3] = sb;
							args[2] = seed;
							args[1] = mixValue;
							args[0] = decodeState5;
							Object method = ReflectionCache.cache.get(1568265895);
							if (method == null)
							{
								final int typeIndex = ViewConfiguration.getScrollBarSize() >> 8;
								final char typeChar = (char)(-1 - TextUtils.lastIndexOf("", '0', 0));
								final float pointLength = PointF.length(0.0F, 0.0F);
								final Class<?> clazz = (Class<?>)ReflectionCache.loadClass(typeIndex, typeChar, 41 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
								final Class<?>[] types = new Class[4];
								types[0] = Object.class;
								types[2] = types[1] = int.class;
								types[3] = Object.class;
								method = clazz.getMethod("f", types);
								ReflectionCache.cache.put(1568265895, method);
							}
							// The static f(Object,int,int,Object) receives the state and the
							// builder; its return is cast to StringBuilder and gets the first
							// character, which then becomes previous.
							result = ((Method)method).invoke(null, args);
						}
						catch (final Throwable t)
						{
							failure = t;
							break decode;
						}
						((StringBuilder)result).append(decodeState5.current);
						decodeState5.previous = decodeState5.current;
						byte[] bytes = byteTable;
						if (bytes != null)
						{
							final int count = bytes.length;
							final byte[] decoded = new byte[count];
							for (int i = 0; i < count; i++)
							{
								decoded[i] = (byte)(int)(bytes[i] ^ 0x6ED78F9BDACE2L);
							}
							bytes = decoded;
						}
						int useBytes;
						// counterB is set only in the static initializer, to 1, so step is 28,
						// which is even, and useBytes becomes 1 whenever the copied table is not
						// null.
						if (bytes != null)
						{
							final int step = counterB + 27;
							counterA = step % 128;
							if (step % 2 == 0)
							{
								useBytes = 1;
							}
							else
							{
								useBytes = 0;
							}
						}
						else
						{
							useBytes = 0;
						}
						// The counter starts at 1 because the first character is already appended,
						// so the loop adds length - 1 more.
						decodeState5.counter = 1;
						while (decodeState5.counter < length)
						{
							int step = counterB;
							final int next = step + 25;
							counterA = next % 128;
							final int nextParity = next % 2;
							if (useBytes != 0)
							{
								step += 9;
								counterA = step % 128;
								final int stepParity = step % 2;
								final byte value = (byte)(int)(byteTable[decodeState5.index--] ^ 0x6ED78F9BDACE2L);
								// The previous character plus the table value, after addend is
								// added, the sum narrowed and XORed with xorMask; the char cast
								// wraps the result into 0 to 65535.
								decodeState5.current = (char)(decodeState5.previous + ((byte)(value + addend) ^ xorMask));
							}
							else
							{
								final short value = (short)(int)(shortTable[decodeState5.index--] ^ 0x6ED78F9BDACE2L);
								decodeState5.current = (char)(decodeState5.previous + ((short)(value + addend) ^ xorMask));
								final int after = counterB + 21;
								counterA = after % 128;
								final int afterParity = after % 2;
							}
							sb.append(decodeState5.current);
							decodeState5.previous = decodeState5.current;
							decodeState5.counter++;
						}
					}
					out[0] = sb.toString();
					return;
				}
				// Reflective calls wrap thrown exceptions in InvocationTargetException, so the
				// cause is rethrown when present and the caught Throwable itself otherwise.
				final Throwable cause = failure.getCause();
				if (cause != null)
				{
					throw ProbesLoadTask.<RuntimeException>rethrow(cause);
				}
				throw ProbesLoadTask.<RuntimeException>rethrow(failure);
			}
			
			@Override
			public final void onChanged()
			{
				final int n = indexB + 25;
				indexA = n % 128;
				final int n2 = n % 2;
				// The same dispatch as in doWork, repeated on each notification with the items
				// current at that moment.
				final Map items = (Map)AdUnitManager.dispatch(new Object[]{ manager, SdkConfig.getInstance().getItems() }, 1386642079, -1386642072, (int)System.currentTimeMillis());
				final float scrollFriction = ViewConfiguration.getScrollFriction();
				// Each ternary maps its value to -1, 0 or 1; for example PointF.length(0, 0) is 0,
				// so xorMask2 is 0.
				final short addend = (short)(1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
				final int mixValue = 1931796623 - View.resolveSizeAndState(0, 0, 0);
				final int startIndex = 483440717 - TextUtils.lastIndexOf("", '0');
				final byte xorMask = (byte)(ViewConfiguration.getKeyRepeatDelay() >> 16);
				final long uptimeMillis = SystemClock.uptimeMillis();
				final int lengthKey = -51 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
				final Object[] bufA = new Object[1];
				// The result comes back through the one-element array, which is read only after
				// the call returns normally.
				decodeString(addend, mixValue, startIndex, xorMask, lengthKey, bufA);
				final String first = ((String)bufA[0]).intern();
				final float scrollFriction2 = ViewConfiguration.getScrollFriction();
				final short addend2 = (short)((scrollFriction2 > 0.0F ? 1 : scrollFriction2 == 0.0F ? 0 : -1) - 1);
				final int mixValue2 = 1931796624 - ExpandableListView.getPackedPositionGroup(0L);
				final int startIndex2 = 483440733 - View.MeasureSpec.getSize(0);
				final float pointLength = PointF.length(0.0F, 0.0F);
				final byte xorMask2 = (byte)(pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
				final int lengthKey2 = TextUtils.lastIndexOf("", '0', 0) - 35;
				final Object[] bufB = new Object[1];
				decodeString(addend2, mixValue2, startIndex2, xorMask2, lengthKey2, bufB);
				// The log call comes before markStopped, so the two strings are sent while the
				// manager has not yet been marked stopped.
				AdQualityLogger.dispatch(new Object[]{ first, ((String)bufB[0]).intern() }, -211567472, 211567474, (int)System.currentTimeMillis());
				AdUnitManager.markStopped(manager);
				final int n3 = indexA + 63;
				indexB = n3 % 128;
				final int n4 = n3 % 2;
			}
		});
	}
}
