package unnamed;

import com.google.common.collect.Multimap;

/**
 * Adds no members to Multimap.
 */
public interface KeyValueMap<K,V> extends Multimap<K,V> {
}
