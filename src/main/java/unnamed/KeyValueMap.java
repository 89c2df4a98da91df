package unnamed;

/**
 * Adds no members to KeyValueCollection.
 */
public interface KeyValueMap<K,V> extends KeyValueCollection<K,V> {
}
