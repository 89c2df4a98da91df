/*
 * Marker adds no members of its own and only extends Tagged.
 */
package unnamed

public interface Marker : Tagged
