package app.ads;

/**
 * Small compound structure to store a pair of strings
 */
public class StringPair
{
	private String key;
	private String value;

	/**
	 * Both values are fixed at construction; there are no setters.
	 */
	public StringPair(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return key;
	}

	public String getValue()
	{
		return value;
	}

}
