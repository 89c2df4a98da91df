/*
 * Holds one LoadState for each LoadType. getState and withState pick the field with an exhaustive
 * when. withState returns a copy and leaves this instance unchanged.
 */
package unnamed

public data class LoadStates(
    public val refresh: LoadState,
    public val prepend: LoadState,
    public val append: LoadState,
) {
    internal fun getState(loadType: LoadType): LoadState = when (loadType) {
        LoadType.APPEND -> append
        LoadType.PREPEND -> prepend
        LoadType.REFRESH -> refresh
    }

    internal fun withState(loadType: LoadType, newState: LoadState): LoadStates = when (loadType) {
        LoadType.APPEND -> copy(append = newState)
        LoadType.PREPEND -> copy(prepend = newState)
        LoadType.REFRESH -> copy(refresh = newState)
    }

    companion object {
        /**
         * Every one of the three states is created by the same LoadState.c_2.b() call.
         */
        public val EMPTY: LoadStates = LoadStates(
            LoadState.c_2.b(),
            LoadState.c_2.b(),
            LoadState.c_2.b()
        )
    }
}
