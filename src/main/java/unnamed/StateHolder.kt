/*
 * Wraps a single State value in an immutable internal holder.
 */
package unnamed

internal class StateHolder(val state: State)
