/*
 * Runs commands in one long-lived child process and collects their output line by line. start
 * launches the process and attaches a writer to its stdin and a line reader to its stdout. run
 * needs a successful start and a non-main thread: it writes the command text and one more line,
 * then reads until a marker line or end of stream. stop writes a final line, destroys the process
 * and clears the streams.
 */
package com.selrotor.core.util;

import android.os.Looper;

import com.selrotor.core.Exceptions.CaughtExceptionManager;
import com.selrotor.core.log.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ShellUtility {
	private Process shellProcess = null;
	private DataOutputStream commandWriter = null;
	private BufferedReader outputReader = null;
	/**
	 * Set only by a successful start and cleared by stop, and run checks it before touching the
	 * streams.
	 */
	private boolean running;
	static {
		ShellUtility.initConstants();
		new Logger();
		int i = ShellUtility.cursor + 107;
		savedCursor = i % 128;
	}
	private static String decodeString(int n, char seed, int offset) {
		int i = savedCursor + 73;
		cursor = i % 128;
		int parity = i % 2;
		char[] chars = new char[n];
		int j = 0;
		while (j < n) {
			int k = savedCursor + 71;
			cursor = k % 128;
			if (k % 2 == 0) {
				chars[j] = (char) (int) ((charTable[offset / j] - (j + cipherSeed)) * seed);
				j += 33;
				continue;
			}
			chars[j] = (char) (int) (charTable[offset + j] ^ j * cipherSeed ^ seed);
			j++;
		}
		return new String(chars);
	}
	static void initConstants() {
		cipherSeed = 2555615602348229881L;
		charTable = (new char[]{});
	}
	private static long cipherSeed;
	// Branch counters updated throughout the class
	private static int cursor = 1;
	private static char[] charTable;
	private static int savedCursor;

	/**
	 * Both branches of the parity test make the same check, so a call before start or after stop
	 * always throws IllegalStateException.
	 */
	public List<String> run(String commands) throws IOException, IllegalAccessException {
		int i = savedCursor + 87;
		cursor = i % 128;
		if (i % 2 == 0) {
			if (!this.running)
				throw new IllegalStateException();
		} else {
			boolean wasRunning = this.running;
			if (!wasRunning)
				throw new IllegalStateException();
		}
		// Blocking reads follow, so calls from the Android main thread are refused.
		if (Looper.getMainLooper().getThread() == Thread.currentThread())
			throw new IllegalAccessException();
		long startTime = System.currentTimeMillis();
		decodeString(35, '\0', 13).intern();
		List<String> list = Collections.synchronizedList(new ArrayList());
		try {
			// The command gets a one-character suffix, and every write here and in stop encodes
			// with the same charset name.
			this.commandWriter.write((commands + decodeString(1, '\ubd4d', 48).intern()).getBytes(decodeString(5, '\0', 8).intern()));
			this.commandWriter.flush();
			this.commandWriter.write(decodeString(17, '\0', 49).intern().getBytes(decodeString(5, '\0', 8).intern()));
			this.commandWriter.flush();
		} catch (IOException e) {
			// Only an IOException whose message contains one specific text is logged and
			// swallowed, while any other propagates to the caller.
			if (!e.getMessage().contains(decodeString(5, '\0', 66).intern()))
				throw e;
			CaughtExceptionManager.handleException(e);
			decodeString(22, '\0', 71).intern();
			int k = savedCursor + 63;
			cursor = k % 128;
			int parity = k % 2;
		}
		// A read error, end of stream or a line equal to the marker ends the loop. Every other
		// line is appended in arrival order, and the marker itself is never returned.
		while (true) {
			String current;
			try {
				current = this.outputReader.readLine();
			} catch (IOException e) {
				CaughtExceptionManager.handleException(e);
				decodeString(21, '\0', 102).intern();
				break;
			}
			if (current != null) {
				int k = cursor + 7;
				savedCursor = k % 128;
				// End-of-output marker written after the command
				String marker = k % 2 == 0 ? decodeString(9, '\u11e2', 93).intern() : decodeString(15, '\u11e2', 101).intern();
				if (!current.equals(marker)) {
					int m = cursor + 27;
					savedCursor = m % 128;
					int parity = m % 2;
					list.add(current);
					continue;
				}
			}
			int end = cursor + 93;
			savedCursor = end % 128;
			int endParity = end % 2;
			break;
		}
		decodeString(39, '\0', 123).intern();
		String.valueOf(System.currentTimeMillis() - startTime);
		return list;
	}

	/**
	 * If launching fails, any partly created process is destroyed and the field is reset before
	 * the exception is rethrown, so running stays false.
	 */
	public void start() throws IOException {
		try {
			this.shellProcess = Runtime.getRuntime().exec(decodeString(2, '\ub63d', 0).intern(), null);
			this.commandWriter = new DataOutputStream(this.shellProcess.getOutputStream());
			this.outputReader = new BufferedReader(new InputStreamReader(this.shellProcess.getInputStream()));
			this.running = true;
		} catch (IOException e) {
			if (this.shellProcess != null) {
				this.shellProcess.destroy();
				int i = savedCursor + 47;
				cursor = i % 128;
				int parity = i % 2;
			}
			this.shellProcess = null;
			throw e;
		}
	}

	public void stop() {
		int i = savedCursor + 71;
		cursor = i % 128;
		this.running = false;
		// A failed write here is logged, not thrown, so the process is still destroyed and all
		// three fields are nulled.
		if (this.commandWriter != null)
			try {
				this.commandWriter.write(decodeString(6, '\0', 2).intern().getBytes(decodeString(5, '\0', 8).intern()));
				this.commandWriter.flush();
				int k = cursor + 43;
				savedCursor = k % 128;
				int parity = k % 2;
			} catch (IOException e) {
				CaughtExceptionManager.handleException(e);
			}
		if (this.shellProcess != null)
			this.shellProcess.destroy();
		this.shellProcess = null;
		this.outputReader = null;
		this.commandWriter = null;
	}

}
