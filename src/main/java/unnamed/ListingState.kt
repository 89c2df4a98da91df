/*
 * Describes a listing's load status, an optional classifier, and type projections.
 */
package unnamed

import kotlin.reflect.KClassifier
import kotlin.reflect.KTypeProjection

interface ListingState {
    val isLoaded: Boolean

    val meta: KClassifier?

    val items: List<KTypeProjection>
}
