/*
 * Records one exception occurrence for telemetry: the day, month and hour, a sanitized thread
 * name, and an ExceptionHeader holding section, class, method, exception type and an optional
 * extra. An instance can be built from the clock and current thread, from another instance, from a
 * header, or by parsing a delimited string or its bytes. buildDataObject lists the fields in the
 * same order the string constructor reads them back. toBytes and fromBytes meet TelemetryModel by
 * turning a data-object string into platform-default bytes and back. The separator, format and
 * replacement texts all come from decryptLiteral, which relies on KeyStream and the static key
 * parts.
 */
package com.selrotor.core.Exceptions;

import com.selrotor.core.util.SerializeException;
import com.selrotor.core.util.TelemetryModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

import unnamed.KeyStream;

public final class TelemetryExceptionInfo implements TelemetryModel
{
	//==================================================================================================================
	// counters that drive the opaque branches below
	private static int		stateIndex;
	/**
	 * Counters kept in 0 to 127 by modulo-128 updates; the parity of each new sum decides whether
	 * a guarded branch runs.
	 */
	private static int		lastStateIndex = 1;
	//==================================================================================================================
	// key parts used to decrypt the obfuscated literals
	private static char		keyChar = '\u467c';
	private static int		keyInt;
	private static long		keyLong;
	//==================================================================================================================
	private final byte		day;
	/**
	 * day, month and hour fit a byte when taken from the clock (1–31, 1–12, 0–23). A parsed string
	 * that lacks those fields stores -1 instead.
	 */
	private final byte		month;
	private final byte		hour;
	private final String	threadName;
	//==================================================================================================================
	private final ExceptionHeader header;
	//==================================================================================================================
	public TelemetryExceptionInfo(TelemetryExceptionInfo copy )
	{
		// The copy keeps the date fields unchanged. It runs the thread name through sanitizeName
		// again and builds a new ExceptionHeader from the source's header.
		this.day = copy.day;
		this.month = copy.month;
		this.hour = copy.hour;
		this.threadName = sanitizeName( copy.threadName );
		this.header = new ExceptionHeader( copy.getExceptionHeader() );
	}
	//==================================================================================================================
	private static String sanitizeName(String name)
	{
		int counter = lastStateIndex + 49;
		stateIndex = counter % 128;
		// A null name becomes an empty string, so later formatting and splitting never meet a null
		// thread name.
		if ( name == null )
		{
			return "";
		}
		counter = lastStateIndex + 93;
		stateIndex = counter % 128;
		// String.replace swaps every literal occurrence of the first decrypted text for the
		// second; it does not treat either as a regular expression.
		String result = name.replace( decryptLiteral("", "", '\u4893', -1849856537, "").intern(),
									  decryptLiteral("", "", '\u6c8c', -717397857, "").intern() );
		counter = lastStateIndex + 69;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			// opaque branch: fails through a null reference when taken
			int trap = ((Object[]) null).length;
		}
		return result;
	}
	//==================================================================================================================
	/**
	 * Decrypts an obfuscated literal.
	 */
	private static String decryptLiteral(String stateSeed, String keySeed, char firstMask, int keyShift, String encoded)
	{
		int counter = lastStateIndex + 69;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			int trap = ((Object[]) null).length;
		}
		// A null encoded string leaves text null and fails at text.length below; null seeds
		// likewise fail at clone.
		char[] text = ( encoded != null ) ? encoded.toCharArray() : null;
		//------------------------------------------------------------------------------------------------------------------
		char[] key = null;
		if (keySeed != null)
		{
			counter = stateIndex + 63;
			lastStateIndex = counter % 128;
			key = keySeed.toCharArray();
		}
		char[] state = null;
		if (stateSeed != null)
		{
			counter = stateIndex + 7;
			lastStateIndex = counter % 128;
			state = stateSeed.toCharArray();
		}
		//------------------------------------------------------------------------------------------------------------------
		char[] stateCopy = state.clone();
		char[] keyCopy = key.clone();
		// Before any keystream step, firstMask is XORed into the first state character and
		// keyShift is added to the third key character, with char wraparound.
		stateCopy[0] = (char) (firstMask ^ stateCopy[0]);
		keyCopy[2] += (char) keyShift;
		int length = text.length;
		char[] result = new char[length];
		counter = stateIndex + 73;
		lastStateIndex = counter % 128;
		for (int n = 0; n < length; n++)
		{
			KeyStream.advance(stateCopy, keyCopy, n);
			// KeyStream.advance updates the copies for position n. The output character is the
			// input XORed with one state slot and the three static key parts. For n = 0 the slot
			// is stateCopy[3]; for n = 1 it is stateCopy[0].
			result[n] = (char) (int) (text[n] ^ stateCopy[(n + 3) % 4] ^ keyLong ^ keyInt ^ keyChar);
		}
		// The output always has the same length as the input.
		return new String(result);
	}
	//==================================================================================================================
	public TelemetryExceptionInfo(int sec, String className, String methodName, String exceptionType )
	{
		Calendar now = Calendar.getInstance();
		this.day = (byte) now.get(Calendar.DAY_OF_MONTH);
		// Calendar.MONTH counts from 0, so the +1 stores January as 1; HOUR_OF_DAY runs from 0 to
		// 23 in the default time zone.
		this.month = (byte) (now.get(Calendar.MONTH) + 1);
		this.hour = (byte) now.get(Calendar.HOUR_OF_DAY);
		//------------------------------------------------------------------------------------------------------------------
		Thread th = Thread.currentThread();
		// The recorded thread is the one constructing this object, which need not be the thread
		// that threw.
		this.threadName = sanitizeName( th.getName() );
		//------------------------------------------------------------------------------------------------------------------
		this.header = new ExceptionHeader( sec , className , methodName , exceptionType , this.threadName  );
	}
	//==================================================================================================================
	public TelemetryExceptionInfo(int sec, String className, String methodName, String exceptionType , String extra)
	{
		// The extra is set only after the four-argument constructor has built the header with the
		// current date and thread name.
		this( sec , className  , methodName , exceptionType );
		this.header.setExtra( extra );
	}
	//==================================================================================================================
	public TelemetryExceptionInfo( ExceptionHeader exceptionHeader )
	{
		// Rebuilds from the header's parts, so the date and thread name come from now and the
		// current thread, not from the header's stored thread name.
		this( exceptionHeader.getSection() , exceptionHeader.getClassDescription() ,
			  exceptionHeader.getMethodDescription() , exceptionHeader.getExceptionType() ,
			  exceptionHeader.getExtra() );
	}
	//==================================================================================================================
	public TelemetryExceptionInfo( String dataObject ) throws NumberFormatException
	{
		//------------------------------------------------------------------------------------------------------------------
		int index = 0;
		//------------------------------------------------------------------------------------------------------------------
		String[] split = dataObject.split( decryptLiteral("", "", '\u6395', 0, "").intern() );
		//------------------------------------------------------------------------------------------------------------------
		int section = ( split.length > 0 ? Integer.valueOf( split[ index++ ] ) : -1);
		//------------------------------------------------------------------------------------------------------------------
		String currentClass = (split.length > index? split[ index++ ] : "" );
		// Fields are read in a fixed order: section, class, method, exception type, thread, month,
		// day, hour, extra. A missing field falls back to an empty string or -1, so a string with
		// only five fields gets -1 for month, day and hour.
		String currentMethod = (split.length > index? split[ index++ ] : "" );
		// String.split drops trailing empty fields. An empty input still yields one empty element,
		// which makes Integer.valueOf for the section throw NumberFormatException.
		String currentExceptionType = (split.length > index? split[ index++ ] : "");
		//------------------------------------------------------------------------------------------------------------------
		this.threadName = sanitizeName( (split.length > index? split[ index++ ] : "") );
		//------------------------------------------------------------------------------------------------------------------
		this.month = ((split.length > index? Byte.valueOf( split[ index++ ] ) : -1));
		// Byte.valueOf throws NumberFormatException for values outside -128 to 127, as it does for
		// non-numeric text.
		this.day = ((split.length > index? Byte.valueOf( split[ index++ ] ) : -1));
		this.hour = ((split.length > index? Byte.valueOf( split[ index++ ] ) : -1));
		//------------------------------------------------------------------------------------------------------------------
		String extra = ( split.length > index? split[ index ]: "" );
		//------------------------------------------------------------------------------------------------------------------
		this.header = new ExceptionHeader(section , currentClass, currentMethod, currentExceptionType, this.threadName  );
		//------------------------------------------------------------------------------------------------------------------
		if ( extra != null )
		{
			// A missing extra field defaults to an empty string, so setExtra receives "" rather
			// than being skipped.
			this.header.setExtra( extra );
		}
		//------------------------------------------------------------------------------------------------------------------
	}
	//==================================================================================================================
	public TelemetryExceptionInfo( byte[] data ) throws NumberFormatException
	{
		// Decodes with the platform default charset, the same one toBytes uses through getBytes,
		// so toBytes output parses back here on the same platform.
		this( new String(data) );
	}
	//==================================================================================================================
	public final ExceptionHeader getExceptionHeader()
	{
		int counter = lastStateIndex + 125;
		stateIndex = counter % 128;
		// The stored header itself is returned, so calling setExtra on it changes this instance.
		ExceptionHeader result = this.header;
		if (counter % 2 != 0)
		{
			// opaque branch: divides by zero when taken
			int trap = 66 / 0;
		}
		counter = lastStateIndex + 79;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			int trap = 94 / 0;
		}
		return result;
	}
	//==================================================================================================================
	public final byte[] toBytes( TelemetryModel dataModel ) throws NullPointerException, SerializeException
	{
		int counter = stateIndex + 39;
		lastStateIndex = counter % 128;
		boolean trapped = ( counter % 2 == 0 );
		// Serializes the argument's data object, not this instance's, and requires it to be a
		// String. Any other type throws ClassCastException, and a null model throws
		// NullPointerException.
		byte[] bytes = ((String) dataModel.getDataObject()).getBytes();
		if (trapped)
		{
			int trap = 31 / 0;
		}
		counter = stateIndex + 113;
		lastStateIndex = counter % 128;
		return bytes;
	}
	//==================================================================================================================
	@Override
	public final byte[] toBytes(Object dataModel ) throws NullPointerException, SerializeException
	{
		int counter = stateIndex + 63;
		lastStateIndex = counter % 128;
		boolean trapped = ( counter % 2 == 0 );
		// The Object overload only casts to TelemetryModel and delegates, so a non-model argument
		// fails with ClassCastException.
		byte[] bytes = toBytes( (TelemetryModel) dataModel );
		if (trapped)
		{
			int trap = 59 / 0;
		}
		counter = lastStateIndex + 9;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			((TelemetryExceptionInfo) null).superHashCode();
		}
		return bytes;
	}
	//==================================================================================================================
	public final TelemetryModel<String> fromBytesInfo( byte[] data ) throws NullPointerException, SerializeException
	{
		// Parses a new instance from the bytes using the default charset; this instance is left
		// unchanged.
		TelemetryExceptionInfo info = new TelemetryExceptionInfo( new String( data ) );
		int counter = lastStateIndex + 49;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			// opaque branch: fails through a null reference when taken
			((TelemetryExceptionInfo) null).superHashCode();
		}
		return info;
	}
	//==================================================================================================================
	@Override
	public final Object fromBytes( byte[] data ) throws NullPointerException, SerializeException
	{
		int counter = lastStateIndex + 37;
		stateIndex = counter % 128;
		boolean trapped = ( counter % 2 != 0 );
		// Returns whatever fromBytesInfo parsed, typed as Object to match the interface.
		TelemetryModel<String> model = fromBytesInfo( data );
		if (trapped)
		{
			int trap = 75 / 0;
		}
		counter = lastStateIndex + 47;
		stateIndex = counter % 128;
		return model;
	}
	//==================================================================================================================
	public final String buildDataObject()
	{
		//------------------------------------------------------------------------------------------------------------------
		ArrayList<String> values = new ArrayList<>(Arrays.asList( String.valueOf( this.header.getSection() ) ,
																	  this.header.getClassDescription() ,
																	  this.header.getMethodDescription() ,
																	  this.header.getExceptionType() ,
																	  this.header.getThreadName() ));
		//------------------------------------------------------------------------------------------------------------------
		values.add(String.valueOf(this.month));
		// month is added before day and hour, matching the order in which the string constructor
		// reads them.
		values.add(String.valueOf(this.day));
		values.add(String.valueOf(this.hour));
		//------------------------------------------------------------------------------------------------------------------
		if (this.header.hasExtra())
		{
			int counter = lastStateIndex + 109;
			stateIndex = counter % 128;
			// The extra is appended only when the header reports one, which gives nine values
			// instead of eight.
			values.add( this.header.getExtra() );
			counter = lastStateIndex + 45;
			stateIndex = counter % 128;
		}
		//------------------------------------------------------------------------------------------------------------------
		String format;
		// Each value count gets its own format literal.
		if (!this.header.hasExtra())
		{
			format = decryptLiteral("", "", '\0', -1085062644, "");
		}
		else
		{
			int counter = lastStateIndex + 111;
			stateIndex = counter % 128;
			format = decryptLiteral("", "", '\u2ccd', 0, "");
		}
	//------------------------------------------------------------------------------------------------------------------
		  format = format.intern();
		// String.format uses the default locale here, and the array is spread into the varargs
		// parameter.
		return String.format(format , values.toArray() );
	}

	/**
	 * Rebuilds the string on every call with no caching, so a later setExtra on the header shows
	 * up in the next result.
	 */
	@Override
	public final Object getDataObject()
	{
		int counter = stateIndex + 5;
		lastStateIndex = counter % 128;
		String dataObject = buildDataObject();
		if (counter % 2 == 0)
		{
			int trap = ((Object[]) null).length;
		}
		return dataObject;
	}
	//==================================================================================================================
	public final String getDateFormatted()
	{
		int counter = lastStateIndex + 43;
		stateIndex = counter % 128;
		// Formats month, day and hour, in that order, under the default locale; fields that were
		// missing when parsed print as -1.
		String result = String.format(Locale.getDefault(), decryptLiteral("", "", '\0', 0, "").intern(),
									  Byte.valueOf(this.month), Byte.valueOf(this.day), Byte.valueOf(this.hour));
		counter = stateIndex + 1;
		lastStateIndex = counter % 128;
		if (counter % 2 == 0)
		{
			((TelemetryExceptionInfo) null).superHashCode();
		}
		return  result;
	}
	//==================================================================================================================
	public final String getSignature()
	{
		int counter = lastStateIndex + 41;
		stateIndex = counter % 128;
		// The signature comes entirely from the header; this class adds nothing to it.
		String result = this.header.getSignature();
		if (counter % 2 != 0)
		{
			((TelemetryExceptionInfo) null).superHashCode();
		}
		counter = lastStateIndex + 107;
		stateIndex = counter % 128;
		if (counter % 2 != 0)
		{
			int trap = 52 / 0;
		}
		return  result;
	}
	//==================================================================================================================
	private int superHashCode()
	{
		// Calls Object.hashCode directly, bypassing any override in a subclass.
		return super.hashCode();
	}
}
