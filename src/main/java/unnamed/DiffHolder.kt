/*
 * Pairs a computed RecyclerView DiffUtil result with an overlap flag.
 */
package unnamed

import androidx.recyclerview.widget.DiffUtil

class DiffHolder(val diff: DiffUtil.DiffResult, val hasOverlap: Boolean)
