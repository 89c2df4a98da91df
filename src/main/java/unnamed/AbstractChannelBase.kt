/*
 * Declares an abstract subclass of iq that adds no members of its own.
 */
package unnamed

abstract class AbstractChannelBase : iq()
