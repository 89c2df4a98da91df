package app.ads;

/**
 * Delivers one string result; there is no separate failure method.
 */
public interface ResultCallback2
{


	/**
	 * Called with the resulting string
	 */
	void onResult(String response);
}
