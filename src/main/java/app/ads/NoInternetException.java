package app.ads;

import java.io.IOException;

/**
 * exception for no internet
 */
public class NoInternetException extends IOException
{
	/**
	 * The message is always this text; no other can be supplied.
	 */
	@Override
	public String getMessage()
	{
		return "No Internet Connection";
	}
}
