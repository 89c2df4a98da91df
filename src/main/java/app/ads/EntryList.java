package app.ads;

import android.text.TextUtils;

import java.util.ArrayList;

/**
 * Simple extension to simplify dealing with entry objects
 */
public class EntryList extends ArrayList<Entry>
{

	/**
	 * Removes all elements matching the key and releases them
	 */
	public void removeByKey(String key)
	{
		// A null or empty key removes nothing.
		if (!TextUtils.isEmpty(key))
		{
			EntryList removedEntries = new EntryList();
			for (Entry entry : this)
			{
				if (key.equals(entry.getKey()))
				{
					entry.release();
					removedEntries.add(entry);
				}
			}
			// Removing after the loop avoids ConcurrentModificationException; each match is
			// released before it leaves the list.
			removeAll(removedEntries);
		}
	}

	/**
	 * Finds the last entry with the given key
	 *
	 * @param key key to look for
	 * @return null if no entry was found
	 */
	public Entry findByKey(String key)
	{
		Entry foundEntry = null;
		if (!TextUtils.isEmpty(key))
		{
			for (Entry entry : this)
			{
				// No early exit, so the last match wins; entries with a null key never match.
				if (key.equals(entry.getKey()))
				{
					foundEntry = entry;
				}
			}
		}
		return foundEntry;
	}
}
