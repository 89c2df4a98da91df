/*
 * Lets threads block until woken or timed out, using one private monitor object per instance for
 * every wait and notify. The static initializer sets the four char keys before anything else,
 * because the private decode helper passes them to BlockCipher.transform. That helper reads its
 * input two chars at a time, so the input must have an even length. The first transformed char
 * gives the length of the returned string.
 */
package com.selrotor.core.async;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.log.Logger;

import unnamed.BlockCipher;

public class SynchronizeSemaphore implements ISynchronized {
	private static char keyA;
	private static char keyB;
	private static char keyC;
	private static char keyD;
	private final Object monitor = new Object();

	static {
		initKeys();
		new Logger();
	}

	// Decodes an obfuscated string literal; the first decoded char holds the length.
	private static String decode(String encoded) {
		char[] input = encoded.toCharArray();
		char[] output = new char[input.length];
		char[] pair = new char[2];
		for (int i = 0; i < input.length; i += 2) {
			pair[0] = input[i];
			int next = i + 1;
			pair[1] = input[next];
			BlockCipher.transform(pair, keyA, keyB, keyC, keyD);
			output[i] = pair[0];
			output[next] = pair[1];
		}
		char length = output[0];
		return new String(output, 1, length);
	}

	@Override
	public void doNotify() {
		synchronized (monitor) {
			// Object.notify wakes at most one thread waiting on this instance, and nothing is
			// recorded, so a notify sent while no thread waits is lost.
			monitor.notify();
		}
	}

	@Override
	public void doWait(long timeout) {
		synchronized (monitor) {
			try {
                // A timeout of 0 waits with no limit, as in the no-argument doWait, and a negative
                // timeout makes Object.wait throw IllegalArgumentException.
                monitor.wait(timeout);
			} catch (InterruptedException e) {
				// The interrupt goes to the handler and is not rethrown, so the caller returns
				// just as it would after a notify or a timeout.
				CaughtExceptionManager.handleException(e);
				decode("").intern();
				e.getMessage();
			}
		}
	}

	@Override
	public void doWait() {
		synchronized (monitor) {
			try {
                monitor.wait();
			} catch (InterruptedException e) {
				CaughtExceptionManager.handleException(e);
				decode("").intern();
				e.getMessage();
			}
		}
	}

	static void initKeys() {
		keyC = '\u4e35';
		keyD = '\u848b';
		keyB = '\u8794';
		keyA = '\u28e1';
	}
}
