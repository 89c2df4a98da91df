package unnamed

interface ListingState {
    val isLoaded: Boolean

    /**
     * meta may be null, while items is never null.
     */
    val meta: ListingMeta?

    val items: List<ListingItem>
}
