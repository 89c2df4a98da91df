/*
 * Installs itself as the JVM-wide default uncaught-exception handler when constructed, and keeps
 * whichever handler was the default before. When a thread dies, it converts each stack frame of
 * the throwable to text and checks it against a set of substring patterns. A match sends the
 * thread and throwable to the supplied Listener. Otherwise the exception goes to the earlier
 * handler or, if there is none, is printed. The static counters are shared by all instances and
 * methods, and the static block fills the decoding fields through initTables before any instance
 * exists.
 */
package com.selrotor.core.Exceptions;

import com.selrotor.core.log.Logger;

import java.util.Iterator;
import java.util.Set;

/**
 * Catch Exceptions Unhandled for Filtering :/
 */
public class SelectiveExceptionHandler implements Thread.UncaughtExceptionHandler
{
	//==================================================================================================================
	// counters that drive the opaque branches below
	private static int		stateIndex;
	/**
	 * Both counters are only ever assigned a non-negative sum reduced modulo 128, so they stay
	 * within 0 to 127. The parity of each new sum decides whether the guarded branch after it
	 * runs. They are updated across methods and threads without synchronization.
	 */
	private static int		lastStateIndex;
	//==================================================================================================================
	// tables and offsets used to decode the obfuscated literals
	private static int		indexBase;
	/**
	 * indexBase is added to table indices, shiftOffset to lengths, and charBase to the first
	 * character of each decoded string; initTables sets all three.
	 */
	private static int		shiftOffset;
	private static int		charBase;
	/**
	 * shortTable is read only while byteTable is null; initTables leaves byteTable non-null, so
	 * decodeLiteral takes the byte path.
	 */
	private static short[]	shortTable;
	private static byte[]	byteTable;
	//==================================================================================================================
	private Thread.UncaughtExceptionHandler previousHandler;
	//==================================================================================================================
	private Listener listener;
	//==================================================================================================================
	private Set<String> filterPatterns;
	//==================================================================================================================
	static
	{
		lastStateIndex = 1;
		// initTables runs here, before any constructor or uncaughtException call can reach
		// decodeLiteral, which depends on these offsets.
		initTables();
		new Logger();
		// stateIndex still holds its default 0 at this point, so counter is 81 and lastStateIndex
		// becomes 81.
		int counter = stateIndex + 81;
		lastStateIndex = counter % 128;
	}
	//==================================================================================================================
	public SelectiveExceptionHandler (Listener aListener, Set<String> filterList )
	{
		//--------------------------------------------------------------------------------------------------------------
		this.filterPatterns = filterList;
		//--------------------------------------------------------------------------------------------------------------
		this.listener = aListener;
		//--------------------------------------------------------------------------------------------------------------
		this.previousHandler = Thread.getDefaultUncaughtExceptionHandler();
		// previousHandler is captured before the default is replaced, so unmatched exceptions can
		// still be passed on. Building a second instance chains it to the first, because the first
		// is then the default.
		Thread.setDefaultUncaughtExceptionHandler(this);
		//--------------------------------------------------------------------------------------------------------------
	}
	//==================================================================================================================
	/**
	 * Decodes an obfuscated literal from the static tables.
	 */
	private static String decodeLiteral(int lengthSeed, int charSeed, short valueShift, byte mask, int tableIndex)
	{
		StringBuilder builder = new StringBuilder();
		// A computed length of -1 means the real length is stored in the table at indexBase +
		// tableIndex instead of being passed in. For example, lengthSeed -117 with shiftOffset 116
		// gives -1.
		int length = lengthSeed + shiftOffset;
		boolean fromTable = ( length == -1 );
		//--------------------------------------------------------------------------------------------------------------
		if (fromTable)
		{
			int counter = lastStateIndex + 125;
			stateIndex = counter % 128;
			if (counter % 2 != 0)
			{
				// opaque branch: fails through a null reference when taken
				((SelectiveExceptionHandler) null).superHashCode();
			}
			if (byteTable == null)
			{
				length = (short) (shortTable[indexBase + tableIndex] + shiftOffset);
			}
			else
			{
				counter = stateIndex + 15;
				lastStateIndex = counter % 128;
				length = (byte) (byteTable[indexBase + tableIndex] + shiftOffset);
			}
		}
		//--------------------------------------------------------------------------------------------------------------
		if (length > 0)
		{
			// index starts at the last entry of the run and moves backward; on the table path the
			// extra 1 steps past the slot that held the length.
			int index = tableIndex + length - 2 + indexBase + ( fromTable ? 1 : 0 );
			if (!fromTable)
			{
				int counter = lastStateIndex + 97;
				stateIndex = counter % 128;
			}
			// The first character comes from charSeed + charBase rather than the table, so the
			// loop reads only length - 1 entries.
			char c = (char) (charSeed + charBase);
			builder.append(c);
			for (int n = 1; n < length; n++)
			{
				short value;
				if (byteTable == null)
				{
					value = (short) (shortTable[index] + valueShift);
				}
				else
				{
					value = (byte) (byteTable[index] + valueShift);
				}
				index--;
				// Each later character is the previous one plus (entry + valueShift) XOR mask.
				// This running delta wraps modulo 65536, as char arithmetic does.
				c += value ^ mask;
				builder.append(c);
			}
		}
		// A length of zero or below leaves the builder untouched, so an empty string is returned.
		return builder.toString();
	}
	//==================================================================================================================
	@Override
	public void uncaughtException(Thread t, Throwable e)
	{
	  
		// Filtering needs both a pattern set and a listener; if either is null, the exception is
		// only forwarded or printed.
		if( !( ( filterPatterns == null ) || ( listener == null ) ) )
		{
			// done becomes true at the first frame whose text contains any pattern, and both loops
			// stop there.
			boolean done = false;
			try
			{
				//scanning FULL stack elements:
				for (StackTraceElement element : e.getStackTrace())
				{
					// Frames are compared through StackTraceElement.toString, which carries the
					// class and method names, by case-sensitive substring. An empty pattern
					// matches any frame, and an empty stack trace matches nothing.
					String data = element.toString();
					Iterator<String> iterator = filterPatterns.iterator();
					while (iterator.hasNext())
					{
						int counter = lastStateIndex + 55;
						stateIndex = counter % 128;
						String pattern = iterator.next();
						if (counter % 2 != 0)
						{
							// opaque branch: fails through a null reference when taken
							((SelectiveExceptionHandler) null).superHashCode();
						}
						if ( data != null && data.contains( pattern ) )
						{
							done = true;
							break;
						}
					}
					if (done)
					{
						break;
					}
					int counter = lastStateIndex + 15;
					stateIndex = counter % 128;
				}
			}
			catch (Throwable ignored)
			{
				// Any Throwable raised while scanning is swallowed here, for example contains
				// throwing NullPointerException on a null pattern. done keeps the value it had,
				// and the decoded string is interned and then discarded.
				decodeLiteral(-47, 2019970206, (short) 35, (byte) 0, -593338576).intern();
			}
			//----------------------------------------------------------------------------------------------------------
			if (done)
			{
				int counter = stateIndex + 7;
				lastStateIndex = counter % 128;
				// A matched exception goes only to the listener; previousHandler never sees it.
				listener.traceUncaughtException(t, e);
				if (counter % 2 == 0)
				{
					((SelectiveExceptionHandler) null).superHashCode();
				}
			}
			else if (previousHandler != null)
			{
				int counter = lastStateIndex + 17;
				stateIndex = counter % 128;
				// Unmatched exceptions go to the handler that was the default before this one was
				// installed.
				previousHandler.uncaughtException(t, e);
			}
			else
			{
				// With no earlier handler, the stack trace is printed to standard error.
				e.printStackTrace();
			}
		}
		else if (previousHandler != null)
		{
			// When filtering is not configured, the exception goes straight to the earlier
			// handler.
			previousHandler.uncaughtException(t, e);
			int counter = stateIndex + 1;
			lastStateIndex = counter % 128;
			if (counter % 2 == 0)
			{
				// opaque branch: divides by zero when taken
				int trap = 58 / 0;
			}
		}
		else
		{
			decodeLiteral(-76, 2019970206, (short) -45, (byte) 0, -593338615).intern();
			e.printStackTrace();
		}
	  
	}
	//==================================================================================================================
	static void initTables()
	{
		indexBase = 593338615;
		shiftOffset = 116;
		charBase = -2019970089;
		// An empty but non-null byteTable makes decodeLiteral read byte entries rather than short
		// ones.
		byteTable = new byte[]{};
	}
	//==================================================================================================================
	public interface Listener
	{
		//--------------------------------------------------------------------------------------------------------------
		/**
		 * Catching Exception Filtered
		 */
		void traceUncaughtException(Thread t, Throwable e);
	}
	//==================================================================================================================
	private int superHashCode()
	{
		// Calls Object.hashCode directly, bypassing any override in a subclass.
		return super.hashCode();
	}
}
