/*
 * Names the three kinds of change between items and placeholders.
 */
package unnamed

internal enum class PlaceholderOp {
    ITEM_TO_PLACEHOLDER,

    PLACEHOLDER_TO_ITEM,

    PLACEHOLDER_POSITION_CHANGE
}
