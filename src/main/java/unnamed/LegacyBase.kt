/*
 * Declares an internal open subclass of LegacyParent that adds no members.
 */
package unnamed

internal open class LegacyBase : LegacyParent()
