/*
 * An open, empty internal class that code in this module may extend.
 */
package unnamed

internal open class UnusedPlaceholder
